/*
 * Fills the six view fields of a BulletinHolder from its row layout by resource id, and clears
 * them again on unbind. All lookups happen once, in the constructor, on the UI thread. unbind can
 * succeed only once for each binding object.
 */
package com.brivator.bican.mvp.ui.holder.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BulletinHolder_ViewBinding implements Unbinder {
  private BulletinHolder target;

  @UiThread
  public BulletinHolder_ViewBinding(BulletinHolder target, View source) {
    this.target = target;

    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.head_ico, "field 'headerImageView'", CircleImageView.class);
    // read_tip is fetched as a plain View with no type check, so the layout may use any view class
    // for it; the other fields are cast to their declared types.
    target.read_tip = Utils.findRequiredView(source, R.id.read_tip, "field 'read_tip'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BulletinHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the guard above rejects any later unbind call.
    this.target = null;

    target.headerImageView = null;
    target.read_tip = null;
    target.titleTv = null;
    target.contentTv = null;
    target.cardView = null;
    target.imageView = null;
  }
}
