/*
 * Connects a FoundFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields, attaches click listeners that forward to onViewClicked, and
 * loads two sort-label strings from resources. The seven views that get a listener are also kept
 * in this object's own fields, so unbind can detach their listeners after it has nulled the
 * fragment's fields. After the first unbind, target is null, and a second call throws
 * IllegalStateException.
 */
package com.brivator.bican.mvp.ui.fragment.found;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.brivator.bican.R;
import com.youth.banner.Banner;

import framework.widget.MyRefreshLayout;

public class FoundFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  private FoundFragment target;

  /**
   * This field and the six below hold each view that received a click listener. The last two have
   * no matching fragment field, so this object holds their only reference.
   */
  private View searchBgView;

  private View freeWriteView;

  private View jinshiListView;

  private View hotReadView;

  private View pelvoDorView;

  private View famousTeacherView;

  private View tongtiPkView;

  @UiThread
  public FoundFragment_ViewBinding(final FoundFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a click listener.
    View view;
    target.rvFoundList = Utils.findRequiredViewAsType(source, R.id.rv_found_list, "field 'rvFoundList'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Looked up once as a plain View and then cast, so the stored field and the view with the
    // listener are the same instance.
    view = Utils.findRequiredView(source, R.id.ll_search_bg, "field 'llSearchBg' and method 'onViewClicked'");
    target.llSearchBg = Utils.castView(view, R.id.ll_search_bg, "field 'llSearchBg'", LinearLayout.class);
    searchBgView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onViewClicked, so the view passed in is the only thing
        // that tells the clicks apart.
        target.onViewClicked(p0);
      }
    });
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_free_write, "field 'mTvFreeWrite' and method 'onViewClicked'");
    target.mTvFreeWrite = Utils.castView(view, R.id.tv_free_write, "field 'mTvFreeWrite'", LinearLayout.class);
    freeWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinshi_list, "field 'mTvJinshiList' and method 'onViewClicked'");
    target.mTvJinshiList = Utils.castView(view, R.id.tv_jinshi_list, "field 'mTvJinshiList'", LinearLayout.class);
    jinshiListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_read, "field 'mTvHotRead' and method 'onViewClicked'");
    target.mTvHotRead = Utils.castView(view, R.id.tv_hot_read, "field 'mTvHotRead'", LinearLayout.class);
    hotReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MyRefreshLayout.class);
    target.mNestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'mNestedScrollview'", NestedScrollView.class);
    target.mLayoutNone = Utils.findRequiredViewAsType(source, R.id.layout_none, "field 'mLayoutNone'", LinearLayout.class);
    target.mMarqueeNotice = Utils.findRequiredViewAsType(source, R.id.marquee_notice, "field 'mMarqueeNotice'", SimpleMarqueeView.class);
    target.mIvLaba = Utils.findRequiredViewAsType(source, R.id.iv_laba, "field 'mIvLaba'", ImageView.class);
    target.mLlNoticeContainer = Utils.findRequiredViewAsType(source, R.id.ll_notice_container, "field 'mLlNoticeContainer'", LinearLayout.class);
    // Stored as a plain View with no cast, because no narrower type is asked for.
    target.pelvoDorLeftDivider = Utils.findRequiredView(source, R.id.view_pelvodor_left_divider, "field 'pelvoDorLeftDivider'");
    view = Utils.findRequiredView(source, R.id.ll_pelvodor_container, "field 'pelvoDorBtn' and method 'onViewClicked'");
    target.pelvoDorBtn = Utils.castView(view, R.id.ll_pelvodor_container, "field 'pelvoDorBtn'", LinearLayout.class);
    pelvoDorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here; the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_famous_teacher, "method 'onViewClicked'");
    famousTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tongti_pk, "method 'onViewClicked'");
    tongtiPkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The strings come from the source view's context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // This overwrites TIME and HOT on every binding, replacing any value the fragment held before.
    target.TIME = res.getString(R.string.time_sort);
    target.HOT = res.getString(R.string.hot_sort);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundFragment target = this.target;
    // target was cleared by the first unbind, so reaching this line with null means unbind ran
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the fragment's references to the view hierarchy; fragment code that
    // reads them after unbind gets null.
    target.rvFoundList = null;
    target.tvSearch = null;
    target.llSearchBg = null;
    target.vpBanner = null;
    target.mTvFreeWrite = null;
    target.mTvJinshiList = null;
    target.mTvHotRead = null;
    target.mTvSort = null;
    target.mRefreshLayout = null;
    target.mNestedScrollview = null;
    target.mLayoutNone = null;
    target.mMarqueeNotice = null;
    target.mIvLaba = null;
    target.mLlNoticeContainer = null;
    target.pelvoDorLeftDivider = null;
    target.pelvoDorBtn = null;

    // The saved views are still reachable here even though the fragment's fields are already null,
    // so their listeners can be removed.
    searchBgView.setOnClickListener(null);
    searchBgView = null;
    freeWriteView.setOnClickListener(null);
    freeWriteView = null;
    jinshiListView.setOnClickListener(null);
    jinshiListView = null;
    hotReadView.setOnClickListener(null);
    hotReadView = null;
    pelvoDorView.setOnClickListener(null);
    pelvoDorView = null;
    famousTeacherView.setOnClickListener(null);
    famousTeacherView = null;
    tongtiPkView.setOnClickListener(null);
    tongtiPkView = null;
  }
}
