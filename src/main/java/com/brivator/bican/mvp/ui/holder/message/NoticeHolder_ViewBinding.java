/*
 * Attaches the seven view fields of a NoticeHolder to its row layout and releases them on unbind.
 * Every lookup runs once in the constructor on the UI thread, so a layout missing any of these ids
 * fails when the binding is built rather than inside setData.
 */
package com.brivator.bican.mvp.ui.holder.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivator.bican.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoticeHolder_ViewBinding implements Unbinder {
  private NoticeHolder target;

  @UiThread
  public NoticeHolder_ViewBinding(NoticeHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", CircleImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // read_tip and lookDetailBt are fetched as plain Views without a type check. The other five
    // are cast to their field types, and a missing id or wrong class throws an exception that
    // names the quoted field.
    target.read_tip = Utils.findRequiredView(source, R.id.read_tip, "field 'read_tip'");
    target.lookDetailBt = Utils.findRequiredView(source, R.id.look_detail_bt, "field 'lookDetailBt'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the guard above. The fields below are
    // then cleared so the holder stops referencing the old row's views.
    this.target = null;

    target.imageView = null;
    target.nickNameTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.titleTv = null;
    target.read_tip = null;
    target.lookDetailBt = null;
  }
}
