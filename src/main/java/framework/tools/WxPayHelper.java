/*
 * Starts a WeChat in-app payment through the WeChat SDK. The constructor creates and registers an
 * IWXAPI for APP_ID. pay checks that the WeChat client is installed, then copies the fields of a
 * WxPayData into a PayReq and sends it. If the client is missing, it shows an AlertDialog instead,
 * so the Context passed in must be able to host a dialog. The outcome of sending is only logged
 * and is not returned to the caller.
 */
package framework.tools;

import timber.log.Timber;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.brivator.bican.mvp.model.entity.mine.WxPayData;

public class WxPayHelper {

    public static final String APP_ID = ""; //替换成自己对应的APPID

    private Context context;
    private IWXAPI api;

    public WxPayHelper(Context context) {
        this.context = context;
        initApi();
    }

    public void initApi() {
        // The false argument turns off the SDK's check of the app signature.
        api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID); // 将应用的appId注册到微信
    }

    /**
     * 向微信终端发起支付请求
     */
    public void pay(WxPayData wxData) {
        // The constructor already sets api, so this only re-creates it if the field has been
        // cleared.
        if (api == null) {
            initApi();
        }
        if (!api.isWXAppInstalled()) {
            showInstallPrompt();
        } else {
            sendPayRequest(wxData);
        }
    }

    /**
     * 微信终端支付
     *
     * @param wxData
     */
    public void sendPayRequest(WxPayData wxData) {
        PayReq req = new PayReq();        //创建PayReq,用来封装请求参数。
        Timber.e("appId = " + wxData.getAppid());
        Timber.e("WxPayData = " + wxData.toString());
        req.appId = wxData.getAppid();
        //商家id
        req.partnerId = wxData.getMch_id();
        //预支付订单
        req.prepayId = wxData.getPrepay_id();
        //随机串，防重发
        req.nonceStr = wxData.getNonce_str();
        //时间戳，防重发
        req.timeStamp = wxData.getTimestamp();
        //扩展字段
        req.packageValue = wxData.getxPackage();
        //签名
        req.sign = wxData.getSign();
        // The result of checkArgs is only logged; the request is sent even when validation fails.
        Timber.e("WxPayResult check = " + req.checkArgs());
        // The boolean only says whether the request was handed to WeChat, not whether payment
        // succeeded; it is logged and then dropped.
        boolean isSuccess = api.sendReq(req);
        Timber.e("WxPayResult = " + isSuccess);

    }

    /**
     * 未安装微信的提示
     */
    public void showInstallPrompt() {
        // AlertDialog.Builder needs an Activity context for the dialog to be shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
}
