/*
 * Both startActionMode overloads pass the mode the WebView created through resolveActionMode,
 * which swaps its menu for the configured titles and keeps the mode in actionMode. A tap on an
 * item runs a script in the page and then releaseAction finishes the mode. setActionTitles
 * therefore affects only selections started after it is called, and with no titles set the system
 * menu is left as it is.
 */
package framework.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * WebView whose text-selection menu shows only the titles given to setActionTitles. Tapping one
 * reads the selected text in the page and hands it, with the title, to the page's
 * "ItemClickInterface" JavaScript object (an ItemClickJsInterface).
 */
public class SelectableWebView extends WebView {

    /**
     * The injected script calls a global object under this name, so an ItemClickJsInterface must
     * be registered in the page under exactly this name or the call does nothing.
     */
    public static final String JS_INTERFACE_NAME = "ItemClickInterface";

    public interface OnActionItemClickListener {
        void onItemClick(String text, String title);
    }

    private String[] actionTitles;
    private ActionMode actionMode;

    public SelectableWebView(Context context) {
        super(context);
    }

    public SelectableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionTitles(String[] titles) {
        this.actionTitles = titles;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return resolveActionMode(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return resolveActionMode(super.startActionMode(callback, type));
    }

    /**
     * A null mode or unset titles returns early, leaving the platform's own items in place.
     */
    private ActionMode resolveActionMode(ActionMode mode) {
        if (mode == null || actionTitles == null) return mode;
        Menu menu = mode.getMenu();
        // Clearing first removes every system item, such as copy or share, so only the given
        // titles remain; an empty array leaves an empty menu.
        menu.clear();
        for (final String title : actionTitles) {
            // Each listener captures its own title, so the item tapped decides which title is
            // sent.
            menu.add(title).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    sendSelection(title);
                    releaseAction();
                    return true;
                }
            });
        }
        // Kept only so the tap handler can finish this same mode afterwards.
        actionMode = mode;
        return mode;
    }

    private void sendSelection(String title) {
        // JSONObject.quote escapes quotes and backslashes in the title, so a title such as a"b
        // yields a valid JavaScript string literal.
        String js = "(function(){var t=window.getSelection().toString();"
                + JS_INTERFACE_NAME + ".callback(t," + JSONObject.quote(title) + ");})()";
        evaluateJavascript(js, null);
    }

    private void releaseAction() {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }
}
