/*
 * Lists notices of one message type inside a NoticeListFragment. The title and type come from the
 * intent extras named by EXTRA_TITLE and EXTRA_MESSAGE_TYPE. initData sets the title, adds a
 * mark-all-read button for types 1 and 3 only, then adds the fragment with the type in its
 * arguments. The button asks for confirmation, and on confirm it tells the fragment to load its
 * data.
 */
package com.brivator.bican.mvp.ui.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.message.DaggerNoticeTypeDetailComponent;
import com.brivator.bican.di.modules.shop.CartModule;
import com.brivator.bican.mvp.contract.bulletin.SearchContract;
import com.brivator.bican.mvp.message.DetailPresenter2;
import com.brivator.bican.mvp.ui.fragment.message.NoticeListFragment;
import framework.dialog.CommonDialogs;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * description:消息通知列表
 */
@Route(path = "/mine/routing_notice_detail_list")
public class NoticeTypeDetalListActivity extends BaseActivity<DetailPresenter2> implements SearchContract.View {

    /**
     * Extra keys; they match the names the autowired fields are read from.
     */
    public static final String EXTRA_TITLE = "title_str";
    public static final String EXTRA_MESSAGE_TYPE = "message_type";

    /**
     * Message type values; only 1 and 3 get the mark-all-read button.
     */
    public static final int MESSAGE_TYPE_0 = 0;
    public static final int MESSAGE_TYPE_1 = 1;
    public static final int MESSAGE_TYPE_2 = 2;
    public static final int MESSAGE_TYPE_3 = 3;
    public static final int MESSAGE_TYPE_4 = 4;

    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    @BindColor(R.color.main_yello)
    int MAIN_YELLOW;
    @BindString(R.string.note_read)
    String HAS_READ;
    /**
     * Both fields must be filled before initData runs, since the title and the button choice are
     * read there.
     */
    @Autowired(name = EXTRA_TITLE)
    String titleStr;

    @Autowired(name = EXTRA_MESSAGE_TYPE)
    int messageType;

    /**
     * Kept so the button handler can reach the fragment; null until showNoticeListFragment finds
     * or adds it.
     */
    private NoticeListFragment noticeListFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNoticeTypeDetailComponent
                .builder()
                .appComponent(appComponent)
                .noticeTypeDetailModule(new CartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notice_type_detal_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The confirmation text is built from getTitle() when the button is clicked, so it shows
        // the title set here.
        setTitle(titleStr);
        setupReadAllButton();
        showNoticeListFragment();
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
        // Messages appear as a snackbar on this screen, not as a toast.
        ArmsUtils.snackbarText(message);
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

    private void showNoticeListFragment() {
        // If the container already holds a fragment, as after the activity is recreated, that
        // fragment is reused so a second copy is not stacked on top.
        noticeListFragment = (NoticeListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        if (noticeListFragment != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The fragment receives the type under "message_type"; type 3 gives a bundle with
        // message_type=3.
        bundle.putInt("message_type", messageType);
        noticeListFragment = NoticeListFragment.newInstance(bundle);
        transaction.add(R.id.fl_fragment_container, noticeListFragment);
        transaction.show(noticeListFragment);
        transaction.commit();
    }

    private void setupReadAllButton() {
        // Types 1 and 3 show the button; any other value, including the default 0, gets no
        // visibility change and no click subscription.
        if (messageType == MESSAGE_TYPE_1 || messageType == MESSAGE_TYPE_3) {
            mRightBtn.setVisibility(View.VISIBLE);
            mTvRight.setText(HAS_READ);
            mTvRight.setTextColor(MAIN_YELLOW);
            // Clicks are throttled to the first in each second, so a double tap opens one dialog.
            RxView.clicks(mRightBtn)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The dialog appears only once the fragment is attached, so a click
                            // before the fragment is added does nothing.
                            if (noticeListFragment != null && noticeListFragment.isAdded()) {
                                String message = "是否将所有的" + getTitle() + "标记为已读？";
                                CommonDialogs.showConfirmDialog(NoticeTypeDetalListActivity.this, message, "",
                                        new CommonDialogs.ConfirmClickListener() {
                                            @Override
                                            public void onConfirmClicked(View view) {
                                                noticeListFragment.loadData();
                                            }
                                        });
                            }
                        }
                    });
        }
    }
}
