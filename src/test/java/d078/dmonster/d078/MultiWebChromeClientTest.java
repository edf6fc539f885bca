/*
 * Calls the callbacks of the MultiWebChromeClient that the launched activity installed, passing
 * the arguments a page would cause. The popup's client must hand URLs to another app and leave the
 * opener's page alone. alert and confirm must show dialogs that cannot be cancelled and that
 * settle the JsResult only through their buttons.
 */
package d078.dmonster.d078;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The page's new windows, alert() and confirm(), through the chrome client that the app gives its WebView. */
@RunWith(RobolectricTestRunner.class)
public class MultiWebChromeClientTest {
    private MainActivity activity;
    private WebView webView;
    private WebChromeClient chrome;

    @Before
    public void start() {
        activity = MainActivityTest.launch();
        webView = activity.findViewById(R.id.webview);
        // Taken from the WebView rather than built here, so these tests also cover what init
        // installed.
        chrome = shadowOf(webView).getWebChromeClient();
    }

    @Test
    public void newWindowSendsItsUrlToAnotherAppAndThePageStays() {
        // A one-element array, because the handler lambda can only change state through an
        // effectively final reference.
        boolean[] sent = {false};
        // WebViewTransport is an inner class of WebView, so it is created through this view.
        WebView.WebViewTransport transport = webView.new WebViewTransport();
        // The handler records whether onCreateWindow sent the message on to its target.
        Message message = Message.obtain(new Handler(Looper.getMainLooper(), m -> sent[0] = true), 0, transport);
        assertTrue(chrome.onCreateWindow(webView, false, true, message));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent[0]);

        WebView popup = transport.getWebView();
        WebViewClient client = shadowOf(popup).getWebViewClient();
        assertEquals(WebViewManager$MultiWebChromeClient$1.class, client.getClass());
        // True means the popup does not load the URL itself; the ACTION_VIEW intent checked below
        // carries it instead.
        assertTrue(client.shouldOverrideUrlLoading(popup, "http://other.example/page"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://other.example/page"), intent.getData());
        // With this set, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the next call shows the client still returns true, without
        // throwing, for a scheme nothing handles.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(popup, "unknown:page"));
        // The opener page was never replaced.
        assertEquals(AppData.URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void alertShowsTheMessageAndOkConfirms() {
        // The receiver lambda does nothing, so the test reads the outcome back through getResult
        // and the shadow.
        JsResult result = new JsResult(r -> { });
        assertTrue(chrome.onJsAlert(webView, AppData.URL, "Saved", result));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Saved", shadowOf(dialog).getMessage());
        // Not cancelable, so Back or a tap outside cannot leave the page's script waiting on a
        // result nobody answers.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.getResult());
    }

    @Test
    public void confirmOkConfirmsAndCancelCancels() {
        JsResult ok = new JsResult(r -> { });
        assertTrue(chrome.onJsConfirm(webView, AppData.URL, "Delete?", ok));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete?", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ok.getResult());
        // OK confirms and must not also cancel.
        assertFalse(shadowOf(ok).wasCancelled());

        JsResult cancel = new JsResult(r -> { });
        chrome.onJsConfirm(webView, AppData.URL, "Delete?", cancel);
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel goes through $3 and marks the result cancelled.
        assertTrue(shadowOf(cancel).wasCancelled());
    }
}
