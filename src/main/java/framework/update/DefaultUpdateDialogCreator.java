/*
 * Builds the custom update prompt from an update record: it inflates a layout, fills in the
 * version, package size and release notes, and wires the two buttons to the base creator's
 * signalling methods. The confirm button requests a download, the cancel button reports a user
 * cancel, and any dismissal reports a dialog dismiss, so one click sends two signals in sequence.
 * Forced updates hide the cancel button and make the dialog non-cancelable.
 */
package framework.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivator.bican.R;

/**
 * 更新对话框的显示创建器
 */

public class DefaultUpdateDialogCreator extends org.lzh.framework.updatepluginlib.creator.DialogCreator {

    @Override
    public Dialog create(final org.lzh.framework.updatepluginlib.model.Update info, Activity activity) {
        Dialog updateDialog = null;
        // When the activity is null or finishing, no dialog is built and null is returned, so
        // callers must handle a null result.
        if (activity!=null && !activity.isFinishing()){
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update_bc_app, null);
            final TextView cancelButton = (TextView)view.findViewById(R.id.btnCancle);
            final TextView sureButton = (TextView)view.findViewById(R.id.btnSure);
            final TextView smallTipView = (TextView) view.findViewById(R.id.update_small_tip);
            final TextView contentView = (TextView) view.findViewById(R.id.update_content);
            // The tip joins a "v" prefix, the version name and the package size, so version 1.2
            // with size 5M reads "v1.2  安装包大小5M".
            StringBuilder smallTip = new StringBuilder("v");
            smallTip.append(info.getVersionName()).append("  安装包大小").append(info.getPackageSize());
            smallTipView.setText(smallTip.toString());
            //填充内容
            if (!TextUtils.isEmpty(info.getUpdateContent())){
                // The update text is rendered as HTML; when it is empty, the layout's own content
                // text stays.
                contentView.setText(Html.fromHtml(""+info.getUpdateContent()));
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.no_bg_alert_dialog).setView(view);
            // A forced update cannot be dismissed with the back key, so confirming is the only way
            // out.
            builder.setCancelable(!info.isForced());
            final AlertDialog alertDialog = builder.create();
            cancelButton.setVisibility(info.isForced()? View.GONE:View.VISIBLE);
            //公共事件绑定
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendUserCancel();
                    // Dismissing here also fires the dismiss listener set below, so
                    // sendDialogDismiss follows the cancel signal.
                    org.lzh.framework.updatepluginlib.util.SafeDialogOper.safeDismissDialog(alertDialog);
                }
            });
            sureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The download request is sent before dismissing, so it always precedes the
                    // dismiss signal.
                    sendDownloadRequest(info);
                    org.lzh.framework.updatepluginlib.util.SafeDialogOper.safeDismissDialog(alertDialog);
                }
            });
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    sendDialogDismiss();
                }
            });
            updateDialog = alertDialog;
        }else{
            Log.e("DialogCreator--->","Activity was recycled or finished,dialog shown failed!");
        }
        return updateDialog;
    }

}
