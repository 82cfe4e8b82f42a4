/*
 * Click listener that pairs one dialog with one share item and passes that pair, plus the clicked
 * view, to the dialog's shareItem on each click.
 */
package framework.share;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
  private final BicanShareDialog mOwner;
  private final BicanShareDialog.ShareItem mItem;

  private ShareClickListener(BicanShareDialog mOwner, BicanShareDialog.ShareItem mItem) {
    this.mOwner = mOwner;
    this.mItem = mItem;
  }

  public static View.OnClickListener create(BicanShareDialog owner, BicanShareDialog.ShareItem item) {
    return new ShareClickListener(owner, item);
  }

  @Override
  public void onClick(View view) {
    mOwner.shareItem(mItem, view);
  }
}
