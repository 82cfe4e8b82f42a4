/*
 * Implements the DialogDelegate calls for one Context with four nullable DialogBuilder fields, one
 * per dialog kind. Each show method builds its dialog on first use and afterwards only shows it,
 * so repeated calls reuse the same instance. hide() dismisses the load, login and upload dialogs
 * but keeps them for reuse and leaves the notice dialog alone. release() dismisses and releases
 * all four and nulls the fields, so the next show builds them again.
 */
package com.brivator.bican.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.delegate.DialogDelegate;
import com.brivator.bican.R;

import framework.dialog.CommonDialogs;
import framework.widget.DialogBuilder;

/**
 * Builds the loading, login, upload and notice dialogs lazily for one context. Each is created at
 * most once until release() releases them all.
 */
public class DialogManager implements DialogDelegate {
    /**
     * Held for the manager's whole lifetime; every dialog is built and inflated against it.
     */
    private Context context;
    private DialogBuilder loadDialog;
    private DialogBuilder loginDialog;
    private DialogBuilder uploadDialog;

    private DialogBuilder noticeDialog;

    public DialogManager(Context context) {
        this.context = context;
    }

    @Override
    public void show() {
        if (loadDialog == null) {
            loadDialog = new DialogBuilder(context, true);
            loadDialog.setContentView(R.layout.load_dialog).setCanceledOnTouchOutside(false);
        }
        // The isShowing check keeps a repeated show() call from showing an already visible dialog
        // again.
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    @Override
    public void hide() {
        // Dismissing without releasing keeps each dialog built, so a later show call reuses it;
        // noticeDialog is not touched here.
        if (loadDialog != null) {
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
        }

        if (loginDialog != null) {
            if (loginDialog.isShowing()) {
                loginDialog.dismiss();
            }
        }

        if (uploadDialog != null) {
            if (uploadDialog.isShowing()) {
                uploadDialog.dismiss();
            }
        }
    }

    @Override
    public void showLogin() {
        if (loginDialog == null) {
            loginDialog = new DialogBuilder(context, true);
            // Inflates the same load_dialog layout by hand so its textView can be given
            // R.string.loging before the view becomes the dialog content.
            View view = LayoutInflater.from(context).inflate(R.layout.load_dialog, null, false);
            TextView dialogTextView = view.findViewById(R.id.textView);
            dialogTextView.setText(context.getString(R.string.loging));
            loginDialog.setContentView(view).setCanceledOnTouchOutside(false);
        }
        if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }


    @Override
    public void showUpload() {
        if (uploadDialog == null) {
            uploadDialog = new DialogBuilder(context, true);
            // Built the same way as the login dialog, with R.string.uploading as the text.
            View view = LayoutInflater.from(context).inflate(R.layout.load_dialog, null, false);
            TextView dialogTextView = view.findViewById(R.id.textView);
            dialogTextView.setText(context.getString(R.string.uploading));
            uploadDialog.setContentView(view).setCanceledOnTouchOutside(false);
        }
        if (!uploadDialog.isShowing()) {
            uploadDialog.show();
        }
    }

    @Override
    public void release() {
        // Each dialog is dismissed, released and nulled, so the matching show method rebuilds it
        // from scratch on its next call.
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog.release();
            loadDialog = null;
        }

        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog.release();
            loginDialog = null;
        }

        if (uploadDialog != null) {
            uploadDialog.dismiss();
            uploadDialog.release();
            uploadDialog = null;
        }

        if (noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog.release();
            noticeDialog = null;
        }

    }

    @Override
    public void showNotice() {
        if (noticeDialog == null) {
            // Only the first call builds this dialog, through CommonDialogs, with a confirm action
            // that opens account login through AppRouter; later calls reuse the stored dialog and
            // call show() with no isShowing check.
            noticeDialog = CommonDialogs.showMandatoryQuitDialog(context, new CommonDialogs.ConfirmClickListener() {
                @Override
                public void onConfirmClicked(View view) {
                    AppRouter.openAccountLogin();
                }
            });
        } else {
            noticeDialog.show();
        }
    }
}
