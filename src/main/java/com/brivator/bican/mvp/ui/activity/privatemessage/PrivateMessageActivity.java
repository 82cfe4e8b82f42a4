package com.brivator.bican.mvp.ui.activity.privatemessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.c;
import com.jess.arms.base.f;
import com.jess.arms.d.i;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.privatemessage.di.DaggerPrivateMessageActivityComponent;
import com.brivator.bican.di.profile.ProfileFragmentModule;
import com.brivator.bican.mvp.contract.message.MessageRouteContract;
import com.brivator.bican.mvp.presenter.privatemessage.PrivateMessageListPresenter;

/**
 * Routed activity that hosts one private-message fragment, built from the launching intent's "id"
 * and "unReadCount" extras.
 */
@Route(path = "/message/private_message")
public class PrivateMessageActivity extends c<PrivateMessageListPresenter> implements MessageRouteContract.MessageRouteView {

    int messageId;
    int unReadCount;

    @BindView(R.id.fl_fragment_container)
    FrameLayout mFlFragmentContainer;

    @Override
    public void a(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        DaggerPrivateMessageActivityComponent
                .builder()
                .appComponent(appComponent)
                .profileFragmentModule(new ProfileFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_private_message;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        // Both extras fall back to 0 when absent. They must be read before addFragment, which
        // passes them on to the fragment.
        messageId = getIntent().getIntExtra("id", 0);
        unReadCount = getIntent().getIntExtra("unReadCount",0);
        setTitle(R.string.tip_sixin);
        //添加MessageFragment
        addFragment();
    }

    @Override
    public void b_() {

    }

    @Override
    public void b() {

    }

    @Override
    public void a(@NonNull String message) {
        i.a(message);
        com.jess.arms.d.a_2.a(message);
    }

    @Override
    public void a(@NonNull Intent intent) {
        i.a(intent);
        com.jess.arms.d.a_2.a(intent);
    }

    @Override
    public void c() {
        finish();
    }

    /**
     * Builds the fragment from the current messageId and unReadCount. It uses add, not replace, so
     * every call puts another instance into fl_fragment_container.
     */
    private void addFragment() {
        f fragment = AppRouter.getPrivateMessageFragment(messageId, unReadCount);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, fragment).commit();
    }
}
