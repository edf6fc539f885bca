/*
 * Runs the app's one screen. It logs the start, has WebViewManager configure the WebView, starts
 * loading AppData.URL and posts a task that hides the splash view after AppData.SPLASH_TIME ms.
 * From then on, Back walks the WebView's own history before it offers to close the app.
 */
package d078.dmonster.d078;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

/**
 * The launcher: a splash over the WebView for AppData.SPLASH_TIME ms while AppData.URL loads. It
 * has no anonymous classes, as MainActivity$1 is a class of its own.
 */
public class MainActivity extends Activity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged before anything else, so MainActivityTest can read it as the first entry under
        // the app-id tag.
        Logger.appStart(this);
        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.webview);
        // The settings, clients and JavaScript bridge go in before loadUrl, because an interface
        // added later is not seen until the page loads again.
        new WebViewManager(this).init(webView);
        webView.loadUrl(AppData.URL);

        final View splash = findViewById(R.id.splash);
        // Runs once, counted from this post, whether or not the page has finished loading by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> splash.setVisibility(View.GONE), AppData.SPLASH_TIME);
    }

    /**
     * Back goes back in the WebView while it has history; on the first page it asks before the app
     * closes.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Cancel has a null listener, so it only dismisses the dialog; MainActivityTest
            // expects OK, through MainActivity$1, to finish the activity.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.exit_message)
                    .setPositiveButton(android.R.string.ok, new MainActivity$1(this))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
