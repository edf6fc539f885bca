/*
 * Holds app-wide constants: the site and API endpoint addresses, the identifiers given to web
 * content, a sender ID, and the splash screen duration in milliseconds.
 */
package d078.dmonster.d078;

public class AppData {
    public static final String URL = "http://app-site.example";
    public static final String URL_JSON = "http://api-host.example/json/query.php";
    public static final String URL_REG_ID = "http://api-host.example/mobile/up_key.php";
    public static final String WEB_APP_ID = "AndroidApp";
    public static final String WEB_IMG_ID = "img";

    /**
     * 1.5 sec:1500 2.0 sec:2000 2.5 sec:2500 3.0 sec:3000 ....
     */
    public static final int SPLASH_TIME = 2000;

    public static final String SENDER_ID = "YOUR_SENDER_ID";

}
