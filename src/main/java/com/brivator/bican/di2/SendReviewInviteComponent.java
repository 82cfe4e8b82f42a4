package com.brivator.bican.di2;

import com.jess.arms.a.a.a_2;
import com.brivator.bican.di.factory.WishlistModule;
import com.brivator.bican.mvp.ui.activity.mine.SendReviewInviteActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(modules = {WishlistModule.class}, dependencies = {a_2.class})
public interface SendReviewInviteComponent {

    // Sets SendReviewInviteActivity's injected fields; call it before any of them is read.
    void inject(SendReviewInviteActivity activity);

}
