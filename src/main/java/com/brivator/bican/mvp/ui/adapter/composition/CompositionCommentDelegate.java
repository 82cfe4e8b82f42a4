/*
 * Renders one comment row inside a multi-type RecyclerView list, taking only
 * CompositionCommentListEntity items. convert fills the avatar, name and trimmed time, then picks
 * one of two content layouts depending on whether the comment answers another comment. The delete
 * and reply buttons depend on the current UserSession user and on ownerId, which must be set
 * through setOwnerId before rows are bound. Reply and delete taps go to the CommentActionListener,
 * and avatar or name taps open the user page.
 */
package com.brivator.bican.mvp.ui.adapter.composition;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.BaseListEntity;
import com.brivator.bican.mvp.model.entity.user.UserMessage;
import com.brivator.bican.mvp.model.entity.view_composition.CompositionCommentListEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.tools.ColorTextBuilder;
import framework.widget.FolderTextView;

public class CompositionCommentDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<BaseListEntity> {

    /**
     * Receives reply and delete taps; it may be null, and the click handlers check for that.
     */
    private CommentActionListener listener;
    /**
     * Id compared with the logged-in user to decide whether every comment row may be deleted; it
     * stays 0 until setOwnerId is called.
     */
    private int ownerId;

    public CompositionCommentDelegate(CommentActionListener listener) {


        this.listener = listener;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;


    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_composition_comment;
    }

    /**
     * 是否是该类型布局的判断
     */
    @Override
    public boolean isForViewType(BaseListEntity item, int position) {
        return item instanceof CompositionCommentListEntity;
    }

    @Override
    public void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, BaseListEntity data, final int position) {

        CircleImageView ivIcon = holder.getView(R.id.iv_user_icon);
        TextView userName = holder.getView(R.id.tv_user_name);
        TextView commentTime = holder.getView(R.id.tv_comment_time);

        TextView tvReply = holder.getView(R.id.tv_reply);
        TextView tvDelete = holder.getView(R.id.tv_delete);
        FolderTextView noResponseComment = holder.getView(R.id.tv_no_response_comment);

        LinearLayout hasResponseComment = holder.getView(R.id.ll_has_comment);
        FolderTextView tvcommentContent = holder.getView(R.id.tv_comment_content);
        TextView cctvCommentedContent = holder.getView(R.id.tv_be_commented);

        final CompositionCommentListEntity comment = (CompositionCommentListEntity) data;


        // Delete shows when the current user matches ownerId or the comment's replyMemberId.
        if (isOwnComment() || isReplyToMe(position, comment)) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        // Reply hides only for the current user's own comments.
        if (isReplyToMe(position, comment)) {
            tvReply.setVisibility(View.GONE);
        } else {
            tvReply.setVisibility(View.VISIBLE);
        }


        Context context = holder.getConvertView().getContext();

        // The same role icon, chosen from the comment's teacher flag, is used both as the
        // placeholder and as the error image.
        com.brivator.bican.app.BCApplication.getImageLoader().loadImage(context, ImageConfigImpl.builder().url(comment.getAvatar()).imageView(ivIcon).errorPic(AppConstants.RoleIconHelper.getIconForLevel(0, comment.isTeacher())).placeholder(AppConstants.RoleIconHelper.getIconForLevel(0, comment.isTeacher())).build());
        userName.setText(comment.getNickname());
        String commentDate = comment.getSendDate();
        if (!TextUtils.isEmpty(commentDate)) {
            // Drops everything from the last colon on, so a time ending "10:05:30" is shown as
            // "10:05". An empty or null value leaves the previous text of a recycled row.
            int index = commentDate.lastIndexOf(":");
            commentTime.setText(commentDate.substring(0, index));
        }

        CompositionCommentListEntity.ReplayComment replayComment = comment.getReplayComment();
        // A comment that replies to another shows the threaded block and hides the plain folding
        // text; otherwise it is the reverse.
        if (replayComment != null) {
            hasResponseComment.setVisibility(View.VISIBLE);
            noResponseComment.setVisibility(View.GONE);
            //设置评价内容
            tvcommentContent.setText(ColorTextBuilder.create((CharSequence) ("回复 <" + replayComment.getNickname() + ":> " + comment.getContent())).setMarkers("<>").setMarkedColor(ContextCompat.getColor(context, R.color.color_ababab)).setNormalColor(ContextCompat.getColor(context, R.color.color_707070)).build());
            //设置被回复的评论
            if (comment.getCommentMemberId() > 0) {
                cctvCommentedContent.setText(context.getResources().getString(R.string.someone_review_comment, replayComment.getNickname()));
            } else {
                cctvCommentedContent.setText(replayComment.getNickname() + ": " + replayComment.getContent());
            }

        } else {
            hasResponseComment.setVisibility(View.GONE);
            noResponseComment.setVisibility(View.VISIBLE);
            noResponseComment.setText(comment.getContent());
        }

        // The listeners capture the bound comment and position, so each rebind replaces them.
        tvReply.setOnClickListener(v -> {
            if (listener != null) listener.onReply(comment, position);
        });
        tvDelete.setOnClickListener(v -> {
            if (listener != null) listener.onDelete(comment, position);
        });

        ivIcon.setOnClickListener(v -> {
            // The id is turned into a string by concatenating it with an empty string.
            AppRouter.openViewUserInfo(comment.getReplyMemberId() + "");
        });
        userName.setOnClickListener(v -> {
            AppRouter.openViewUserInfo(comment.getReplyMemberId() + "");
        });


    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * True when a user is logged in and their id equals the comment's replyMemberId; position is
     * not used.
     */
    private boolean isReplyToMe(int position, CompositionCommentListEntity comment) {
        UserMessage user = UserSession.getUser();
        return (user != null && user.getUserId() == comment.getReplyMemberId());
    }

    /**
     * False when nobody is logged in, so a missing session shows no delete button for this reason.
     */
    private boolean isOwnComment() {
        UserMessage user = UserSession.getUser();
        return (user != null && user.getUserId() == ownerId);
    }

    public interface CommentActionListener {
        void onReply(CompositionCommentListEntity comment, int position);

        void onDelete(CompositionCommentListEntity comment, int position);
    }
}
