/*
 * Dialog click listener that finishes the given MainActivity, moves its task to the background,
 * then kills the current process.
 */
package d078.dmonster.d078;

import android.content.DialogInterface;

public class MainActivity$1 implements DialogInterface.OnClickListener {

    public final MainActivity mainActivity;

    public MainActivity$1(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    // Shuts the app down completely
    public void onClick(DialogInterface dialog, int which) {
        this.mainActivity.finish();
        this.mainActivity.moveTaskToBack(true);
        // The process ends here, so it runs last.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
