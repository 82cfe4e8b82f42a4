/*
 * Binds one followed-teacher row. Like the student row, it takes the image loader from the
 * application's AppComponent in the constructor and loads the avatar in setData. Here the avatar
 * view is circular, the icon helper is called with true, and the name line joins nickname and
 * teacher name.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.mvp.model.entity.mine.FocusEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.tools.TextDateUtils;

public class FocusTeacherHolder extends BaseHolder<FocusEntity> {

    @BindView(R.id.user_ico)
    CircleImageView userIco;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public FocusTeacherHolder(View itemView) {
        super(itemView);
        appComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(FocusEntity data, int position) {
        if (!TextDateUtils.isBlank(data.getAvatar())) {
            // The icon for level 1 with true serves as the load placeholder and, in the else
            // branch, as the image when no avatar is set.
            imageLoader.loadImage(userIco.getContext(), ImageConfigImpl.builder().url(data.getAvatar()).placeholder((AppConstants.RoleIconHelper.getIconForLevel(1, true))).imageView(userIco).build());
        } else {
            userIco.setImageResource(AppConstants.RoleIconHelper.getIconForLevel(1, true));
        }
        // Example: nickname "nick" and teacher name "real" show as "nick(real)"; a null part
        // appears as the text "null".
        nameTv.setText(data.getNickName() + "(" + data.getTeacherName() + ")");
        schoolTv.setText(data.getSchoolName());
    }
}
