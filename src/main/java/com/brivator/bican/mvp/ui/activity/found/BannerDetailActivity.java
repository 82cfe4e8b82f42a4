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
import com.jess.arms.d.i;
import com.brivator.bican.R;
import com.brivator.bican.di.DaggerBannerDetailComponent;
import com.brivator.bican.di.module.FeatureAViewModule;
import com.brivator.bican.mvp.found.BannerDetailContract;
import com.brivator.bican.mvp.model.entity.banner.BannerDetailInfo;
import com.brivator.bican.mvp.presenter.factory.BannerDetailPresenter;

import framework.toast.ToastUtils;
import framework.tools.web.JsImageBridge;
import framework.tools.web.UrlInterceptWebViewClient;

@Route(path = "/found/BannerDetailActivity")
public class BannerDetailActivity extends com.jess.arms.base.c<BannerDetailPresenter> implements BannerDetailContract.View {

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
    @BindView(R.id.wb_banner_content)
    WebView mTvBannerContent;

    @Override
    public void a(com.jess.arms.a.a.a_2 appComponent) {
        DaggerBannerDetailComponent
                .builder()
                .appComponent(appComponent)
                .featureAViewModule(new FeatureAViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_banner_detail;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        initWebView();
        g_3.requestBannerDetail(bannerType, bannerTag);
    }

    @Override
    public void b_() {
        if (f_3 != null) {
            f_3.a();
        }
    }

    @Override
    public void b() {
        if (f_3 != null) {
            f_3.b();
        }
    }

    /**
     * 显示信息
     */
    @Override
    public void a(@NonNull String message) {
        i.a(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void a(@NonNull Intent intent) {
        i.a(intent);
        com.jess.arms.d.a_2.a(intent);
    }

    @Override
    public void c() {
        this.finish();
    }

    @Override
    public void showBannerDetail(BannerDetailInfo detailInfo) {
        mTvBannerTitle.setText(detailInfo.getTitle() + "");
        mTvBannerTime.setText(detailInfo.getCreateDate() + "");

        String html = "";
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
        html += ("<html><header>" + wholeContent + "</header><body>" + detailInfo.getContent() + "</body></html>");
        mTvBannerContent.loadData(html, "text/html;charset=utf-8", null);
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings mWebSetting = mTvBannerContent.getSettings();
        mWebSetting.setLoadWithOverviewMode(true);

        mWebSetting.setJavaScriptEnabled(true);
        mTvBannerContent.addJavascriptInterface(new JsImageBridge(this), "imagelistener");
        mTvBannerContent.setWebViewClient(new UrlInterceptWebViewClient(g_3.getUrlHandler()));
        // 设置可以支持缩放
        mWebSetting.setSupportZoom(true);
    }

}
