/*
 * Renders user search results. Each row loads the avatar, builds a display name and a school line
 * that differ for teachers and students, and colours the first match of the current keyword in the
 * name. The keyword comes from setKeyword. The highlight colour is the @BindColor field YELLOW,
 * which the binding class sets from a Context. Tapping a row opens that user's profile if the
 * login check passes; otherwise it shows a login toast.
 */
package com.brivator.bican.mvp.ui.adapter.search;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;

import com.jess.arms.base.App;
import com.jess.arms.utils.ThirdViewUtil;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.mvp.model.entity.search.UserInfoListEntity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.toast.ToastUtils;

import java.util.List;

public class SearchUserAdapter extends com.zhy.adapter.recyclerview.CommonAdapter<UserInfoListEntity> {

    /**
     * Read by convert on every bind through indexOf and length, so it must be set before rows are
     * bound.
     */
    private String keyword;

    @BindColor(R.color.main_yello)
    int YELLOW;


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onViewHolderCreated(ViewHolder holder, View itemView) {
        super.onViewHolderCreated(holder, itemView);
        // Runs for each newly created holder, before convert is called for it. It passes this
        // adapter and the row view to ThirdViewUtil.bindTarget so annotated members can be
        // populated.
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public SearchUserAdapter(Context context, int layoutId, List<UserInfoListEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final UserInfoListEntity entity, int position) {
        CircleImageView userIcon = (CircleImageView) holder.getView(R.id.iv_user_icon);
        TextView username = (TextView) holder.getView(R.id.tv_user_name);
        TextView userFrom = (TextView) holder.getView(R.id.tv_user_from);

        String avatar = entity.getAvatar();

        // The same role icon is used as both placeholder and error image, picked by level 1 and
        // whether the user is a teacher.
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(mContext, ImageConfigImpl.builder().url(avatar).imageView(userIcon).placeholder(AppConstants.RoleIconHelper.getIconForLevel(1, entity.isTeacher())).errorPic(AppConstants.RoleIconHelper.getIconForLevel(1, entity.isTeacher())).build());

        String tempName;
        // A teacher shows "nickname(real name)", or only the real name when the nickname is empty,
        // plus the school alone. A student shows the nickname plus "school · grade".
        if (entity.isTeacher()) {
            if (entity.isNickEmpty()) {
                tempName = entity.getTeacherName();
            } else {
                tempName = entity.getNickName() + "(" + entity.getTeacherName() + ")";
            }
            userFrom.setText(entity.getSchoolName());
        } else {
            tempName = entity.getNickName();
            userFrom.setText(entity.getSchoolName() + " · " + entity.getGrade());
        }

        // highlight the searched keyword inside the displayed name
        int beginIndex = tempName.indexOf(keyword);

        // For example, name "abc(xyz)" with keyword "xy" gives beginIndex 4 and endIndex 6, so
        // characters 4 and 5 are coloured. Only the first match is coloured, and -1 (no match)
        // sets plain text.
        if (beginIndex >= 0) {
            int endIndex = keyword.length() + beginIndex;
            SpannableString ss = new SpannableString(tempName);
            ss.setSpan(new ForegroundColorSpan(YELLOW), beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            username.setText(ss);
        } else {
            username.setText(tempName);
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when AppRouter.ensureLoggedIn returns true. The numeric
                // user id is turned into a string by concatenation for the router.
                if (!AppRouter.ensureLoggedIn()) {
                    ToastUtils.showBottomToast(mContext, mContext.getString(R.string.please_login), Toast.LENGTH_SHORT);
                } else {
                    AppRouter.openViewUserInfo("" + entity.getUserId());
                }
            }
        });
    }
}
