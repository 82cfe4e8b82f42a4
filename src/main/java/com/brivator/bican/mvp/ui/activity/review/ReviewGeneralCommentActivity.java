/*
 * Shows the general review conclusions of one composition as a scrolling list. The conclusions
 * arrive as a Parcelable list in the launching intent's extras; initData reads them once and
 * either shows the empty layout or attaches a RecyclerView adapter. Each row feeds four scores
 * into a TableView chart, then shows either plain level texts or label chips depending on whether
 * the article score is negative, plus an optional proposal block. Tapping the user label opens the
 * commenter's profile through AppRouter. setupActivityComponent builds the Dagger component that
 * injects the WritingPresenter.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.labels.LabelsView;
import com.jess.arms.base.BaseActivity;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.review.DaggerReviewGeneralCommentComponent;
import com.brivator.bican.injection.LoginModule;
import com.brivator.bican.mvp.composition2.EmptyContract;
import com.brivator.bican.mvp.model.entity.review.TableViewLableChildEntity;
import com.brivator.bican.mvp.model.entity.review.TableViewLableTypeEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionConclusion;
import com.brivator.bican.mvp.presenter5.WritingPresenter;

import framework.toast.ToastUtils;
import framework.widget.table_view.TableView;

import java.util.ArrayList;

/**
 * 批阅作文-查看总评-列表
 */
@Route(path = "/review/ReviewGeneralCommentActivity")
public class ReviewGeneralCommentActivity extends BaseActivity<WritingPresenter> implements EmptyContract.EmptyView {

    /**
     * The launching caller must store the ArrayList of CompositionConclusion under this key;
     * initConclusionList reads it with getParcelableArrayList.
     */
    public static final String ARTICLE_CONCLUSION_LIST_KEY = "article_conclusion_list";

    @BindView(R.id.rv_conclusion_list)
    RecyclerView mRvConclusionList;
    @BindView(R.id.layout_none)
    LinearLayout mLayoutNone;
    /**
     * Holds the same list the adapter renders; it is null or empty when the extra is absent or
     * empty, and then no adapter is created.
     */
    ArrayList<CompositionConclusion> conclusions;
    /**
     * Created only when conclusions is non-empty, so it stays null on the empty path.
     */
    private com.zhy.adapter.recyclerview.CommonAdapter<CompositionConclusion> adapter;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and a LoginModule bound to this activity,
        // then injects the presenter into this activity.
        DaggerReviewGeneralCommentComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout must contain rv_conclusion_list and layout_none, which the ButterKnife
        // binding looks up by id.
        return R.layout.activity_review_general_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initConclusionList();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message as a bottom toast after passing it to com.jess.arms.utils.Preconditions.a.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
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

    private void initConclusionList() {
        // getExtras returns null when the intent carries no extras at all, so this line needs at
        // least one extra on the intent; a missing key alone only yields a null list, which the
        // next check handles.
        conclusions = getIntent().getExtras().getParcelableArrayList(ARTICLE_CONCLUSION_LIST_KEY);
        // Null and empty are treated alike: the empty layout is shown and the method returns
        // before any layout manager or adapter is attached.
        if (conclusions == null || conclusions.isEmpty()) {
            mLayoutNone.setVisibility(View.VISIBLE);
            return;
        } else {
            // Hidden explicitly so the empty layout is gone whatever its default visibility in the
            // XML is.
            mLayoutNone.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvConclusionList.setLayoutManager(layoutManager);
        // The adapter inflates item_review_general_comment for each conclusion and calls convert
        // per position; rows are recycled, so convert sets visibility on both the chip and text
        // views in every branch.
        adapter = new com.zhy.adapter.recyclerview.CommonAdapter<CompositionConclusion>(this, R.layout.item_review_general_comment, conclusions) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final CompositionConclusion conclusion, int position) {

                TextView tvConclusionUser = holder.getView(R.id.tv_conclusion_user);
                TableView tbTable = holder.getView(R.id.tb_table);
                LabelsView lbContentLables = holder.getView(R.id.lb_content_lables);
                LabelsView lbExpressLables = holder.getView(R.id.lb_express_lables);
                LabelsView lbDevelopLables = holder.getView(R.id.lb_develop_lables);
                TextView tvContentText = holder.getView(R.id.tv_content_text);
                TextView tvExpressText = holder.getView(R.id.tv_express_text);
                TextView tvDevelopText = holder.getView(R.id.tv_develop_text);
                TextView etSuggestionInput = holder.getView(R.id.et_suggestion_input);
                LinearLayout llSuggestionContainer = holder.getView(R.id.ll_suggestion_container);
                Context context = holder.getConvertView().getContext();
                //结论用户Label
                int messageId = conclusion.isTeacher() ?
                        R.string.teacher_conclusion_label : R.string.other_conclusion_label1;
                // The chosen format string receives the nickname and first name as its two
                // arguments; teachers get teacher_conclusion_label and everyone else
                // other_conclusion_label1.
                String conclusionUserLabel = context.getResources().getString(messageId,
                        conclusion.getNickname(), conclusion.getFirstname());
                tvConclusionUser.setText(conclusionUserLabel);
                //蜘蛛图
                int basicContentScore = conclusion.getBasicContentScore(); //基础内容得分
                int basicExpressScore = conclusion.getBasicExpressScore(); //基础表达得分
                int developScore = conclusion.getDevelomentScore(); //发展得分
                int articleScore = conclusion.getArticleFraction(); //<0:老版;>=0，新版
                // The array order is content, expression, development, article, and the chart
                // receives all four even when the article score is negative.
                tbTable.setScores(new int[]{basicContentScore, basicExpressScore, developScore, articleScore});

                // A negative article score selects the old layout: the three level strings appear
                // as plain text and the chip views are hidden. For example articleFraction -1
                // shows getBasicLevel, getExpressLevel and getDevelopLevel, while 0 or more takes
                // the chip branch.
                if (articleScore < 0) { //老版
                    lbContentLables.setVisibility(View.GONE);
                    lbExpressLables.setVisibility(View.GONE);
                    lbDevelopLables.setVisibility(View.GONE);
                    tvContentText.setVisibility(View.VISIBLE);
                    tvExpressText.setVisibility(View.VISIBLE);
                    tvDevelopText.setVisibility(View.VISIBLE);
                    tvContentText.setText(conclusion.getBasicLevel());
                    tvExpressText.setText(conclusion.getExpressLevel());
                    tvDevelopText.setText(conclusion.getDevelopLevel());
                } else { //新版
                    lbContentLables.setVisibility(View.VISIBLE);
                    lbExpressLables.setVisibility(View.VISIBLE);
                    lbDevelopLables.setVisibility(View.VISIBLE);
                    tvContentText.setVisibility(View.GONE);
                    tvExpressText.setVisibility(View.GONE);
                    tvDevelopText.setVisibility(View.GONE);
                    // The label groups are read back from the TableView after setScores; entries
                    // 0, 1 and 2 feed the content, expression and development chips, so the array
                    // needs at least three entries.
                    TableViewLableTypeEntity[] typeEntities = tbTable.getTypeEntities();
                    TableViewLableTypeEntity typeEntity1 = typeEntities[0];
                    TableViewLableTypeEntity typeEntity2 = typeEntities[1];
                    TableViewLableTypeEntity typeEntity3 = typeEntities[2];
                    ArrayList<String> list1 = new ArrayList<>();
                    // Each group's child descriptions become chip texts in list order; a null
                    // group or null label list skips setLabels for that view.
                    if (typeEntity1 != null && typeEntity1.getLables() != null) {
                        for (TableViewLableChildEntity childEntity : typeEntity1.getLables()) {
                            list1.add(childEntity.getDescription());
                        }
                        lbContentLables.setLabels(list1);
                    }
                    ArrayList<String> list2 = new ArrayList<>();
                    if (typeEntity2 != null && typeEntity2.getLables() != null) {
                        for (TableViewLableChildEntity childEntity : typeEntity2.getLables()) {
                            list2.add(childEntity.getDescription());
                        }
                        lbExpressLables.setLabels(list2);
                    }
                    ArrayList<String> list3 = new ArrayList<>();
                    if (typeEntity3 != null && typeEntity3.getLables() != null) {
                        for (TableViewLableChildEntity childEntity : typeEntity3.getLables()) {
                            list3.add(childEntity.getDescription());
                        }
                        lbDevelopLables.setLabels(list3);
                    }
                }

                //批语
                String proposal = conclusion.getProposal();
                // TextUtils.isEmpty treats null and "" alike, so the suggestion block is hidden
                // for both and the text is written only when a proposal exists.
                if (TextUtils.isEmpty(proposal)) {
                    llSuggestionContainer.setVisibility(View.GONE);
                } else {
                    llSuggestionContainer.setVisibility(View.VISIBLE);
                    etSuggestionInput.setText(proposal);
                }
                //查看批改者信息
                tvConclusionUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is set anew on every bind so it captures this row's
                        // conclusion; prefixing "" turns the member id into the String the router
                        // takes.
                        AppRouter.openViewUserInfo("" + conclusion.getCommentMemberId());
                    }
                });
            }
        };
        // Set after the layout manager so the list has a layout when items are first bound.
        mRvConclusionList.setAdapter(adapter);
    }

}
