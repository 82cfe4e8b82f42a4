/*
 * Shows one student's compositions with their review and recommendation status, for the userId
 * that the router fills from the "user_id" extra. initData builds the list and its adapter before
 * asking the presenter for the first page, and the presenter answers through the View2 callbacks.
 * showReviewList replaces or appends rows, showEmpty and hideEmpty toggle the empty layout, and
 * hideLoading and stopRefreshing end the pull gestures. Tapping a row either opens the composition
 * detail or a bottom popup with view, review and recommend actions; recommending goes through a
 * confirm dialog to submitReview and comes back in showReviewResult. Two event-bus subscribers
 * patch rows in place when a review or recommendation happens on another screen.
 */
package com.brivator.bican.mvp.ui.activity.anthology;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.CustomPopupWindow;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.component.anthology.DaggerAnthologyComponent;
import com.brivator.bican.di.main.MainModule;
import com.brivator.bican.mvp.contract.task2.TaskReviewContract;
import com.brivator.bican.mvp.model.entity.task.StudentReviewListEntity;
import com.brivator.bican.mvp.presenter.review.ReviewListPresenter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.dialog.CommonDialogs;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 学生主页
 */
@Route(path = "/user/someone_anthology_activity")
public class StudentAnthologyActivity extends BaseActivity<ReviewListPresenter> implements TaskReviewContract.View2, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    public static final String USER_ID_KEY = "user_id";
    public static final int STATUS_UNREVIEWED = 0;
    public static final int STATUS_REVIEWED = 1;
    public static final int ACTION_VIEW = 0;
    public static final int ACTION_RECOMMEND = 1;

    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;

    @BindView(R.id.rv_review_list)
    RecyclerView mRvReviewList;

    /**
     * Filled from the "user_id" intent extra and passed unchanged to every loadReviewList call; it
     * stays null if the extra is absent.
     */
    @Autowired(name = USER_ID_KEY)
    String userId;

    /**
     * Created together with popupWindow on the first showPopupWindow call and reused afterwards.
     * Its review field is pointed at the tapped row on each show instead of a new popup being
     * built.
     */
    private ReviewPopupHandler popupHandler;
    private CustomPopupWindow popupWindow;
    /**
     * Owns the backing list that showReviewList, reviewCompleted and recommandArticle change in
     * place.
     */
    private CommonAdapter<StudentReviewListEntity> adapter;

    /**
     * Status text colour for rows that are not yet reviewed; MAIN_BLACK below is used for reviewed
     * rows.
     */
    @BindColor(R.color.main_yello)
    int MAIN_YELLOW;

    @BindColor(R.color.main_black)
    int MAIN_BLACK;

    /**
     * Relabels the popup's invite entry as the review action in initPopupView, just as
     * RECOMMAND_STRING relabels its delete entry.
     */
    @BindString(R.string.review)
    String REVIEW_STRING;

    @BindString(R.string.recommand)
    String RECOMMAND_STRING;

    @BindString(R.string.ok)
    String OK;

    @BindString(R.string.recommand_tip)
    String RECOMMAND_TIP;

    @BindString(R.string.recommand_success_tip)
    String RECOMMAND__SUCCESS_TIP;

    /**
     * Shown only when a recommendation fails and the server message is empty.
     */
    @BindString(R.string.recommand_failure_tip)
    String RECOMMAND__FAILURE_TIP;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component is built with MainModule bound to this view, and inject fills mPresenter
        // through StudentAnthologyActivity_MembersInjector.
        DaggerAnthologyComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_student_anthology;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before the first load, because the adapter that showReviewList writes into is
        // created here.
        initRecyclerView();
        // Differs from onRefresh only in its last flag, which is true only for this first load.
        mPresenter.loadReviewList(userId, true, true);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null)
            mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null)
            mLoadingView.hide();
        // Also ends any refresh or load-more animation, so one callback from the presenter closes
        // every kind of indicator.
        stopRefreshing();

    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean nomore) {
        mRefreshLayout.setNoMore(nomore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    /**
     * A true clear2 replaces the rows and a false one appends to them. For example, with 10 rows
     * shown, a load-more of 5 with clear2 false gives 15 rows, while a refresh of 5 with clear2
     * true gives 5. A null list with clear2 true leaves the list empty.
     */
    @Override
    public void showReviewList(List<StudentReviewListEntity> data, boolean clear2) {
        if (clear2) {
            adapter.getDatas().clear();
        }

        if (data != null) {
            adapter.getDatas().addAll(data);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * On failure it shows the server message, or the fallback tip if that message is empty. On
     * success it marks the entity as recommended locally and redraws, so the rows and the next
     * popup see the new state without a reload. entity must be non-null on the success path.
     */
    @Override
    public void showReviewResult(boolean result, String msg, StudentReviewListEntity entity) {
        if (!result) {
            showMessage(TextUtils.isEmpty(msg) ? RECOMMAND__FAILURE_TIP : msg);
        } else {
            showMessage(RECOMMAND__SUCCESS_TIP);
            entity.setIsRecommend(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullStateChanged(boolean mayChanged) {

    }

    @Override
    public void onRefresh() {
        mPresenter.loadReviewList(userId, true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadReviewList(userId, false, false);
    }

    /**
     * Registers this activity for both pull-to-refresh and load-more, then starts the adapter on
     * an empty list that the presenter fills later.
     */
    private void initRecyclerView() {
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setMyOnLoadMoreListener(this);

        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);

        List<StudentReviewListEntity> data = new ArrayList<>();


        adapter =
                new CommonAdapter<StudentReviewListEntity>(this, R.layout.item_student_anthology, data) {
                    @Override
                    protected void convert(final ViewHolder holder, final StudentReviewListEntity entity, int position) {
                        final TextView type = holder.getView(R.id.tv_article_type);
                        TextView title = holder.getView(R.id.tv_article_titile);
                        TextView time = holder.getView(R.id.tv_time);
                        TextView recommond = holder.getView(R.id.tv_composition_recommond);
                        TextView review = holder.getView(R.id.tv_review_status);

                        // Free compositions show both type names joined by a bar; for example, big
                        // type "A" with type "B" shows "A|B". Other compositions show only the big
                        // type.
                        if (entity.isFreeComposition()) {
                            type.setText(entity.getBigTypeName() + "|" + entity.getTypeName());
                        } else {
                            type.setText(entity.getBigTypeName());
                        }
                        title.setText(entity.getTitle());
                        String sendDate = entity.getSendDate();
                        // Drops everything from the last colon on; for example, "10:20:30" becomes
                        // "10:20". sendDate must be non-null and contain a colon, because with
                        // none lastIndexOf returns -1 and substring throws.
                        time.setText(sendDate.substring(0, sendDate.lastIndexOf(":")));
                        // Reviewed rows read "reviewed" in black, and all others read "not
                        // reviewed" in yellow.
                        if (entity.isReviewed()) {
                            review.setText("已评阅");
                            review.setTextColor(MAIN_BLACK);
                        } else {
                            review.setText("未评阅");
                            review.setTextColor(MAIN_YELLOW);
                        }
                        //点击作文，弹窗
                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (entity.isReviewed()) {
                                    AppRouter.openCompositionDetail(entity.getId(), 2);
                                } else {
                                    showPopupWindow(entity);
                                }
                            }
                        });
                        //推荐
                        RxView.clicks(recommond)
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribe(new Consumer<Object>() {
                                    @Override
                                    public void accept(Object o) throws Exception {
                                        showPopupWindow(entity);
                                    }
                                });
                    }
                };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        // Dividers are inset by the screen's left and right margins and drawn in a thin grey line.
        mRvReviewList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build());
        mRvReviewList.setLayoutManager(layoutManager);
        mRvReviewList.setAdapter(adapter);

    }

    /**
     * 右侧popuwindow弹出
     *
     * @param entity
     */

    private void showPopupWindow(StudentReviewListEntity entity) {

        // Built only on the first call. The handler is registered as the popup's custom listener,
        // and its updateMenuState reads the views that initPopupView assigns.
        if (popupWindow == null) {
            View popView = LayoutInflater.from(this).inflate(R.layout.composition_right_popup_window, null);
            popupHandler = new ReviewPopupHandler();
            popupWindow = CustomPopupWindow.builder(this)
                    .contentView(popView)
                    .customListener(popupHandler)
                    .parentView(mRvReviewList)
                    .animationStyle(R.style.dialog_anim)
                    .windowAlpha(0.8f)
                    .isHeightWrap(true)
                    .isWidthWrap(false)
                    .build();
        }

        //传递参数
        popupHandler.setReview(entity);
        // Has to follow setReview, because it reads the status flags of the row just set.
        popupHandler.updateMenuState();
        popupWindow.showWindowBottom();
    }

    /**
     * Turns each row's numeric id into a string and compares it with the posted id. For example,
     * "42" matches the row with id 42. It marks the first match as reviewed, redraws only that row
     * and stops. A null or empty id is ignored.
     */
    @Subscriber(tag = "complete_review_article")
    public void reviewCompleted(String id) {
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                StudentReviewListEntity entity = adapter.getDatas().get(i);
                if (id.equals(entity.getId() + "")) {
                    entity.setAppraiseStatus(1);
                    entity.setAppraiseStatusStr("已评阅");
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Marks every row with a matching id as recommended. Only the data changes here; the flag
     * appears the next time a row is bound or the popup's menu state is updated.
     */
    @Subscriber(tag = "recommend_article")
    public void recommandArticle(int id) {
        for (StudentReviewListEntity review : adapter.getDatas()) {
            if (review.getId() == id) {
                review.setIsRecommend(1);
            }
        }
    }

    /**
     * 点击事件处理
     */

    private class ReviewPopupHandler implements CustomPopupWindow.CustomPopupWindowListener {

        /**
         * The row the popup acts on, replaced through setReview before each show.
         */
        public StudentReviewListEntity review;
        private TextView viewArticleText;
        private TextView inviteText;
        private TextView editText;
        private TextView deleteText;
        private View zeroDivider;
        private View firstDivider;
        private View secondDivider;

        public void setReview(StudentReviewListEntity review) {
            this.review = review;
        }

        /**
         * Repurposes a shared popup layout. The invite entry becomes "review" and the delete entry
         * becomes "recommend", while the edit entry and second divider are hidden. All four
         * tappable entries share itemClickListener, which dispatches on the view id.
         */
        @Override
        public void initPopupView(View contentView) {
            viewArticleText = (TextView) contentView.findViewById(R.id.tv_view_article);
            inviteText = (TextView) contentView.findViewById(R.id.tv_invited);
            editText = (TextView) contentView.findViewById(R.id.edit_composition);
            deleteText = (TextView) contentView.findViewById(R.id.delete_composition);
            TextView cancleText = (TextView) contentView.findViewById(R.id.tv_cancle);
            zeroDivider = contentView.findViewById(R.id.zero_divider);
            firstDivider = contentView.findViewById(R.id.first_divider);
            secondDivider = contentView.findViewById(R.id.second_divider);


            inviteText.setText(REVIEW_STRING);
            deleteText.setText(RECOMMAND_STRING);

            viewArticleText.setVisibility(View.VISIBLE);
            zeroDivider.setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
            secondDivider.setVisibility(View.GONE);

            viewArticleText.setOnClickListener(itemClickListener);
            inviteText.setOnClickListener(itemClickListener);
            deleteText.setOnClickListener(itemClickListener);
            cancleText.setOnClickListener(itemClickListener);
        }

        /**
         * Hides the review entry and its divider for reviewed rows. When isRecommend is 1, it
         * relabels the recommend entry "recommended" and makes it ignore taps; otherwise the entry
         * reads "recommend" and can be tapped.
         */
        public void updateMenuState() {
            if (review.isReviewed()) {
                inviteText.setVisibility(View.GONE);
                firstDivider.setVisibility(View.GONE);
            } else {
                inviteText.setVisibility(View.VISIBLE);
                firstDivider.setVisibility(View.VISIBLE);
            }

            if (review.getIsRecommend() == 1) {
                deleteText.setText("已推荐");
                deleteText.setClickable(false);
            } else {
                deleteText.setText("推荐");
                deleteText.setClickable(true);
            }
        }


        /**
         * Each action except recommend dismisses the popup and then navigates, or for cancel, only
         * dismisses.
         */
        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_view_article:
                        AppRouter.openCompositionDetail(review.getId(), 2);
                        popupWindow.dismiss();
                        break;
                    case R.id.tv_invited:
                        AppRouter.openReviewComposition("-1", review.getId() + "");
                        popupWindow.dismiss();
                        break;
                    case R.id.delete_composition:
                        // The popup closes first. submitReview runs only if the confirm dialog is
                        // accepted, and it receives both the row's id as a string and the row
                        // entity itself.
                        popupWindow.dismiss();
                        CommonDialogs.showTipDialogDefault(StudentAnthologyActivity.this, RECOMMAND_TIP, "", new CommonDialogs.ConfirmClickListener() {
                            @Override
                            public void onConfirmClicked(View view) {
                                mPresenter.submitReview(review.getId() + "", review);
                            }
                        });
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
