/*
 * First flatMap step of the reward submission. It ignores the emitted value and returns an
 * observable of the parameter map that the model builds from the article id and invited reports
 * captured by create. Because it runs inside the chain, the map is built on the scheduler the
 * chain subscribes on.
 */
package com.brivator.bican.mvp.model.gift;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class InviteGiftFunction implements Function {

    private final InviteGiftModel model;

    private final int articleId;
    private final List invitedReports;

    private InviteGiftFunction(InviteGiftModel model, int articleId, List invitedReports) {
        this.model = model;
        this.articleId = articleId;
        this.invitedReports = invitedReports;
    }

    public static Function create(InviteGiftModel model, int articleId, List invitedReports) {
        return new InviteGiftFunction(model, articleId, invitedReports);
    }

    @Override
    public Object apply(Object object) throws Exception {
        return Observable.just(model.buildRewardParams(articleId, invitedReports));
    }
}
