/*
 * Declares the invited reward contract. The model calls the server for the wallet message and the
 * reward submit. It also returns results synchronously, turning a list of InvitedReport into
 * selected gifts or into a string parameter map for a user id. The view shows the submit flag and
 * a double balance.
 */
package com.brivator.bican.mvp.reward;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.gift.SelectedGiftInfo;
import com.brivator.bican.mvp.model.entity.mine.WalletMessage;
import com.brivator.bican.mvp.model.entity.review.InvitedReport;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface InvitedRewardContract {
    interface InvitedRewardContractView extends IView {
        void showSubmitState(boolean success);

        void showBalance(double balance);
    }

    interface InvitedRewardContractModel extends IModel {
        Observable<BaseJson<WalletMessage>> requestWalletMessage();
        List<SelectedGiftInfo> selectGifts(List<InvitedReport> reports);
        Map<String, String> buildRewardParams(int uid, List<InvitedReport> reports);
        Observable<BaseJson> requestRewardSubmit(int uid, List<InvitedReport> reports);
    }
}
