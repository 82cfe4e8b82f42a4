/*
 * Shows the teacher's drafts in a pull-to-refresh list with paging and a multi-select delete mode.
 * initData sets up the list, the header and the select events, then calls loadList(true, true).
 * Pull refresh calls loadList(true, false) and load-more calls loadList(false, false), and results
 * come back through setDraftList, setNoMore2, showEmpty and hideEmpty. The presenter works on the
 * same adapter through getAdapter and is asked to enter or leave select mode through
 * setCheckBoxVisible. The right button's visibility serves as the select-mode flag for item clicks
 * and the back key. Deletion passes through a confirm dialog, and event bus posts on two tags
 * reload the list.
 */
package com.brivator.bican.mvp.ui.activity.famous.article;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.injection.article.DaggerTeacherArticleDraftListComponent;
import com.brivator.bican.di.module.main.ThirdModule;
import com.brivator.bican.mvp.famous.article.ArticleListContract;
import com.brivator.bican.mvp.model.entity.famous.FamousArticleListEntity;
import com.brivator.bican.mvp.famousarticle.presenter.FamousArticleListPresenter;
import com.brivator.bican.mvp.ui.adapter.famous.FamousArticleDraftAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import framework.dialog.CommonDialogs;
import framework.listener.ItemClickListener;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * Description:老师 我的草稿列表 Activity
 */
@Route(path = "/famous/teacher_article_draft_list")
public class TeacherArticleDraftListActivity extends BaseActivity<FamousArticleListPresenter>
        implements ArticleListContract.View2, MyRefreshLayout.OnLoadMoreListener,
        MyRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv_essay_list)
    RecyclerView mRvEssayList;
    @BindView(R.id.refresh_layout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    @BindView(R.id.cb_all_select)
    CheckBox mCbAllSelect;
    @BindView(R.id.tv_select_count)
    TextView mTvSelectCount;
    @BindView(R.id.rl_all_select_container)
    RelativeLayout mRlAllSelectContainer;
    /**
     * Format string that updateSelectCount fills with the selected count.
     */
    @BindString(R.string.select_count_text)
    String SELECT_COUNT_STR;
    @BindString(R.string.multi_select)
    String MULTI_SELECT;
    @BindColor(R.color.main_yello)
    int MAIN_YELLOW;
    @BindColor(R.color.color_ababab)
    int NO_SELECT_COLOR;

    @BindString(R.string.delete_draft_success)
    String DELETE_SUCCESS;
    @BindString(R.string.delete_draft_failed)
    String DELETE_FAILED;

    /**
     * Created in initRecyclerView around an empty list that setDraftList fills; the presenter
     * reaches the same data through getAdapter.
     */
    private FamousArticleDraftAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherArticleDraftListComponent
                .builder()
                .appComponent(appComponent)
                .thirdModule(new ThirdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teacher_article_draft_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.draft_label);
        // Must run before loadList, because setDraftList and the item click handler both use the
        // adapter this call creates.
        initRecyclerView();
        initRightText();
        bindSelectEvents();

        mPresenter.loadList(true, true);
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

        // Hiding the loading view also ends any refresh or load-more animation, so a finished
        // request clears both spinners.
        stopRefreshing();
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


    @Override
    public void hideEmpty() {
        mLayoutNone.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNoMore2(boolean isNoMore) {
        mRefreshLayout.setNoMore(isNoMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    public void onPullStateChanged(boolean nearTop) {
    }

    @Override
    public void onRefresh() {
        mPresenter.loadList(true, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadList(false, false);
    }

    @Override
    public void setDraftList(List<FamousArticleListEntity> list, boolean isFirst) {
        // A first page replaces the contents and later pages append: with 10 rows shown,
        // setDraftList(5 rows, false) leaves 15, while setDraftList(5 rows, true) leaves 5.
        if (isFirst) {
            adapter.getDatas().clear();
        }

        // A null list counts as an empty page, so a null first page simply empties the list.
        if (list != null) {
            adapter.getDatas().addAll(list);
        }

        // The multi-select label is greyed out when there is nothing to select, which matches
        // onRightClick ignoring taps on an empty list.
        if (adapter.getDatas().isEmpty()) {
            mTvRight.setTextColor(NO_SELECT_COLOR);
        } else {
            mTvRight.setTextColor(MAIN_YELLOW);
        }

        // A full refresh is used because rows may have been cleared as well as appended.
        adapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        mRefreshLayout.setMyOnRefreshListener(this);
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.showRefreshHeader(true);
        mRefreshLayout.showFooter(true);

        List<FamousArticleListEntity> dataList = new ArrayList<>();

        adapter = new FamousArticleDraftAdapter(this, dataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRvEssayList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3)
                .sizeResId(R.dimen.divider_height_1dp)
                .build());
        mRvEssayList.setLayoutManager(manager);
        mRvEssayList.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // position indexes adapter.getDatas(), so this is the entity of the tapped row.
                FamousArticleListEntity entity = adapter.getDatas().get(position);
                // in select mode a click toggles the item, otherwise it opens the article
                if (isLoading()) {
                    entity.setSelected(!entity.isSelected());
                    adapter.notifyItemChanged(position);
                    // The count is read after the flag flips, so it already includes this tap.
                    updateSelectCount(mPresenter.getSelectedCount());
                } else {
                    // Opens the write screen for this draft's article id.
                    AppRouter.openTeacherWriteArticle(entity.getArticleId(), true);
                }
            }
        });
    }

    private void bindSelectEvents() {
        // checkedChanges also emits the box's current state on subscription, so selectAll runs
        // once during initData as well as on every later change.
        RxCompoundButton.checkedChanges(mCbAllSelect).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onSelectAllChanged((Boolean) o);
            }

            public void onSelectAllChanged(Boolean checked) throws Exception {
                mPresenter.selectAll(checked.booleanValue());
            }
        });

        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // opens one confirm dialog, not two.
        RxView.clicks(mTvSelectCount)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showDeleteConfirmDialog();
                    }
                });
    }

    @OnClick(R.id.right_btn)
    public void onRightClick(View view) {
        // Select mode is requested only when the list has rows to select.
        if (!adapter.getDatas().isEmpty()) {
            mPresenter.setCheckBoxVisible(true);
        }
    }

    private void initRightText() {
        mTvRight.setText(MULTI_SELECT);
        mTvRight.setTextColor(NO_SELECT_COLOR);
        mRightBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Entering select mode hides the right button, turns off pull-to-refresh so the list stays in
     * place while rows are picked, and shows the select-all bar; leaving reverses all three.
     */
    @Override
    public void setSelectMode(boolean show) {
        if (show) {
            mRightBtn.setVisibility(View.GONE);
            mRefreshLayout.setPullRefreshable(false);
            mRlAllSelectContainer.setVisibility(View.VISIBLE);
        } else {
            mRightBtn.setVisibility(View.VISIBLE);
            mRefreshLayout.setPullRefreshable(true);
            mRlAllSelectContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSelectCount(int selectCount) {
        // Negative counts are clamped, so -1 is shown as 0.
        if (selectCount < 0) {
            selectCount = 0;
        }
        mTvSelectCount.setText(String.format(SELECT_COUNT_STR, selectCount));
    }

    /**
     * True exactly when the right button is GONE, which setSelectMode(true) sets; the item click
     * handler uses it to choose between toggling a row and opening it.
     */
    @Override
    public boolean isLoading() {
        return mRightBtn.getVisibility() == View.GONE;
    }

    @Override
    public void onDeleteResult(String result, boolean success) {
        // On success the screen leaves select mode and reloads with the same arguments as a pull
        // refresh.
        if (success) {
            showMessage(DELETE_SUCCESS);
            mPresenter.setCheckBoxVisible(false);
            mPresenter.loadList(true, false);
        } else {
            // A non-empty result message is shown as is; a null or empty one falls back to
            // DELETE_FAILED.
            showMessage(TextUtils.isEmpty(result) ? DELETE_FAILED : result);
        }
    }

    @Override
    public FamousArticleDraftAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onBackPressed() {
        // While the right button is hidden, back asks the presenter to leave select mode instead
        // of closing the screen.
        if (mRightBtn.getVisibility() == View.GONE) {
            mPresenter.setCheckBoxVisible(false);
        } else {
            super.onBackPressed();
        }
    }

    private void showDeleteConfirmDialog() {
        CommonDialogs.showTipDialogDefault(this, "草稿删除后无法找回，确认删除？","",
                new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View view) {
                        // Deletion runs only after the user confirms.
                        mPresenter.deleteSelected();
                    }
                });
    }

    /**
     * Both event bus handlers ignore the message and reload as a pull refresh does, so drafts stay
     * current after an edit or a submission made on another screen.
     */
    @Subscriber(tag = "teacher_submit_draft")
    public void updateDraftWhenEdit(String msg) {
        onRefresh();
    }

    @Subscriber(tag = "teacehr_submit_article")
    public void updateDraftWhenSubmit(String msg) {
        onRefresh();
    }
}
