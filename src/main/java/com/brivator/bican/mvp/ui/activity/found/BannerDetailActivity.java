/*
 * Shows one banner's title, creation date and HTML body, with the body rendered in a WebView. The
 * tag and type arrive as Intent extras in the two autowired fields. initData configures the
 * WebView, then asks the presenter to load the banner with those values, and showBannerDetail is
 * the callback that fills the screen. setupActivityComponent wires mPresenter through Dagger, and
 * both initWebView and initData rely on it.
 */
package com.brivator.bican.mvp.ui.activity.found;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.DaggerBannerDetailComponent;
import com.brivator.bican.di.module.BannerDetailModule;
import com.brivator.bican.mvp.found.BannerDetailContract;
import com.brivator.bican.mvp.model.entity.banner.BannerDetailInfo;
import com.brivator.bican.mvp.presenter.factory.BannerDetailPresenter;

import framework.toast.ToastUtils;
import framework.tools.web.JsImageBridge;
import framework.tools.web.UrlInterceptWebViewClient;

@Route(path = "/found/BannerDetailActivity")
public class BannerDetailActivity extends com.jess.arms.base.BaseActivity<BannerDetailPresenter> implements BannerDetailContract.BannerDetailContractView {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    public static final String BANNER_TAG_KEY = "banner_tag";
    public static final String BANNER_TYPE_KEY = "banner_type";

    @Autowired(name = BANNER_TAG_KEY)
    String bannerTag;
    @Autowired(name = BANNER_TYPE_KEY)
    int bannerType;

    @BindView(R.id.tv_banner_title)
    TextView mTvBannerTitle;
    @BindView(R.id.tv_banner_time)
    TextView mTvBannerTime;
    /**
     * Named like a TextView but bound to the WebView that renders the body.
     */
    @BindView(R.id.wb_banner_content)
    WebView mTvBannerContent;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBannerDetailComponent
                .builder()
                .appComponent(appComponent)
                .bannerDetailModule(new BannerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_banner_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWebView();
        // Runs after initWebView, so the client and the JavaScript bridge are installed before any
        // content can be loaded.
        mPresenter.loadBanner(bannerType, bannerTag);
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, so both loading callbacks check it first.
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

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        this.finish();
    }

    @Override
    public void showBannerDetail(BannerDetailInfo detailInfo) {
        // Concatenating an empty string makes a null title or date show as the text null, rather
        // than passing null to setText.
        mTvBannerTitle.setText(detailInfo.getTitle() + "");
        mTvBannerTime.setText(detailInfo.getCreateDate() + "");

        String html = "";
        // With contentPx at "14", the style below yields 14px margins on the right, left and top
        // of the body.
        String contentPx = 14 + "";

        // Images fill the page width; the body gets a margin on the right, left and top
        String wholeContent = "<style type=\"text/css\"> img {" +
                "width:100%;" +
                "height:auto;" +
                "}" +
                "body {" +
                "margin-right:" + contentPx + "px;" +
                "margin-left:" + contentPx + "px;" +
                "margin-top:" + contentPx + "px;" +
                "}" +
                "</style>";
        // The content goes into body as raw HTML, so its markup is rendered; a null content
        // becomes the text null.
        html += ("<html><header>" + wholeContent + "</header><body>" + detailInfo.getContent() + "</body></html>");
        // With a null base URL the page is treated as about:blank, which is what relative links in
        // the content resolve against.
        mTvBannerContent.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings mWebSetting = mTvBannerContent.getSettings();
        mWebSetting.setLoadWithOverviewMode(true);

        // JavaScript has to be on for pages to reach the bridge registered next, under the name
        // imagelistener.
        mWebSetting.setJavaScriptEnabled(true);
        mTvBannerContent.addJavascriptInterface(new JsImageBridge(this), "imagelistener");
        // mPresenter must already be injected here, since its error handler is handed to the
        // WebView client.
        mTvBannerContent.setWebViewClient(new UrlInterceptWebViewClient(mPresenter.getErrorHandler()));
        // 设置可以支持缩放
        mWebSetting.setSupportZoom(true);
    }

}
