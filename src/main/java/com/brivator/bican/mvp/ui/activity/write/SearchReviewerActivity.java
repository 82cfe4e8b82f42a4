/*
 * Screen for searching reviewers and confirming a selection. The routed roleType picks the hint
 * and the first search in initData: roles 1 and 2 search by keyword through
 * mPresenter.searchReviews, and other roles go through searchReviewsWithCondition with searchType
 * and conditionSearchInfo. Pull-to-refresh, load-more, the search button and the keyboard search
 * action all repeat that same split, passing true except for load-more. The presenter hands back
 * adapters for the result list and the selected strip and toggles the empty view. The confirm
 * button posts the reviewers list on EventBus and closes both this screen and
 * ConditionSearchReviewerActivity.
 */
package com.brivator.bican.mvp.ui.activity.write;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivator.bican.R;
import com.brivator.bican.app.BCApplication;
import com.brivator.bican.di.component2.DaggerSearchReviewerComponent;
import com.brivator.bican.di.module.main2.CommentViewModule;
import com.brivator.bican.mvp.contract.freewrite.InvitedReportListContract;
import com.brivator.bican.mvp.model.entity.CityEntity;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;
import com.brivator.bican.mvp.model.entity.wirte.ConditionSearchInfo;
import com.brivator.bican.mvp.presenter.article.SearchReviewPresenter;
import com.brivator.bican.mvp.ui.activity.invite.ConditionSearchReviewerActivity;
import com.brivator.bican.mvp.ui.adapter.invite.InvitedReviewAdapter;
import com.brivator.bican.mvp.ui.adapter.invite.SelectedReviewAdapter;

import framework.decoration.GridSpacingDecoration;
import framework.toast.ToastUtils;
import framework.tools.StatusBarUtils;
import framework.widget.ClearEditText;
import framework.widget.MyRefreshLayout;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

@Route(path = "/write/searchReviewer")
public class SearchReviewerActivity extends com.jess.arms.base.BaseActivity<SearchReviewPresenter> implements InvitedReportListContract.View2, MyRefreshLayout.OnLoadMoreListener, MyRefreshLayout.OnRefreshListener {

    /**
     * Chooses the hint and search path in initData: 0 opens the keyboard, 1 and 2 search by
     * keyword at once, and 3 searches within conditionSearchInfo.
     */
    @Autowired(name = "roleType")
    int roleType;

    @Autowired(name = "articleId")
    int articleId;

    @Autowired(name = "conditionSearchInfo")
    ConditionSearchInfo conditionSearchInfo;

    @BindView(R.id.tvValueLabel)
    TextView tvValueLabel;
    @BindView(R.id.tvTypeLabel)
    TextView tvTypeLabel;
    @BindView(R.id.tv_ok_btn)
    TextView mTvOkBtn;
    @BindView(R.id.recyclerInvited)
    RecyclerView recyclerInvited;
    @BindView(R.id.etSearch)
    ClearEditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.myRefreshLayout)
    MyRefreshLayout myRefreshLayout;
    @BindView(R.id.layoutCondition)
    View layoutCondition;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Set from the "reviewer" extra in initData(Bundle) and may stay null there. getInvitedList()
     * creates an empty list on first call when it is null.
     */
    ArrayList<InvitedReport> reviewers;
    @BindView(R.id.tv_none)
    TextView tvNone;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;

    /**
     * Stays 0 unless roleType is 3 with condition info; then it is 1 when a class is given
     * (students) and 2 otherwise (teachers). It is passed to every condition search.
     */
    int searchType = 0;
    /**
     * Empty until the user submits a search, so the first roleType 1 or 2 search in initData uses
     * an empty keyword.
     */
    String keyword = "";
    /**
     * Counted once in initData(Bundle) from the incoming list and not changed afterwards.
     */
    int invitedCount = 0;

    @Override
    public ArrayList<InvitedReport> getInvitedList() {
        // After the first call, the field and every caller share one list, the same one that
        // sure() posts.
        if (reviewers == null) {
            reviewers = new ArrayList<>();
            return reviewers;
        }
        return reviewers;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSearchReviewerComponent
                .builder()
                .initialize(appComponent)
                .commentViewModule(new CommentViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_reviewer;
    }

    @Override
    public int getCurrentPage() {
        // Reports invitedCount through this contract method; the class keeps no paging state of
        // its own.
        return invitedCount;
    }

    @Override
    public int getPageCount() {
        // Reports the routed articleId through this contract method.
        return articleId;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Role types other than 0 to 3 leave the layout's own hint in place.
        switch (roleType) {
            case 0:
                etSearch.setHint("输入您感兴趣的老师或学生");
                break;
            case 1:
                etSearch.setHint("输入您关注的学生");
                break;
            case 2:
                etSearch.setHint("输入您关注的老师");
                break;
            case 3:
                etSearch.setHint("");
                break;
        }
        StatusBarUtils.setStatusBarColor(this, R.color.color_f9f9f9);
        StatusBarUtils.setLightStatusBar(this);
        // Replaces any list that getInvitedList() created earlier, and is null when the extra is
        // absent.
        reviewers = getIntent().getParcelableArrayListExtra("reviewer");
        if (reviewers != null&&reviewers.size()>0){
            for (InvitedReport report:reviewers){
                // Entries that are not clickable count as already invited. For example, three
                // reviewers of which two are non-clickable give invitedCount 2.
                if (!report.isClickable()){
                    invitedCount++;
                }
            }
        }
        myRefreshLayout.showRefreshHeader(false);
        myRefreshLayout.showFooter(true);
        myRefreshLayout.setMyOnRefreshListener(this);
        myRefreshLayout.setMyOnLoadMoreListener(this);
        // The chosen reviewers scroll horizontally above the vertical result list.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerInvited, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // 10 dp is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new GridSpacingDecoration(1, 0, com.jess.arms.utils.ArmsUtils.dip2px(this, 10.0F), true));
        // A zero change duration stops updated rows from cross-fading.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // Hidden by default and shown only on the roleType 3 path below.
        layoutCondition.setVisibility(View.GONE);
        if (roleType == 0) {
            // roleType 0 starts no search, so the user must type first. Its later searches take
            // the condition branch with searchType 0 and a conditionSearchInfo that may be null.
            com.jess.arms.utils.DeviceUtils.showSoftInput(this, etSearch);
        } else if (roleType == 1 || roleType == 2) {
            mPresenter.searchReviews(roleType, keyword, true);
        } else if (roleType == 3 && conditionSearchInfo != null) {
            // search limited by the province, city, school and class passed in
            layoutCondition.setVisibility(View.VISIBLE);
            // Uses only the first city of the province, so the city list must not be empty. For
            // example, province P, city C and school S give "P-C S".
            String text = conditionSearchInfo.getProvinceEntity().getProvinceName() + "-" + ((CityEntity) conditionSearchInfo
                    .getProvinceEntity()
                    .getCityList()
                    .get(0))
                    .getCityName() + " "
                            + conditionSearchInfo.getSchoolEntity().getSchoolName();
            String label;
            // A class narrows the search to students and appends its name, so the example becomes
            // "P-C S K"; without a class, teachers are searched.
            if (conditionSearchInfo.getClassEntity() != null) {
                label = "学生";
                searchType = 1;
                text = text + " " + conditionSearchInfo.getClassEntity().getClassName();
            } else {
                label = "老师";
                searchType = 2;
            }
            tvTypeLabel.setText(label);
            tvValueLabel.setText(text);
            mPresenter.searchReviewsWithCondition(searchType, keyword, conditionSearchInfo, true);
        }
        // Only the IME search action is consumed; other actions return false so the default
        // handling still runs. The branch matches doSearch().
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                com.jess.arms.utils.DeviceUtils.hideSoftInput(this, etSearch);
                keyword = etSearch.getText().toString().trim();
                if (roleType == 1 || roleType == 2) {
                    mPresenter.searchReviews(roleType, keyword, true);
                } else {
                    mPresenter.searchReviewsWithCondition(searchType, keyword, conditionSearchInfo, true);
                }
                return true;
            }
            return false;
        });
        // Runs after reviewers is read from the intent and both lists are configured.
        mPresenter.initSelected();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh indicator; showLoading() above shows nothing.
        myRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before any toast is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setInvitedAdapter(InvitedReviewAdapter adapter) {
        // The presenter supplies the result adapter; this view only attaches it.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideEmpty() {
        myRefreshLayout.setLoadMore(false);
    }

    @Override
    public void setLoading(boolean hasMore) {
        myRefreshLayout.setNoMore(hasMore);

    }

    @Override
    public void setRefreshing(boolean hasNoData) {
        // True swaps the result list for the search_none message; false restores the list.
        if (hasNoData) {
            tvNone.setText(R.string.search_none);
            layoutNone.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutNone.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setInvitedItem(SelectedReviewAdapter adapter) {
        // Attaches the adapter of selected reviewers to the horizontal strip.
        recyclerInvited.setAdapter(adapter);
    }

    /**
     * Refresh and load-more split like doSearch(), so only roleType 1 and 2 use the keyword search.
     */
    @Override
    public void onRefresh() {
        if (roleType == 1 || roleType == 2) {
            mPresenter.searchReviews(roleType, keyword, true);
        } else {
            mPresenter.searchReviewsWithCondition(searchType, keyword, conditionSearchInfo, true);
        }
    }

    @Override
    public void onLoadMore() {
        // Same split as onRefresh() but with false, which load-more passes where refresh and new
        // searches pass true.
        if (roleType == 1 || roleType == 2) {
            mPresenter.searchReviews(roleType, keyword, false);
        } else {
            mPresenter.searchReviewsWithCondition(searchType, keyword, conditionSearchInfo, false);
        }
    }

    /**
     * Posts the list under the tag "searchReviewFinish", so receivers must subscribe with that
     * tag. The list is null if none was passed in and getInvitedList() was never called. After
     * posting, it passes ConditionSearchReviewerActivity.class to the AppManager's killActivity
     * through BCApplication, then closes this screen via killMyself().
     */
    @OnClick({R.id.tv_ok_btn})
    void sure(View v) {
        EventBus.getDefault().post(reviewers, "searchReviewFinish");
        ((BCApplication) getApplicationContext()).getAppComponent()
                .appManager()
                .killActivity(ConditionSearchReviewerActivity.class);
        killMyself();
    }

    @OnClick({ R.id.tv_search_btn })
    void doSearch(View v) {
        // Re-reads the keyword here, so the typed text is also what later refresh and load-more
        // calls use.
        com.jess.arms.utils.DeviceUtils.hideSoftInput(this, etSearch);
        keyword = etSearch.getText().toString().trim();
        if (roleType == 1 || roleType == 2) {
            mPresenter.searchReviews(roleType, keyword, true);
        } else {
            mPresenter.searchReviewsWithCondition(searchType, keyword, conditionSearchInfo, true);
        }
    }
}
