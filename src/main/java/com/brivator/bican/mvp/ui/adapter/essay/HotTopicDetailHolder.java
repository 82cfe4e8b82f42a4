/*
 * Fills a hot-topic detail page. The title and time go into text views. The topic body is wrapped
 * in a small HTML page and loaded into a selectable WebView, and the hot comments are inflated
 * into a container below it. The WebView is set up once in the constructor with two JavaScript
 * bridges: one for images, and one that forwards the "积累" selection action to the collect
 * listener. Long presses are consumed whenever the select mode passed in is non-zero. bind may be
 * called repeatedly because the comment container is cleared each time.
 */
package com.brivator.bican.mvp.ui.adapter.essay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import logging.core.Logger;

import com.jaeger.library.widget.NoteView;
import com.brivator.bican.R;
import com.brivator.bican.mvp.model.entity.hotread.HotCommentListEntity;
import com.brivator.bican.mvp.model.entity.hotread.HotTopicDetailEntity;

import framework.tools.web.JsImageBridge;
import framework.tools.web.UrlInterceptWebViewClient;
import framework.widget.webview.ItemClickJsInterface;
import framework.widget.webview.SelectableWebView;

import java.util.List;

/**
 * 热门话题详情页面
 */

public class HotTopicDetailHolder {

    // root view
    private View rootView;

    // context
    private Context context;

    // content
    private SelectableWebView webView; // 内容
    /**
     * Receives text collected from the WebView's selection menu; may be null.
     */
    private NoteView.OnCollectClickListener listener; //点击功能监听器

    //标题
    private TextView titleView;
    private TextView timeView;
    private LinearLayout headerContainer;
    private LinearLayout hotCommentContainer;
    private LinearLayout hotCommentTip;


    /**
     * selectMode is final so the long-click callback can capture it; nothing else reads it.
     */
    public HotTopicDetailHolder(Context context, View rootView, final int selectMode, NoteView.OnCollectClickListener listener) {
        this.context = context;
        this.rootView = rootView;

        webView = rootView.findViewById(R.id.web_topic_content);
        hotCommentContainer = rootView.findViewById(R.id.ll_hot_comment_container);
        titleView = rootView.findViewById(R.id.tv_hot_topic_detail_title);
        timeView = rootView.findViewById(R.id.tv_hot_topic_time);
        headerContainer = rootView.findViewById(R.id.ll_header_container);
        hotCommentTip = rootView.findViewById(R.id.ll_hotcomment_tip);

        // Replaces the header's layout params with FrameLayout params at full width and content
        // height.
        headerContainer.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        this.listener = listener;

        // 设置长按监听
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's own long-press handling
                // does not run. With selectMode 0 it returns false and the default handling goes
                // ahead.
                if (selectMode != 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        //设置Webview
        setupWebView();

    }

    //
    //
    // 外部 public 函数
    //
    //

    public void bind(HotTopicDetailEntity entity) {
        loadContent(entity);
        bindHotComments(entity.getHotCommentList());

    }

    //
    //
    // 内部 private 函数
    //
    //

    private void loadContent(HotTopicDetailEntity entity) {

        //设置标题
        titleView.setText(entity.getTitle());

        //设置发布时间
        timeView.setText(entity.getSendDate());

        //加载内容
        String content = entity.getContent();
        // The body content is inserted as raw HTML. The style block scales images to the page
        // width and gives the body 14px side margins and a 20px top margin.
        String html = new StringBuilder()
                .append("<html>")
                .append("<header>")
                .append("<style type=\"text/css\">")
                .append(" img{width:100%;height:auto;}")
                .append(" body{")
                .append("margin-right:").append(14).append("px;")
                .append("margin-left:").append(14).append("px;")
                .append("margin-top:").append(20).append("px;")
                .append("} ")
                .append("</style>")
                .append("</header>")
                .append("<body>")
                .append(content)
                .append("</body></html>")
                .toString();
        webView.loadDataWithBaseURL("", html, "text/html", "utf-8", null);

    }

    /**
     * A null list hides both the container and the tip, while an empty list shows both with no
     * rows. Each call removes the previous rows before inflating one row per comment.
     */
    private void bindHotComments(List<HotCommentListEntity> hotCommentList) {
        if (hotCommentList == null) {
            hotCommentContainer.setVisibility(View.GONE);
            hotCommentTip.setVisibility(View.GONE);
            return;
        }
        hotCommentContainer.setVisibility(View.VISIBLE);
        hotCommentTip.setVisibility(View.VISIBLE);

        //清空内容
        hotCommentContainer.removeAllViews();

        for (int i = 0; i < hotCommentList.size(); i++) {
            // 名称、内容 item布局
            View hotCommentItem = LayoutInflater.from(context).inflate(R.layout.item_hot_topic_comment_hot, null);
            TextView tvComment = (TextView) hotCommentItem.findViewById(R.id.tv_hot_comment_content);
            View divider = hotCommentItem.findViewById(R.id.hot_comment_divider);
            hotCommentContainer.addView(hotCommentItem);

            HotCommentListEntity model = hotCommentList.get(i);
            String name = model.getNickname();
            String content = model.getContent();

            // A blank nickname is replaced by a fixed placeholder so the bold prefix still has
            // text.
            name = TextUtils.isEmpty(name) ? "xxxx" : name;
            // The bold span covers "@", the name and the colon. For the name "Li" the text is
            // "@Li:  hi" and the span runs from 0 to 4.
            SpannableString ss = new SpannableString("@" + name + ":  " + content);
            //加粗
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 2+name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            tvComment.setText(ss);
            // Only the last row hides its divider, and INVISIBLE keeps its space. Rows are freshly
            // inflated on each bind, so earlier rows keep the layout's default divider.
            if (i == hotCommentList.size() - 1) {
                divider.setVisibility(View.INVISIBLE);
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setupWebView() {
        //设置选择模式下显示的菜单项
        webView.setActionTitles(new String[]{"积累"});

        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        // Page scripts reach these objects under the names imagelistener and ItemClickInterface;
        // both rely on the JavaScript enabled just above.
        webView.addJavascriptInterface(new JsImageBridge(context), "imagelistener");
        webView.addJavascriptInterface(new ItemClickJsInterface(new SelectableWebView.OnActionItemClickListener() {
            @Override
            public void onItemClick(String text, String title) {
                // Logs the name of the thread the callback runs on.
                Logger.log("onItemClick thread-->" + Thread.currentThread().getName());
                if (listener != null) {
                    // Text collected from the WebView is always reported with note type -1.
                    listener.onCollect(text, -1);
                }
            }
        }), "ItemClickInterface");
        webView.setWebViewClient(new UrlInterceptWebViewClient());
        settings.setSupportZoom(true);
    }
}
