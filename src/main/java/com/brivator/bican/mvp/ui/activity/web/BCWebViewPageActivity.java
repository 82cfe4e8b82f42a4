/*
 * Shows a web page in a WebView and reacts to tapped links: it downloads file links, opens a
 * payment screen for pay pages and offers dialing for tel links. The url and imageUrl fields
 * arrive as ARouter extras. initData shows the share button, sets up the WebView and then loads
 * url. WebView callbacks update the toolbar title, the progress bar and the stored page title, and
 * the share dialog later reads that title. Each download gets a FileDownloader built from the
 * presenter's download call, with this activity as listener, and is kept in downloaders so
 * onDestroy can cancel it.
 */
package com.brivator.bican.mvp.ui.activity.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.brivator.bican.R;
import com.brivator.bican.app.AppRouter;
import com.brivator.bican.di.webpage.DaggerBCWebViewPageComponent;
import com.brivator.bican.di.module.article.ArticleViewModule;
import com.brivator.bican.mvp.download.DownloadContract;
import com.brivator.bican.mvp.model.entity.share.ShareEntity;
import com.brivator.bican.mvp.download2.DownloadPresenter;

import framework.download.DownloadListener;
import framework.download.FileDownloader;
import framework.share.BicanShareDialog;
import framework.tools.FileUtil;
import framework.tools.TextCodec;
import framework.toast.ToastUtils;
import framework.widget.progressbar.RxRoundProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * WebView的浏览activity
 * 用于跳转外部链接之后在当前页面webview中显示
 */
@Route(path = "/common/bican_web_view")
public class BCWebViewPageActivity extends BaseActivity<DownloadPresenter> implements DownloadContract.DownloadView, DownloadListener {
    /**
     * Prefix for debug log lines; it is joined to the message with no separator.
     */
    private static final String TAG = "BCWebViewPageActivity";
    @BindView(R.id.web)
    WebView mWeb;
    @BindView(R.id.progressBar)
    RxRoundProgressBar mProgressBar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_right_search)
    ImageView mImgRightSearch;
    @BindView(R.id.right_search)
    RelativeLayout mRightSearch;
    /**
     * Launch address. It is loaded first, compared in onPageStarted to decide whether sharing is
     * offered, and passed as the shared link.
     */
    @Autowired(name = "url")
    String url;
    /**
     * Image for the share entity; null when the launch Intent lacks the extra.
     */
    @Autowired(name = "imageUrl")
    String imageUrl;

    private Bitmap favicon;
    /**
     * Starts empty and is replaced by each title the page reports.
     */
    private String title = "";

    /**
     * Holds every downloader started from a link so onDestroy can cancel them. Entries are never
     * removed, so finished downloaders stay listed until destroy.
     */
    private final List<FileDownloader> downloaders = new ArrayList<>();
    /**
     * Created on the first share tap and reused after that.
     */
    private BicanShareDialog shareDialog;

    /**
     * Builds the component from the app-wide component and an ArticleViewModule bound to this
     * activity, then injects this activity. That provides mPresenter, which is used for downloads
     * and for its error handler.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerBCWebViewPageComponent
                .builder()
                .setAppComponent(appComponent)
                .setWebPageModule(new ArticleViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bcweb_view_page;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Empties the toolbar until onReceivedTitle supplies the page's title.
        mToolbarTitle.setText("");
        initRightSearch();
        // initWebView must run last because it ends with loadUrl; the clients and settings have to
        // be in place before the first page starts.
        initWebView();
    }

    @Override
    public void showLoading() {
        // The null check makes this a no-op when no loading view is set; hideLoading below guards
        // the same way.
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is built.
        Preconditions.checkNotNull(message);
        ToastUtils.showBottomToast(this, message, 0);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back steps through web history first and closes the activity only when there is nothing
        // left to go back to.
        if (mWeb.canGoBack()) {
            mWeb.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Downloads are cancelled first because this activity is their listener and is being torn
        // down.
        for (FileDownloader downloader : downloaders) {
            downloader.cancel();
        }
        if (mWeb != null) {
            // Detaches the WebView from its parent, then stops it, turns off JavaScript, clears
            // history and children, and destroys it.
            ViewParent parent = mWeb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWeb);
            }

            mWeb.stopLoading();
            mWeb.getSettings().setJavaScriptEnabled(false);
            mWeb.clearHistory();
            mWeb.clearView();
            mWeb.removeAllViews();
            mWeb.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Empties the decor view before finishing, so the window content, including the WebView,
        // is detached as soon as finish starts.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        if (view != null) {
            view.removeAllViews();
        }
        super.finish();
    }



    private void initWebView() {
        mWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressBar.setProgress(newProgress);
                // Hides the bar at 100 percent. Nothing in this class makes it visible again, so
                // later page loads show no progress bar.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Kept for sharing. The toolbar shows empty text when the title is null or empty.
                BCWebViewPageActivity.this.title = title;
                mToolbarTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            }


            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
                favicon = icon;
            }
        });
        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                timber.log.Timber.d(TAG + "onPageStarted-->" + url);

                super.onPageStarted(view, url, favicon);
                // Share shows only while the starting page string-equals the launch url. For
                // example, following a link to another page hides it, and going back to the launch
                // url shows it again.
                if (BCWebViewPageActivity.this.url.equals(url)) {
                    mRightSearch.setVisibility(View.VISIBLE);
                } else {
                    mRightSearch.setVisibility(View.GONE);
                }
            }


            @Override
            public void onPageCommitVisible(WebView view, String url) {
                timber.log.Timber.d(TAG + "onPageCommitVisible-->" + url);
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Falls back to "访问失败" when WebView gives no error description.
                BCWebViewPageActivity.this.showMessage(TextUtils.isEmpty(description) ? "访问失败" : description);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                timber.log.Timber.d(TAG + "shouldOverrideUrlLoading-->" + url);
                Uri u = Uri.parse(url);
                // With no hit-test result, the url is loaded in this WebView and the event
                // consumed, so none of the link cases below apply.
                if (view.getHitTestResult() == null) {
                    view.loadUrl(url);
                    return true;
                }
                // 文件类链接直接下载
                if (!TextUtils.isEmpty(url) && (url.endsWith(".doc") || url.endsWith(".txt") || url.endsWith(".docx")
                        || url.endsWith(".pdf") || url.endsWith(".zip") || url.endsWith(".rar"))) {
                    // Matching is by suffix only, so a link like file.pdf?x=1 is not treated as a
                    // download. Each download reports back to this activity and is recorded for
                    // cancellation.
                    FileDownloader downloader = new FileDownloader(mPresenter.downloadFile(url), BCWebViewPageActivity.this, url);
                    downloaders.add(downloader);
                    downloader.start();
                } else if (url.contains("Paypage.html")) {
                    try {
                        // Everything after the first '?' goes through TextCodec.decode. With no
                        // '?', indexOf gives -1 and substring(0) decodes the whole url.
                        String query = TextCodec.decode(url.substring(url.indexOf('?') + 1));
                        // The URI is rebuilt from the original path plus the decoded query, so
                        // getQueryParameter reads the decoded values.
                        u = Uri.parse(u.getPath() + "?" + query);
                        String orderNumber = u.getQueryParameter("orderNumber");
                        // A missing or non-numeric price throws. The catch below logs it, so no
                        // payment screen opens but the link is still consumed.
                        double price = Double.parseDouble(u.getQueryParameter("price"));
                        // Pay type is 1 when the url contains "pelvodor" anywhere, else 0.
                        if (url.contains("pelvodor")) {
                            AppRouter.openPayModeWithType(orderNumber, price, 1);
                        } else {
                            AppRouter.openPayModeWithType(orderNumber, price, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (url.contains("tel:")) {
                    try {
                        // The dialer opens only after callPhone's permission request succeeds; on
                        // refusal nothing happens and the page stays as it is.
                        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void onRequestPermissionSuccess() {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                startActivity(intent);
                            }

                            @Override
                            public void onRequestPermissionFailure() {

                            }
                        }, new RxPermissions(BCWebViewPageActivity.this), mPresenter.getErrorHandler());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // All other links keep WebViewClient's default handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // Returning true for file, pay and tel links stops the WebView from loading them
                // itself.
                return true;
            }
        });

        WebSettings settings = mWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(false);

        // With caching off and DOM storage disabled, each load fetches fresh content and pages
        // keep no local storage between loads.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportMultipleWindows(false); //设置是否支持多窗口

        // Overview mode with a wide viewport fits the page to the screen width; the zoom settings
        // let the user enlarge it.
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true); //支持缩放
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局

        mWeb.loadUrl(url);
    }

    private void initRightSearch() {
        // Share is visible from the start, and the search image is replaced with the share icon.
        mRightSearch.setVisibility(View.VISIBLE);
        mImgRightSearch.setImageResource(R.drawable.fenxiang1);
    }

    @Override
    public void onComplete(String filePath) {
        showMessage("下载完成");
        hideLoading();
        // Opens the downloaded file in another app. If none can handle its type, shows the path
        // and opens the folder that holds it instead.
        try {
            FileUtil.openFile(this, new File(filePath));
        } catch (ActivityNotFoundException exception) {
            showMessage("文件所在目录：" + filePath);
            FileUtil.openDirectory(this, new File(filePath));
        }
    }

    @Override
    public void onProgress(int progress, int soFarBytes, int totalBytes) {
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onStart2() {
        // Shows the loading view when a download starts; onComplete hides it.
        showMessage("开始下载");
        showLoading();
    }


    @OnClick(R.id.right_search)
    public void shareClick(View view) {
        showShareDialog();
    }

    private void showShareDialog() {
        // The dialog is created lazily with a null second argument and reused for later taps.
        if (shareDialog == null) {
            shareDialog = new BicanShareDialog(this, null);
        }
        // Rebuilt on every tap so the latest page title is shared; the title fills both of the
        // first two arguments.
        ShareEntity shareEntity = new ShareEntity(title, title, imageUrl, url);
        shareDialog.updateShareEntity(shareEntity);
        shareDialog.show();
    }
}
