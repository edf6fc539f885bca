/*
 * Configures the WebView that the activity hands to init. It turns on JavaScript and windows
 * opened by script, keeps page navigation in a plain WebViewClient, and installs
 * MultiWebChromeClient and a WebJavascript bound to the activity under AppData.WEB_APP_ID.
 * MultiWebChromeClient reaches the activity through the manager it is given, so every popup view
 * and dialog it builds belongs to that activity. init has to run before the first load for the
 * bridge and settings to apply to it.
 */
package d078.dmonster.d078;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets up the app's WebView: JavaScript, multiple windows, the page's calls through WebJavascript.
 */
public class WebViewManager {
    /**
     * Every dialog and popup WebView is built with this context; an AlertDialog needs an Activity,
     * not the application context.
     */
    public final Activity activity;

    public WebViewManager(Activity activity) {
        this.activity = activity;
    }

    public void init(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Without multiple-window support, window.open and target links never reach onCreateWindow
        // and load in this same view instead.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A plain WebViewClient keeps the site's pages in the app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new MultiWebChromeClient(this));
        // Page scripts reach the WebJavascript object as a global named AppData.WEB_APP_ID.
        webView.addJavascriptInterface(new WebJavascript(activity), AppData.WEB_APP_ID);
    }

    /**
     * Opens the page's new windows and answers alert() and confirm() through its handlers
     * WebViewManager$MultiWebChromeClient$1..4, classes of their own: it has no anonymous classes.
     * The page's script waits on a JsResult, so its dialogs close only through their buttons.
     */
    public static class MultiWebChromeClient extends WebChromeClient {
        public final WebViewManager this$0;

        public MultiWebChromeClient(WebViewManager this$0) {
            this.this$0 = this$0;
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // The new view is never added to a layout. It only receives the popup's first
            // navigation, which its client $1 hands to another app (as MultiWebChromeClientTest
            // expects), so the opener page stays as it was.
            WebView newWebView = new WebView(this$0.activity);
            newWebView.setWebViewClient(new WebViewManager$MultiWebChromeClient$1(this));
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(newWebView);
            // Sending the message returns the transport, now holding the new view, to the WebView
            // engine; the popup is not created until this is sent.
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            new AlertDialog.Builder(this$0.activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new WebViewManager$MultiWebChromeClient$2(this, result))
                    .setCancelable(false)
                    .show();
            // Returning true tells the WebView the app shows the alert, so the page stays blocked
            // until $2 answers the result.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            new AlertDialog.Builder(this$0.activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new WebViewManager$MultiWebChromeClient$4(this, result))
                    .setNegativeButton(android.R.string.cancel, new WebViewManager$MultiWebChromeClient$3(this, result))
                    .setCancelable(false)
                    .show();
            // Both buttons answer the result, $4 confirming and $3 cancelling, and the dialog
            // cannot be dismissed any other way, so the page's confirm() always gets an answer.
            return true;
        }
    }
}
