/*
 * Binds a famous teacher's article detail onto an existing layout. The constructor looks up the
 * views and configures the NoteView once. setData then fills in the title, date, read count,
 * author line, optional summary and body, and wires the reward button. Collect taps in the
 * NoteView are forwarded to the listener the host supplies. The reward dialog is cached per
 * article and cleared by each setData call. The button is hidden for the article's own author, and
 * tapping it requires login.
 */
package com.brivator.bican.mvp.ui.adapter.famous;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.widget.NoteView;
import com.jess.arms.mvp.IView;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.app.UserSession;
import com.brivator.bican.mvp.model.entity.famous.TeacherFamousArticleDetailEntity;

import framework.dialog.WenbiRewardDialog;
import framework.toast.ToastUtils;

public class ArticleDetailView {

    private View rootView;

    private TextView titleTv;

    private TextView timeTv;

    private TextView readCountTv;

    private TextView authorTv;

    private RelativeLayout summaryContainer;

    private TextView summaryTv;

    private NoteView contentView;

    private CardView rewardButton;

    private WenbiRewardDialog rewardDialog;
    private IView host;
    private Context context;
    private NoteView.OnCollectClickListener collectListener;

    /**
     * rootView must already contain every id looked up in initViews. collectListener may be null.
     */
    public ArticleDetailView(Context context, View rootView, IView host, NoteView.OnCollectClickListener collectListener){
        this.context = context;
        this.rootView = rootView;
        this.host = host;
        this.collectListener = collectListener;
        initViews();
    }

    public void setData(final TeacherFamousArticleDetailEntity entity){
        // Clearing the cached dialog first means a reused view never opens a dialog that still
        // holds the previous article's id.
        rewardDialog = null;
        fillContent(entity);
        bindRewardClick(entity);
    }

    private void initViews(){
        titleTv = rootView.findViewById(R.id.tv_essay_title);
        timeTv = rootView.findViewById(R.id.tv_time);
        readCountTv = rootView.findViewById(R.id.tv_read_count);
        authorTv = rootView.findViewById(R.id.tv_author);
        summaryTv = rootView.findViewById(R.id.tv_summary_content);
        contentView = rootView.findViewById(R.id.tv_essay_content);
        rewardButton = rootView.findViewById(R.id.btnReward);
        summaryContainer = rootView.findViewById(R.id.ll_summary_container);

        // These NoteView settings are applied once here, not on every setData call.
        contentView.setCanAddNote(true);
        contentView.setNoteMode(2);
        contentView.setSelectMode(3);

        contentView.setOnDoCollectClickListener(new NoteView.OnCollectClickListener() {
            @Override
            public void onCollect(String collectJson, int type) {
                // With no listener supplied, collect taps are simply dropped.
                if(collectListener != null){
                    collectListener.onCollect(collectJson, type);
                }
            }
        });
    }

    private void fillContent(TeacherFamousArticleDetailEntity entity){
        titleTv.setText(entity.getTitle() + "");
        timeTv.setText(entity.getSendDate() + "");
        readCountTv.setText("阅读: " + entity.getReadNumber());

        // The author line is reset to visible first because an earlier setData may have hidden it.
        // With nickname "N" and first name "F" it shows "作者: N(F老师)". With only "F" it shows "作者:
        // F老师", and with only "N" it shows "作者: N". With neither, the line is hidden.
        authorTv.setVisibility(View.VISIBLE);
        if(TextUtils.isEmpty(entity.getNickName()) && TextUtils.isEmpty(entity.getFirstName())){
            authorTv.setVisibility(View.GONE);
        } else if(TextUtils.isEmpty(entity.getNickName())){
            authorTv.setText("作者: " + entity.getFirstName() + "老师");
        } else if(TextUtils.isEmpty(entity.getFirstName())){
            authorTv.setText("作者: " + entity.getNickName());
        } else {
            authorTv.setText("作者: " + entity.getNickName() + "("
                            + entity.getFirstName() + "老师)");
        }

        // An empty or null introduction hides the whole summary container, not just its text.
        if(TextUtils.isEmpty(entity.getIntroduction())){
            summaryContainer.setVisibility(View.GONE);
        } else {
            summaryContainer.setVisibility(View.VISIBLE);
            summaryTv.setText(entity.getIntroduction() + "");
        }
        contentView.setContent(entity.getContent() + "");

        //如果是当前用户, 就不显示打赏按钮
        if(UserSession.isCurrentUserId(entity.getMemberId())){
            rewardButton.setVisibility(View.GONE);
        } else {
            rewardButton.setVisibility(View.VISIBLE);
        }
    }

    private void bindRewardClick(TeacherFamousArticleDetailEntity entity){
        rewardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the user is not logged in, only a toast is shown and no dialog is built.
                boolean isLogin = AppRouter.ensureLoggedIn();
                if(!isLogin){
                    ToastUtils.showBottomToast(context, context.getString(R.string.please_login), Toast.LENGTH_SHORT);
                    return;
                }
                showRewardDialog(entity);
            }
        });
    }

    private void showRewardDialog(TeacherFamousArticleDetailEntity entity){
        // The dialog is built on the first click and reused for later clicks until setData runs again.
        if (rewardDialog == null) {
            rewardDialog = new WenbiRewardDialog(context, host, false, entity.getArticleId());
        }
        rewardDialog.show();
    }
}
