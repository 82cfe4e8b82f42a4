/*
 * Runs the launch screen: it reads an optional notice bundle from the starting intent, asks the
 * presenter for splash pictures and shows the countdown text, then leaves for the guide or the
 * main screen when onSplashFinished is called. The presenter answers through the view methods.
 * showSplashPictures loads the first picture with Glide and asks the presenter to start the
 * countdown whether the load succeeds, fails or there is no picture at all. The countdown reports
 * back through onCountdownTick, and tapping the countdown text skips ahead at once. The
 * noticeBundle field carries data from initData to the final navigation.
 */
package com.brivator.bican.mvp.ui.activity.splash;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.splash.DaggerSplashComponent;
import com.brivator.bican.di.module.splash.SplashModule;
import com.brivator.bican.mvp.contract.splash.SplashContract;
import com.brivator.bican.mvp.model.entity.splash.SplashPictureEntity;
import com.brivator.bican.mvp.presenter.splash.SplashPresenter;
import framework.network.UploadUrlResolver;
import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Splash screen. It shows the first splash picture while a countdown runs, then routes to the main
 * screen with whatever notice bundle it was started with (on the first start, to the guide).
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.SplashView {

    //展示时长
    public static final int SPLASH_DELAY = 2;
    private static final boolean SHOW_SPLASH = true;


    @BindView(R.id.iv_splash_img)
    ImageView mIvSplashImg;

    @BindView(R.id.tv_down_time)
    TextView mTvDownTime;

    @BindView(R.id.fl_root_view)
    FrameLayout mFlRootView;

    /**
     * Notice data handed in by whoever started the splash screen. It is null when the intent
     * carries no "notice_bundle" extra, and it is passed on unchanged to the main screen.
     */
    Bundle noticeBundle;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the splash component from the app-wide component and a module holding this view,
        // then injects this activity; initData relies on the mPresenter that this injection fills.
        DaggerSplashComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    /**
     * Configures the window before returning the layout id. Android accepts requestWindowFeature
     * only before content is added to the window, so these calls must stay ahead of any content
     * being set.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        //设置无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        //隐藏导航栏（沉浸模式）
        attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        // setAttributes is what makes the window apply the changed visibility flags.
        getWindow().setAttributes(attrs);
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        noticeBundle = getIntent().getBundleExtra("notice_bundle");
        // The picture request goes out first, while the countdown text already shows the full
        // SPLASH_DELAY.
        mPresenter.loadSplashPictures();
        onCountdownTick(SPLASH_DELAY);
        //点击倒计时跳过闪屏
        RxView.clicks(mTvDownTime)
                .throttleFirst(SPLASH_DELAY, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    // throttleFirst passes the first tap and drops any further taps within
                    // SPLASH_DELAY seconds, so a double tap does not navigate twice.
                    @Override
                    public void accept(Object o) throws Exception {
                        // Lets the presenter react to the skip, then navigates right away without
                        // waiting for the countdown.
                        mPresenter.skipSplash();
                        onSplashFinished();
                    }
                });
        mPresenter.exitApp();
        mPresenter.uploadDeviceParams();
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
        // Rejects a null message, then shows it as a short toast at the bottom of the screen.
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through the framework helper rather than through this activity's own
        // startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onCountdownTick(long second) {
        // Shows the remaining seconds with an "s" suffix, so 2 becomes "2s".
        mTvDownTime.setText(second + "s");
    }


    /**
     * Picks the next screen from the stored start flag. Only the main route receives the notice
     * bundle; the guide route gets none.
     */
    @Override
    public void onSplashFinished() {
        // On the first start (the guide has not been left yet) the guide opens instead.
        if (!hasStartedApp()) {
            ARouter.getInstance().build("/guide/guide_activity").navigation();
            return;
        }
        ARouter.getInstance()
                .build("/main/MainActivity")
                .withBundle("notice_bundle", noticeBundle)
                .navigation();
    }

    /**
     * Only the first entry is used. Every outcome starts the countdown: with no picture it starts
     * at once, a failed load first hides the countdown text, and a loaded picture first shows it.
     */
    @Override
    public void showSplashPictures(List<SplashPictureEntity> splashPictures) {
        // 获取到开屏图片
        // 只取第一张就行了
        if (splashPictures != null && !splashPictures.isEmpty()) {
            SplashPictureEntity pic = splashPictures.get(0);
            // The picture path is resolved to a full address by UploadUrlResolver before loading,
            // and centerCrop fills the image view.
            Glide.with(this)
                    .load(new UploadUrlResolver()
                            .resolve(pic.getPicture()))
                    .listener(new RequestListener() {
                                  @Override
                                  public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                      // The listener is raw-typed, so the resource arrives as
                                      // Object and is cast to Drawable, which is the type this
                                      // Glide load produces.
                                      Drawable data = (Drawable) resource;
                                      return handleResourceReady(data, model, target, dataSource, isFirstResource);
                                  }

                                  @Override
                                  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                      // The countdown text is hidden but the timer still runs, so
                                      // the splash still ends without a picture.
                                      mTvDownTime.setVisibility(View.GONE);
                                      mPresenter.startCountdown();
                                      // Returning false lets Glide go on with its own failure
                                      // handling for the target.
                                      return false;
                                  }

                                  public boolean handleResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource,
                                                                     boolean isFirstResource) {
                                      mTvDownTime.setVisibility(View.VISIBLE);
                                      mPresenter.startCountdown();
                                      // Returning false lets Glide put the drawable into the image
                                      // view itself.
                                      return false;
                                  }
                              }

                    )
                    .apply(new RequestOptions()
                            .centerCrop()
                    )
                    .into(mIvSplashImg);

        } else {
            mPresenter.startCountdown();
        }
    }

    @Override
    public void openPictureLink(String link) {
        // The link is ignored here; the method only asks the presenter to start the countdown.
        mPresenter.startCountdown();
    }

    /**
     * Reads the "has_started_APP" boolean from shared preferences. When it is false,
     * onSplashFinished routes to the guide instead of the main screen.
     */
    private boolean hasStartedApp() {
        return com.jess.arms.utils.DataHelper.getBooleanSF(this, "has_started_APP");
    }
}
