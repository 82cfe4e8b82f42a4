/*
 * Hosts the app's four main tab pages in a pager driven by a bottom radio group, and handles
 * startup: a notice bundle from the launching intent, app-update checks, a notification-permission
 * prompt and a pending profile page. Switching to the task or message tab while logged out is
 * refused by re-checking the last stored radio id. The center write button and onActivityResult
 * share a role and class check before opening the writing home. Event-bus subscribers keep the
 * message tab's badge and the center button's visibility in step with message counts, login
 * changes and role changes.
 */
package com.brivator.bican.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeRadioButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.NoticeRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.di.DaggerMainComponent;
import com.brivator.bican.di.module.MainModule;
import com.brivator.bican.mvp.contract.UpdateContract;
import com.brivator.bican.mvp.model.entity.UpDateAppEntity;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;
import com.brivator.bican.mvp.presenter.AppUpdatePresenter;
import com.brivator.bican.mvp.ui.activity.login.PLoginActivityActivity;
import com.brivator.bican.mvp.ui.activity.splash.SplashActivity;
import com.brivator.bican.mvp.ui.fragment.MineFragment;
import com.brivator.bican.mvp.ui.fragment.TaskFragment;
import com.brivator.bican.mvp.ui.fragment.found.FoundFragment;
import com.brivator.bican.mvp.ui.fragment.message.MessageFragment;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.update.AllowAllUpdateChecker;
import framework.update.ApkFileProvider;
import framework.update.DefaultUpdateDialogCreator;
import framework.update.OkHttpFileDownloader;
import framework.update.OkHttpStringLoader;
import framework.update.UpdateUiCreator;
import framework.update.download.UpdateInstaller;
import framework.widget.FragmentListAdapter;
import framework.widget.NoPullViewPager;

import java.util.ArrayList;
import java.util.List;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.simple.eventbus.Subscriber;

/**
 * Registered with ARouter under this path so other pages can open it by path.
 */
@Route(path = "/main/MainActivity")
public class MainActivity extends BaseActivity<AppUpdatePresenter> implements UpdateContract.View2 {
    /**
     * These view and string fields are filled by MainActivity_ViewBinding when the activity binds
     * its layout.
     */
    @BindView(R.id.fl_fargment_container)NoPullViewPager flFargmentContainer;
    @BindView(R.id.rg_navigation)RadioGroup rgNavigation;
    @BindView(R.id.rb_found)RadioButton rbFound;
    @BindView(R.id.rb_task)RadioButton rbTask;
    @BindView(R.id.rb_news)BGABadgeRadioButton rbNews;
    @BindView(R.id.rb_mine)RadioButton rbMine;
    @BindView(R.id.ll_center_img_container)LinearLayout mLlCenterImgContainer;
    @BindString(R.string.ask_update_app)String UPDATE;
    @BindString(R.string.ask_toast_permission)String ASK_TOAST;
    @BindString(R.string.ask_toast_xiaomi_permission)String ASK_MI_TOAST;

    /**
     * Order fixes the pager index: 0 found, 1 task, 2 message, 3 mine; the tab listener relies on
     * these positions.
     */
    private List<Fragment> fragments;
    private int currentPosition;
    private FragmentListAdapter fragmentAdapter;
    private Bundle noticeBundle;
    /*记录底部导航栏的变化状态*/
    private int checkedRadioId = R.id.rb_found;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph from the app component and a MainModule bound to this view,
        // which injects mPresenter.
        DaggerMainComponent//如找不到该类,请编译一下项目
                .builder()
                .initialize(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((com.jess.arms.base.App) getApplication()).getAppComponent().appManager().killActivity(SplashActivity.class);
        noticeBundle = getIntent().getBundleExtra("notice_bundle");
        // When launched with a notice bundle, the notice page opens and the plugin-based update
        // check below is skipped; the presenter's own update check still runs either way.
        if(noticeBundle != null) {
            NoticeRouter.startNoticeActivity(this,noticeBundle,0);
        } else { // AppVersion update
            UpdateBuilder updatePlugin = UpdateBuilder.create();
            updatePlugin.checkWorker(new OkHttpStringLoader());
            updatePlugin.downloadWorker(new OkHttpFileDownloader());
            updatePlugin.updateDialogCreator(new DefaultUpdateDialogCreator());
            updatePlugin.downloadCreator(new UpdateUiCreator());
            updatePlugin.fileCreator(new ApkFileProvider());
            updatePlugin.strategy(new AllowAllUpdateChecker());
            // Only responses that report success go on to the update strategy and dialog.
            updatePlugin.updateChecker(new org.lzh.framework.updatepluginlib.model.UpdateChecker() {
                @Override
                public boolean check(org.lzh.framework.updatepluginlib.model.Update checker) throws Exception {
                    return checker.isSuccess();
                }
            });
            updatePlugin.check();
        }
        // The result arrives later in showUpdateInfo.
        mPresenter.checkAppUpdate();
        checkNotificationPermission();
        initViewPager(); //初始化ViewPager
        // Teachers never see the center write button; updateCenterImgVisibility(false) at the end
        // applies the same rule without a toast.
        mLlCenterImgContainer.setVisibility(
                UserSession.isTeacher()?View.GONE:View.VISIBLE
        );
        if(mPresenter.isUserInfoMissing()) {
            AppRouter.openPendingPage();
        }
        // 布局完成后调整消息角标的位置
        rbNews.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rbNews.getBadgeViewHelper().setDragable(false);
                // Places the badge at half the button's width in dp, rounded by adding 0.5 before
                // the cast, minus 12 dp. Example: a 200 px button at density 2 gives 100 px, then
                // 50 dp, and 50 + 0.5 - 12 = 38.5, cast to 38.
                rbNews.getBadgeViewHelper().setBadgeHorizontalMarginDp((int) (com.jess.arms.utils.DeviceUtils.pixelsToDp(MainActivity.this, rbNews.getMeasuredWidth() / 2) + 0.5 - 12));
                // Removing the listener makes this run after the first layout only; the
                // non-deprecated remove method exists only from API 16.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    rbNews.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    rbNews.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
        updateCenterImgVisibility(false);
    }


    /**
     * The loading hooks are deliberately empty.
     */
    @Override
    public void showLoading() {}
    @Override
    public void hideLoading() {}
    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull rejects a null message before any toast is built.
        checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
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

    /**
     * ViewPager设置及导航选择监听,未登录时拦截“任务”和“消息”页面的切换.
     */
    private void initViewPager() {
        fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>(4);
        fragments.add(new FoundFragment()); //--1
        fragments.add(new TaskFragment()); //--2
        fragments.add(new MessageFragment()); //--3
        fragments.add(new MineFragment()); //--4
        fragmentAdapter.setFragments(fragments);
        flFargmentContainer.setAdapter(fragmentAdapter);
        // A limit of 4 keeps all four pages alive once created, so switching tabs never recreates
        // a fragment.
        flFargmentContainer.setOffscreenPageLimit(4);
        flFargmentContainer.setCurrentItem(0); //可以在初始化ViewPager后，即可以在此处初始化初始化item位置
        // The radio check happens before the listener is attached, so this initial selection does
        // not re-run the page switch.
        rgNavigation.check(checkedRadioId);
        rgNavigation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {//将对应切换的页面通过flFragmentContainer传递到新的Fragment进行显示.
                    case R.id.rb_found:
                        flFargmentContainer.setCurrentItem(0);
                        currentPosition = 0;
                        break;
                    case R.id.rb_task:
                        // On refusal, the previous radio is re-checked and the method returns
                        // before checkedRadioId changes. The nested check re-enters this listener
                        // with the old id, which selects the page already shown and stores the
                        // same id again.
                        if (!AppRouter.ensureLoggedIn()) {
                            ToastUtils.showBottomToast(MainActivity.this, getString(R.string.please_login), Toast.LENGTH_SHORT);
                            rgNavigation.check(checkedRadioId);
                            return;
                        }
                        flFargmentContainer.setCurrentItem(1);
                        currentPosition = 1;
                        break;
                    case R.id.rb_news:
                        if (!AppRouter.ensureLoggedIn()) {
                            ToastUtils.showBottomToast(MainActivity.this, getString(R.string.please_login), Toast.LENGTH_SHORT);
                            rgNavigation.check(checkedRadioId);
                            return;
                        }
                        flFargmentContainer.setCurrentItem(2);
                        currentPosition = 2;
                        break;
                    case R.id.rb_mine:
                        flFargmentContainer.setCurrentItem(3);
                        currentPosition = 3;
                        break;
                    default:
                        break;
                }
                // Reached for every accepted switch, including unknown ids in default, so the
                // stored id tracks the visible radio.
                checkedRadioId = checkedId;
            }
        });
    }


    /**
     * Called both by the debounced click bound in MainActivity_ViewBinding and by the join-class
     * event. Without a user it opens login with request 101. Non-student roles (role type other
     * than 1) get a message. Students without a class get the join-class dialog, and others open
     * the writing home with request 100.
     */
    @OnClick({R.id.ll_center_img_container})
    void toWrite() {
        if (!UserSession.hasUser()) {
            showMessage(getString(R.string.please_login_first));
            startActivityForResult(new Intent(this, PLoginActivityActivity.class), 101);
        } else {
            if (UserSession.getUser().getRoleType() != 1) {
                showMessage("只有学生才能写作");
            } else {
                if(!UserSession.getUser().isSetSCC()){
                    CommonDialogs.showSelectClassDialog(MainActivity.this, which -> AppRouter.openJoinClass(true));
                } else {
                    AppRouter.openWriteHome(MainActivity.this, 100, false);
                }
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {
        timber.log.Timber.e("requestCode = "+requestCode+" : resultCode = "+resultCode);
        // Only result code 102 triggers anything here; every other result falls straight through
        // to super.
        if(resultCode == 102) {
            // After login for request 101, this repeats toWrite's role and class checks, leaving
            // out the hasUser step.
            if(requestCode == 101) {
                if (UserSession.getUser().getRoleType() != 1) {
                    showMessage("只有学生才能写作");
                } else if(!UserSession.getUser().isSetSCC()){
                    CommonDialogs.showSelectClassDialog(MainActivity.this, which -> AppRouter.openJoinClass(true));
                    return;
                } else {
                    AppRouter.openWriteHome(MainActivity.this, 100, false);
                }
            }
            // Request codes 103 and 104 open the wallet and settings pages respectively.
            if(requestCode == 103) {
                AppRouter.openMyWallet();
            }
            if(requestCode == 104) {
                AppRouter.openSetting();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public RxPermissions getRxPermissions() {
        // A new RxPermissions bound to this activity is created on each call.
        return new RxPermissions(this);
    }
    @Override
    public void showUpdateInfo(UpDateAppEntity updateEntity) {
        // Acts only when status is 1. A force flag of 1 starts the download and install at once;
        // otherwise a tip dialog starts it only when the user confirms.
        if(updateEntity != null && updateEntity.getStatus() == 1) {
            if (updateEntity.getIsForceUpdate() == 1) {
                UpdateInstaller updateInstaller = new UpdateInstaller(this, updateEntity.getAppUrl());
                updateInstaller.start();
            } else {
                CommonDialogs.showTipDialogDefault(this, UPDATE,
                        "", view -> new UpdateInstaller(this, updateEntity.getAppUrl()).start());
            }
        }
    }

    @Subscriber(tag = "joinClassSuccessToWrite")
    void joinClassSuccessAndWrite(String msg) {
        // Retries the write flow once the join-class page reports success; any other message text
        // is ignored.
        if("joinClassSuccess".equals(msg)) {
            toWrite();
        }
    }

    @Subscriber(tag = "message_tip")
    void messageTip(String tip) {
        // Any tip, whatever its text, just shows the dot badge; no count is displayed.
        rbNews.showCirclePointBadge();
    }

    /**
     * 处理新消息个数
     */
    @Subscriber(tag = "update_message_count")
    public void upDateNoticeCount(MessageCountEntity newMessage) {
        // Sums eight counters and hides the badge when the total is zero or below; any positive
        // total shows the dot. Example: counts 0,0,2,0,0,1,0,0 give 3, so the dot appears.
        if(newMessage.getAttentionCount()+newMessage.getCollectionCount()+newMessage.getCommentCount()+
                newMessage.getInviteCount()+newMessage.getRecommendCount()+newMessage.getChatMessageCount()+
                newMessage.getUnAttetionChatCount()+newMessage.getBulletinCount()<=0) {
            rbNews.hiddenBadge();
        } else {
            rbNews.showCirclePointBadge();
        }
    }

    /**
     * 通知列表刷新完毕后，更新通知消息个数
     */
    @Subscriber(tag = "update_message_count_after_refresh_notice_data")
    public void updataMessageCountAfterRefreshNoticeData(MessageCountEntity newMessageCount) {
        upDateNoticeCount(newMessageCount);
    }
    /*处理消息,在用户变化时(登录,未登录=>登录/未登录=>登录,登录=>未登录)，刷新显示的新消息个数*/
    @Subscriber(tag = "user_change")
    public void upDateNoticeStateAfterUserChange(String eventType) {
        // Only logout changes the badge here; after login, the badge waits for the next count
        // event.
        if (!UserSession.hasUser()) {
            rbNews.hiddenBadge();
        }
    }

    @Subscriber(tag = "role_type_change")
    public void roleTypeChange(String action){
        // Passing true makes a switch to the teacher role also show a confirmation toast.
        updateCenterImgVisibility(true);
    }

    // 需要时提示用户去设置中开启权限
    private void checkNotificationPermission() {
        // Prompts only when ToastUtils reports that a custom toast is needed. Xiaomi devices,
        // matched case-insensitively, get their own text; Meizu and all others get the default
        // text. The button opens this app's system settings page.
        if (ToastUtils.needsCustomToast(this)) {
            String askToast =  ASK_TOAST;
            if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                askToast = ASK_MI_TOAST;
            } else if (Build.MANUFACTURER.equalsIgnoreCase("Meizu")) {
                askToast = ASK_TOAST;
            }
            CommonDialogs.showTipDialogCancelable(this,askToast,"去设置", view -> com.jess.arms.utils.DeviceUtils.openAppDetailSettings(this),false);
        }
    }

    private void updateCenterImgVisibility(boolean showSwitchTip){
        // The tip is shown only when the caller asks for it and the user is a teacher; students
        // always get the button back silently.
        if(UserSession.isTeacher()){
            mLlCenterImgContainer.setVisibility(View.GONE);
            if(showSwitchTip) {
                showMessage("已切换到教师角色的功能页面。");
            }
            return;
        } else {
            mLlCenterImgContainer.setVisibility(View.VISIBLE);
            return;
        }
    }

}
