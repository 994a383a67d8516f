/*
 * Chooses the live API base address and socket host at startup and builds the endpoint URLs from
 * them. The test pair is used only when the build is debug and the stored "http" flag is true.
 */
package app.util;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.tools.KeyValueStore;

public class LiveUrls {

    public static final String TEST_BASE_URL = "http://test.newsapi.example/liveapp/live";

    public static final String BASE_URL = "https://newsapi.example/liveapp/live";

    public static final String OLC_HOST = "olc.example";
    public static final String TEST_OLC_HOST = "test.olc.example";

    public static String currentBaseUrl;

    public static String wsUrlTemplate = "ws://%s/sub?vid=";

    public static void init() {
        currentBaseUrl = (LibCommon.isDebug() && KeyValueStore.getDefaultInstance().getBoolean("http", false)) ?
                TEST_BASE_URL : BASE_URL;
        // Fills the %s in wsUrlTemplate with the host. After that the template holds no %s, so a
        // later init call leaves it as it is.
        wsUrlTemplate = String.format(wsUrlTemplate, (LibCommon.isDebug()
                && KeyValueStore.getDefaultInstance().getBoolean("http", false)) ? TEST_OLC_HOST : OLC_HOST);
        commentsUrl = currentBaseUrl + "/getcomments";
        latestCommentsUrl = currentBaseUrl + "/getlatestcomments";
        startUrl = currentBaseUrl + "/start/";
        finishUrl = currentBaseUrl + "/finish/";
        canPushUrl = currentBaseUrl + "/canpush/";
        pauseUrl = currentBaseUrl + "/pause/";
        pauseStartUrl = currentBaseUrl + "/pauseStart/";
    }

    /**
     * Static initialisers run before init(), while currentBaseUrl is still null, so these fields
     * hold "null" plus the path until init() reassigns them. Read them only after init.
     */
    public static String commentsUrl = currentBaseUrl + "/getcomments";
    public static String latestCommentsUrl = currentBaseUrl + "/getlatestcomments";
    /** 直播开始 */
    public static String startUrl = currentBaseUrl + "/start/";
    /** 直播结束 */
    public static String finishUrl = currentBaseUrl + "/finish/";
    /** 是否可推流 */
    public static String canPushUrl = currentBaseUrl + "/canpush/";
    /** 暂停 */
    public static String pauseUrl = currentBaseUrl + "/pause/";
    /** 重新开始 */
    public static String pauseStartUrl = currentBaseUrl + "/pauseStart/";

}
