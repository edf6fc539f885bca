/*
 * Holds an Activity passed to its constructor and defines no methods.
 */
package d078.dmonster.d078;

import android.app.Activity;

public class WebJavascript {
    public Activity activity;

    public WebJavascript(Activity activity) {
        this.activity = activity;
    }

}
