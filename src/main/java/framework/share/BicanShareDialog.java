/*
 * Shows a bottom-anchored dialog with a four-column grid of share targets built from a
 * ShareEntity, and carries out the target the user taps. Each cell's click goes through
 * ShareClickListener back into shareItem. shareItem either copies the entity's link to the
 * clipboard, or configures a ShareAction for one platform with web or image/text media, sends it
 * with ShareResultListener as its callback, and dismisses. mItems is the one list the adapter
 * reads, so buildItems refills it in place. setupRecyclerView runs inside the constructor, so
 * mRvList must already be bound when super(context) returns.
 */
package framework.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.share.ShareEntity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.dialog.BaseDialog;
import framework.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BicanShareDialog extends BaseDialog {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Action types stored on each ShareItem and switched on in shareItem; they only need to be
     * distinct from each other.
     */
    private static final int ITEM_COPY_LINK = 0;
    private static final int ITEM_QQ = 1;
    private static final int ITEM_QZONE = 2;
    private static final int ITEM_WECHAT = 3;
    private static final int ITEM_WECHAT_CIRCLE = 4;
    private static final int ITEM_WEIBO = 5;

    public static final int COPY_LINK_TYPE = 0;
    public static final int REQUEST_CODE = 100;

    /**
     * Backing list handed to the adapter once; buildItems clears and refills this same instance so
     * the adapter keeps seeing it.
     */
    List<ShareItem> mItems = new ArrayList<>();
    ShareEntity mShareEntity;
    ShareResultListener mShareListener;
    private com.zhy.adapter.recyclerview.CommonAdapter<ShareItem> mAdapter;

    /**
     * shareEntity may be null: buildItems then adds nothing, the grid stays empty, and shareItem
     * would show the failure toast.
     */
    public BicanShareDialog(Context context,ShareEntity shareEntity) {
        super(context);
        mShareEntity = shareEntity;
        // One listener, bound to this dialog's context, serves as the callback for every share
        // started from this dialog.
        mShareListener = new ShareResultListener(context);
        setupRecyclerView();
    }

    /**
     * Passing null keeps the previous items on screen (buildItems skips), but mShareEntity becomes
     * null, so a later tap shows the failure toast instead of sharing.
     */
    public void updateShareEntity(ShareEntity shareEntity){
        mShareEntity = shareEntity;
        buildItems(mItems);
        // Setting the adapter again makes the RecyclerView bind every cell afresh with the rebuilt
        // items.
        mRvList.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bican_share;
    }

    @Override
    protected void configureWindow(View contentView) {
        dialog.bindView(contentView)
                .gravity(Gravity.BOTTOM)
                .animStyle(R.style.dialog_anim)
                .cancelable(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    @Override
    protected void setTitle(String title) {

    }

    private void setupRecyclerView(){
        // Four cells per row: with a link the six items fill rows of 4 and 2, without one the five
        // items fill rows of 4 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(context,4);
        mRvList.setLayoutManager(layoutManager);

        buildItems(mItems);

        mAdapter = new com.zhy.adapter.recyclerview.CommonAdapter<ShareItem>(context,R.layout.item_share_dialog,mItems) {
            @Override
            protected void convert(ViewHolder holder, ShareItem item, int position) {
                ImageView imgIcon = holder.getView(R.id.iv_share_img);
                TextView tvTitle = holder.getView(R.id.iv_share_name);
                imgIcon.setImageResource(item.iconRes);
                tvTitle.setText(item.title);
                // A new listener is attached on each bind, so a recycled cell always carries the
                // item it currently shows.
                holder.getConvertView().setOnClickListener(ShareClickListener.create(BicanShareDialog.this, item));
            }
        };
        mRvList.setAdapter(mAdapter);
    }

    private void buildItems(List<ShareItem> items) {
        if(mShareEntity != null){
            items.clear();
            // The copy-link cell appears only when the extra string is non-empty; the same string
            // becomes the web URL in shareItem.
            if(!TextUtils.isEmpty(mShareEntity.getExtraString())){
                items.add(new ShareItem("复制链接",R.drawable.umeng_socialize_copyurl,ITEM_COPY_LINK));
            }
            items.add(new ShareItem("QQ",R.drawable.umeng_socialize_qq,ITEM_QQ));
            items.add(new ShareItem("QQ空间",R.drawable.umeng_socialize_qzone,ITEM_QZONE));
            items.add(new ShareItem("微信",R.drawable.umeng_socialize_wechat,ITEM_WECHAT));
            items.add(new ShareItem("朋友圈",R.drawable.umeng_socialize_wxcircle,ITEM_WECHAT_CIRCLE));
            items.add(new ShareItem("新浪微博",R.drawable.umeng_socialize_sina,ITEM_WEIBO));
            // the adapter does not exist yet on the first call from setupRecyclerView
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    final void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("bican_share_url", text));
    }


    final void showToast(String text){
        ToastUtils.showBottomToast(context,text,0);
    }

    final void shareItem(ShareItem item,View v){
        if(mShareEntity == null){
            showToast("分享失败");
            return;
        }

        // The cast requires the dialog to have been built with an Activity context; any other
        // context throws ClassCastException here.
        ShareAction shareAction = new ShareAction((Activity) context);
        switch (item.actionType){
            // Copy-link never reaches the shared dismiss at the end, so it dismisses on its own
            // and returns.
            case ITEM_COPY_LINK:
                copyToClipboard(context,mShareEntity.getExtraString());
                showToast("链接复制成功");
                dismiss(); //此处不再往下走,所以提前dismiss
                return;
            case ITEM_QQ:
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                break;
            case ITEM_QZONE:
                shareAction.setPlatform(SHARE_MEDIA.QZONE);
                break;
            case ITEM_WECHAT:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case ITEM_WECHAT_CIRCLE:
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case ITEM_WEIBO:
                shareAction.setPlatform(SHARE_MEDIA.SINA);
                break;
            default:
                break;

        }


        // A non-empty extra string is shared as a web card: the URL plus title, thumbnail and
        // description.
        if(!TextUtils.isEmpty(mShareEntity.getExtraString())){
            UMWeb umWeb = new UMWeb(mShareEntity.getExtraString());
            umWeb.setTitle(mShareEntity.getTitle());

            // Thumbnail priority is image URL, then a positive resource id, then the launcher
            // icon; e.g. an empty URL with resource 0 falls through to the launcher icon.
            if(!TextUtils.isEmpty(mShareEntity.getImgUrl())){
                umWeb.setThumb(new UMImage(context,mShareEntity.getImgUrl()));
            }else if(mShareEntity.getImgResoure() > 0){
                umWeb.setThumb(new UMImage(context,mShareEntity.getImgResoure()));
            }else if(mShareEntity.getImgResoure() <= 0){
                umWeb.setThumb(new UMImage(context, R.mipmap.ic_launcher));
            }

            umWeb.setDescription(mShareEntity.getContent());
            shareAction.withMedia(umWeb);
        }else{//不带网址则发送UMimage
            // Without a link, subject and text are added only when non-empty, so blank fields are
            // not sent.
            if(!TextUtils.isEmpty(mShareEntity.getTitle())){
                shareAction.withSubject(mShareEntity.getTitle());
            }

            if(!TextUtils.isEmpty(mShareEntity.getContent())){
                shareAction.withText(mShareEntity.getContent());
            }

            if(mShareEntity.getImgResoure() > 0){
                UMImage umImage = new UMImage(context,mShareEntity.getImgResoure());
                shareAction.withMedia(umImage);
            }

            // When both a resource and a URL are present, the URL image is passed to withMedia
            // after the resource image.
            if(!TextUtils.isEmpty(mShareEntity.getImgUrl())){
                UMImage umImage = new UMImage(context,mShareEntity.getImgUrl());
                shareAction.withMedia(umImage);
            }
        }

        // The outcome arrives later on mShareListener, which reports it as a toast.
        shareAction.setCallback(mShareListener).share();

        // The dialog closes as soon as the share is handed off, before any result callback.
        dismiss();
    }

    class ShareItem {
        int iconRes;
        String title;
        String extra;
        /**
         * An item built with the two-argument constructor keeps actionType 0, which equals
         * ITEM_COPY_LINK, so tapping it acts as copy-link.
         */
        int actionType;

        public ShareItem(String title, int iconRes) {
            this.title = title;
            this.iconRes = iconRes;
        }

        public ShareItem(String title, int iconRes,int actionType) {
            this.title = title;
            this.iconRes = iconRes;
            this.actionType = actionType;
        }

        public ShareItem(String title, int iconRes, String extra,int actionType) {
            this.title = title;
            this.iconRes = iconRes;
            this.extra = extra;
            this.actionType = actionType;
        }
    }
}
