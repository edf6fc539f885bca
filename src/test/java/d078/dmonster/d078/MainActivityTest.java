/*
 * Drives MainActivity under Robolectric, starting it from the package's launch intent. It checks
 * the start log, how WebViewManager configured the WebView, when the splash goes, and Back through
 * the history and then the exit dialog. launch is shared with the other test classes, so they all
 * start from the same fully set-up activity.
 */
package d078.dmonster.d078;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does. */
    static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // setup() runs create, start, postCreate, resume and visible, so the returned activity has
        // finished the whole of onCreate.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startLogsAndShowsTheSiteAfterTheSplash() {
        long started = SystemClock.uptimeMillis();
        MainActivity activity = launch();
        // The splash delay counts from the post inside onCreate, so any main-looper time that
        // launch used up is subtracted from the wait below.
        long startUp = SystemClock.uptimeMillis() - started;
        assertTrue(ShadowLog.getLogsForTag("Logger> " + BuildConfig.APPLICATION_ID).get(0).msg.contains("App Start"));

        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(AppData.URL, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().supportMultipleWindows());
        assertTrue(webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());
        // Compares the exact class rather than using instanceof, so installing a WebViewClient
        // subclass would fail here.
        assertEquals(WebViewClient.class, shadow.getWebViewClient().getClass());
        assertTrue(shadow.getWebChromeClient() instanceof WebViewManager.MultiWebChromeClient);
        // The bridge must hold this activity, not some other context.
        assertSame(activity, ((WebJavascript) shadow.getJavascriptInterface(AppData.WEB_APP_ID)).activity);

        View splash = activity.findViewById(R.id.splash);
        // For example, with a SPLASH_TIME of 2000 and a startUp of 0, this idles 1999 ms, one
        // short of the post, so the splash is still visible; the next 1 ms reaches it.
        ShadowLooper.idleMainLooper(AppData.SPLASH_TIME - startUp - 1, MILLISECONDS);
        assertEquals(View.VISIBLE, splash.getVisibility());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(View.GONE, splash.getVisibility());
    }

    @Test
    public void backGoesBackThroughHistoryThenAsksBeforeClosing() {
        MainActivity activity = launch();
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webview));
        webView.pushEntryToHistory(AppData.URL);
        // Two entries allow exactly one step back, so the second Back below finds no history and
        // shows the dialog.
        webView.pushEntryToHistory(AppData.URL + "/next");
        activity.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        // Back with history must only go back and never ask.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.exit_message), shadowOf(dialog).getMessage());
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        // The dialog's button handling and dismissal run as main-looper messages, so the looper
        // has to idle before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK, through MainActivity$1, finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
