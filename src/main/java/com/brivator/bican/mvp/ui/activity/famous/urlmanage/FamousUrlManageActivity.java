/*
 * Runs a screen where the user enters three account links, sees any existing ones prefilled, and
 * saves them. initData sets the title, the save button, the input listeners and the help link,
 * then asks the presenter to load the existing links. showLinkList fills the fields from a link
 * list, and showSubmitResult reports whether a save worked. The save button is enabled only while
 * at least one trimmed field has text. Clicks on it are throttled, and each accepted click passes
 * the three trimmed texts to the presenter.
 */
package com.brivator.bican.mvp.ui.activity.famous.urlmanage;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.famousurlmanage.FamousUrlManageComponentImpl;
import com.brivator.bican.search.di.SearchModule;
import com.brivator.bican.mvp.famous.link.FamousLinkContract;
import com.brivator.bican.mvp.model.entity.famous.FamousLinkListEntity;
import com.brivator.bican.mvp.presenter.famous.link.FamousLinkPresenter;

import framework.toast.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * ARouter opens this activity by this path string.
 */
@Route(path = "/famous/famous_url_manage")
public class FamousUrlManageActivity extends BaseActivity<FamousLinkPresenter> implements FamousLinkContract.View {

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    @BindView(R.id.et_input_weixin)
    EditText mEtInputWeixin;
    @BindView(R.id.tv_help_get_uid)
    TextView mTvHelpGetUid;
    @BindView(R.id.et_input_weibo)
    EditText mEtInputWeibo;
    @BindView(R.id.et_input_boke)
    EditText mEtInputBoke;
    /**
     * Resolved from resources at bind time and shown as a toast after a successful save.
     */
    @BindString(R.string.save_url_success)
    String SAVE_SUCCESS;
    /**
     * Used as the error toast when the save result carries no message of its own.
     */
    @BindString(R.string.save_url_failure)
    String SAVE_FAILURE;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component gets the app component and a SearchModule holding this activity; inject
        // sets mPresenter, which initData and every click handler dereference.
        FamousUrlManageComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This layout must contain every view id bound to the fields above.
        return R.layout.activity_famous_url_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.teacher_url_manage);
        initRightButton();
        initInputListeners();
        initHelpLink();
        // Runs after the listeners are attached, so text placed by showLinkList also passes
        // through the textChanges handlers.
        mPresenter.loadFamousLinks();
    }

    @Override
    public void showLoading() {
        // mLoadingView may be absent, so a null check guards each show and hide.
        if (mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null)
            mLoadingView.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showToast(this, message, Toast.LENGTH_SHORT);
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

    private void initRightButton() {
        mTvRight.setText(R.string.save_txt);
        mRightBtn.setVisibility(View.VISIBLE);
    }

    private void initInputListeners() {
        // throttleFirst lets the first click through and drops the rest for one second. For
        // example, clicks at 0 ms, 400 ms and 1200 ms send only the ones at 0 and 1200.
        RxView.clicks(mRightBtn).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // All three values are sent even when blank, trimmed, so an untouched
                        // field arrives as an empty string.
                        String weixinAccount = mEtInputWeixin.getText().toString().trim();
                        String weiboAccount = mEtInputWeibo.getText().toString().trim();
                        String bokeAccount = mEtInputBoke.getText().toString().trim();
                        mPresenter.submitAccounts(weixinAccount, weiboAccount, bokeAccount);
                    }
                });

        // textChanges emits the current text as soon as it is subscribed, so the button starts
        // disabled when all three fields are empty. Each of the three listeners recomputes the
        // state from all fields, not just its own.
        RxTextView.textChanges(mEtInputWeixin)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object charSequence) throws Exception {
                        mRightBtn.setEnabled(hasAnyInput());
                    }
                });

        RxTextView.textChanges(mEtInputWeibo)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object charSequence) throws Exception {
                        mRightBtn.setEnabled(hasAnyInput());
                    }
                });

        RxTextView.textChanges(mEtInputBoke)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object charSequence) throws Exception {
                        mRightBtn.setEnabled(hasAnyInput());
                    }
                });
    }

    @Override
    public void showSubmitResult(boolean result, String msg) {
        // On success the toast is queued before finish, so it still shows after the screen closes.
        if (result) {
            showMessage(SAVE_SUCCESS);
            killMyself();
        } else {
            // A null or empty msg falls back to SAVE_FAILURE, and the screen stays open for
            // another try.
            String errorInfo = TextUtils.isEmpty(msg) ? SAVE_FAILURE : msg;
            showMessage(errorInfo);
        }
    }

    @Override
    public void showLinkList(List<FamousLinkListEntity> linkList) {
        // A null or empty list leaves the fields and the button as they are.
        if (linkList != null && !linkList.isEmpty()) {
            for (FamousLinkListEntity link : linkList) {
                // Types 0, 1 and 2 fill mEtInputWeixin, mEtInputWeibo and mEtInputBoke; any other
                // type is ignored. If two entries share a type, the later one wins.
                switch (link.getType()) {
                    case 0:
                        String weixinCode = link.getLinkCode();
                        // A null link code clears the field instead of showing "null".
                        mEtInputWeixin.setText(weixinCode == null ? "" : weixinCode);
                        break;
                    case 1:
                        String weibo = link.getLinkCode();
                        mEtInputWeibo.setText(weibo == null ? "" : weibo);
                        break;
                    case 2:
                        String blog = link.getLinkCode();
                        mEtInputBoke.setText(blog == null ? "" : blog);
                        break;
                }
            }
            // Recomputed after all entries are applied, so the button reflects the prefilled
            // values.
            mRightBtn.setEnabled(hasAnyInput());
        }
    }

    /**
     * Whitespace alone counts as empty because each value is trimmed first. For example, "  " in
     * all three fields gives false.
     */
    private boolean hasAnyInput() {
        String weixinAccount = mEtInputWeixin.getText().toString().trim();
        String weiboAccount = mEtInputWeibo.getText().toString().trim();
        String bokeAccount = mEtInputBoke.getText().toString().trim();

        boolean hasAnyInput = !TextUtils.isEmpty(weixinAccount) ||
                !TextUtils.isEmpty(weiboAccount) ||
                !TextUtils.isEmpty(bokeAccount);
        return hasAnyInput;
    }

    private void initHelpLink() {
        //下划线
        mTvHelpGetUid.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG );
        //抗锯齿
        mTvHelpGetUid.getPaint().setAntiAlias(true);

        mTvHelpGetUid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is handed to AppRouter.openGetWeiboUid; nothing from the inputs is
                // passed along.
                AppRouter.openGetWeiboUid();
            }
        });
    }
}
