/*
 * Turns a gift list into conversion request items. One shared, stateless instance filters the list
 * and emits the result as an Observable, ready for use in flatMap.
 */
package com.brivator.bican.mvp.model.account;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.brivator.bican.mvp.model.entity.gift.ConvertGiftBean;
import com.brivator.bican.mvp.model.entity.gift.Gift;

import java.util.ArrayList;
import java.util.List;

final class GiftConvertFunction implements Function {
    private static final GiftConvertFunction instance = new GiftConvertFunction();

    private GiftConvertFunction() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        List<Gift> gifts = (List<Gift>) o;
        List<ConvertGiftBean> results = new ArrayList<>();
        for (Gift gift : gifts) {
            // Example: a checked gift with count 2 yields one bean with its flower id and 2. A
            // checked gift with count 0 and any unchecked gift are dropped. An empty input emits
            // an empty list.
            if (gift.isChecked() && gift.getCount() > 0) {//选中的数量大于0
                results.add(new ConvertGiftBean(gift.getFlowerId(), gift.getCount()));
            }
        }
        return Observable.just(results);
    }
}
