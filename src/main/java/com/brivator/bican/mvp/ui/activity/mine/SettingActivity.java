/*
 * Settings screen that shows the cache size, clears the cache, opens the feedback and about pages,
 * logs out and asks for an app update check. Dagger fills mPresenter in setupActivityComponent,
 * and initData then reads the presenter's login state to show or hide the logout button. Click
 * handlers call into the presenter (checkUpdate, logout), and it reports back through the View2
 * callbacks showUpdateInfo, showError, showMessage and closeUpdateDialog. Feedback needs a
 * signed-in user: without one, the login screen is started for a result, and onActivityResult
 * opens feedback once login succeeds.
 */
package com.brivator.bican.mvp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di2.DaggerSettingComponent;
import com.brivator.bican.di.factory.NotifyModule;
import com.brivator.bican.mvp.contract2.UpdateAppContract;
import com.brivator.bican.mvp.model.entity.UpDateAppEntity;
import com.brivator.bican.mvp.presenter3.UpdateAppPresenter;
import com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity;

import framework.dialog.CommonDialogs;
import framework.tools.CacheUtil;
import framework.tools.ClickUtils;
import framework.toast.ToastUtils;
import framework.update.AllowAllUpdateChecker;
import framework.update.ApkFileProvider;
import framework.update.DefaultUpdateDialogCreator;
import framework.update.OkHttpFileDownloader;
import framework.update.OkHttpStringLoader;
import framework.update.UpdateUiCreator;
import framework.update.download.UpdateInstaller;
import framework.widget.SelectButtonView;

@Route(path = "/mine/setting")
public class SettingActivity extends BaseActivity<UpdateAppPresenter> implements UpdateAppContract.View2 {

    @BindString(R.string.setting_label)
    String titleStr;
    @BindString(R.string.ask_update_app)
    String UPDATE;
    @BindView(R.id.tvCache)
    TextView tvCache;
    @BindView(R.id.btnLoginOut)
    Button btnLoginOut;
    @BindView(R.id.upDate_app)
    SelectButtonView mUpDateApp;

    private org.lzh.framework.updatepluginlib.UpdateBuilder updateBuilder;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and a NotifyModule bound to this
        // activity, then injects mPresenter. initData and every click handler read mPresenter
        // without a null check.
        DaggerSettingComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new NotifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(titleStr);
        // The exact text written here is compared as a literal in onBtnClearMemoryClicked, so its
        // format matters there.
        tvCache.setText(CacheUtil.getTotalCacheSize(this));
        // The logout button shows only when the presenter reports a logged-in user.
        // onActivityResult sets it again after a login from the feedback path.
        btnLoginOut.setVisibility(mPresenter.isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading() {
        // mLoadingView may be null, and then both loading callbacks do nothing.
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

    @OnClick(R.id.btnFeedback)
    public void onBtnFeedbackClicked() {
        if (!UserSession.hasUser()) {
            // Request code 105 is the one onActivityResult matches to resume the feedback route.
            showMessage(getString(R.string.please_login_first));
            startActivityForResult(new Intent(this, PLoginActivityActivity.class), 105);
        } else {
            AppRouter.openFeedBack(0, 0);
        }
    }

    @OnClick(R.id.btnClearMemory)
    public void onBtnClearMemoryClicked() {
        if (ClickUtils.canClick()) {
            // Matches the displayed text against the literal "0.00\tM", with a tab before the
            // unit. Any other text, even another way of writing zero, goes on to the confirm
            // dialog.
            if (tvCache.getText().toString().equals("0.00\tM")) {
                showMessage("别点了,已经没有缓存");
            } else {
                // The work happens only in the confirm callback. After clearing, the label is
                // recomputed from CacheUtil rather than set to a fixed zero text.
                CommonDialogs.showTipDialogDefault(this, getString(R.string.confirm_clear_cache), "", view -> {
                    CacheUtil.clearAllCache(this);
                    tvCache.setText(CacheUtil.getTotalCacheSize(this));
                    showMessage("清理完成");
                });
            }
        }
    }

    @OnClick(R.id.btnAbout)
    public void onBtnAboutClicked() {
        ARouter.getInstance().build("/setting/about").navigation();
    }

    @OnClick(R.id.btnLoginOut)
    public void onBtnLoginOutClicked() {
        if (ClickUtils.canClick()) {
            // Logout runs only after the user confirms. The outcome comes back through the View2
            // callbacks rather than from this call.
            CommonDialogs.showTipDialogDefault(this, getString(R.string.confirm_logout), "", view -> mPresenter.logout());
        }
    }

    @OnClick(R.id.upDate_app)
    public void onBtnUpdateClicker() {
        if (ClickUtils.canClick()) {
            mPresenter.checkUpdate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes must match. 105 is the request from the feedback button, and 102 is the
        // result treated as a successful login. Any other pair goes only to super.
        if (resultCode == 102 && requestCode == 105) {
            //登录成功,刷新一下
            btnLoginOut.setVisibility(mPresenter.isLogin() ? View.VISIBLE : View.GONE);
            //去意见反馈页面
            AppRouter.openFeedBack(0, 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void closeUpdateDialog() {
        // Removes the stored user first, then opens the main route with NEW_TASK|CLEAR_TOP. If a
        // main instance exists, the activities above it are removed.
        UserSession.clearUser();
        ARouter.getInstance().build("/main/MainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    @Override
    public void showUpdateInfo(UpDateAppEntity entity) {
        // A null entity is dropped silently, with no message shown.
        if (entity != null) {
            // Status 1 means an update exists; every other status value shows the up-to-date
            // message.
            switch (entity.getStatus()) {
                case 1:
                    //当前有更新
                    if (entity.getIsForceUpdate() == 1) {
                        //强制更新
                        new UpdateInstaller(this, entity.getAppUrl()).show();
                    } else {
                        //更新不是强制的
                        CommonDialogs.showTipDialogDefault(this, UPDATE, "",
                                view -> new UpdateInstaller(this, entity.getAppUrl()).show());
                    }
                    break;
                default:
                    showMessage("已经是最新版本");
                    break;
            }
        }
    }

    @Override
    public void showError(String error) {
        // A null or empty error falls back to a fixed message, so a toast always appears.
        showMessage(TextUtils.isEmpty(error) ? "获取升级失败" : error);
    }

    /**
     * 检测更新
     */
    private void checkUpdate() {
        if (updateBuilder == null) {
            updateBuilder = org.lzh.framework.updatepluginlib.UpdateBuilder.create();
            updateBuilder.checkWorker(new OkHttpStringLoader());
            updateBuilder.downloadWorker(new OkHttpFileDownloader());
            updateBuilder.updateDialogCreator(new DefaultUpdateDialogCreator());
            updateBuilder.downloadCreator(new UpdateUiCreator());
            updateBuilder.fileCreator(new ApkFileProvider());
            updateBuilder.strategy(new AllowAllUpdateChecker());
            //检查结果无效时提示错误信息
            org.lzh.framework.updatepluginlib.model.UpdateChecker checker = new org.lzh.framework.updatepluginlib.model.UpdateChecker() {
                @Override
                public boolean check(org.lzh.framework.updatepluginlib.model.Update updateInfo) throws Exception {
                    // A null result and one where isSuccess() is false are both reported and rejected; the
                    // message is getMessage() when it is non-empty, otherwise a fixed fallback.
                    if (updateInfo == null || !updateInfo.isSuccess()) {
                        String msg = (updateInfo == null || TextUtils.isEmpty(updateInfo.getMessage())) ? "获取app升级失败" : updateInfo.getMessage();
                        showMessage(msg);
                        return false;
                    }

                    return true;
                }
            };
            updateBuilder.updateChecker(checker);
        }
        updateBuilder.check();
    }

}
