/*
 * Connects page JavaScript and native code in both directions. Pages reach native code either
 * through onPostValue, which is forwarded to the WebViewBridge held by the instance, or by loading
 * a URL. For URLs, dispatchUrl splits the query into module, method, arguments and callback and
 * routes it to CommonModuleHandler or LocModuleHandler. Native code answers through
 * invokeJsMethod, which escapes each part and evaluates a call to the page's own invokeJsMethod
 * function. The instance builders produce javascript: script strings for callers to load.
 */
package app.util;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import com.ralvadex.libcommon.webview.WebViewBridge;
import com.drarono.library.ylog.YLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标准JSBridge
 */

public class JsBridge {

    public static final String jsInterfaceName   = "DraroNoPayJSInterface";
    public static final String jsObjectName      = "ThirdWebViewJS";

    public static final String statusZero        = "0";
    public static final String statusTwo         = "2";
    public static final String statusEleven      = "11";

    public static final String initWebViewMethod        = "InitWebView"; //初始化WebView
    public static final String customizeConfigScript    = "customizewebcofig()";//初始化配置
    public static final String payResultMethod          = "setPayResultForRalvadexApp";//支付结果通知
    //JS回调脚本
    public static final String callbackScriptFormat   = "javascript:%s('%s','%s')";
    //格式化回调脚本
    public static final String scriptFormat            = "javascript:%s(%s)";


    /**
     * Every reply is a call to a page-level invokeJsMethod with three single-quoted strings, which
     * is why escapeJsString is applied to each part before formatting.
     */
    final static String invokeScriptFormat   = "javascript:invokeJsMethod('%s','%s','%s')";
    private WebViewBridge webCallback;

    /*基础的Methods*/
    public JsBridge(WebViewBridge webCallback) {
        this.webCallback = webCallback;
    }

    /**
     * 构建调用脚本
     */
    public String buildCallScript(String methodNmae) {
        // An empty args value gives, for method foo, the script javascript:foo().
        return buildCallScriptWithArgs(methodNmae, "");
    }

    /**
     * 构建调用脚本 可以携带参数
     */
    public String buildCallScriptWithArgs(String methodNmae, String args) {
        // args is inserted verbatim between the parentheses, so callers must pass valid
        // JavaScript, such as a quoted string or an object literal.
        return String.format(scriptFormat, methodNmae, args);
    }

    /**
     * 构建回调脚本
     */
    public String buildLoadResponseScript(String value, String requestType) {
        YLog.tag("DraroNoPayJSInterface").error((Object) ("调用了 JS loadJSResponse : " + "请求是[ " + value + " ]"));
        // value and requestType are concatenated unquoted, so both must already be JavaScript
        // expressions. The script calls onPostValue on the window object named by jsObjectName.
        return "javascript:window." + JsBridge.jsObjectName + ".onPostValue(" + value + "," + requestType + ")";
    }

    @JavascriptInterface
    public void onPostValue(String type, String result) {
        YLog.tag("DraroNoPayJSInterface").error((Object) ("调用了 JS onPostValue : " + "返回值是[ " + type + " ]"));
        if (webCallback != null) {
            webCallback.onReceiveJsData(type, result);
        }
    }

    /**
     * 回调置空
     */
    public void clearCallback() {
        // Call this when the host is torn down, so later page calls are dropped instead of
        // reaching a released receiver.
        webCallback = null;
    }


    /*自定义的Methods*/
    public static void invokeJsMethod(WebView webView, String module, String method, String arguments, ValueCallback<String> callback) {
        if (method == null) {
            ToastUtils.show("oops !  js method not set");
        }
        // A null module falls back to CommonModule. A null method still proceeds after the toast;
        // escapeJsString keeps it null, so String.format writes the text null into the script.
        module = module != null ? module : "CommonModule";
        String script = String.format(invokeScriptFormat, escapeJsString(module), escapeJsString(method), escapeJsString(arguments));
        // evaluateJavascript runs asynchronously, and the optional callback receives the script's
        // result. WebView requires this call on the UI thread.
        webView.evaluateJavascript(script, callback);
        LogUtils.logDebug("jsRequest",script);
    }

    public static void invokeJsMethod(WebView webView, String module, String method, String arguments) {
        invokeJsMethod(webView, module, method, arguments, null);
    }

    /**
     * 转义为单引号JS字符串内容
     */
    private static String escapeJsString(String value) {
        // Null passes through unchanged, so the formatted script contains the text null for that
        // part.
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                // Escaping quotes and backslashes keeps an argument such as it's from closing the
                // single-quoted literal early. Double quotes are escaped too, so JSON arguments
                // arrive unchanged once the page evaluates the literal.
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // U+2028 and U+2029 end lines inside older JavaScript string literals, so they are
                // written as escapes, like the newline characters.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 分发Url
     */
    public static void dispatchUrl(String url, WebView view) {
        // Expects query parameters named module, method, arguments and callback; arguments holds a
        // JSON object string.
        Uri jsUri = Uri.parse(url);
        final String module = jsUri.getQueryParameter("module");
        final String method = jsUri.getQueryParameter("method");
        final String argsStr = jsUri.getQueryParameter("arguments");
        final String callback = jsUri.getQueryParameter("callback");
        // Only module and method are required. When either is missing, the toast shows the whole
        // URL and nothing is dispatched.
        if (module == null || method == null) {
            ToastUtils.show("oops! bad url:" + url);
            return;
        }
        JSONObject args = null;
        // Empty or unparsable arguments leave args null, and the handler is still called with it.
        if (!StringUtils.isEmpty(argsStr)) {

            try {
                args = new JSONObject(argsStr);
            } catch (JSONException e) {
                e.printStackTrace();
          }
        }

        // Modules other than these two are ignored without any feedback to the page.
        switch (module){
            case "CommonModule":
                CommonModuleHandler.handleCommand(view, method, args, callback);
                break;
            case "LocModule":
                LocModuleHandler.handleCommand(view, method, args, callback);
                break;
        }
    }
}
