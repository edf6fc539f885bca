/*
 * Checks Logger through Robolectric's ShadowLog. An entry is tagged "Logger> " plus the caller's
 * simple class name, or plus the string itself when a String is passed as the caller. Setting
 * Logger.isLog to false silences every method.
 */
package d078.dmonster.d078;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void logAgain() {
        // isLog is static, so without this reset a test that clears it would also silence every
        // later test in the same run.
        Logger.isLog = true;
    }

    @Test
    public void logsUnderTheCallersSimpleNameAtItsLevel() {
        Logger.flow(this, "load");
        Logger.value(this, "count", 3);
        Logger.err(this, "failed", new IllegalStateException("no network"));
        Logger.flow("Named", "step");

        List<LogItem> logs = ShadowLog.getLogsForTag("Logger> LoggerTest");
        // Three, not four, because the call with "Named" as the caller logs under its own tag.
        assertEquals(3, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("flow >>> load", logs.get(0).msg);
        assertEquals("count => 3", logs.get(1).msg);
        assertEquals(Log.ERROR, logs.get(2).type);
        // An error entry joins the text, the exception's simple class name and the exception's
        // message.
        assertEquals("failed >> IllegalStateException => no network", logs.get(2).msg);
        assertEquals("flow >>> step", ShadowLog.getLogsForTag("Logger> Named").get(0).msg);
    }

    @Test
    public void isLogFalseSilencesEveryMethod() {
        Logger.isLog = false;
        Logger.test(this, "hidden");
        Logger.line(this);
        Logger.flow("Named", "hidden");
        assertTrue(ShadowLog.getLogsForTag("Logger> LoggerTest").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("Logger> Named").isEmpty());
    }
}
