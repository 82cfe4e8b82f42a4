/*
 * Shows one NoticeEntity in a list row and turns taps on that row into navigation. setData fills
 * the texts, avatar, title visibility and unread marker. It also attaches click listeners that
 * capture the entity: the avatar always opens the sender's profile, and the detail button and
 * content text call jumpToDetail only when the entity allows it. jumpToDetail first posts an
 * unread entity on the EventBus and then chooses a screen from the notice type. Each visibility
 * and listener is set on both branches because a holder is reused for other rows.
 */
package com.brivator.bican.mvp.ui.holder.message;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.brivator.bican.R;
import com.brivator.bican.app.AppConstants;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.message.NoticeEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import framework.tools.TextDateUtils;
import framework.tools.click.DebouncedClickListener;

import org.simple.eventbus.EventBus;

public class NoticeHolder extends BaseHolder<NoticeEntity> {
    @BindView(R.id.image_view)
    CircleImageView imageView;
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.read_tip)
    View read_tip;
    @BindView(R.id.look_detail_bt)
    View lookDetailBt;
    /**
     * Read from the application's AppComponent in the constructor and used there only to obtain
     * the image loader.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public NoticeHolder(View itemView) {
        super(itemView);
        // Casting the application context to App throws ClassCastException if the application
        // class is not an App.
        appComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public void setData(final NoticeEntity data, int position) {
        titleTv.setText(data.getTitle());
        contentTv.setText(data.getContent());
        nickNameTv.setText(data.getNickname());
        timeTv.setText(TextDateUtils.formatTodayTime(data.getPubTime()));

        // With an avatar URL, the loader fetches it and shows the level-1 role icon as a
        // placeholder. With a blank URL, the same icon is set directly, so a reused row never
        // keeps the previous sender's picture.
        if (!TextDateUtils.isBlank(data.getAvatar())) {
            imageLoader.loadImage(imageView.getContext(),
                    com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder()
                            .url(data.getAvatar())
                            .placeholder(
                                    AppConstants.RoleIconHelper.getIconForLevel(1, data.isTeacher())
                            )

                            .imageView(imageView)
                            .build()
            );

        } else {
            imageView.setImageResource(AppConstants.RoleIconHelper.getIconForLevel(1, data.isTeacher()));
        }

        if (data.withoutTitle()) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
        }

        // When detail is not allowed, both listeners are removed, so a reused row cannot open the
        // notice it showed before.
        if (data.canGotoDetail()) {
            lookDetailBt.setVisibility(View.VISIBLE);
            lookDetailBt.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {
                    jumpToDetail(data);
                }
            });
            contentTv.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View view) {
                    jumpToDetail(data);
                }
            });
        } else {
            lookDetailBt.setVisibility(View.GONE);
            lookDetailBt.setOnClickListener(null);
            contentTv.setOnClickListener(null);
        }
        imageView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Concatenating with an empty string turns the member id into the text argument
                // the router takes.
                AppRouter.openViewUserInfo("" + data.getMemberId());
            }
        });

        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // once the notice is read.
        read_tip.setVisibility(data.hasRead() ? View.INVISIBLE : View.VISIBLE);

    }

    /**
     * Posts an unread entity to subscribers of the tag "modify_message_read_state" before
     * navigating. Types missing from the switch open no screen, but the event is still posted; for
     * example, an unread notice of type 5 only posts. This method can be called only from
     * listeners attached when canGotoDetail is true.
     */
    public void jumpToDetail(NoticeEntity data) {
        if (!data.hasRead()) {
            EventBus.getDefault().post(data, "modify_message_read_state");

        }
        switch (data.getType()) {
            // Types 1, 10 and 2 all open the same composition screen, passing the article id, the
            // message id as text, and 1.
            case 1:
            case 10:
                AppRouter.openCompositionDetailWithComment(data.getArticleId(), data.getMessageId() + "", 1);
                break;
            case 2:
                AppRouter.openCompositionDetailWithComment(data.getArticleId(), data.getMessageId() + "", 1);
                break;
            case 7:
                AppRouter.openSendReviewInvite();
                break;
            case 8:
                AppRouter.openSelectRecommendArticle(data.getArticleId() + "", 1);
                break;
            case 11:
            case 12:
                AppRouter.openReviewBeautifulEssay(data.getArticleId() + "");
                break;
            case 13:
                AppRouter.openBeautifulEssayDetail(data.getArticleId()+"", false, "");
                break;
            // Type 9 branches on the signed-in user's role from UserSession, not on the notice's
            // own isTeacher flag.
            case 9:
                if (UserSession.isTeacher()) {
                    AppRouter.openTeacherReceiveInvite();
                } else {
                    AppRouter.openReceiveReviewInvite();
                }
                break;
            case 14:
                AppRouter.openHotTopicDetail(data.getArticleId() + "");
                break;
        }
    }

}
