/*
 * ActivityScope Dagger component that fills a SendReviewInviteActivity's injected members using
 * WishlistModule and the app-wide AppComponent dependency.
 */
package com.brivator.bican.di2;

import com.jess.arms.di.component.AppComponent;
import com.brivator.bican.di.factory.WishlistModule;
import com.brivator.bican.mvp.ui.activity.mine.SendReviewInviteActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = {WishlistModule.class}, dependencies = {AppComponent.class})
public interface SendReviewInviteComponent {

    void inject(SendReviewInviteActivity activity);

}
