/*
 * Binds one followed-student row. The constructor takes the image loader from the application's
 * AppComponent, and setData loads the avatar through it. setData then splits the grade string into
 * a one-character level badge and a remainder that follows the school name.
 */
package com.brivator.bican.mvp.ui.holder.mine;

import android.view.View;
import android.widget.ImageView;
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

import framework.tools.TextDateUtils;

public class FocusStudentHolder extends BaseHolder<FocusEntity> {

    @BindView(R.id.user_ico)
    ImageView userIco;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.level_tv)
    TextView levelTv;
    @BindView(R.id.school_tv)
    TextView schoolTv;

    /**
     * Obtained once per holder; the application context must be an App, or the cast in the
     * constructor throws.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public FocusStudentHolder(View itemView) {
        super(itemView);
        appComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(FocusEntity data, int position) {
        // A blank avatar skips the load and shows the same icon that serves as the load
        // placeholder, so both paths end with an icon.
        if (!TextDateUtils.isBlank(data.getAvatar())) {
            imageLoader.loadImage(userIco.getContext(), ImageConfigImpl.builder().url(data.getAvatar()).placeholder((AppConstants.RoleIconHelper.getIconForLevel(1, false))).imageView(userIco).build());
        } else {
            userIco.setImageResource(AppConstants.RoleIconHelper.getIconForLevel(1, false));
        }
        nameTv.setText(data.getNickName());
        String grade = data.getGrade();
        String gradeStr = "";
        // Example: grade "X12" gives level "X" and suffix "12". A grade of one character leaves
        // the level empty and shows no suffix.
        if (grade.length() > 1) {
            levelTv.setText(grade.substring(0, 1));
            gradeStr = grade.substring(1);
        } else {
            levelTv.setText("");
        }
        // With no suffix the school line still ends in a single space.
        schoolTv.setText(data.getSchoolName() + " " + gradeStr);
    }
}
