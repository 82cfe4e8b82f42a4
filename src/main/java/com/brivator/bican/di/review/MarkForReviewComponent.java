package com.brivator.bican.di.review;

import com.brivator.bican.injection.DetailModule;
import com.brivator.bican.mvp.ui.activity.review.MarkForReviewActivity;

import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(
    modules = {DetailModule.class},
    dependencies = {com.jess.arms.di.component.AppComponent.class})
public interface MarkForReviewComponent {
  // Fills the activity's injected fields. The builder requires DetailModule and an AppComponent
  // instance.
  void inject(MarkForReviewActivity activity);
}
