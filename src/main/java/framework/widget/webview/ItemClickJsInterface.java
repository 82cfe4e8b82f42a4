package framework.widget.webview;

import android.webkit.JavascriptInterface;

/**
 * The page-side object SelectableWebView calls with the selected text and the tapped menu title.
 */
public class ItemClickJsInterface {

    private final SelectableWebView.OnActionItemClickListener listener;

    public ItemClickJsInterface(SelectableWebView.OnActionItemClickListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void callback(String text, String title) {
        if (listener != null) {
            listener.onItemClick(text, title);
        }
    }
}
