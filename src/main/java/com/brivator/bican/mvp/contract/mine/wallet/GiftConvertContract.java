package com.brivator.bican.mvp.contract.mine.wallet;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.BaseJson;
import com.brivator.bican.mvp.model.entity.gift.ConvertGiftBean;
import com.brivator.bican.mvp.model.entity.gift.Gift;
import com.brivator.bican.mvp.ui.adapter.p.ConvertCoinAdapter;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * @Description:兑换蔷薇币Contract
 *
 * 1、在 Contract 接口中统一管理
 * 2、View 和 Model 需要实现的方法都在这里定义
 * 3、Presenter 仅仅作为 View 接口调用， 所以不需要定义方法
 * <p>
 * ================================================
 */
public interface GiftConvertContract {
    interface GiftConvertView extends IView {

        void showGiftCount(int giftCount);

        void setGiftAdapter(ConvertCoinAdapter adapter);

        void showConvertLoading(boolean show);

        void showConvertResult(int coins);

        /** Whether every gift is selected: the select-all box follows it (showConvertLoading). */
        default void showGiftCount(boolean allSelected) {
            showConvertLoading(allSelected);
        }

        /** After a conversion the screen closes; the wallet reloads on "converSuccess". */
        default void showConvertSuccess() {
            killMyself();
        }
    }

    interface GiftConvertModel extends IModel {

        Observable<List<Gift>> getGiftList(List<Gift> giftList, boolean update);

        boolean canConvertGifts(List<Gift> giftList);

        int countGifts(List<Gift> giftList);

        /**
         * This is asynchronous, unlike canConvertGifts and countGifts, which return directly.
         */
        Observable<List<ConvertGiftBean>> getConvertibleGifts(List<Gift> giftList);

        /**
         * The signature lets coinsCount and convertibleGifts disagree, so callers must pass values
         * describing the same conversion.
         */
        Observable<BaseJson> convertGifts(int coinsCount, List<ConvertGiftBean> convertibleGifts);
    }
}
