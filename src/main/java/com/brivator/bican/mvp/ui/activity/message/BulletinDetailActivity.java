/*
 * Shows one bulletin: the id arrives as the intent extra "id", the presenter loads it, and
 * showBulletin fills the title, the time and a WebView. The content HTML is wrapped in a page
 * whose style scales images to full width and sets fixed 14px body margins, then loaded with no
 * base URL. After display the screen posts two EventBus events, one tagged for read status and one
 * for the message count. Back navigation opens the main screen when this is the only activity in
 * the app manager's list.
 */
package com.brivator.bican.mvp.ui.activity.message;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di.message.DaggerBulletinDetailComponent;
import com.brivator.bican.di.modules.shop.CourseModule;
import com.brivator.bican.mvp.message.BulletinDetailPresenter;
import com.brivator.bican.mvp.message.bulletin.BulletinContract;
import framework.toast.ToastUtils;
import framework.tools.web.JsImageBridge;
import framework.tools.web.UrlInterceptWebViewClient;

import org.simple.eventbus.EventBus;

import java.util.List;

/**
 * description:公告详情页
 */
@Route(path = "/message/bulletin_detail")
public class BulletinDetailActivity extends BaseActivity<BulletinDetailPresenter> implements BulletinContract.View {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_view)
    WebView contentView;

    /**
     * Id from the launching intent, or -1 when the extra is absent; it is also the payload of the
     * read-status event.
     */
    int messageId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBulletinDetailComponent.builder()
                .appComponent(appComponent)
                .bulletinDetailModule(new CourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bulletin_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("");
        // The WebView is set up before the load request, so content shown later already goes
        // through the intercepting client and the JavaScript bridge.
        initWebView();
        messageId = getIntent().getIntExtra("id", -1);
        mPresenter.loadBulletin(messageId);
    }

    @Override
    public void showBulletin(String title, String time, String content) {
        titleTv.setText(title);
        timeTv.setText(time);

        int padding = (int) DeviceUtils.dpToPixel(this, 20);
        String finalHtml = "<html><header>" + "<style type=\"text/css\"> img " +
                "{width:100%;height:auto;}body {" +
                "margin-right:" + 14
                + "px;margin-left:" + 14 + "px;margin-top:" + 14 + "px;}</style>" + "</header><body>" +
                content
                + "</body></html>";
        // A null base URL makes the WebView render the string itself, decoded as UTF-8.
        contentView.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null);
        //发送已读状态更新通知
        EventBus.getDefault().post(messageId, "notice_read_status");
        // Posted with the tag "refresh_message_count" and an empty payload, right after the post
        // tagged "notice_read_status" that carries messageId.
        EventBus.getDefault().post("", "refresh_message_count");
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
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

    @Override
    public void onBackPressed() {
        BCApplication application = (BCApplication) getApplicationContext();
        List<Activity> activities = application.getAppComponent().appManager().getActivityList();
        // One or zero tracked activities means nothing lies beneath this screen, so it opens the
        // main route and finishes instead of leaving the app; otherwise normal back handling
        // applies.
        if (activities.size() <= 1) {
            ARouter.getInstance().build("/main/MainActivity").navigation();
            killMyself();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {

        WebSettings settings = contentView.getSettings();
        settings.setLoadWithOverviewMode(true);
        // JavaScript is on so the page can call the JsImageBridge exposed as "imagelistener"; link
        // loads go through a client built with the presenter's error handler, so mPresenter must
        // already be injected.
        settings.setJavaScriptEnabled(true);
        contentView.addJavascriptInterface(new JsImageBridge(this), "imagelistener");
        contentView.setWebViewClient(new UrlInterceptWebViewClient(mPresenter.getErrorHandler()));
        settings.setSupportZoom(true);
    }
}
