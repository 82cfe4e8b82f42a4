/*
 * Gathers the header callbacks shared by the FamousAuthContract and MineSummaryContract views. It
 * covers showing a message count, resetting and clearing, and getters for the avatar, header,
 * name, id and follow-count widgets.
 */
package com.brivator.bican.mvp.contract2;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.mvp.IView;
import com.brivator.bican.mvp.model.entity.message.MessageCountEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public interface ProfileHeaderView extends IView {
    void showMessageCount(MessageCountEntity messageCountEntity);
    void resetHeader();
    void clearHeader();
    CircleImageView getAvatarView();
    View getHeaderView();
    TextView getNameView();
    TextView getIdView();
    TextView getFollowCountView();
}
