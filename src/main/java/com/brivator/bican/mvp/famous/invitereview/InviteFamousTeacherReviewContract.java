/*
 * Declares the invite-review contract. The model requests a page of articles from a parameter map,
 * the user's wallet message, and a review result for an apply set id and a user id. The view is a
 * BaseListView with callbacks for errors, the article list, the wallet and the review result.
 * Model is an empty alias of InviteFamousTeacherReviewContractModel.
 */
package com.brivator.bican.mvp.famous.invitereview;

import android.util.SparseArray;

import com.jess.arms.mvp.IModel;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.BasePage;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewArticleListEntity;
import com.brivator.bican.mvp.model.entity.famous.InviteFamousTeacherReviewResultEntity;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;

import framework.base.BaseListView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 约请评审mvp
 */
public interface InviteFamousTeacherReviewContract {
    interface Model extends InviteFamousTeacherReviewContractModel {}

    interface InviteFamousTeacherReviewContractView extends BaseListView {
        void showError(String errorMessage);

        void showArticleList(List<InviteFamousTeacherReviewArticleListEntity> data, boolean isLoadMore);

        void showWallet(WalletMessage walletMessage, boolean hasMoreData, String message);

        /**
         * Receives the review result together with a SparseArray of article entries keyed by int,
         * so the view gets those entries in the same call as the result.
         */
        void showReviewResult(InviteFamousTeacherReviewResultEntity invitedReviewResultEntity, SparseArray<InviteFamousTeacherReviewArticleListEntity> listEntitySparseArray);
    }

    interface InviteFamousTeacherReviewContractModel extends IModel {
        Observable<BaseJson<BasePage<InviteFamousTeacherReviewArticleListEntity>>> requestArticleList(HashMap<String, String> params);

        Observable<BaseJson<WalletMessage>> requestWalletMessage();

        Observable<BaseJson<InviteFamousTeacherReviewResultEntity>> requestReviewResult(String applySetId, String userId);
    }
}
