/*
 * Second flatMap step of the reward submission. It casts its input to the string map built by the
 * previous step and returns the model's submit observable. The cast is unchecked, so any other
 * input fails with ClassCastException here.
 */
package com.brivator.bican.mvp.model.gift;

import io.reactivex.functions.Function;

import java.util.Map;

final class InviteParamsFunction implements Function {
    private final InviteGiftModel model;

    private InviteParamsFunction(InviteGiftModel model) {
        this.model = model;
    }

    public static Function create(InviteGiftModel model) {
        return new InviteParamsFunction(model);
    }

    @Override
    public Object apply(Object object) throws Exception {
        return model.submitRewardParams((Map<String, String>) object);
    }
}
