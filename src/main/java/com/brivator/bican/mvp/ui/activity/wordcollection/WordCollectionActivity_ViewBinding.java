/*
 * Butter Knife binding for the word-collection screen: it finds the indicator and pager views in
 * the activity's window and loads the tab-title array from resources. unbind clears the two view
 * fields and may run only once.
 */
package com.brivator.bican.mvp.ui.activity.wordcollection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WordCollectionActivity_ViewBinding implements Unbinder {
  private WordCollectionActivity target;

  @UiThread
  public WordCollectionActivity_ViewBinding(WordCollectionActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordCollectionActivity_ViewBinding(WordCollectionActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type, so a layout
    // change shows up at bind time.
    target.mWordIndicatorView = Utils.findRequiredViewAsType(source, R.id.word_indicator_view, "field 'mWordIndicatorView'", MagicIndicator.class);
    target.mWordViewPager = Utils.findRequiredViewAsType(source, R.id.word_viewPager, "field 'mWordViewPager'", ViewPager.class);
    // Titles come from resources and not from a view, which is why unbind leaves them set.
    target.titles = source.getContext().getResources().getStringArray(R.array.word_collection_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordCollectionActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWordIndicatorView = null;
    target.mWordViewPager = null;
  }
}
