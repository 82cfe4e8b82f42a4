/*
 * Binds each album entity's product title into a list row, and on a row tap shows a confirm dialog
 * offering to open the album's path in a browser. When the entity has an access key, the dialog
 * text includes the key and the confirm button label changes; confirming copies the key to the
 * clipboard before opening the URL.
 */
package com.pelvodor.fumin.mvp.ui.adapter.album;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvodor.fumin.mvp.entity.album.PelvoDorAlbumListEntity;
import com.jess.arms.utils.DeviceUtils;
import com.brivator.bican.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import framework.dialog.CommonDialogs;
import framework.tools.BrowserUtils;

import java.util.List;

public class AlbumListAdapter extends CommonAdapter<PelvoDorAlbumListEntity> {

    public AlbumListAdapter(Context context, List<PelvoDorAlbumListEntity> datas) {
        super(context, R.layout.item_pelvodor_album_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final PelvoDorAlbumListEntity entity, int position) {
        TextView tv = holder.getView(R.id.tv_album_name);
        // Concatenating with "" turns a null title into the text "null" instead of passing null to
        // setText.
        tv.setText("" + entity.getProductTitle());

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开百度网盘链接
                final String accessKey = entity.getAccessKey() == null ? "" : entity.getAccessKey();

                String content;
                String sure;

                // Picks the dialog text and button label by key presence: empty key gives a plain
                // prompt, a key gives a prompt ending in the key.
                if (TextUtils.isEmpty(accessKey)) {
                    content = "是否去百度云网盘,查看相册";
                    sure = "查看";
                } else {
                    content = "是否去百度云网盘,查看相册 密钥：" + accessKey;
                    sure = "复制并查看";
                }

                CommonDialogs.showTipDialog(mContext, content, sure, new CommonDialogs.ConfirmClickListener() {
                    @Override
                    public void onConfirmClicked(View v) {
                        // Runs in both cases, so with no key an empty string is copied before the
                        // URL opens.
                        DeviceUtils.copyTextToBoard(mContext, accessKey);

                        // A null album path becomes the string "null" here rather than a null
                        // argument.
                        BrowserUtils.openUrl(mContext, entity.getAlbumPath() + "");
                    }
                });
            }
        });
    }
}
