/*
 * ButterKnife binding for the column detail activity. The constructor looks up each required view
 * by id in the source view, stores it in the activity's fields, wires the write button's click to
 * toWrite, and reads margin_11dp into padding. unbind reverses this: it clears the fields and the
 * click listener before the base class clears its own bindings. An instance may be unbound only
 * once.
 */
package com.pelvodor.fumin.mvp.ui.activity.write;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.brivator.bican.R;

import framework.base.BaseListActivity_ViewBinding;

public class PelvoDorArticelColumnDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PelvoDorArticelColumnDetailActivity target;

  private View toWriteView;

  @UiThread
  public PelvoDorArticelColumnDetailActivity_ViewBinding(PelvoDorArticelColumnDetailActivity target) {
    // With no source given, the activity's window decor view is searched, so the content view must
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PelvoDorArticelColumnDetailActivity_ViewBinding(final PelvoDorArticelColumnDetailActivity target,
      View source) {
    // The base list views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    target.mIvProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'mIvProductImage'", ImageView.class);
    target.mTvProductStatus = Utils.findRequiredViewAsType(source, R.id.tv_product_status, "field 'mTvProductStatus'", TextView.class);
    target.mFlImageContainer = Utils.findRequiredViewAsType(source, R.id.fl_image_container, "field 'mFlImageContainer'", CardView.class);
    target.mTvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'mTvProductTitle'", TextView.class);
    target.mTvProductDescribe = Utils.findRequiredViewAsType(source, R.id.tv_product_describe, "field 'mTvProductDescribe'", TextView.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
    // The raw view is kept in toWriteView so that unbind can detach its listener; a missing or
    // wrongly typed view throws with the quoted description.
    View view = Utils.findRequiredView(source, R.id.iv_to_write, "field 'mToWrite' and method 'toWrite'");
    target.mToWrite = Utils.castView(view, R.id.iv_to_write, "field 'mToWrite'", CardView.class);
    toWriteView = view;
    // The debouncing listener drops a click that follows another too closely, so one tap does not
    // run toWrite twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWrite();
      }
    });
    target.item_ll_product_header = Utils.findRequiredViewAsType(source, R.id.item_ll_product_header, "field 'item_ll_product_header'", LinearLayout.class);
    target.mLlLimitContainer = Utils.findRequiredViewAsType(source, R.id.ll_limit_container, "field 'mLlLimitContainer'", LinearLayout.class);
    target.mLablesView = Utils.findRequiredViewAsType(source, R.id.lables_view, "field 'mLablesView'", LabelsView.class);

    Context context = source.getContext();
    // getDimensionPixelSize rounds the dimension to whole pixels, giving at least 1 for a nonzero
    // size.
    target.padding = context.getResources().getDimensionPixelSize(R.dimen.margin_11dp);
  }

  @Override
  public void unbind() {
    PelvoDorArticelColumnDetailActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProductImage = null;
    target.mTvProductStatus = null;
    target.mFlImageContainer = null;
    target.mTvProductTitle = null;
    target.mTvProductDescribe = null;
    target.mTvProductPrice = null;
    target.mToWrite = null;
    target.item_ll_product_header = null;
    target.mLlLimitContainer = null;
    target.mLablesView = null;

    toWriteView.setOnClickListener(null);
    toWriteView = null;

    super.unbind();
  }
}
