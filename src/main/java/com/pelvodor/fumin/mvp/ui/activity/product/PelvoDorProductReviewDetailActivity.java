/*
 * Shows the full text of one product review in a WebView. The review passed in through the
 * reviewInfo extra supplies the title and the id. initData sets up the WebView and asks the
 * presenter to load the review by that id. The presenter returns the result to showProductReview,
 * which wraps the review's HTML in a small style block and loads it. Views are bound in onCreate
 * after the base onCreate returns.
 */
package com.pelvodor.fumin.mvp.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.product.ProductReviewDetailComponent;
import com.pelvodor.fumin.di.module.product.ProductReviewDetailModule;
import com.pelvodor.fumin.mvp.contract.review.ProductReviewContract;
import com.pelvodor.fumin.mvp.entity.ResearchReviewListEntity;
import com.pelvodor.fumin.mvp.entity.product.ProductReviewDetailEntity;
import com.pelvodor.fumin.mvp.presenter.product2.ProductDetailPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.R;

import framework.toast.ToastUtils;
import framework.tools.web.JsImageBridge;

@Route(path = "/pelvodor/pelvodor_review_detail")
public class PelvoDorProductReviewDetailActivity extends BaseActivity<ProductDetailPresenter>
        implements ProductReviewContract.View2 {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.wv_review_content)
    WebView mWvReviewContent;

    /**
     * Must be non-null by the time initData runs, since initData reads its title and id without a
     * check.
     */
    @Autowired(name = "reviewInfo")
    ResearchReviewListEntity reviewInfo;

    /**
     * Both values are pixel margins written into the body CSS, one on each side of the review
     * text.
     */
    private static final int paddingRight = 14;
    private static final int paddingLeft = 14;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ProductReviewDetailComponent
                .builder()
                .appComponent(appComponent)
                .productReviewDetailModule(new ProductReviewDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_duo_yin_product_review_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Appending an empty string makes a null title show as the text null rather than passing
        // null to setTitle.
        setTitle(reviewInfo.getReviewTitle()+"");
        // The WebView is configured before the load request, so its settings and JavaScript bridge
        // are in place when showProductReview loads the page.
        initWebView();
        // Concatenation turns the id into its string form whatever its type.
        mPresenter.loadProductDetail(reviewInfo.getReviewId()+"");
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
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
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

    @Override
    public void showProductReview(ProductReviewDetailEntity productReview) {
        // The loaded title is used only when the passed-in one is null or empty, so a passed-in
        // title is never replaced.
        if (TextUtils.isEmpty(reviewInfo.getReviewTitle())) {
            mToolbarTitle.setText(productReview.getReviewTitle() + "");
        }
        // The style makes every image as wide as the page, with its height scaled to keep its
        // ratio. It also sets 14px left and right body margins from the two constants.
        String css =

                "<header><style type=\"text/css\"> img{width:100%;height:auto;} body{margin-right:" + paddingRight + "px;" +
                        "margin-left:" + paddingLeft + "px;} </style></header>";
        String html =
                "<html>" +
                        css +
                        "<body>" +
                        productReview.getReviewDetail() +
                        "</body></html>";
        // The page is loaded as UTF-8 text/html with an empty base URL and no history URL.
        mWvReviewContent.loadDataWithBaseURL("", html, "text/html", "utf-8", null);
    }

    private void initWebView() {
        WebSettings mSettings = mWvReviewContent.getSettings();
        // JavaScript is enabled so that script in the page can call the bridge registered below.
        mSettings.setJavaScriptEnabled(true);
        mSettings.setSupportMultipleWindows(false);
        // Wide viewport with overview mode fits the page to the view width, and the zoom settings
        // let the user enlarge it. SINGLE_COLUMN narrows the content to the view width.
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setSupportZoom(true);
        mSettings.setUseWideViewPort(true);
        mSettings.setBuiltInZoomControls(true);//支持缩放
        mSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The bridge object is exposed to page JavaScript under the name imagelistener.
        mWvReviewContent.addJavascriptInterface(new JsImageBridge(this), "imagelistener");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar title and the WebView fields are bound only after the base onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
