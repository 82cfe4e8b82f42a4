/*
 * Shows a paged list of articles for the member given by inviteMemberId, lets the user tick
 * articles and give each one a coin amount, then submits them as review invitations. initData
 * wires the list, the amount option rows and the buttons, then asks the presenter for the wallet
 * and the first page. The presenter answers through showArticleList, showWallet, showReviewResult
 * and showError. Ticked articles live in mSelectedArticles, keyed by article id. The amount
 * options change only the most recently ticked article (mCurrentArticleId), and each tap on an
 * article reloads the wallet so the totals are recomputed against the balance.
 */
package com.brivator.bican.mvp.ui.activity.famous.invite;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.invitereview.InviteFamousTeacherReviewComponentImpl;
import com.brivator.bican.report.di.ReportModule;
import com.brivator.bican.mvp.famous.invitereview.InviteFamousTeacherReviewContract;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewArticleListEntity;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewResultEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.presenter.famous.invite.InviteReviewPresenter;
import com.brivator.bican.mvp.ui.adapter.famous.InviteArticleAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import framework.dialog.CommonDialogs;
import framework.listener.ItemClickListener;
import framework.tools.ColorTextBuilder;
import framework.tools.TextDateUtils;
import framework.toast.ToastUtils;
import framework.widget.MyRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * Opened through the router by this path; callers pass the member id as an int extra named
 * inviteMemberId.
 */
@Route(path = "/famous/invite_famous_teacher_review")
public class InviteFamousTeacherReviewActivity extends BaseActivity<InviteReviewPresenter>
        implements InviteFamousTeacherReviewContract.InviteFamousTeacherReviewContractView
        , MyRefreshLayout.OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    MyRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.right_btn)
    RelativeLayout mRightBtn;
    /**
     * Filled from the Intent extra of the same name and is 0 when the caller passes none; sent
     * unchanged with every article request and with the submit.
     */
    @Autowired(name = "inviteMemberId")
    int inviteMemberId;
    private InviteArticleAdapter mAdapter;

    /**
     * Holds the same entity objects as the adapter's rows, so setting an amount or the invited
     * flag through this map also changes what the list draws.
     */
    private SparseArray<InviteFamousTeacherReviewArticleListEntity> mSelectedArticles = new SparseArray<>();


    @BindView(R.id.ll_1_wenbi)
    LinearLayout mLl1Wenbi;
    @BindView(R.id.ll_2_wenbi)
    LinearLayout mLl2Wenbi;
    @BindView(R.id.ll_5_wenbi)
    LinearLayout mLl5Wenbi;
    @BindView(R.id.ll_10_wenbi)
    LinearLayout mLl10Wenbi;
    @BindView(R.id.ll_50_wenbi)
    LinearLayout mLl50Wenbi;
    /**
     * The custom amount row; it must stay last in mWenbiLayouts because getSelectedWenbiCount
     * reads the text input for the last index.
     */
    @BindView(R.id.ll_other_wenbi)
    LinearLayout mLlOtherWenbi;
    @BindView(R.id.et_input_wenbi)
    EditText mEtInputWenbi;
    @BindView(R.id.ll_20_wenbi)
    LinearLayout mLl20Wenbi;
    @BindView(R.id.tv_total_wenbi)
    TextView mTvTotalWenbi;
    /**
     * Wraps the custom amount input; visible only while the custom row is the checked option.
     */
    @BindView(R.id.ll_wenbi_container)
    LinearLayout mLlWenbiContainer;
    @BindView(R.id.tv_go_recharge)
    TextView mTvGoRecharge;
    @BindView(R.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;

    /**
     * Option changes apply only to this article; once it is unticked, mSelectedArticles.get
     * returns null and option changes update nothing.
     */
    private int mCurrentArticleId = 0;
    /**
     * An amount of zero or less falls back to this value; unparsable input falls back to a literal
     * 1 elsewhere in this class.
     */
    private static final int MIN_WENBI_COUNT = 1;

    @BindString(R.string.invite_success)
    String INVITE_SUCCESS;
    @BindString(R.string.invite_failure)
    String INVITE_FAILURE;
    @BindString(R.string.get_wallet_info_failure)
    String GET_WALLET_FAILURE;

    /**
     * Holds the last successful wallet reply; while it is null no total is drawn and
     * refreshWenbiSummary requests the wallet again.
     */
    private WalletMessage mWalletMessage;


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        InviteFamousTeacherReviewComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new ReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invite_famous_teacher_review;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.invite_review);

        setupRightButton();
        initRecyclerView();
        setupListeners();
        // The wallet and the first page are requested independently, so the total text stays
        // unchanged until the wallet reply arrives.
        mPresenter.loadWalletMessage();

        // Initial load; onLoadMore sends the same request with both flags false.
        mPresenter.requestArticles(inviteMemberId, true, true);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        // Also ends the refresh and load-more indicators, so a finished request lets the footer
        // ask for the next page.
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
        stopRefreshing();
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
        finish();
    }

    @Override
    public void hideEmpty() {
        // The bottom container is shown only together with a non-empty list; showEmpty hides it
        // again.
        mLayoutNone.setVisibility(View.GONE);
        mLlBottomContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        mLayoutNone.setVisibility(View.VISIBLE);
        mLlBottomContainer.setVisibility(View.GONE);
    }

    @Override
    public void setNoMore2(boolean noMore) {
        mRefreshLayout.setNoMore(noMore);
    }

    @Override
    public void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }


    @Override
    public void onLoadMore() {
        // Next page for the same member, with both flags false, unlike the first load.
        mPresenter.requestArticles(inviteMemberId, false, false);
    }

    private void setupRightButton() {
        mTvRight.setText(R.string.ok);
        mRightBtn.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {

        // Only load-more is used: the pull header is hidden, and the footer triggers paging
        // through onLoadMore.
        mRefreshLayout.setMyOnLoadMoreListener(this);
        mRefreshLayout.showRefreshHeader(false);
        mRefreshLayout.showFooter(true);

        List<InviteFamousTeacherReviewArticleListEntity> applyList = new ArrayList<>();
        // The adapter starts with no rows; pages arrive later through showArticleList.
        mAdapter = new InviteArticleAdapter(this, applyList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).marginResId(R.dimen.screen_left_margin, R.dimen.screen_right_margin)
                .colorResId(R.color.color_e3e3e3).sizeResId(R.dimen.divider_height_1dp).build());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showArticleList(List<InviteFamousTeacherReviewArticleListEntity> articleList, boolean needClear) {
        // needClear drops the earlier pages; otherwise the rows are appended, so a page of 10
        // after 20 rows gives 30. A null list with needClear leaves the list empty.
        if (needClear) {
            mAdapter.getData().clear();
        }
        if (articleList != null) {
            mAdapter.getData().addAll(articleList);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showReviewResult(InviteFamousTeacherReviewResultEntity result, SparseArray<InviteFamousTeacherReviewArticleListEntity> selectedArticles) {
        // 获得 选择的id 和 成功的id  差集, 构成的list, 就是失败的id

        HashSet<String> diff = TextDateUtils.subtractCsvSets(InviteFamousTeacherReviewArticleListEntity.getArticleIdString(selectedArticles), result.getArticleIds());
        // result.getArticleIds() holds the ids that succeeded, separated by commas. For example,
        // if 3, 5 and 8 were selected and the result is "3,8", then diff is {5}: 3 and 8 are
        // marked invited and one failure is reported. A piece that is not a number, or an id
        // missing from selectedArticles, ends in the catch and is skipped.
        String[] splits = result.getArticleIds().split(",");
        for (String str : splits) {
            try {
                int id = Integer.parseInt(str);
                selectedArticles.get(id).setIsInvited(1);
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
        mAdapter.notifyDataSetChanged();
        // Every selected id succeeded: a dialog appears, and the listener passed here closes the
        // screen. mSelectedArticles is not cleared here.
        if (diff.size() <= 0) {
            CommonDialogs.showTipDialogWithCancel(InviteFamousTeacherReviewActivity.this, "邀请成功，是否继续邀请", "继续邀请", null,
                    new CommonDialogs.ViewClickListener() {
                        @Override
                        public void onViewClicked(View view) {
                            killMyself();
                        }
                    });
        } else {
            showMessage("有" + (diff.size()) + "篇作文邀请失败");
        }
    }

    @Override
    public void showError(String msg) {
        // Uses the generic failure text when the presenter supplies no message.
        showMessage(TextUtils.isEmpty(msg) ? INVITE_FAILURE : msg);
    }

    @Override
    public void showWallet(WalletMessage walletMessage, boolean ok, String msg) {
        // Only a successful reply replaces mWalletMessage, so after a failure the last known
        // balance is still used for totals.
        if (ok) {
            mWalletMessage = walletMessage;
            refreshTotalWenbi();
        } else {
            showMessage(TextUtils.isEmpty(msg) ? GET_WALLET_FAILURE : msg);
        }
    }

    private void setupListeners() {
        // Order matters: layouts[i] pairs with mWenbiValues[i], and the last row is the custom
        // input.
        final LinearLayout[] layouts = {mLl1Wenbi, mLl2Wenbi, mLl5Wenbi, mLl10Wenbi, mLl20Wenbi, mLl50Wenbi, mLlOtherWenbi};
        mWenbiLayouts = layouts;
        // The 0 for the custom row is never read; getSelectedWenbiCount parses the text field for
        // that row instead.
        mWenbiValues = new int[]{1, 2, 5, 10, 20, 50, 0};
        for (final LinearLayout l : layouts) {
            // Each row's first child must be its RadioButton; the loop below makes the rows behave
            // as one radio group by hand.
            final RadioButton radioButton = (RadioButton) (l.getChildAt(0));
            l.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row that is already checked does nothing; otherwise every button
                    // is cleared and only this one is checked.
                    if (!radioButton.isChecked()) {
                        for (LinearLayout x : layouts) {
                            RadioButton rb = (RadioButton) (x.getChildAt(0));
                            rb.setChecked(false);
                        }
                        radioButton.setChecked(true);
                        if (v == mLlOtherWenbi) {
                            // Choosing the custom row with empty, zero or non-numeric text puts
                            // "1" in the field. Changing the text also runs onInputWenbiChanged,
                            // because this row is already checked.
                            if (!hasValidCustomInput()) {
                                mEtInputWenbi.setText("1");
                            }
                            mLlWenbiContainer.setVisibility(View.VISIBLE);
                        } else {
                            mLlWenbiContainer.setVisibility(View.GONE);
                        }
                        // Puts the new amount on the current article and redraws the totals.
                        applySelectedWenbi();
                    }

                }
            });
        }
        // A tap on a clickable row toggles it. Ticking stores the row with the currently chosen
        // amount and makes it the current article. Unticking removes it from the map but leaves
        // mCurrentArticleId as it was.
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                InviteFamousTeacherReviewArticleListEntity item = mAdapter.getData().get(position);
                if (item.canClick()) {
                    if (item.isChecked()) {
                        mSelectedArticles.remove(item.getId());
                    } else {
                        mCurrentArticleId = item.getId();
                        item.setWenbiCount(getSelectedWenbiCount());
                        mSelectedArticles.put(item.getId(), item);
                    }
                    // The wallet reply reaches showWallet, which sums mSelectedArticles after this
                    // change.
                    mPresenter.loadWalletMessage();
                    // The flag flips after the map update, so the isChecked test above still sees
                    // the state from before the tap.
                    item.setChecked(!item.isChecked());
                    mAdapter.notifyItemChanged(position);
                }
            }
        });


        // RxBinding also emits the current text when subscribing, so onInputWenbiChanged runs once
        // right away, then again on every edit.
        RxTextView.textChanges(mEtInputWenbi).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                onInputWenbiChanged();
            }
        });

        // throttleFirst ignores repeat taps within one second. Submitting needs a loaded list and
        // a non-empty result from buildReviewJson; confirming the dialog then submits
        // mSelectedArticles.
        RxView.clicks(mRightBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mAdapter.getData().size() > 0) {
                    String result = mPresenter.buildReviewJson(mSelectedArticles);
                    if (!TextUtils.isEmpty(result)) {
                        CommonDialogs.showTipDialogDefault(InviteFamousTeacherReviewActivity.this, "是否提交邀请？", "",
                                new CommonDialogs.ConfirmClickListener() {
                                    @Override
                                    public void onConfirmClicked(View view) {
                                        mPresenter.submitReviews(inviteMemberId, mSelectedArticles);
                                    }
                                });
                    }
                }
            }
        });
        RxView.clicks(mTvGoRecharge).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                try {
                    // If no wallet has loaded yet, mWalletMessage is null, this call throws, and
                    // 0.0 is passed instead.
                    AppRouter.openRecharge(mWalletMessage.getMoney());
                } catch (Exception e) {
                    AppRouter.openRecharge(0.0);
                }
            }
        });

    }

    /**
     * Sums the amounts of the selected articles and compares the sum with the balance. For
     * example, a balance of 30 with amounts 10 and 25 gives a total of 35 and left of -5.0, so the
     * recharge link appears and 5.0 is highlighted. A balance of 50 gives 15.0 left and hides the
     * link. Text between < and > gets the highlight colour.
     */
    private void refreshTotalWenbi() {
        int total = 0;
        for (int i = 0; i < mSelectedArticles.size(); i++) {
            total += mSelectedArticles.valueAt(i).getWenbiCount();
        }

        if (mWalletMessage != null) {
            double left = mWalletMessage.getMoney() - total;
            if (left < 0) {
                mTvGoRecharge.setVisibility(View.VISIBLE);
                CharSequence cc = ColorTextBuilder.from((CharSequence) ("共支付" + total + "文币，<超出" + (-left) + "文币>")).setDelimiters("<>")
                        .setHighlightColor(ContextCompat.getColor(this, R.color.color_e21e18))
                        .setNormalColor(ContextCompat.getColor(this, R.color.main_black)).build();
                mTvTotalWenbi.setText(cc);
            } else {
                mTvGoRecharge.setVisibility(View.GONE);
                CharSequence cc = ColorTextBuilder.from((CharSequence) ("共支付" + total + "文币，剩余<" + left + ">文币")).setDelimiters("<>")
                        .setHighlightColor(ContextCompat.getColor(this, R.color.color_e21e18))
                        .setNormalColor(ContextCompat.getColor(this, R.color.main_black)).build();
                mTvTotalWenbi.setText(cc);
            }
        }
    }


    private void onInputWenbiChanged() {
        // Acts only while the custom row is checked and the current article is still selected. For
        // example, "12" sets 12, while "0", "-3", "" or "abc" set 1.
        if (((RadioButton) (mLlOtherWenbi.getChildAt(0))).isChecked()) {
            InviteFamousTeacherReviewArticleListEntity item = mSelectedArticles.get(mCurrentArticleId);
            if (item != null) {
                try {
                    int w = Integer.parseInt(mEtInputWenbi.getText().toString().trim());
                    if (w <= 0) {
                        item.setWenbiCount(1);
                    } else {
                        item.setWenbiCount(w);
                    }
                } catch (Exception exp) {
                    item.setWenbiCount(1);
                }
                mAdapter.notifyDataSetChanged();
                refreshWenbiSummary();
            }
        }
    }

    private void applySelectedWenbi() {
        // Copies the chosen option's amount onto the current article; does nothing if no article
        // is current or that article was unticked.
        InviteFamousTeacherReviewArticleListEntity item = mSelectedArticles.get(mCurrentArticleId);
        if (item != null) {
            item.setWenbiCount(getSelectedWenbiCount());
            mAdapter.notifyDataSetChanged();
            refreshWenbiSummary();
        }
    }

    private int getSelectedWenbiCount() {
        // Needs setupListeners to have run, because mWenbiLayouts is null before that. With no row
        // checked the result is 1. For the custom row, " 7 " gives 7 and "x" gives 1, and any
        // value of 0 or less becomes MIN_WENBI_COUNT.
        int value = MIN_WENBI_COUNT;
        for (int i = 0; i < mWenbiLayouts.length; i++) {
            if (((RadioButton) (mWenbiLayouts[i].getChildAt(0))).isChecked()) {
                if (i == mWenbiLayouts.length - 1) {
                    try {
                        value = Integer.parseInt(mEtInputWenbi.getText().toString().trim());
                    } catch (Exception notUse) {
                        value = 1;
                    }
                } else {
                    value = mWenbiValues[i];
                }
            }
        }
        return value > 0 ? value : MIN_WENBI_COUNT;
    }

    private void refreshWenbiSummary() {
        // With no wallet yet, this requests one and lets showWallet redraw; otherwise it redraws
        // right away.
        if (mWalletMessage == null) {
            mPresenter.loadWalletMessage();
        } else {
            refreshTotalWenbi();
        }
    }

    /**
     * Called through the event bus for posts with this tag; reloading the wallet recomputes the
     * totals and the recharge link.
     */
    @Subscriber(tag = "充值成功")
    public void updateWenbiAfterRecharge(String msg) {
        mPresenter.loadWalletMessage();
    }

    private boolean hasValidCustomInput() {
        // Accepts only a positive integer exactly as typed, untrimmed, so " 5" fails here even
        // though getSelectedWenbiCount trims it and accepts 5.
        String str = mEtInputWenbi.getText().toString();
        if (!TextUtils.isEmpty(str)) {
            try {
                int value = Integer.parseInt(str);
                return (value > 0);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and strings to this activity after the base setup has run.
        ButterKnife.bind(this);
    }

    /**
     * Both arrays are set in setupListeners and read by getSelectedWenbiCount.
     */
    private LinearLayout[] mWenbiLayouts;
    // amount for each option above; the last entry stands for the custom input
    private int[] mWenbiValues;
}
