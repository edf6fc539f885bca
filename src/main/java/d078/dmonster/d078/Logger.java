/*
 * Static helpers that write to the Android log. Each tag is "Logger> " plus either the caller's
 * runtime simple class name or a given name. Every method does nothing while the shared isLog flag
 * is false. The appStart, test and err methods log at error level, and the rest log at info level.
 */
package d078.dmonster.d078;

import android.content.Context;
import android.util.Log;

public class Logger {

    /**
     * Every method checks this flag first. It is public and non-final, so any code can turn all
     * output on or off at runtime.
     */
    public static boolean isLog = true;

    /**
     * The banner names the package twice, once in the tag and once inside the framed message.
     */
    public static void appStart(Context ctx) {
        if (isLog) {
            Log.e("Logger> " + ctx.getPackageName(), "*************************" + "\n" + "       " + ctx.getPackageName() + "\n" + "       App Start" + "\n" + "*************************");
        }
    }

    public static void test(Object obj, String value) {
        if (isLog) {
            Log.e("Logger> " + obj.getClass().getSimpleName(), value);
        }
    }

    /**
     * Because the tag comes from getClass(), a subclass logs under its own name, and an anonymous
     * class gives an empty simple name.
     */
    public static void flow(Object obj, String value) {
        if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), "flow >>> " + value);
        }
    }

    public static void flow(String className, String value) {
        if (isLog) {
            Log.i("Logger> " + className, "flow >>> " + value);
        }
    }

    public static void line(Object obj) {
        if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), "--------------------------------");
        }
    }

    /**
     * The overloads differ only in the value's type, and string concatenation renders each one;
     * for example, name "count" with value 3 logs "count => 3".
     */
    public static void value(Object obj, String name, String value) {
        if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), name + " => " + value);
        }
    }

    public static void value(Object obj, String name, int value) {
        if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), name + " => " + value);
        }
    }

    public static void value(Object obj, String name, double value) {
        if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), name + " => " + value);
        }
    }

    public static void value(Object obj, String name, long value) {
        if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), name + " => " + value);
        }
    }

    public static void value(Object obj, String name, Object value) {
        if (isLog) {
            Log.i("Logger> " + obj.getClass().getSimpleName(), name + " => " + value);
        }
    }

    /**
     * Logs only the exception's simple class name and message, not its stack trace. For example,
     * message "load" with an IOException whose message is "timeout" logs "load >> IOException =>
     * timeout".
     */
    public static void err(Object obj, String message, Exception ex) {
        if (isLog) {
            Log.e("Logger> " + obj.getClass().getSimpleName(), message + " >> " + ex.getClass().getSimpleName() + " => " + ex.getMessage());
        }
    }

    public static void err(Object obj, String message) {
        if (isLog) {
            Log.e("Logger> " + obj.getClass().getSimpleName(), message);
        }
    }
}
