/*
 * Starts the app the way the launcher does and idles the main looper for the whole splash time so
 * the hiding task runs. It then prints every Logger entry, the WebView's last loaded URL and
 * whether the splash is still showing.
 */
package d078.dmonster.d078;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as the launcher does, lets the splash time pass, and prints the
 * app's log and what the WebView shows: mvn -q test -Dtest=Start. The test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = MainActivityTest.launch();
        // A full SPLASH_TIME counted from after the launch covers the delay posted in onCreate, so
        // the splash should print as gone.
        ShadowLooper.idleMainLooper(AppData.SPLASH_TIME, MILLISECONDS);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Keeps only Logger's entries and skips the framework's own log lines.
            if (item.tag.startsWith("Logger> ")) {
                System.out.println(item.tag + "\n" + item.msg);
            }
        }
        WebView webView = activity.findViewById(R.id.webview);
        System.out.println("WebView shows: " + shadowOf(webView).getLastLoadedUrl());
        System.out.println("Splash: " + (activity.findViewById(R.id.splash).getVisibility() == View.VISIBLE ? "shown" : "gone"));
    }
}
