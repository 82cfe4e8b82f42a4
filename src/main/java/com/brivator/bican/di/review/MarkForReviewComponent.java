package com.brivator.bican.di.review;

import com.brivator.bican.injection.DetailModule;
import com.brivator.bican.mvp.ui.activity.review.MarkForReviewActivity;

import dagger.Component;

@com.jess.arms.a.c.a_2
@Component(
    modules = {DetailModule.class},
    dependencies = {com.jess.arms.a.a.a_2.class})
public interface MarkForReviewComponent {
  // Fills the activity's injected fields. The builder requires DetailModule and an a_2 instance.
  void inject(MarkForReviewActivity activity);
}
