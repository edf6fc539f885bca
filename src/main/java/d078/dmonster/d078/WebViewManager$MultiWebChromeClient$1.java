/*
 * Sends URLs that the WebView asks about to other apps instead of loading them in place:
 * shouldOverrideUrlLoading wraps the URL in an ACTION_VIEW intent and starts it from the activity
 * of the WebViewManager reached through this$1. Each entry point first reads the static $change
 * field. While that field is non-null, the call is handed to that IncrementalChange object and the
 * local body is skipped. access$super and the private super$ helpers let that patch object call
 * the WebViewClient and Object implementations directly. rethrow$ lets failures from those calls
 * escape without being wrapped.
 */
package d078.dmonster.d078;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class WebViewManager$MultiWebChromeClient$1 extends WebViewClient {
  /**
   * Patch object shared by all instances of this class, and null while no patch is installed. It
   * is volatile, so a swap made on another thread is seen by the next call that reads it.
   */
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  /**
   * Enclosing MultiWebChromeClient; its this$0 field leads to the WebViewManager whose activity
   * launches the intents.
   */
  public final WebViewManager.MultiWebChromeClient this$1;
  
  public WebViewManager$MultiWebChromeClient$1(final WebViewManager.MultiWebChromeClient this$1) {
    super();
    final IncrementalChange change = WebViewManager$MultiWebChromeClient$1.$change;
    // Stored before the hook check, so this$1 is already set when a patched constructor body runs
    // against this instance.
    this.this$1 = this$1;
    // Instant Run hook: lets a hot-swapped patch run its own constructor body
    if (change != null) {
      // init$args returns an array whose first element is the argument array for init$body. Slot 0
      // of that array is overwritten with the new instance so the patched body works on this
      // object.
      final Object[] access$dispatch = (Object[])change._access$dispatch("init$args.([Ld078/dmonster/d078/WebViewManager$MultiWebChromeClient$1;Ld078/dmonster/d078/WebViewManager$MultiWebChromeClient;[Ljava/lang/Object;)Ljava/lang/Object;", null, this$1, new Object[0]);
      final Object[] initArgs = (Object[])access$dispatch[0];
      initArgs[0] = this;
      change._access$dispatch("init$body.(Ld078/dmonster/d078/WebViewManager$MultiWebChromeClient$1;Ld078/dmonster/d078/WebViewManager$MultiWebChromeClient;[Ljava/lang/Object;)V", initArgs);
    }
  }
  
  @Override
  public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
    // Starts as true, so with no patch installed the WebView is always told the URL was handled
    // and never loads it itself, whether or not an app opened it.
    boolean override = true;
    if (WebViewManager$MultiWebChromeClient$1.$change != null) {
      // The patch alone decides the return value and whether any intent is sent; the launch below
      // does not run.
      override = (boolean)WebViewManager$MultiWebChromeClient$1.$change._access$dispatch("shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", new Object[] { this, webView, url });
    }
    else {
      // Which app handles the URL depends on what is installed. When no app accepts the intent,
      // startActivity throws ActivityNotFoundException and the current page stays.
      final Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      try {
        // Only ActivityNotFoundException is caught here; any other exception thrown by
        // startActivity propagates to the WebView callback's caller.
        this.this$1.this$0.activity.startActivity(intent);
      } catch (final ActivityNotFoundException ex) {
      }
    }
    return override;
  }
  
  // Lets patched code reach the superclass implementations, selected by signature hash
  public static Object access$super(final WebViewManager$MultiWebChromeClient$1 o, final String signature, final Object... os) {
    try {
      Object o1;
      // Matching uses only the hash of the signature text. Each case unpacks os by position,
      // casting numeric arguments through Number so any boxed numeric type is accepted.
      switch (signature.hashCode()) {
        case -2128160755:
          o1 = o.super$toString();
          break;
        case -1554832987:
          o.super$finalize();
          // Void superclass methods report null as their result.
          o1 = null;
          break;
        case -1517546125:
          o.super$onScaleChanged((WebView) os[0], ((Number) os[1]).floatValue(), ((Number) os[2]).floatValue());
          o1 = null;
          break;
        case -1205367566:
          o.super$onFormResubmission((WebView) os[0], (Message) os[1], (Message) os[2]);
          o1 = null;
          break;
        case -1021472056:
          o.super$wait(((Number) os[0]).longValue());
          o1 = null;
          break;
        case -968324284:
          o1 = o.super$shouldOverrideUrlLoading((WebView) os[0], (String) os[1]);
          break;
        case -931416417:
          o.super$onReceivedHttpAuthRequest((WebView) os[0], (HttpAuthHandler) os[1], (String) os[2], (String) os[3]);
          o1 = null;
          break;
        case -827498937:
          o.super$onPageStarted((WebView) os[0], (String) os[1], (Bitmap) os[2]);
          o1 = null;
          break;
        case -496040708:
          o.super$onReceivedSslError((WebView) os[0], (SslErrorHandler) os[1], (SslError) os[2]);
          o1 = null;
          break;
        case 61247803:
          o1 = o.super$shouldInterceptRequest((WebView) os[0], (String) os[1]);
          break;
        case 244142972:
          o.super$wait();
          o1 = null;
          break;
        case 367882204:
          o1 = o.super$shouldOverrideKeyEvent((WebView) os[0], (KeyEvent) os[1]);
          break;
        case 756225189:
          o.super$onReceivedError((WebView) os[0], ((Number) os[1]).intValue(), (String) os[2], (String) os[3]);
          o1 = null;
          break;
        case 1027922370:
          // The element is cast to Boolean and then unboxed into the boolean parameter, so a null
          // element here throws NullPointerException.
          o.super$doUpdateVisitedHistory((WebView) os[0], (String) os[1], (Boolean) os[2]);
          o1 = null;
          break;
        case 1368954094:
          o.super$onReceivedLoginRequest((WebView) os[0], (String) os[1], (String) os[2], (String) os[3]);
          o1 = null;
          break;
        case 1448541011:
          o.super$onTooManyRedirects((WebView) os[0], (Message) os[1], (Message) os[2]);
          o1 = null;
          break;
        case 1558055923:
          o.super$onUnhandledKeyEvent((WebView) os[0], (KeyEvent) os[1]);
          o1 = null;
          break;
        case 1814730534:
          o1 = o.super$equals(os[0]);
          break;
        case 1835642644:
          o.super$onPageFinished((WebView) os[0], (String) os[1]);
          o1 = null;
          break;
        case 1990761671:
          o.super$onLoadResource((WebView) os[0], (String) os[1]);
          o1 = null;
          break;
        case 2025021518:
          o1 = o.super$clone();
          break;
        default:
          // A signature with no case fails with InstantReloadException, and the message names the
          // signature, its hash and this class.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, signature.hashCode(), "d078/dmonster/d078/WebViewManager$MultiWebChromeClient$1"));
      }
      return o1;
    } catch (Throwable undeclared$) {
      // Checked exceptions from the super calls, such as InterruptedException or
      // CloneNotSupportedException, leave through rethrow$ unchanged.
      throw rethrow$(undeclared$);
    }
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * Each super$ helper calls the superclass version directly and skips any override in this class.
   */
  private String super$toString() {
    return super.toString();
  }
  
  private void super$finalize() throws Throwable {
    super.finalize();
  }
  
  private void super$onScaleChanged(final WebView p0, final float p1, final float p2) {
    super.onScaleChanged(p0, p1, p2);
  }
  
  private void super$onFormResubmission(final WebView p0, final Message p1, final Message p2) {
    super.onFormResubmission(p0, p1, p2);
  }
  
  private void super$wait(final long p0) throws InterruptedException {
    super.wait(p0);
  }
  
  private boolean super$shouldOverrideUrlLoading(final WebView p0, final String p1) {
    // Reaches the WebViewClient default rather than the intent-launching override above, so a
    // patch can fall back to normal loading behaviour.
    return super.shouldOverrideUrlLoading(p0, p1);
  }
  
  private void super$onReceivedHttpAuthRequest(final WebView p0, final HttpAuthHandler p1, final String p2, final String p3) {
    super.onReceivedHttpAuthRequest(p0, p1, p2, p3);
  }
  
  private void super$onPageStarted(final WebView p0, final String p1, final Bitmap p2) {
    super.onPageStarted(p0, p1, p2);
  }
  
  private void super$onReceivedSslError(final WebView p0, final SslErrorHandler p1, final SslError p2) {
    super.onReceivedSslError(p0, p1, p2);
  }
  
  private WebResourceResponse super$shouldInterceptRequest(final WebView p0, final String p1) {
    return super.shouldInterceptRequest(p0, p1);
  }
  
  private void super$wait() throws InterruptedException {
    super.wait();
  }
  
  private boolean super$shouldOverrideKeyEvent(final WebView p0, final KeyEvent p1) {
    return super.shouldOverrideKeyEvent(p0, p1);
  }
  
  private void super$onReceivedError(final WebView p0, final int p1, final String p2, final String p3) {
    super.onReceivedError(p0, p1, p2, p3);
  }
  
  private void super$doUpdateVisitedHistory(final WebView p0, final String p1, final boolean p2) {
    super.doUpdateVisitedHistory(p0, p1, p2);
  }
  
  private void super$onReceivedLoginRequest(final WebView p0, final String p1, final String p2, final String p3) {
    super.onReceivedLoginRequest(p0, p1, p2, p3);
  }
  
  private void super$onTooManyRedirects(final WebView p0, final Message p1, final Message p2) {
    super.onTooManyRedirects(p0, p1, p2);
  }
  
  private void super$onUnhandledKeyEvent(final WebView p0, final KeyEvent p1) {
    super.onUnhandledKeyEvent(p0, p1);
  }
  
  private boolean super$equals(final Object p0) {
    return super.equals(p0);
  }
  
  private void super$onPageFinished(final WebView p0, final String p1) {
    super.onPageFinished(p0, p1);
  }
  
  private void super$onLoadResource(final WebView p0, final String p1) {
    super.onLoadResource(p0, p1);
  }
  
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
