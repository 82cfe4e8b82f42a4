/*
 * Builds each dialog as a DialogBuilder around a freshly inflated layout, wires its buttons with
 * DebouncedClickListener, and reports the user's choice through one of the nested listener
 * interfaces. The tip-dialog overloads all lead into showTipDialogFull and differ only in the
 * cancel callback, outside-touch dismissal and confirm colour; the one-button overloads lead into
 * showJustOneButtonDialog. Option dialogs report a choice as an integer index whose meaning is
 * fixed per dialog, and most close-type buttons dismiss without any callback. Nothing is kept
 * between calls: every call inflates and shows a new dialog.
 */
package framework.dialog;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivator.bican.R;
import com.zhy.autolayout.utils.AutoUtils;

import framework.tools.ClickUtils.DebouncedClickListener;
import framework.tools.StatusBarUtils;
import framework.tools.TextDateUtils;
import framework.widget.DialogBuilder;

public class CommonDialogs {

    /**
     * 展示通用的对话框
     */
    public static void showTipDialog(Context mContext, String tip, String confirm,
                                     ConfirmClickListener listener) {
        // Same as showTipDialogFull with no cancel callback, dismissal on outside touch, and the
        // confirm text tinted pelvodor_green.
        showTipDialogFull(mContext, tip, confirm, listener, null, true, R.color.pelvodor_green);
    }

    /**
     * 展示通用的对话框
     */
    public static void showTipDialogDefault(Context mContext, String tip, String confirm,
                                            ConfirmClickListener listener) {
        // Passes -1 as the colour id, which fails the confirmTextColorId > 0 check in
        // showTipDialogFull, so the confirm button keeps the colour defined in the layout.
        showTipDialogFull(mContext, tip, confirm, listener, null, true, -1);
    }

    public static void showTipDialogWithCancel(Context mContext, String tip, String confirm,
                                               ConfirmClickListener clickListener, ViewClickListener cancelListener) {
        // cancelListener is attached only to the cancel button, so closing the dialog by outside
        // touch or by the back key never reaches it.
        showTipDialogFull(mContext, tip, confirm, clickListener, cancelListener, true, -1);
    }

    /**
     * 展示通用的对话框,可取消
     */
    public static void showTipDialogCancelable(Context mContext, String tip, String confirm,
                                               ConfirmClickListener listener, boolean isCanceledOnTouchOutside) {
        // Same as showTipDialogDefault except that the caller decides whether a touch outside the
        // dialog closes it.
        showTipDialogFull(mContext, tip, confirm, listener, null, isCanceledOnTouchOutside, -1);
    }

    /**
     * 展示通用的对话框,可取消
     */
    public static void showTipDialogFull(Context mContext, String tip, String confirm,
                                         ConfirmClickListener clickListener,
                                         ViewClickListener cancelListener,
                                         boolean isCanceledOnTouchOutside,
                                         @ColorRes int confirmTextColorId) {
        // The builder is final so the anonymous click handlers below can capture it and dismiss
        // it.
        final DialogBuilder dialog = new DialogBuilder(mContext, false);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_like_ios_dialog,
                null, false);
        // Applies AutoLayout scaling to the view tree while it is still detached, before it
        // becomes the dialog content.
        AutoUtils.auto(dialogView);
        TextView tipMessageTextView = (TextView) dialogView.findViewById(R.id.tipMessage);
        Button confirmBtn = (Button) dialogView.findViewById(R.id.btnSure);
        Button cancelBtn = (Button) dialogView.findViewById(R.id.btnCancle);
        // A blank tip or confirm leaves the text from the layout in place instead of overwriting
        // it, so callers can keep the default wording.
        if (!TextDateUtils.isBlank(tip)) tipMessageTextView.setText(tip);
        if (!TextDateUtils.isBlank(confirm)) confirmBtn.setText(confirm);
        // Only a positive id is resolved; the -1 passed by the other overloads skips recolouring,
        // while showTipDialog passes a real colour resource.
        if (confirmTextColorId > 0) {
            // ResourcesCompat.getColor with a null theme resolves the plain colour value of the
            // resource.
            confirmBtn.setTextColor(ResourcesCompat.getColor(mContext.getResources(),
                    confirmTextColorId, null));
        }
        confirmBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dismisses first and calls the listener second, so the dialog is already closed
                // when the callback runs, even if the callback opens another dialog or throws.
                dialog.dismiss();
                if (clickListener != null) {
                    clickListener.onConfirmClicked(v);
                }
            }
        });

        // The cancel button follows the same order as confirm: dismiss, then the optional
        // cancelListener; a null listener just closes the dialog.
        cancelBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if (cancelListener != null) {
                    cancelListener.onViewClicked(v);
                }
            }
        });
        // Cancelable is fixed to true; only the outside-touch behaviour is configurable through
        // this method.
        dialog.setContentView(dialogView)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setCanceledOnTouchOutside(isCanceledOnTouchOutside)
                .show();
    }

    /**
     * 显示相册获取图片的方式
     */
    public static void showPhotoSourceDialog(Context context, OptionSelectListener listener) {
        // Bottom sheet: dialog_mohu style, slide animation from dialog_anim, full width and
        // wrapped height.
        final DialogBuilder dialog = new DialogBuilder(context, R.style.dialog_mohu);
        View rootView = LayoutInflater.from(context).inflate(R.layout.select_icon_place_layout,
                null, false);
        // The dialog is shown before the click handlers are attached; the handlers are set on
        // views of the same rootView, which is already the content.
        dialog.setContentView(rootView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidthWrapHeight()
                .show();

        TextView takePhotoTv = (TextView) rootView.findViewById(R.id.tv_toCamera);
        TextView fromPhotoTV = (TextView) rootView.findViewById(R.id.tv_toPhotos);
        TextView cancelTv = (TextView) rootView.findViewById(R.id.tv_cancle);

        takePhotoTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Indices: 0 for the camera row, 1 for the photo-library row, 2 for cancel. The
                // listener is called without a null check, so it must be non-null, and it runs
                // before the dismiss.
                listener.onOptionSelected(0);
                dialog.dismiss();
            }
        });
        fromPhotoTV.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOptionSelected(1);
                dialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Unlike most bottom sheets here, cancel also reports through the listener, with
                // index 2, so callers must handle that value.
                listener.onOptionSelected(2);
                dialog.dismiss();

            }
        });
    }

    /**
     * position is a per-dialog index; each show method documents which row maps to which number.
     */
    public interface OptionSelectListener {
        void onOptionSelected(int position);
    }

    /**
     * Receives the button that was clicked, after the dialog has been dismissed.
     */
    public interface ConfirmClickListener {
        void onConfirmClicked(View view);
    }

    /**
     * Used only as the cancel-button callback of showTipDialogFull.
     */
    public interface ViewClickListener {
        void onViewClicked(View view);
    }

    /**
     * 显示切换性别对话框
     */
    public static void showSexSwitchDialog(Context context, OptionSelectListener listener) {
        final DialogBuilder dialog = new DialogBuilder(context, R.style.dialog_mohu);
        View rootView = LayoutInflater.from(context).inflate(R.layout.switch_sex_layout,
                null, false);
        dialog.setContentView(rootView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidthWrapHeight()
                .show();

        TextView maleTv = (TextView) rootView.findViewById(R.id.male_btn);
        TextView femaleTv = (TextView) rootView.findViewById(R.id.female_btn);
        TextView cancelTv = (TextView) rootView.findViewById(R.id.cancel_btn);

        maleTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reports 0 for the male row and 1 for the female row; the cancel row closes
                // without calling the listener.
                listener.onOptionSelected(0);
                dialog.dismiss();
            }
        });
        femaleTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOptionSelected(1);
                dialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 显示充值对话框
     */
    public static void showRechargeDialog(Context context, String tip, OptionSelectListener listener) {
        final DialogBuilder dialog = new DialogBuilder(context, R.style.dialog_mohu);
        // Reuses the sex-switch layout: the top row only displays tip and gets no click handler,
        // the second row becomes the action that reports 1, and cancel just dismisses.
        View rootView = LayoutInflater.from(context).inflate(R.layout.switch_sex_layout,
                null, false);
        dialog.setContentView(rootView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidthWrapHeight()
                .show();

        TextView maleTv = (TextView) rootView.findViewById(R.id.male_btn);
        TextView femaleTv = (TextView) rootView.findViewById(R.id.female_btn);
        TextView cancelTv = (TextView) rootView.findViewById(R.id.cancel_btn);
        maleTv.setText(tip);
        // The second row's layout label and colour are replaced with a fixed label and the
        // color_ffd200 resource.
        femaleTv.setText("去充值");
        femaleTv.setTextColor(ContextCompat.getColor(context, R.color.color_ffd200));

        femaleTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOptionSelected(1);
                dialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public static void showRemoveStudentDialog(Context context, OptionSelectListener listener) {
        final DialogBuilder dialog = new DialogBuilder(context, R.style.dialog_mohu);
        View rootView = LayoutInflater.from(context).inflate(R.layout.remove_student_layout,
                null, false);
        dialog.setContentView(rootView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidthWrapHeight()
                .show();

        TextView maleTv = rootView.findViewById(R.id.remove_btn);
        TextView cancelTv = rootView.findViewById(R.id.cancel_btn);

        maleTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the remove row reports, with index 0; cancel closes silently.
                listener.onOptionSelected(0);
                dialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * 显示选择教室
     */
    public static void showSelectClassDialog(Context mContext, OptionSelectListener listener) {
        final DialogBuilder dialog = new DialogBuilder(mContext, R.style.dialog_mohu);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_select_class,
                null, false);
        // Centred rather than bottom-aligned, but still full width with wrapped height.
        dialog.setContentView(rootView)
                .setGravity(Gravity.CENTER)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidthWrapHeight()
                .show();

        Button joinClassBtn = (Button) rootView.findViewById(R.id.btnJoinClass);
        Button ntoClassBtn = (Button) rootView.findViewById(R.id.btnNtoJoin);

        joinClassBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Joining reports 0; the other button only dismisses, so the listener hears
                // nothing in that case.
                listener.onOptionSelected(0);
                dialog.dismiss();
            }
        });
        ntoClassBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });


    }

    /**
     * 显示去评论
     */
    public static void showReviewDialog(Context mContext, OptionSelectListener listener) {
        final DialogBuilder dialog = new DialogBuilder(mContext, false);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.goto_review_dialoglayout,
                null, false);
        // close_btn is used as a plain View because only its click listener is needed.
        View closeBtn = dialogView.findViewById(R.id.close_btn);
        Button confirmBtn = (Button) dialogView.findViewById(R.id.btnSure);
        Button cancelBtn = (Button) dialogView.findViewById(R.id.btnCancle);

        closeBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        confirmBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    // Confirm reports 1 and cancel reports 0; the close button reports nothing. A
                    // null listener is allowed here, unlike the bottom-sheet dialogs.
                    listener.onOptionSelected(1);
                }
            }
        });

        cancelBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
            }
        });

        dialog.setContentView(dialogView)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .show();
    }


    /**
     * 强制退出的对话框
     */
    public static DialogBuilder showMandatoryQuitDialog(Context context, ConfirmClickListener listener) {
        // Centred dialog with a single submit button; the caller's listener runs only from that
        // button.
        final DialogBuilder dialog = new DialogBuilder(context, R.style.dialog_mohu);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_mandatory_quit_dialog,
                null, false);
        Button button = (Button) dialogView.findViewById(R.id.submit_btn);
        button.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirmClicked(v);
                }
            }
        });

        // setCancelable(false) leaves the submit button as the intended way to close this dialog.
        dialog.setContentView(dialogView)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setWindowAnimations(R.style.dialog_anim)
                .show();
        // Returns the builder so the caller can keep it and dismiss the dialog itself.
        return dialog;
    }

    /**
     * Two-way choice for showSaveArticleDialog: onSaveClicked for the confirm button,
     * onDiscardClicked for the cancel button.
     */
    public interface SaveChoiceListener {
        void onSaveClicked();

        void onDiscardClicked();
    }

    /**
     * 展示保存状态通用的对话框
     */
    public static void showSaveArticleDialog(Context mContext, SaveChoiceListener listener) {
        final DialogBuilder dialog = new DialogBuilder(mContext, false);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_like_ios_dialog,
                null, false);
        AutoUtils.auto(dialogView);
        TextView tipMessageTextView = (TextView) dialogView.findViewById(R.id.tipMessage);
        Button confirmBtn = (Button) dialogView.findViewById(R.id.btnSure);
        Button cancelBtn = (Button) dialogView.findViewById(R.id.btnCancle);

        // Reuses the iOS-style tip layout but sets all three texts from string resources, so the
        // cancel button becomes the discard action.
        tipMessageTextView.setText(mContext.getString(R.string.save_article_or_not));
        confirmBtn.setText(mContext.getString(R.string.save_and_out));
        cancelBtn.setText(mContext.getString(R.string.not_save_and_out));

        confirmBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    // The dialog is dismissed first, then the save callback runs if a listener was
                    // given.
                    listener.onSaveClicked();
                }
            }
        });

        cancelBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    // Discard follows the same dismiss-then-callback order, with a null listener
                    // just closing the dialog.
                    listener.onDiscardClicked();
                }
            }
        });
        dialog.setContentView(dialogView)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .show();
    }

    public static void showReviewGiftDialog(Context mContext,OptionSelectListener listener) {
        final DialogBuilder dialog = new DialogBuilder(mContext, R.style.dialog_mohu);
        // Full-screen dialog; unlike the bottom sheets, it does not use setFullWidthWrapHeight.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_review_gift, null,false);
        dialog.setContentView(view)
                .setGravity(Gravity.DISPLAY_CLIP_VERTICAL)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullScreen()
                .show();

        // The window is taken from the shown dialog, made transparent behind the status bar and
        // then set to full screen.
        StatusBarUtils.setTransparentStatusBar(dialog.getDialog().getWindow());
        StatusBarUtils.setFullscreenWindow(dialog.getDialog().getWindow());

        TextView closeBt = view.findViewById(R.id.close_bt);
        TextView lookDetailBt = view.findViewById(R.id.look_detail_bt);

        closeBt.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        lookDetailBt.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the detail button reports, with index 0, before dismissing; the close
                // button closes silently.
                listener.onOptionSelected(0);
                dialog.dismiss();
            }
        });
    }

    public static void showChoiceTaskTypeDialog(Context context,OptionSelectListener listener) {
        final DialogBuilder dialog = new DialogBuilder(context, R.style.dialog_mohu);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_choice_task_type,
                null, false);
        dialog.setContentView(rootView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidthWrapHeight()
                .show();

        ImageView closeIv = rootView.findViewById(R.id.iv_close);
        TextView defaultTaskTv = rootView.findViewById(R.id.tv_default_task);
        TextView selfDefineTaskTv = rootView.findViewById(R.id.tv_self_define_task);

        closeIv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        defaultTaskTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This dialog uses indices 1 for the default task and 2 for the self-defined task;
                // 0 is never reported, and the close icon reports nothing.
                listener.onOptionSelected(1);
                dialog.dismiss();
            }
        });
        selfDefineTaskTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOptionSelected(2);
                dialog.dismiss();
            }
        });
    }

    /**
     * 只有一个常规的btn
     */
    public static void showJustOneButtonDialog(Context mContext, String tip, String confirm,
                                               ConfirmClickListener listener, boolean cancelable) {
        // Same construction as showTipDialogFull, but from a layout that has only a confirm
        // button.
        final DialogBuilder dialog = new DialogBuilder(mContext, false);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.layout_just_one_btn_dialog,
                null, false);
        AutoUtils.auto(dialogView);
        TextView tipMessageTextView = (TextView) dialogView.findViewById(R.id.tipMessage);
        Button confirmBtn = (Button) dialogView.findViewById(R.id.btnSure);
        // Blank tip or confirm keeps the layout's own text, as in showTipDialogFull.
        if (!TextDateUtils.isBlank(tip)) tipMessageTextView.setText(tip);
        if (!TextDateUtils.isBlank(confirm)) confirmBtn.setText(confirm);
        confirmBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Dismiss first, then the optional listener, with the clicked button as its
                // argument.
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirmClicked(v);
                }
            }
        });

        // cancelable is passed to both setCanceledOnTouchOutside and a second setCancelable call,
        // which comes after the fixed setCancelable(true).
        dialog.setContentView(dialogView)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setCanceledOnTouchOutside(cancelable)
                .setCancelable(cancelable)
                .show();
    }

    /**
     * 显示分享或者反馈对话框
     */
    public static void showShareFeedbackDialog(Context context, OptionSelectListener listener,
                                               boolean isOnlyShowShare) {
        final DialogBuilder dialog = new DialogBuilder(context, R.style.dialog_mohu);
        // Reuses the sex-switch layout: the first row becomes share (index 0), the second becomes
        // feedback (index 1), and cancel only dismisses.
        View rootView = LayoutInflater.from(context).inflate(R.layout.switch_sex_layout,
                null, false);
        dialog.setContentView(rootView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidthWrapHeight()
                .show();

        TextView share = (TextView) rootView.findViewById(R.id.male_btn);
        TextView feedback = (TextView) rootView.findViewById(R.id.female_btn);
        View firstDivider = rootView.findViewById(R.id.first_divider);
        TextView cancelTv = (TextView) rootView.findViewById(R.id.cancel_btn);

        share.setText("分享");
        // When isOnlyShowShare is true the feedback row and the divider above it are hidden, so
        // only index 0 can be reported; otherwise both are shown and the feedback row is
        // relabelled.
        if(isOnlyShowShare){
            feedback.setVisibility(View.GONE);
            firstDivider.setVisibility(View.GONE);
        }else {
            feedback.setVisibility(View.VISIBLE);
            firstDivider.setVisibility(View.VISIBLE);
            feedback.setText("反馈");
        }
        // The cancel row, not an action row, gets the color_ffd200 tint in this dialog.
        cancelTv.setTextColor(ContextCompat.getColor(context,R.color.color_ffd200));
        share.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOptionSelected(0);
                dialog.dismiss();
            }
        });
        feedback.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOptionSelected(1);
                dialog.dismiss();
            }
        });
        cancelTv.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 底部弹出菜单，只有上方1-4的选项
     */
    public static void showBottomMenuDialog(Context mContext, OptionSelectListener listener) {
        final DialogBuilder dialog = new DialogBuilder(mContext, R.style.dialog_mohu);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_normal_5,
                null, false);
        dialog.setContentView(dialogView)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.dialog_anim)
                .setFullWidthWrapHeight()
                .show();
        // Rows tv_item1 to tv_item4 report 0 to 3 in order; they are found as plain Views because
        // only a click listener is needed.
        dialogView.findViewById(R.id.tv_item1).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOptionSelected(0);
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_item2).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOptionSelected(1);
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_item3).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOptionSelected(2);
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_item4).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOptionSelected(3);
                dialog.dismiss();
            }
        });
        // Cancel closes without a callback, so a listener never sees an index above 3 from this
        // menu.
        dialogView.findViewById(R.id.tv_cancle).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Two-button dialog asking to confirm; the listener runs on confirm.
     */
    public static void showConfirmDialog(Context mContext, String tip, String confirm,
                                         ConfirmClickListener listener) {
        // Chains to showTipDialogDefault, then to showTipDialogFull with no cancel callback,
        // outside-touch dismissal on and the layout's own confirm colour.
        showTipDialogDefault(mContext, tip, confirm, listener);
    }

    public static void showTipDialogDefault(Context mContext, String tip, String confirm,
                                            ConfirmClickListener listener, boolean isCanceledOnTouchOutside) {
        // Goes through showTipDialogCancelable, so it shows the same dialog as the four-argument
        // overload except for the outside-touch setting.
        showTipDialogCancelable(mContext, tip, confirm, listener, isCanceledOnTouchOutside);
    }

    /**
     * One-button message dialog; the listener runs on confirm.
     */
    public static void showMessageDialog(Context mContext, String tip, String confirm,
                                         ConfirmClickListener listener, boolean cancelable) {
        // Direct alias of the five-argument showJustOneButtonDialog.
        showJustOneButtonDialog(mContext, tip, confirm, listener, cancelable);
    }

    public static void showJustOneButtonDialog(Context mContext, String tip, String confirm,
                                               ConfirmClickListener listener) {
        // Defaults cancelable to true, so outside touch and cancel are both enabled.
        showJustOneButtonDialog(mContext, tip, confirm, listener, true);
    }

    public static void ShowReviewGiftDialog(Context mContext, OptionSelectListener listener) {
        // Capitalised alias that only forwards to showReviewGiftDialog.
        showReviewGiftDialog(mContext, listener);
    }
}
