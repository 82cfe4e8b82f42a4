/*
 * Renders the review-summary row of a composition detail list, for CompositionConclusion items
 * only. convert passes the four scores to the TableView and then shows either plain level texts or
 * label chips taken from the table's type entities. It also shows the optional suggestion, and the
 * rating area appears only for the article's author. Taps can open the marking screen or the
 * reviewer's profile.
 */
package com.brivator.bican.mvp.ui.adapter.composition;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.review.TableViewLableChildEntity;
import com.brivator.bican.mvp.model.entity.review.TableViewLableTypeEntity;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionConclusion;

import framework.widget.table_view.TableView;

import java.util.ArrayList;

public class CompositionConclusionDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<BaseListEntity> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_composition_detail_conclusion;
    }

    /**
     * 是否是该类型布局的判断
     */
    @Override
    public boolean isForViewType(BaseListEntity item, int position) {
        return item instanceof CompositionConclusion;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, BaseListEntity data, final int position) {
        TextView tvConclusionUser = holder.getView(R.id.tv_conclusion_user);
        TableView tv = holder.getView(R.id.tb_table);

        LabelsView lvContentLables = holder.getView(R.id.lb_content_lables);
        LabelsView lvExpressLables = holder.getView(R.id.lb_express_lables);
        LabelsView lvDevelopLables = holder.getView(R.id.lb_develop_lables);

        TextView tvContentText = holder.getView(R.id.tv_content_text);
        TextView tvExpressText = holder.getView(R.id.tv_express_text);
        TextView tvDevelopText = holder.getView(R.id.tv_develop_text);


        TextView tvSuggestion = holder.getView(R.id.et_suggestion_input);
        LinearLayout llSugestionContainer = holder.getView(R.id.ll_suggestion_container);

        TextView tvGradeTip =  holder.getView(R.id.tv_grade_tip);
        TextView tvDoGrade = holder.getView(R.id.tv_do_grade);
        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        LinearLayout llRatingContainer = holder.getView(R.id.ll_rating_container);
        final CompositionConclusion conclusion = (CompositionConclusion) data;
        Context context = holder.getConvertView().getContext();
        // Teachers are labelled with nickname and first name; other reviewers get only their
        // nickname.
        tvConclusionUser.setText(conclusion.isTeacher()?
                context.getResources().getString(R.string.teacher_conclusion_label, conclusion.getNickname(),conclusion.getFirstname()):
                context.getResources().getString(R.string.other_conclusion_label1,conclusion.getNickname()));

        int basicContentScore = conclusion.getBasicContentScore();
        int basicExpressScore = conclusion.getBasicExpressScore();
        int develomentScore = conclusion.getDevelomentScore();
        int articleFraction = conclusion.getArticleFraction();
        // The score order is content, express, development, then article fraction. The label
        // branch below reads the TableView's type entities right after this call, so setScores
        // must come first.
        tv.setScores(new int[]{basicContentScore,basicExpressScore,develomentScore,articleFraction});
        // A negative article fraction switches to plain level texts; zero or more shows label
        // chips built from the table.
        if(articleFraction < 0){
            lvContentLables.setVisibility(View.GONE);
            lvExpressLables.setVisibility(View.GONE);
            lvDevelopLables.setVisibility(View.GONE);
            tvContentText.setVisibility(View.VISIBLE);
            tvExpressText.setVisibility(View.VISIBLE);
            tvDevelopText.setVisibility(View.VISIBLE);
            tvContentText.setText(conclusion.getShowBaseLevel());
            String expressLevel = conclusion.getExpressLevel();
            // An empty or null express level falls back to the fixed "已评阅" text.
            tvExpressText.setText(TextUtils.isEmpty(expressLevel)?"已评阅":expressLevel);
            tvDevelopText.setText(conclusion.getShowDevelopmentLevel());
        }else{
            lvContentLables.setVisibility(View.VISIBLE);
            lvExpressLables.setVisibility(View.VISIBLE);
            lvDevelopLables.setVisibility(View.VISIBLE);
            tvContentText.setVisibility(View.GONE);
            tvExpressText.setVisibility(View.GONE);
            tvDevelopText.setVisibility(View.GONE);
            // Indexes 0, 1 and 2 match content, express and development. The array must hold at
            // least three entries.
            TableViewLableTypeEntity[] tableViewLableTypeEntities = tv.getTypeEntities();
            TableViewLableTypeEntity tableViewLableTypeEntityContent = tableViewLableTypeEntities[0];
            TableViewLableTypeEntity tableViewLableTypeEntityExpress = tableViewLableTypeEntities[1];
            TableViewLableTypeEntity tableViewLableTypeEntityDevelop = tableViewLableTypeEntities[2];
            ArrayList<String> contentLabels = new ArrayList<>();
            // A chip view is only updated when its type entity and its label list are both
            // non-null; the description of each child becomes one chip.
            if (tableViewLableTypeEntityContent!=null && tableViewLableTypeEntityContent.getLables()!= null){
                for (TableViewLableChildEntity e:tableViewLableTypeEntityContent.getLables()){
                    contentLabels.add(e.getDescription());
                }
                lvContentLables.setLabels(contentLabels);
            }

            ArrayList<String> expressLabels = new ArrayList<>();
            if (tableViewLableTypeEntityExpress!=null && tableViewLableTypeEntityExpress.getLables()!= null){
                for (TableViewLableChildEntity e:tableViewLableTypeEntityExpress.getLables()){
                    expressLabels.add(e.getDescription());
                }
                lvExpressLables.setLabels(expressLabels);
            }

            ArrayList<String> developLabels = new ArrayList<>();
            if (tableViewLableTypeEntityDevelop!=null && tableViewLableTypeEntityDevelop.getLables()!= null){
                for (TableViewLableChildEntity e:tableViewLableTypeEntityDevelop.getLables()){
                    developLabels.add(e.getDescription());
                }
                lvDevelopLables.setLabels(developLabels);
            }

        }



        String proposal = conclusion.getProposal();
        // The suggestion block is hidden for a null or empty proposal.
        if (TextUtils.isEmpty(proposal)){
            llSugestionContainer.setVisibility(View.GONE);
        }else{
            llSugestionContainer.setVisibility(View.VISIBLE);
            tvSuggestion.setText(proposal);
        }

        // Only the article's author sees the rating area. Everyone else also has the grade tip
        // hidden.
        if(!UserSession.isCurrentUser(conclusion.getArticleUserId())){
            llRatingContainer.setVisibility(View.GONE);
            tvGradeTip.setVisibility(View.GONE);
        }else{
            llRatingContainer.setVisibility(View.VISIBLE);
            tvDoGrade.setText(conclusion.isTeacher()
                    ?context.getResources().getString(R.string.do_grade_to_reviewer, conclusion.getFirstname()+"老师")
                    :context.getResources().getString(R.string.do_grade_to_reviewer, conclusion.getNickname()));
            // The cast requires a LayerDrawable progress drawable. Its third layer, the filled
            // stars, is tinted main_yello with SRC_ATOP.
            LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.main_yello), PorterDuff.Mode.SRC_ATOP);
            ratingBar.setRating(conclusion.getReviewFraction());
            // A review fraction of zero or less means no rating yet, so the tip asks for one.
            if (conclusion.getReviewFraction()<=0){
                tvGradeTip.setVisibility(View.VISIBLE);
            }else{
                tvGradeTip.setVisibility(View.GONE);
            }

            // The fraction is read again when tapped. A value of 0 opens the marking screen with
            // the review id, levels, nickname, article fraction and title; a value of 3 makes the
            // tap do nothing.
            llRatingContainer.setOnClickListener(v -> {
                if (conclusion.getReviewFraction()<=0)
                    AppRouter.openMarkForReview(conclusion.getId(),conclusion.getShowBaseLevel(),conclusion.getShowDevelopmentLevel(),conclusion.getNickname(),conclusion.getArticleFraction(),conclusion.getArticleTitle());
            });
        }

        tvConclusionUser.setOnClickListener(v -> {
            // The profile opened is the commentMemberId, passed as a string.
            AppRouter.openViewUserInfo(conclusion.getCommentMemberId()+"");

        });

    }

}
