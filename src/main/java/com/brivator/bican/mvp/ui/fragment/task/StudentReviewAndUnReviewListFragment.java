/*
 * Lists one student's compositions for a date range, either the unreviewed or the reviewed ones,
 * chosen by the fragment_type argument. initData reads the arguments, builds the list and asks the
 * presenter for the reviews. The presenter replies through showStudentReviewList, showEmpty and
 * hideEmpty, and showReviewResult. Each row has a bottom popup that opens the composition, starts
 * a review, or recommends it after a confirm dialog. Two instances keep in step over the event
 * bus: when a review completes, the unreviewed list removes the entry and posts it under
 * change_reviewd, and the reviewed list inserts it at the top.
 */
package com.brivator.bican.mvp.ui.fragment.task;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.component.StudentReviewListComponent;
import com.brivator.bican.di.module.task.StudentReviewAndUnReviewListModule;
import com.brivator.bican.mvp.contract.task.StudentReviewContract;
import com.brivator.bican.mvp.model.entity.task.StudentReviewListEntity;
import com.brivator.bican.mvp.presenter.task.StudentReviewListPresenter;
import com.brivator.bican.mvp.ui.adapter.task.StudentReviewListAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;

import framework.widget.MyRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class StudentReviewAndUnReviewListFragment extends BaseFragment<StudentReviewListPresenter> implements StudentReviewContract.StudentReviewView, MyRefreshLayout.OnRefreshListener {

    /**
     * These are the argument keys initData reads; put them in the bundle given to
     * newInstance(Bundle).
     */
    public static final String FRAGMENT_TYPE = "fragment_type";
    public static final String STUDENT_ID = "student_id";
    public static final String START_DATE = "start_date";
    public static final String END_DATE = "end_date";

    /**
     * Values for FRAGMENT_TYPE. A missing key reads as 0, which selects the unreviewed list.
     */
    public static final int TYPE_UNREVIEWED = 0;
    public static final int TYPE_REVIEWED = 1;

    public static final int TYPE_UNREVIEWED_STATUS = 0;
    public static final int TYPE_REVIEWED_STATUS = 1;

    /**
     * Set in initData. It decides which subscribers act: only TYPE_REVIEWED accepts moved entries,
     * and only TYPE_UNREVIEWED handles completed reviews.
     */
    private int fragmentType;

    /**
     * Its data list is edited in place by the callbacks and subscribers, and each edit is followed
     * by a full notifyDataSetChanged.
     */
    private CommonAdapter<StudentReviewListEntity> adapter;

    @BindView(R.id.rv_review_list)
    RecyclerView mRvReviewList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    /**
     * Both are built on the first showPopupWindow call and reused after that; only the listener's
     * entity changes from row to row.
     */
    private CompositionPopupListener popupListener;
    private CustomPopupWindow popupWindow;

    /**
     * These labels and tips are filled from string resources when the views are bound.
     */
    @BindString(R.string.ok)
    String OK;
    @BindString(R.string.recommand)
    String RECOMMAND_STRING;
    @BindString(R.string.review)
    String REVIEW_STRING;
    @BindString(R.string.recommand_tip)
    String RECOMMAND_TIP;
    @BindString(R.string.recommand_failure_tip)
    String RECOMMAND__FAILURE_TIP;
    @BindString(R.string.recommand_success_tip)
    String RECOMMAND__SUCCESS_TIP;

    private String studentId;
    private String startDate;
    private String endDate;

    public static StudentReviewAndUnReviewListFragment newInstance() {
        StudentReviewAndUnReviewListFragment fragment = new StudentReviewAndUnReviewListFragment();
        return fragment;
    }

    /**
     * Use this form with FRAGMENT_TYPE, STUDENT_ID, START_DATE and END_DATE, because initData
     * reads all four from the arguments.
     */
    public static StudentReviewAndUnReviewListFragment newInstance(Bundle args) {
        StudentReviewAndUnReviewListFragment fragment = new StudentReviewAndUnReviewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        StudentReviewListComponent
                .builder()
                .appComponent(appComponent)
                .studentReviewListModule(new StudentReviewAndUnReviewListModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_review_and_un_review_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getInt falls back to 0, so a bundle without FRAGMENT_TYPE shows the unreviewed list.
        fragmentType = getArguments().getInt(FRAGMENT_TYPE, 0);
        studentId = getArguments().getString(STUDENT_ID);
        startDate = getArguments().getString(START_DATE);
        endDate = getArguments().getString(END_DATE);
        // The arguments must be read first: the adapter takes fragmentType, and the request uses
        // all four values.
        initRecyclerView();
        // The first request passes true as its last argument; onRefresh passes false.
        mPresenter.requestStudentReviews(studentId, fragmentType, startDate, endDate, true);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        if(mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if(mLoadingView != null) {
            mLoadingView.hide();
        }
        // Ending a load also stops the pull-to-refresh indicator.
        stopRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastUtils.showBottomToast(getActivity(), message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.showRefreshHeader(true);
        // The footer is hidden and no load-more listener is set, so the whole list arrives in one
        // request and can only be refreshed by pulling.
        mRefreshLayout.showFooter(false);
        List<StudentReviewListEntity> entities = new ArrayList<>();
        // The adapter receives the list type and this fragment along with the shared row list.
        adapter = new StudentReviewListAdapter(getContext(), entities, fragmentType, this);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        HorizontalDividerItemDecoration item = new HorizontalDividerItemDecoration.Builder(getContext()).marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin).colorResId(R.color.color_e3e3e3).sizeResId(R.dimen.divider_height_1dp).build();
        mRvReviewList.addItemDecoration(item);
        mRvReviewList.setLayoutManager(layoutManager);
        mRvReviewList.setAdapter(adapter);
    }

    /**
     * Sends the recommend request only after the user confirms. The id is sent as text, so id 42
     * becomes "42", and the entity is passed along as well.
     */
    public void showRecommendDialog(final StudentReviewListEntity entity) {
        CommonDialogs.showTipDialogDefault(getContext(), RECOMMAND_TIP, "", new CommonDialogs.ConfirmClickListener() {
            @Override
            public void onConfirmClicked(View v) {
                mPresenter.requestStudentReviewList(entity.getId() + "", entity);
            }
        });
    }

    public void showPopupWindow(StudentReviewListEntity entity) {
        // The popup is built once, anchored to the list, and kept for reuse.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(getContext()).inflate(R.layout.composition_right_popup_window, null);
            popupListener = new CompositionPopupListener();
            popupWindow = CustomPopupWindow.builder(getActivity()).contentView(popupView)
                    .customListener(popupListener).parentView(mRvReviewList)
                    .animationStyle(R.style.dialog_anim)
                    .windowAlpha(0.8f)
                    .isHeightWrap(true)
                    .isWidthWrap(false)
                    .build();
        }
        // The target entity is updated before the popup is shown, because one popup instance
        // serves every row.
        popupListener.setEntity(entity);
        popupWindow.showWindowBottom();
    }

    @Override
    public void showReviewResult(boolean result, String message, StudentReviewListEntity entity) {
        // On failure, an empty server message is replaced by the generic failure tip. For example,
        // a null message shows RECOMMAND__FAILURE_TIP.
        if(!result) {
            showMessage(TextUtils.isEmpty(message) ? RECOMMAND__FAILURE_TIP : message);
        }else {
            showMessage(RECOMMAND__SUCCESS_TIP);
            // Marks the row as recommended locally, so the list redraws without reloading.
            entity.setIsRecommend(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showStudentReviewList(List<StudentReviewListEntity> entities) {
        // Always replaces the whole list, since this view does not page.
        adapter.getDatas().clear();
        if(entities != null) {
            adapter.getDatas().addAll(entities);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean hasNoMore) {
        mRefreshLayout.setNoMore(hasNoMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean pull) {

    }

    @Override
    public void onRefresh() {
        mPresenter.requestStudentReviews(studentId, fragmentType, startDate, endDate, false);
    }

    /**
     * The event tag used both to post and to receive entries moving into the reviewed list.
     */
    private static final String CHANGE_REVIEWD_TAG = "change_reviewd";

    @Subscriber(tag = CHANGE_REVIEWD_TAG)
    public void addReviewedData(List<StudentReviewListEntity> list) {
        // Only the reviewed list takes moved entries; the unreviewed instance also receives its
        // own post and ignores it.
        if(fragmentType == TYPE_REVIEWED) {
            if(list != null) {
                for(StudentReviewListEntity entity : list) {
                    // Duplicates are skipped according to the entity's equals. Entries are
                    // inserted one at a time at index 0, so posting [A, B] puts B above A, both
                    // above the existing rows.
                    if(!adapter.getDatas().contains(entity)) {
                        adapter.getDatas().add(0, entity);
                    }
                }
                adapter.notifyDataSetChanged();
                // The empty layout is updated here because this path bypasses the presenter.
                if(!adapter.getDatas().isEmpty()) {
                    hideEmpty();
                }else {
                    showEmpty();
                }
            }
        }
    }

    @Subscriber(tag = "complete_review_article")
    public void completeReview(String compositionId) {
        // Only the unreviewed list reacts. The id arrives as text and is compared with the numeric
        // id turned into text, so 42 matches "42".
        if(fragmentType == TYPE_UNREVIEWED) {
            for(StudentReviewListEntity entity : adapter.getDatas()) {
                if(compositionId.equals(entity.getId() + "")) {
                    entity.setAppraiseStatus(1);
                    entity.setAppraiseStatusStr("已评阅");
                    // The post happens before the removal, so the reviewed list receives the
                    // entity already marked with status 1 and its reviewed label.
                    EventBus.getDefault().post(Arrays.asList(entity), CHANGE_REVIEWD_TAG);
                    adapter.getDatas().remove(entity);
                    adapter.notifyDataSetChanged();
                    // Returning straight after the removal ends the for-each loop before it
                    // continues over a list it has changed, and stops at the first match.
                    return;
                }
            }
        }
    }

    @Subscriber(tag = "recommend_article")
    public void recommandArticle(int compositionId) {
        // Unlike completeReview, this runs in both list types and keeps looping, so it marks every
        // row whose numeric id matches.
        for(StudentReviewListEntity entity : adapter.getDatas()) {
            if(entity.getId() == compositionId) {
                entity.setIsRecommend(1);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Sets up the shared popup: it hides the edit item and the second divider, relabels the invite
     * item as review and the delete item as recommend, and sends every click to clickListener,
     * which acts on the entity set by showPopupWindow.
     */
    public class CompositionPopupListener implements CustomPopupWindow.CustomPopupWindowListener {

        public StudentReviewListEntity entity;

        public void setEntity(StudentReviewListEntity entity) {
            this.entity = entity;
        }

        @Override
        public void initPopupView(View contentView) {
            TextView tvViewArticle = (TextView) contentView.findViewById(R.id.tv_view_article);
            TextView tvInvited = (TextView) contentView.findViewById(R.id.tv_invited);
            TextView tvEdit = (TextView) contentView.findViewById(R.id.edit_composition);
            TextView tvDelete = (TextView) contentView.findViewById(R.id.delete_composition);
            TextView tvCancle = (TextView) contentView.findViewById(R.id.tv_cancle);
            View zeroDivider = contentView.findViewById(R.id.zero_divider);
            View secondDivider = contentView.findViewById(R.id.second_divider);
            secondDivider.setVisibility(View.GONE);
            tvInvited.setText(REVIEW_STRING);
            tvDelete.setText(RECOMMAND_STRING);
            tvViewArticle.setVisibility(View.VISIBLE);
            zeroDivider.setVisibility(View.VISIBLE);
            tvEdit.setVisibility(View.GONE);

            tvViewArticle.setOnClickListener(clickListener);
            tvInvited.setOnClickListener(clickListener);
            tvDelete.setOnClickListener(clickListener);
            tvCancle.setOnClickListener(clickListener);
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_view_article:
                        AppRouter.openCompositionDetail(entity.getId(), 2);
                        popupWindow.dismiss();
                        break;
                    case R.id.tv_invited:
                        // Opens the review screen for this composition, passing its id as text.
                        AppRouter.openReviewComposition("-1", entity.getId() + "");
                        popupWindow.dismiss();
                        break;
                    // The popup is dismissed before the confirm dialog opens, so the two are never
                    // shown together.
                    case R.id.delete_composition: //推荐
                        popupWindow.dismiss();
                        showRecommendDialog(entity);
                        break;
                    case R.id.tv_cancle:
                        popupWindow.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
    }
}
