/*
 * Checks the static $change hooks of WebViewManager$MultiWebChromeClient$1..4. While a patch is
 * set, their constructors and methods hand the call to it and use its answer in place of their own
 * bodies. access$super still reaches the base class's own methods. patch records the name of each
 * call and answers so that every class can still be built and used. unpatch clears the hooks
 * afterwards so that no other test sees them.
 */
package d078.dmonster.d078;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JsResult;
import android.webkit.WebView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Hot-swap patches put into the static $change of WebViewManager$MultiWebChromeClient$1..4. */
@RunWith(RobolectricTestRunner.class)
public class PatchHooksTest {
    private final List<String> calls = new ArrayList<>();
    private final List<Object> bodies = new ArrayList<>();
    /**
     * A signature is a method name, a dot and a descriptor; only the part before the dot is
     * recorded, so calls lists method names in call order.
     */
    private final IncrementalChange patch = (signature, args) -> {
        calls.add(signature.substring(0, signature.indexOf('.')));
        if (signature.startsWith("init$args.")) {
            // The answer to init$args wraps a second array whose second element passes on args[1],
            // the MultiWebChromeClient given to the constructor; the last assert of the first test
            // finds it in this$1.
            return new Object[] {new Object[] {null, args[1]}};
        }
        if (signature.startsWith("init$body.")) {
            // For init$body, args[0] is the object being built, so bodies collects each new
            // instance in order.
            bodies.add(args[0]);
        }
        // A descriptor ending in )Z has a boolean result, which gets Boolean.FALSE because null
        // could not be unboxed to it; every other call gets null.
        return signature.endsWith(")Z") ? Boolean.FALSE : null;
    };
    private MainActivity activity;
    private WebView webView;
    private WebViewManager.MultiWebChromeClient chrome;

    @Before
    public void start() {
        activity = MainActivityTest.launch();
        webView = activity.findViewById(R.id.webview);
        chrome = (WebViewManager.MultiWebChromeClient) shadowOf(webView).getWebChromeClient();
    }

    @After
    public void unpatch() {
        // $change is static, so without this reset the patch would stay on these classes for later
        // tests in the same run.
        WebViewManager$MultiWebChromeClient$1.$change = null;
        WebViewManager$MultiWebChromeClient$2.$change = null;
        WebViewManager$MultiWebChromeClient$3.$change = null;
        WebViewManager$MultiWebChromeClient$4.$change = null;
    }

    @Test
    public void patchedConstructorsAndMethodsHandTheirCallsToThePatch() {
        WebViewManager$MultiWebChromeClient$1.$change = patch;
        WebViewManager$MultiWebChromeClient$2.$change = patch;
        WebViewManager$MultiWebChromeClient$3.$change = patch;
        WebViewManager$MultiWebChromeClient$4.$change = patch;

        WebViewManager$MultiWebChromeClient$1 client = new WebViewManager$MultiWebChromeClient$1(chrome);
        // False comes from the patch, and no activity was started, so the real handler body never
        // ran.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://other.example/"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        JsResult result = new JsResult(r -> { });
        WebViewManager$MultiWebChromeClient$2 alertOk = new WebViewManager$MultiWebChromeClient$2(chrome, result);
        alertOk.onClick(null, BUTTON_POSITIVE);
        WebViewManager$MultiWebChromeClient$3 confirmCancel = new WebViewManager$MultiWebChromeClient$3(chrome, result);
        // All three click handlers receive BUTTON_POSITIVE, yet none runs its own body.
        confirmCancel.onClick(null, BUTTON_POSITIVE);
        WebViewManager$MultiWebChromeClient$4 confirmOk = new WebViewManager$MultiWebChromeClient$4(chrome, result);
        confirmOk.onClick(null, BUTTON_POSITIVE);
        // Neither confirm nor cancel reached the shared JsResult.
        assertFalse(result.getResult());
        assertFalse(shadowOf(result).wasCancelled());

        // Each construction reports init$args, then init$body, before any method of that object is
        // called.
        assertEquals(List.of("init$args", "init$body", "shouldOverrideUrlLoading",
                "init$args", "init$body", "onClick", "init$args", "init$body", "onClick",
                "init$args", "init$body", "onClick"), calls);
        assertEquals(List.of(client, alertOk, confirmCancel, confirmOk), bodies);
        assertSame(chrome, client.this$1);
    }

    @Test
    public void accessSuperReachesTheBaseClassAndRefusesAnUnknownSignature() {
        WebViewManager$MultiWebChromeClient$1 client = new WebViewManager$MultiWebChromeClient$1(chrome);
        // With a signature it knows, access$super calls WebViewClient's own
        // shouldOverrideUrlLoading, which gives false and starts nothing.
        assertEquals(Boolean.FALSE, WebViewManager$MultiWebChromeClient$1.access$super(client,
                "shouldOverrideUrlLoading.(Landroid/webkit/WebView;Ljava/lang/String;)Z", webView, "http://other.example/"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        WebViewManager$MultiWebChromeClient$4 confirmOk = new WebViewManager$MultiWebChromeClient$4(chrome, new JsResult(r -> { }));
        // Object's equals, reached through access$super, finds the object equal to itself.
        assertTrue((Boolean) WebViewManager$MultiWebChromeClient$4.access$super(confirmOk, "equals.(Ljava/lang/Object;)Z", confirmOk));

        // access$super throws for a signature it does not know, here onClick, and names the class
        // in the message.
        InstantReloadException unknown = assertThrows(InstantReloadException.class,
                () -> WebViewManager$MultiWebChromeClient$2.access$super(null, "onClick.(Landroid/content/DialogInterface;I)V"));
        assertTrue(unknown.getMessage().contains("WebViewManager$MultiWebChromeClient$2"));
    }
}
