/*
 * WebViewClient that routes link taps inside a page to native screens. shouldOverrideUrlLoading
 * tests the URL against a chain of page names, reads an id from the query string and opens the
 * matching AppRouter screen. tel: links place a call once the phone permission is granted, and any
 * other URL opens in the app's own web view screen. After each page finishes loading, it injects a
 * script that gives each img then in the page a click handler. That handler calls openImage on the
 * JavaScript object named imagelistener, which matches JsImageBridge's method.
 */
package framework.tools.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivator.bican.app.AppRouter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UrlInterceptWebViewClient extends WebViewClient {

    /**
     * Passed to PermissionUtil for tel: links; it stays null when the no-argument constructor is
     * used.
     */
    private RxErrorHandler errorHandler;

    public UrlInterceptWebViewClient(RxErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public UrlInterceptWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean isHandle = false;
        Uri parse = Uri.parse(url);
        // contains searches the whole URL and is case-sensitive, and the first branch whose name
        // appears anywhere in it wins.
        if (url.contains("Freedetails.html")) {
            String articleId = parse.getQueryParameter("articleId");
            try {
                // A missing or non-numeric articleId makes parseInt throw NumberFormatException,
                // which falls back to default handling.
                AppRouter.openCompositionDetail(Integer.parseInt(articleId), 1);
                isHandle = true;
            } catch (NumberFormatException e) {
                // The default WebViewClient returns false here, so the WebView loads the URL
                // itself.
                isHandle = super.shouldOverrideUrlLoading(view, url);
            }
        }
        //热门
        else if (url.contains("Hotdetails.html")) {
            String hotId = parse.getQueryParameter("hotId");
            // hotId is passed as it is and is null when the parameter is missing.
            AppRouter.openHotTopicDetail(hotId);
            isHandle = true;
        }
        //名言美文
        else if (url.contains("Bellesdetails.html")) {
            String bellesId = parse.getQueryParameter("bellesId");
            AppRouter.openBeautifulEssayDetail(bellesId, false, "");
            isHandle = true;
        }
        //banner
        else if (url.contains("bannerdetails.html")) {
            String bannerId = parse.getQueryParameter("bannerId");
            AppRouter.openBanner(bannerId, 0);
            isHandle = true;
        }
        //导师详情
        else if (url.contains("Masterpage.html")) {
            String teacherId = parse.getQueryParameter("teacherId");
            AppRouter.openFamousTeacherDetail(teacherId);
            isHandle = true;
        }
        //导师文章详情
        else if (url.contains("Masterarticledetails.html")) {
            String articleId = parse.getQueryParameter("articleId");
            try {
                AppRouter.openTeacherEssayDetail(Integer.parseInt(articleId));
                isHandle = true;
            } catch (NumberFormatException e) {
                isHandle = super.shouldOverrideUrlLoading(view, url);
            }
        }
        //公告
        else if (url.contains("noticedetail.html")) {
            String bullitenId = parse.getQueryParameter("bullitenId");
            try {
                AppRouter.openBulletinDetail(Integer.parseInt(bullitenId));
                isHandle = true;
            } catch (NumberFormatException e) {
                isHandle = super.shouldOverrideUrlLoading(view, url);
            }
        }
        else if (url.startsWith("tel:")) {
            try {
                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onRequestPermissionSuccess() {
                        // ACTION_CALL dials at once instead of opening the dialer, which is why
                        // this runs only after the permission succeeds.
                        Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
                        view.getContext().startActivity(dialIntent);
                    }

                    @Override
                    public void onRequestPermissionFailure() {

                    }
                }, new RxPermissions((Activity) view.getContext()), this.errorHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Marked as handled even if the permission request throws, so the WebView never tries
            // to load a tel: URL.
            isHandle = true;
        }
        //其他
        else {
            // Every other URL, plain web pages included, opens on a new screen instead of in this
            // WebView; only an exception lets the current WebView load it.
            try {
                AppRouter.openWebView(url, "");
                isHandle = true;
            } catch (Exception e) {
                isHandle = super.shouldOverrideUrlLoading(view, url);
            }
        }
        //如果不需要其他对点击链接事件的处理返回true，否则返回false
        return isHandle;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // JavaScript is enabled before the script injected below runs.
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(view, url);
        //html加载完成之后，添加监听图片的点击js函数
        injectImageClickScript(view);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    /**
     * 添加监听图片的点击js函数
     * This method adds a listener for all images in the webpage and injects a custom
     * javascript into the page to get the data from webpage.
     *
     * @param webView the webView
     */
    private void injectImageClickScript(WebView webView) {
        // Collects the src of every img in document order, then sets each onclick to pass the
        // whole list and the index of the tapped image; indexOf returns the first match, so a
        // repeated source opens at its first copy.
        String jsMethods = "javascript:( function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var myArray=new Array();" +
                "for(var i=0;i<objs.length;i++){" +
                "myArray[i]=objs[i].src;" +
                "}" +
                "for(var i=0;i<objs.length;i++)  " +
                "{    " +
                "objs[i].onclick=function()" +
                "      {" +
                "          window.imagelistener.openImage(myArray,myArray.indexOf(this.src));" +
                "      }" +
                "  }" +
                "})()";
        // A javascript: URL passed to loadUrl runs in the current page instead of navigating away.
        webView.loadUrl(jsMethods);
    }

}
