/*
 * Screen that shows a teacher's certification request and its review status, and lets the user
 * reopen it for editing. Startup runs in this order: setupActivityComponent injects the presenter,
 * initView supplies the layout, and initData sets the title and right button and asks the
 * presenter to load. The presenter answers through showAuthInfo, which fills the views and keeps
 * the entity. The right button then passes that entity to the edit route.
 */
package com.brivator.bican.mvp.ui.activity.famous;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.component.famous.ViewFamousTeacherAuthInfoComponentImpl;
import com.brivator.bican.di.list.HistoryModule;
import com.brivator.bican.mvp.famous.TeacherAuthContract;
import com.brivator.bican.mvp.presenter.famous.TeacherAuthPresenter;
import com.brivator.bican.mvp.model.entity.famous.FamousTeacherAuthInfoEntity;

import framework.toast.ToastUtils;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Route path under which the router opens this screen.
 */
@Route(path = "/famous/view_famous_teacher_auth_info")
public class ViewFamousTeacherAuthInfoActivity extends BaseActivity<TeacherAuthPresenter> implements TeacherAuthContract.View2 {

    /**
     * Set from the intent extra of the same name by the router's injector class. It stays false
     * when the caller omits it.
     */
    @Autowired(name = "fromDoAuthPage")
    boolean fromDoAuthPage = false;

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    @BindView(R.id.tv_auth_status)
    TextView mTvAuthStatus;
    @BindView(R.id.tv_erro_tip)
    TextView mTvErroTip;
    @BindView(R.id.tv_auth_name)
    TextView mTvAuthName;
    @BindView(R.id.tv_auth_teacher_number)
    TextView mTvAuthTeacherNumber;
    @BindView(R.id.iv_auth_pic)
    ImageView mIvAuthPic;
    @BindView(R.id.tv_teacher_introduce)
    TextView mTvTeacherIntroduce;
    @BindView(R.id.ll_certification_container)
    LinearLayout mLlCertificationContainer;

    /**
     * Status badge colours, bound from resources by the view binding: green for passed, red for
     * rejected, yellow for under review.
     */
    @BindColor(R.color.color_2db173)
    int PASS_COLOR;
    @BindColor(R.color.color_fb6864)
    int NO_PASS_COLOR;
    @BindColor(R.color.main_yello)
    int ING_COLOR;

    /**
     * Last entity received in showAuthInfo. It stays null until the first successful load, and the
     * edit button depends on it.
     */
    private FamousTeacherAuthInfoEntity authInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so the bound view fields and colours are ready before
        // data arrives.
        ButterKnife.bind(this);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component with the app component and a HistoryModule tied to this
        // view, then injects mPresenter.
        ViewFamousTeacherAuthInfoComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new HistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_view_famous_teacher_auth_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title and right button are set before loading so the chrome is in place while the
        // request runs.
        setTitle(R.string.famous_teacher_identify);
        setupRightButton();
        mPresenter.loadTeacherAuth();
    }

    @Override
    public void showLoading() {
        // The loading view may be absent, so both show and hide skip quietly when it is null.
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
        // Rejects a null message with an exception before the toast is shown.
        checkNotNull(message);
        ToastUtils.showBottomToast(this,message,0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showAuthInfo(FamousTeacherAuthInfoEntity info) {
        // A null result leaves every view and authInfo as they were.
        if (info != null) {

            // Hides the error tip first, so a status that is not rejected never shows an old
            // rejection reason.
            mTvErroTip.setVisibility(View.GONE);

            authInfo = info;

            // 0: rejected, 1: passed, 2: under review
            switch (info.getStatus()) {

                case 0:
                    mTvAuthStatus.setText(R.string.famous_auth_no_pass);
                    mTvAuthStatus.setBackgroundColor(NO_PASS_COLOR);
                    mTvErroTip.setVisibility(View.VISIBLE);
                    // String concatenation makes a null reason display as the text "null".
                    mTvErroTip.setText("" + info.getReason());
                    break;
                case 1:
                    mTvAuthStatus.setText(R.string.famous_auth_pass);
                    mTvAuthStatus.setBackgroundColor(PASS_COLOR);
                    break;
                case 2:
                    mTvAuthStatus.setText(R.string.famous_auth_ing);
                    mTvAuthStatus.setBackgroundColor(ING_COLOR);
                    break;
                default:
                    break;
            }

            mTvAuthName.setText("" + info.getTeacherName());

            // An empty or null certificate number hides the whole certification row.
            if (TextUtils.isEmpty(info.getCertificateNumber())) {
                mLlCertificationContainer.setVisibility(View.GONE);
            } else {
                mLlCertificationContainer.setVisibility(View.VISIBLE);
            }

            // The number is still written when the row is hidden, and a null number becomes
            // "null".
            mTvAuthTeacherNumber.setText("" + info.getCertificateNumber());

            // The image is hidden and no load is started when the URL is empty. Otherwise the
            // app's image loader fetches it into mIvAuthPic.
            if (TextUtils.isEmpty(info.getCertificateUrl())) {
                mIvAuthPic.setVisibility(View.GONE);
            } else {
                mIvAuthPic.setVisibility(View.VISIBLE);
                com.brivator.bican.app.BCApplication.getImageLoader().loadImage(this, ImageConfigImpl.builder().url(info.getCertificateUrl()).imageView(mIvAuthPic).build());
            }

            mTvTeacherIntroduce.setText("" + info.getIntroduction());

            // The extra tip is shown only when the caller flagged the edit page as the origin. It
            // shows again on every later successful load.
            if(fromDoAuthPage){
                ToastUtils.showTeacherAuthTip(this);
            }

        }
    }

    @OnClick(R.id.right_btn)
    public void onAlterClick(View view) {
        // Taps made before any data has loaded do nothing, because no entity exists to edit yet.
        if (authInfo != null) {
            AppRouter.openFamousTeacherDoAuth(authInfo);
        }
    }

    private void setupRightButton() {
        // Relabels the shared title-bar right button for editing and makes it visible. It is
        // called once from initData.
        mTvRight.setText(R.string.go_alter);
        mRightBtn.setVisibility(View.VISIBLE);
    }
}
