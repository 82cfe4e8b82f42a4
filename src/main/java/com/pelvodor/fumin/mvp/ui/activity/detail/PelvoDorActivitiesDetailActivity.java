/*
 * Shows one activity product and lets the user buy it, collect it, call service or download its
 * accessories. initData prepares the toolbar and banner and asks the injected presenter for the
 * detail of productId. The answer comes back through showBanners and showActivityDetail, which
 * fill the texts, the HTML description, the accessory links and the buy button. A buy tap opens a
 * dialog; a second tap while the dialog shows submits sign-up, whose result opens order
 * generation. Accessory taps start FileDownloader tasks that report back to this class, and
 * onDestroy cancels them.
 */
package com.pelvodor.fumin.mvp.ui.activity.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvodor.fumin.di.component.activitydetail.DaggerActivityDetailComponent;
import com.pelvodor.fumin.di.module.activitydetail.ActivityDetailModule;
import com.pelvodor.fumin.mvp.contract.activitydetail.ActivityDetailContract;
import com.pelvodor.fumin.mvp.entity.ActivityAccessoryEntity;
import com.pelvodor.fumin.mvp.entity.ActivityDetailBannerSimpleInfo;
import com.pelvodor.fumin.mvp.entity.ActivityDetailEntity;
import com.pelvodor.fumin.mvp.entity.ActivityInstallmentListEntity;
import com.pelvodor.fumin.mvp.entity.product.PelvoDorActivityProductUserInfoEntity;
import com.pelvodor.fumin.mvp.entity.product.ProductSignUpRegistrationEntity;
import com.pelvodor.fumin.mvp.presenter2.activitydetail.ActivityDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.banner.BannerSimpleInfo;
import com.brivator.bican.mvp.ui.fragment.GlideImageLoaderForBanner;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import framework.dialog.CommonDialogs;
import framework.dialog.PelvoDorActivityBuyDialog;
import framework.download.DownloadListener;
import framework.download.FileDownloader;
import framework.toast.ToastUtils;
import framework.tools.ClickUtils;
import framework.tools.FileUtil;
import framework.tools.StatusBarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 多印活动详情界面
 */
@Route(path = "/pelvodor/activity_detail")
public class PelvoDorActivitiesDetailActivity extends BaseActivity<ActivityDetailPresenter> implements ActivityDetailContract.View2, DownloadListener{

    /**
     * The banner's slide delay in milliseconds, so each slide stays for 5 seconds.
     */
    public static final int BANNER_DELAY_TIME = 5000;
    @BindColor(R.color.color_fb7328)
    int buy_color;
    @BindColor(R.color.color_cccccc)
    int gray_color;
    @BindColor(R.color.main_black)
    int main_black;
    /**
     * updateBuyButton indexes this array directly by the product status.
     */
    @BindArray(R.array.pelvodor_product_status_str)
    String[] productStatusStr;

    @BindView(R.id.ll_toolbar_container)
    LinearLayout mLlToolbarContainer;
    @BindView(R.id.vp_banner)
    Banner mVpBanner;
    @BindView(R.id.fl_content_container)
    FrameLayout mFlContentContainer;
    @BindView(R.id.tv_detail_activity_name)
    TextView mTvDetailActivityName;
    @BindView(R.id.tv_detail_activity_year_limit)
    TextView mTvDetailActivityYearLimit;
    @BindView(R.id.tv_detail_activity_time_limit)
    TextView mTvDetailActivityTimeLimit;
    @BindView(R.id.tv_detail_activity_address_limit)
    TextView mTvDetailActivityAddressLimit;
    @BindView(R.id.ll_accessory_container)
    LinearLayout mLlAccessoryContainer;
    @BindView(R.id.wv_detail_activity_description)
    WebView mWvDetailActivityDescription;
    @BindView(R.id.tv_detail_buy)
    TextView mTvDetailBuy;
    @BindView(R.id.tv_detail_price_range)
    TextView mTvDetailPriceRange;
    @BindView(R.id.cb_detail_collect)
    CheckBox mCbDetailCollect;
    @BindView(R.id.cb_detail_custom_service)
    CheckBox mCbDetailCustomService;
    @BindView(R.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.toolbar_divider)
    View mToolbarDivider;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    //列表的产品ID
    @Autowired(name = "productId")
    String productId;

    /**
     * showStatus only compares against COLLECT_ADD, so any other mode value is reported as a
     * cancel.
     */
    public static final int COLLECT_CANCEL = 0;
    public static final int COLLECT_ADD = 1;

    private List<BannerSimpleInfo> bannerList;
    /**
     * Stays null until showActivityDetail runs; until then the buy, collect and service taps do
     * nothing past the login check.
     */
    private ActivityDetailEntity detailEntity;
    /**
     * Created on the first buy tap, reused afterwards, then destroyed and cleared in onDestroy.
     */
    private PelvoDorActivityBuyDialog buyDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivityDetailComponent
                .builder()
                .appComponent(appComponent)
                .activityDetailModule(new ActivityDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fragment_duo_yin_activities_detail;
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar and banner heights are set first, because initToolbarScrollListener reads
        // both to compute its fade threshold.
        initToolbarLayout();
        initBanner();
        initToolbarScrollListener();
        mPresenter.loadActivityDetail(productId);
    }

    @Override
    public void showLoading() {
        if(mLoadingView != null) mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if(mLoadingView != null) mLoadingView.hide();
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

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Auto play runs only between onStart and onStop, so the banner does not advance while the
        // screen is hidden.
        mVpBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVpBanner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every accessory download started here is cancelled.
        for (FileDownloader downloadTask : downloadTasks) {
            downloadTask.cancel();
        }

        if (buyDialog != null) {
            buyDialog.destroy();
            buyDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open buy dialog and only leaves the screen when none is showing.
        if(buyDialog != null && buyDialog.isShowing()){
            buyDialog.dismiss();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 显示购买弹框，弹框显示前需判断用户是否登录,登录了才能购买
     */
    @OnClick(R.id.tv_detail_buy)
    public void clickShowBuyDialog(View v){
        //弹框显示前需判断用户是否登录,登录了才能购买
        if (!UserSession.hasUser()) {
            // Without a user the tap only opens login, and the dialog is never shown.
            AppRouter.openAccountLogin();
        } else if (detailEntity != null && ClickUtils.isNotFastClick()) {
            if (buyDialog != null && buyDialog.isShowing()) {
                // A tap while the dialog shows submits sign-up; the presenter can read the form
                // through getActivityProductUserInfo.
                mPresenter.submitSignUp();
            }else {
                showBuyDialog();
            }
        }
    }

    /**
     * 产品收藏
     */
    @OnClick(R.id.cb_detail_collect)
    public void clickCollect(View v){
        //收藏前需判断用户是否登录
        if (!UserSession.hasUser()) {
            AppRouter.openAccountLogin();
        } else if (detailEntity != null && ClickUtils.isNotFastClick()) {
            // The result of the toggle comes back through showStatus.
            mPresenter.toggleCollect(productId, detailEntity);
        }
    }

    /**
     * 联系客服
     */
    @OnClick(R.id.cb_detail_custom_service)
    public void clickCustomService(){
        if (detailEntity != null && ClickUtils.isNotFastClick()){
            // Dialing only starts after the user confirms the tip dialog.
            CommonDialogs.showTipDialog(this, "向客服进行相关咨询?", "", new CommonDialogs.ConfirmClickListener() {
                @Override
                public void onConfirmClicked(View v) {
                    mPresenter.dialPhone(PelvoDorActivitiesDetailActivity.this);
                }
            });
        }
    }

    /**
     * 显示详情界面的banner
     */
    @Override
    public void showBanners(List<ActivityDetailBannerSimpleInfo> list) {
        // A null list leaves the banner showing its previous images.
        if (list != null) {
            mVpBanner.update(list);
        }
    }

    @Override
    public void showActivityDetail(ActivityDetailEntity entity) {
        // Storing the entity enables the click handlers; prefixing "" turns each value into text,
        // so a null value shows as the word "null".
        detailEntity = entity;
        mTvDetailPriceRange.setText(entity.getPrice());
        mTvDetailActivityName.setText("" + entity.getProductTitle());
        mToolbarTitle.setText("" + entity.getProductTitle());
        mTvDetailActivityYearLimit.setText("" + entity.getSuitOfMember());
        mTvDetailActivityTimeLimit.setText("" + entity.getStudiesTime());
        mTvDetailActivityAddressLimit.setText("" + entity.getDeparture());
        showDescription(entity);
        //判断是否收藏
        mCbDetailCollect.setChecked(entity.getCollectState() == 1);
        // Accessory views are appended to the container without removing earlier ones.
        addAccessoryViews(entity.getAccessoryList());
        updateBuyButton(entity.getProductStatus());
    }

    @Override
    public void showSignUpRegistration(ProductSignUpRegistrationEntity entity, PelvoDorActivityProductUserInfoEntity userInfoEntity) {
        if (buyDialog != null) {
            buyDialog.dismiss();
        }

        // The installment chosen in the dialog is read after dismissing it and sent with the
        // registration id and user info to the order screen.
        ActivityInstallmentListEntity installmentEntity = buyDialog.getSelectedEntity();
        AppRouter.openGenerateOrder(entity.getRegistrationId(), userInfoEntity, installmentEntity);
    }

    @Override
    public void showHint(String hint) {
        // A null or empty hint falls back to a fixed sign-up failure text.
        showMessage(TextUtils.isEmpty(hint) ? "报名失败" : hint);
    }

    @Override
    public PelvoDorActivityProductUserInfoEntity getActivityProductUserInfo() {
        // The dialog's user info object is filled in place with productId and, when an installment
        // is selected, that installment's course id as a string; with none selected the course id
        // keeps whatever the dialog set.
        PelvoDorActivityProductUserInfoEntity productUserInfo = buyDialog.getUserInfo();
        ActivityInstallmentListEntity installmentEntity = buyDialog.getSelectedEntity();
        productUserInfo.setProductId(productId);
        if (installmentEntity != null) {
            productUserInfo.setCourseId("" + installmentEntity.getProCourseId());
        }
        return productUserInfo;
    }

    @Override
    public void showStatus(int mode, boolean success, String hint) {
        if (success) {
            if (mode == COLLECT_ADD) {
                showMessage("添加收藏成功");
                // An empty-string event is posted under this tag so subscribers registered for it
                // are told of the change.
                EventBus.getDefault().post("", "pelvodor_product_collect_success");
            } else {
                showMessage("取消收藏成功");
                EventBus.getDefault().post("", "pelvodor_product_uncollect_success");
            }
        } else {
            if (mode == COLLECT_ADD) {
                showMessage(TextUtils.isEmpty(hint) ? "添加收藏失败" : hint);
            } else {
                showMessage(TextUtils.isEmpty(hint) ? "取消收藏失败" : hint);
            }
        }
        //判断是否收藏，否则取消
        mCbDetailCollect.setChecked(detailEntity.getCollectState() == 1);
    }

    private void initToolbarLayout() {
        //状态栏透明和间距处理
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);
        // From KitKat on, the toolbar height is a fixed dimension plus the status bar height, so
        // it reaches under the translucent status bar set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams) mLlToolbarContainer.getLayoutParams();
            localLayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.found_search_bg_height) + DeviceUtils.getStatusBarHeight(this);
        }
    }

    private void initBanner() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVpBanner.getLayoutParams();
        params.width = (int) DeviceUtils.getScreenWidth(this);
        // The banner keeps a 16:9 ratio with integer division: width 1080 gives 9720 / 16 = 607.
        params.height = (params.width * 9) / 16;
        bannerList = new ArrayList<>();
        mVpBanner.setImageLoader(new GlideImageLoaderForBanner());
        mVpBanner.setDelayTime(BANNER_DELAY_TIME);
        // The banner starts with an empty list; showBanners later replaces its images through
        // update.
        mVpBanner.setImages(bannerList);
        mVpBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });

        // start comes after the loader, delay and images have been set.
        mVpBanner.start();
    }

    /**
     * 显示购买弹框
     */
    private void showBuyDialog() {
        if (buyDialog == null) {
            // The dialog takes detailEntity only when it is created, so a later entity is not
            // passed to an existing dialog.
            buyDialog = new PelvoDorActivityBuyDialog(this, detailEntity, mFlContentContainer);
        }
        buyDialog.show();
    }

    /**
     * 显示产品描述给webview
     */
    private void showDescription(ActivityDetailEntity entity) {
        // The product HTML is wrapped with CSS that scales images to full width and sets 14px side
        // margins; a null detail is inserted as the text "null".
        String description = "<html><header>" +
                "<style type=\"text/css\"> img{width:100%;height:auto;} " +
                "body{margin-right:" + 14 + "px;margin-left:" + 14 + "px;} </style>" +
                "</header><body>" +
                "" + entity.getProductDetail() +
                "</body></html>";

        mWvDetailActivityDescription.loadDataWithBaseURL("", description, "text/html", "utf-8", null);
    }

    /**
     * 根据滚动高度改变工具条颜色
     */
    private void initToolbarScrollListener() {
        // The toolbar starts as fully transparent white.
        mLlToolbarContainer.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // The fade ends where the banner's bottom meets the toolbar's bottom, for example banner
        // 607 minus toolbar 200 gives 407.
        final int scrollThreshold = mVpBanner.getLayoutParams().height - mLlToolbarContainer.getLayoutParams().height;
        timber.log.Timber.d("height =" + scrollThreshold);
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int alpha = 0;
            float ratio = 0;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= scrollThreshold) {
                    // Alpha grows linearly with scroll; scrollY 203 of 407 gives a ratio of about
                    // 0.499 and alpha 127.
                    ratio = scrollY / (float) scrollThreshold;
                    alpha = (int) (255 * ratio);
                    mLlToolbarContainer.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    mToolbarTitle.setVisibility(View.INVISIBLE);
                    mToolbarDivider.setVisibility(View.INVISIBLE);
                } else {
                    // The alpha held in the listener lets the opaque colour be set once past the
                    // threshold instead of on every scroll event.
                    if (alpha < 255) {
                        alpha = 255;
                        mLlToolbarContainer.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    }
                    mToolbarTitle.setVisibility(View.VISIBLE);
                    mToolbarDivider.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void addAccessoryViews(List<ActivityAccessoryEntity> list) {
        // A null or empty list adds no views.
        if (list != null && list.size() > 0) {
            for (final ActivityAccessoryEntity accessory : list) {
                // Inflating with a null parent drops the layout_* attributes of the root element
                // in pelvodor_accessory_text.
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.pelvodor_accessory_text, null);
                tv.setText(accessory.getAccessoryTitle());
                // setFlags replaces all paint flags with the underline flag alone, so
                // anti-aliasing has to be turned back on in the next line.
                tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
                tv.getPaint().setAntiAlias(true);// 抗锯齿

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each tap starts a new download and keeps it in downloadTasks.
                        FileDownloader downloadTask = new FileDownloader(mPresenter.downloadFile(accessory.getAccessoryPath()), PelvoDorActivitiesDetailActivity.this, accessory.getAccessoryPath());
                        downloadTasks.add(downloadTask);
                        downloadTask.start();
                    }
                });

                mLlAccessoryContainer.addView(tv);
            }
        }
    }

    private void updateBuyButton(int status) {
        // The text comes from the status array first; status 1 replaces it with the buy label and
        // enables the button, while any other status, such as 2, keeps productStatusStr[2] on a
        // disabled gray button.
        mTvDetailBuy.setText(productStatusStr[status]);
        switch (status) {
            case 1:
                mTvDetailBuy.setEnabled(true);
                mTvDetailBuy.setText("立即购买");
                mTvDetailBuy.setBackgroundColor(buy_color);
                break;
            default:
                mTvDetailBuy.setEnabled(false);
                mTvDetailBuy.setBackgroundColor(gray_color);
                break;
        }
    }

    /**
     * Holds every accessory download started on this screen.
     */
    private final List<FileDownloader> downloadTasks = new ArrayList<>();
    @Override
    public void onStart2() {
        showMessage("开始下载");
        showLoading();
    }

    @Override
    public void onComplete(String path) {
        showMessage("下载完成");
        hideLoading();
        try {
            // If no app can open the file, ActivityNotFoundException leads to showing its path and
            // opening its directory instead.
            FileUtil.openFile(this, new File(path));
        } catch (ActivityNotFoundException e) {
            showMessage("文件所在目录：" + path);
            FileUtil.openDirectory(this, new File(path));
        }
    }

    @Override
    public void onProgress(int progress, int max, int percent) {

    }

    @Override
    public void onError(String e) {
        // This hides the loading view that onStart2 showed.
        hideLoading();
        showMessage("下载失败");
    }

    @Override
    public void onCancel() {

    }

}
