/*
 * Shows a help screen for finding a Weibo UID and opens its tip image through
 * AppRouter.openPhotoPicker when the image is tapped. The ReviewPresenter comes from Dagger
 * through HelpGetWeiboUidComponent; the loading callbacks do nothing, and messages go to a
 * snackbar.
 */
package com.brivator.bican.mvp.ui.activity.famous.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.component.famous.help.HelpGetWeiboUidComponent;
import com.brivator.bican.di.module.sixth.SixthModule;
import com.brivator.bican.mvp.famous.basic.BasicContract;
import com.brivator.bican.mvp.presenter.famous.review.ReviewPresenter;

import framework.tools.FileUriHelper;

import java.util.ArrayList;

@Route(path = "/famous/get_weibo_uid")
public class HelpGetWeiboUIDActivity extends BaseActivity<ReviewPresenter> implements BasicContract.View {

    @BindView(R.id.iv_tip_img)
    ImageView mIvTipImg;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a SixthModule bound to this activity as the BasicContract
        // view.
        HelpGetWeiboUidComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new SixthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_help_get_weibo_uid;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.get_weibo_uid);
    }

    /**
     * Both loading callbacks are empty; this screen has no loading indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Unlike the article list, this screen shows messages as a snackbar rather than a toast.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Turns the bundled weibo_uid drawable into a URI string, wraps it in a one-item list and
     * opens it at index 0, the only entry.
     */
    @OnClick({R.id.iv_tip_img})
    public void onClickViewImg(View view) {
        String uri = FileUriHelper.getDrawableUri(this, R.drawable.weibo_uid);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(uri);
        //查看图片
        AppRouter.openPhotoPicker(this, paths, 0);
    }
}
