/*
 * Hosts the private-message screen. When the routed activity starts, it reads a message id and an
 * unread count from its launch intent and sets its title. On a fresh start it places one fragment,
 * built from those two values, into its container. The presenter is injected through a Dagger
 * component. Messages go to a snackbar, and intents go to the framework's activity launcher.
 */
package com.brivator.bican.mvp.ui.activity.privatemessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.privatemessage.di.DaggerPrivateMessageActivityComponent;
import com.brivator.bican.di.profile.ProfileFragmentModule;
import com.brivator.bican.mvp.contract.message.MessageRouteContract;
import com.brivator.bican.mvp.presenter.privatemessage.PrivateMessageListPresenter;

@Route(path = "/message/private_message")
public class PrivateMessageActivity extends BaseActivity<PrivateMessageListPresenter> implements MessageRouteContract.MessageRouteView {

    /**
     * Both fields default to 0 when the launch intent lacks the extra. They are read in initData
     * and used only when the fragment is created in addFragment.
     */
    int messageId;
    int unReadCount;

    @BindView(R.id.fl_fragment_container)
    FrameLayout mFlFragmentContainer;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // The component wires the presenter into this activity. Calling inject(this) fills the
        // presenter field that the base activity exposes as mPresenter.
        DaggerPrivateMessageActivityComponent
                .builder()
                .appComponent(appComponent)
                .privateMessageModule(new ProfileFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_private_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        messageId = getIntent().getIntExtra("id", 0);
        unReadCount = getIntent().getIntExtra("unReadCount",0);
        setTitle(R.string.tip_sixin);
        //添加MessageFragment
        if (savedInstanceState == null) {
            addFragment();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Builds the fragment from messageId and unReadCount, so it must run after initData has read
     * both from the intent, as it does here.
     */
    private void addFragment() {
        BaseFragment fragment = AppRouter.getPrivateMessageFragment(messageId, unReadCount);
        // The commit is asynchronous, so the fragment is attached on a later pass of the main
        // thread, not during this call.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, fragment).commit();
    }
}
