package com.brivator.bican.mvp.ui.holder.message;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.message.BulletinEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.tools.TextDateUtils;

public class BulletinHolder extends BaseHolder<BulletinEntity> {
    @BindView(R.id.head_ico)
    CircleImageView headerImageView;
    @BindView(R.id.read_tip)
    View read_tip;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.image_view)
    ImageView imageView;


    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public BulletinHolder(View itemView) {
        super(itemView);
        // The application context must be an instance of e, otherwise this cast throws
        // ClassCastException when the holder is created.
        this.appComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.imageLoader = this.appComponent.imageLoader();
    }

    @Override
    public void setData(BulletinEntity data, int position) {
        titleTv.setText(data.getTitle());
        contentTv.setText(data.getSummary());
        // No avatar request is made when the avatar string is blank; the placeholder is shown instead.
        if (!TextDateUtils.isBlank(data.getAvatar())) {

            imageLoader.loadImage(headerImageView.getContext(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                            .url(data.getAvatar())
                            .placeholder(R.mipmap.head_default_man)
                            .imageView(headerImageView)
                            .build());

        } else {
            headerImageView.setImageResource(R.mipmap.head_default_man);
        }
        // Visibility is set in both branches because holders are reused across items. Without a
        // picture, the card is removed from the layout.
        if (!TextDateUtils.isBlank(data.getPicture())) {
            cardView.setVisibility(View.VISIBLE);
            imageLoader.loadImage(imageView.getContext(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                            .url(data.getPicture())
                            .placeholder(R.mipmap.head_default_man)
                            .imageView(imageView)
                            .build());

        } else {

            cardView.setVisibility(View.GONE);
        }


        // INVISIBLE rather than GONE keeps the unread marker's space reserved, so the row does not
        // shift once the item is read.
        read_tip.setVisibility(data.hasRead() ? View.INVISIBLE : View.VISIBLE);
    }

}
