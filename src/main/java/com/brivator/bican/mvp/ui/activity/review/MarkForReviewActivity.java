/*
 * Screen where a reviewer rates a composition's overall evaluation and writes feedback, reached
 * through "/review/mark_for_review". Routing extras supply the title, nickname, level texts, an
 * existing grade and conclusionId, and initData shows them and wires up rating and scroll
 * behavior. The submit button sends the feedback, the truncated rating and conclusionId to
 * NoteRatingPresenter, which answers through showComposeResult. On success the screen posts
 * "review_mine_chenged" on EventBus and closes.
 */
package com.brivator.bican.mvp.ui.activity.review;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.brivator.bican.R;
import com.brivator.bican.di.review.MarkForReviewComponentImpl;
import com.brivator.bican.injection.DetailModule;
import com.brivator.bican.mvp.composition2.ComposeContract;
import com.brivator.bican.mvp.presenter5.NoteRatingPresenter;

import framework.toast.ToastUtils;
import framework.tools.ClickUtils;
import framework.tools.TextDateUtils;

import org.simple.eventbus.EventBus;

@Route(path = "/review/mark_for_review")
public class MarkForReviewActivity extends BaseActivity<NoteRatingPresenter> implements ComposeContract.ComposeView {


    @BindView(R.id.user_tv)
    TextView userTv;
    @BindView(R.id.foundation_tv)
    TextView foundationTv;
    @BindView(R.id.development_tv)
    TextView developmentTv;
    @BindView(R.id.ratingBar)
    RatingBar customRatingBar;
    @BindView(R.id.feedback_tv)
    EditText feedbackTv;
    @BindView(R.id.grade_tv)
    TextView gradeTv;

    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @Autowired
    String basicLevel;
    @Autowired
    String developmentLevel;
    @Autowired
    String nickName;
    @Autowired
    int grade;
    @Autowired
    int conclusionId;
    @Autowired
    String title;

    /**
     * Creates this screen's component with a DetailModule bound to the activity and injects the
     * activity through it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        MarkForReviewComponentImpl
                .builder()
                .initialize(appComponent)
                .detailModule(new DetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_mark_for_review;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(title);
        userTv.setText(nickName + "的总评");
        foundationTv.setText(basicLevel);
        // LinkMovementMethod lets clickable spans inside the level texts respond to taps.
        foundationTv.setMovementMethod(LinkMovementMethod.getInstance());
        developmentTv.setText(developmentLevel);
        developmentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A negative grade shows a placeholder instead of a score; zero and above show the number.
        if (grade < 0) {
            gradeTv.setText("无");
        } else {
            SpannableString gradeSS = new SpannableString(grade + "分");
            // Only the last character, the unit after the number, is sized to 15dp converted to
            // pixels. For example, grade 85 gives "85分" of length 3, so the span covers indices 2
            // to 3.
            gradeSS.setSpan(new AbsoluteSizeSpan(ArmsUtils.dip2px(MarkForReviewActivity.this, 15)), gradeSS.length() - 1, gradeSS.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            gradeTv.setText(gradeSS);
        }
        customRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Submit is enabled only while the rating is above zero, so clearing the rating
                // disables it again.
                submitBtn.setEnabled(rating > 0);
            }
        });

        // On the first layout pass the scroll view jumps to the feedback box's top. The listener
        // then removes itself so later layout passes do not keep scrolling.
        feedbackTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollView.scrollTo(0, feedbackTv.getTop());
                feedbackTv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        TextDateUtils.filterEmojiInput(feedbackTv);
    }

    @Override
    public void showLoading() {
        if (this.mLoadingView != null) {
            this.mLoadingView.showUpload();
        }
    }

    @Override
    public void hideLoading() {
        if (this.mLoadingView != null) {
            this.mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick(R.id.submit_btn)
    void submit(View view) {
        // The presenter is called only when ClickUtils.isFastClick() returns true. The float
        // rating is cast to int, so 3.5 stars is sent as 3.
        if (ClickUtils.isFastClick()) {
            mPresenter.submitReview(feedbackTv.getText().toString(), (int) customRatingBar.getRating(), conclusionId);
        }
    }

    @Override
    public void showComposeResult(boolean success, String msg) {
        // Both outcomes toast the presenter's message. Only success posts an empty-string event to
        // listeners and closes the screen.
        if (success) {
            ToastUtils.showBottomToast(this, msg, Toast.LENGTH_SHORT);
            EventBus.getDefault().post("", "review_mine_chenged");
            killMyself();
        } else {
            ToastUtils.showBottomToast(this, msg, Toast.LENGTH_SHORT);
        }
    }
}
