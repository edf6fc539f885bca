/*
 * Click listener for a JavaScript dialog that dismisses it: onClick calls cancel on the JsResult
 * captured when the listener was built, so the page sees the dialog as declined. The outer
 * MultiWebChromeClient and that JsResult live in final fields set by the constructor. A non-null
 * static $change routes the constructor body and onClick to a patch object. access$super lets that
 * patch object call the Object methods.
 */
package d078.dmonster.d078;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class WebViewManager$MultiWebChromeClient$3 implements DialogInterface.OnClickListener {
  /**
   * Volatile patch hook shared by all instances; null means the local bodies run.
   */
  public static transient volatile IncrementalChange $change;
  public static final long serialVersionUID = 0L;
  public final WebViewManager.MultiWebChromeClient this$1;
  /**
   * JsResult this listener settles; it is set once here and only read afterwards.
   */
  public final JsResult val$result;
  
  public WebViewManager$MultiWebChromeClient$3(final WebViewManager.MultiWebChromeClient this$1, final JsResult val$result) {
    final IncrementalChange change = WebViewManager$MultiWebChromeClient$3.$change;
    this.this$1 = this$1;
    this.val$result = val$result;
    // Instant Run hook: lets a hot-swapped patch run its own constructor body
    if (change != null) {
      // The first element returned by init$args carries the arguments for init$body, and its slot
      // 0 is set to this instance before the body runs.
      final Object[] access$dispatch = (Object[])change._access$dispatch("init$args.([Ld078/dmonster/d078/WebViewManager$MultiWebChromeClient$3;Ld078/dmonster/d078/WebViewManager$MultiWebChromeClient;Landroid/webkit/JsResult;[Ljava/lang/Object;)Ljava/lang/Object;", null, this$1, val$result, new Object[0]);
      final Object[] initArgs = (Object[])access$dispatch[0];
      initArgs[0] = this;
      change._access$dispatch("init$body.(Ld078/dmonster/d078/WebViewManager$MultiWebChromeClient$3;Ld078/dmonster/d078/WebViewManager$MultiWebChromeClient;Landroid/webkit/JsResult;[Ljava/lang/Object;)V", initArgs);
    }
  }
  
  @Override
  public void onClick(final DialogInterface dialogInterface, final int which) {
    if (WebViewManager$MultiWebChromeClient$3.$change != null) {
      // The click arguments go to the patch, and cancel below is skipped on this path.
      WebViewManager$MultiWebChromeClient$3.$change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialogInterface, which });
    }
    else {
      // Any click reaching this listener cancels, whichever button produced it.
      this.val$result.cancel();
    }
  }
  
  // Lets patched code reach the superclass implementations, selected by signature hash
  public static Object access$super(final WebViewManager$MultiWebChromeClient$3 o, final String signature, final Object... os) {
    try {
      Object o1;
      // Cases exist only for Object methods; each unpacks os by position, and void methods yield
      // null.
      switch (signature.hashCode()) {
        case -2128160755:
          o1 = o.super$toString();
          break;
        case -1554832987:
          o.super$finalize();
          o1 = null;
          break;
        case -1021472056:
          o.super$wait(((Number) os[0]).longValue());
          o1 = null;
          break;
        case 244142972:
          o.super$wait();
          o1 = null;
          break;
        case 1814730534:
          o1 = o.super$equals(os[0]);
          break;
        case 2025021518:
          o1 = o.super$clone();
          break;
        default:
          // An unmatched signature fails with InstantReloadException naming the signature, its
          // hash and this class.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", signature, signature.hashCode(), "d078/dmonster/d078/WebViewManager$MultiWebChromeClient$3"));
      }
      return o1;
    } catch (Throwable undeclared$) {
      // Checked exceptions such as InterruptedException from wait pass through rethrow$ unwrapped.
      throw rethrow$(undeclared$);
    }
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    // The cast to T is erased, so the original Throwable is thrown unchanged; the return type only
    // satisfies the throw statement at the call site.
    throw (T) thrown;
  }
  
  private String super$toString() {
    return super.toString();
  }
  
  private void super$finalize() throws Throwable {
    super.finalize();
  }
  
  private void super$wait(final long p0) throws InterruptedException {
    super.wait(p0);
  }
  
  private void super$wait() throws InterruptedException {
    super.wait();
  }
  
  private boolean super$equals(final Object p0) {
    return super.equals(p0);
  }
  
  private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
