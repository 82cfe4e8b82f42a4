/*
 * Receives share outcome callbacks and shows a bottom toast for success, failure or cancel; the
 * start callback does nothing.
 */
package framework.share;

import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import framework.toast.ToastUtils;

public class ShareResultListener implements UMShareListener {

    /**
     * Used only to show toasts; ToastUtils takes its application context for each one.
     */
    private Context mContext;

    public ShareResultListener(Context context){
        mContext = context;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showBottomToast(mContext,"分享成功",Toast.LENGTH_SHORT);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.showBottomToast(mContext,"分享失败",Toast.LENGTH_SHORT);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.showBottomToast(mContext,"取消分享",Toast.LENGTH_SHORT);
    }
}
