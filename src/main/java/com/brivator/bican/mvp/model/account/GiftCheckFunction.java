/*
 * Sets one fixed checked flag on every gift in a list and emits that same list as an Observable,
 * so it can serve as an RxJava flatMap step.
 */
package com.brivator.bican.mvp.model.account;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.brivator.bican.mvp.model.entity.gift.Gift;

import java.util.List;

final class GiftCheckFunction implements Function {
    private final boolean checked;

    private GiftCheckFunction(boolean checked) {
        this.checked = checked;
    }

    public static Function of(boolean checked) {
        return new GiftCheckFunction(checked);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // This is an unchecked cast: a non-List argument throws ClassCastException. The gifts are
        // changed in place, so the caller's objects keep the new flag.
        List<Gift> gifts = (List<Gift>) obj;
        for (Gift gift : gifts) {
            gift.setChecked(checked);
        }
        return Observable.just(gifts);
    }
}
