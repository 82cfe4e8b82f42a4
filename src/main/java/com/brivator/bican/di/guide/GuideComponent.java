package com.brivator.bican.di.guide;

import com.brivator.bican.history.di.HistoryModule;
import com.brivator.bican.mvp.ui.activity.guide.GuideActivity;

import dagger.d;

/**
 * This is the single injection entry point for the guide activity.
 */
@com.jess.arms.a.c.a_2
@d(
  a = HistoryModule.class,
  b = com.jess.arms.a.a.a_2.class
)
public interface GuideComponent {
  void inject(GuideActivity activity);
}
