/*
 * Static helpers for toasts. System toasts are placed at the top or bottom, offset by dip2px of
 * 50. Custom-layout toasts are centred. A device check reports whether the custom path is needed.
 * sToast and sCustomToast hold the last toast of each kind; only showBottomToastOnce reads one
 * back to reuse it.
 */
package framework.toast;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.brivator.bican.R;

public class ToastUtils {
    /**
     * Multiplied by 5 wherever a toast is positioned, so the offset passed to dip2px is 50.
     */
    private static final int DEFAULT_Y_OFFSET = 10;

    /**
     * Replaced on every showBottomToast or showTopToast call; showBottomToastOnce reuses whatever
     * is stored, e.g. after showTopToast its reused toast is still top-aligned.
     */
    private static Toast sToast;
    private static Toast sCustomToast;


    public static void showSuccessToast(Context context, String text, int duration){
        // Inflated with the application context; showImageToast inflates with the caller's context
        // instead.
        View toastRoot = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_success, null, false);
        TextView tv = ((TextView) toastRoot.findViewById(R.id.textView));
        tv.setText(text);
        // A new custom toast is made on every call, so the static field only ever points to the
        // most recent one.
        sCustomToast = new Toast(context.getApplicationContext());
        sCustomToast.setView(toastRoot);
        sCustomToast.setGravity(Gravity.CENTER, 0, 0);
        sCustomToast.setDuration(duration);
        sCustomToast.show();
    }
    public static void showImageToast(Context context, String content, int duration) {
        LinearLayout root = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_success, null, false);
        sCustomToast = new Toast(context.getApplicationContext());

        // Uses the same layout as the success toast but swaps its image for the failure icon.
        ImageView imageView = (ImageView) root.findViewById(R.id.imgTip);
        imageView.setImageDrawable(context.getResources()
                .getDrawable(R.mipmap.failed));
        TextView tv = ((TextView) root.findViewById(R.id.textView));
        tv.setText(content);
        sCustomToast.setView(root);
        sCustomToast.setGravity(Gravity.CENTER, 0, 0);
        sCustomToast.setDuration(duration);
        sCustomToast.show();
    }

    /**
     * Fresh system toast near the bottom; the value passed to ArmsUtils.dip2px is
     * DEFAULT_Y_OFFSET * 5 = 50.
     */
    public static void showBottomToast(Context context,String text,int durations){
        sToast = Toast.makeText(context.getApplicationContext(),text,durations);
        sToast.setGravity(Gravity.BOTTOM,0,ArmsUtils.dip2px(context,DEFAULT_Y_OFFSET*5));
        sToast.setText(text);
        sToast.show();
    }

    public static void showTopToast(Context context,String text,int durations){
        sToast = Toast.makeText(context.getApplicationContext(),text,durations);
        sToast.setGravity(Gravity.TOP,0,ArmsUtils.dip2px(context,DEFAULT_Y_OFFSET*5));
        sToast.setText(text);
        sToast.show();
    }

    public static void showBottomToastOnce(Context context,String text,int durations){
        // Only the first call fixes gravity and duration; later calls change just the text, so
        // their duration argument has no effect.
        if (sToast == null) {
            sToast = Toast.makeText(context.getApplicationContext(),text,durations);
            sToast.setGravity(Gravity.BOTTOM,0,ArmsUtils.dip2px(context,DEFAULT_Y_OFFSET*5));
        }
        sToast.setText(text);
        sToast.show();
    }

    /**
     * 是否需要自定义Toast
     */
    public static boolean needsCustomToast(Context context){
        // True only for these two manufacturers and only when
        // PermissionUtil.isNotificationEnabled(context) is false.
        if((Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")||Build.MANUFACTURER.equalsIgnoreCase("Meizu"))&&!PermissionUtil.isNotificationEnabled(context)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Neither gravity nor duration is set, so the platform defaults apply.
     */
    public static void showTeacherAuthTip(Context context){
        LayoutInflater inflater = LayoutInflater.from(context.getApplicationContext());
        View toastRoot = inflater.inflate(R.layout.toast_famous_teacher_auth_tip, null, false);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(toastRoot);
        toast.show();
    }

    /**
     * A plain message toast near the bottom, as showBottomToast.
     */
    public static void show(Context context, String text, int duration) {
        showBottomToast(context, text, duration);
    }

    /**
     * Same as show: both delegate to showBottomToast.
     */
    public static void showToast(Context context, String text, int duration) {
        showBottomToast(context, text, duration);
    }
}
