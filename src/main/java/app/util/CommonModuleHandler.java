/*
 * Handles bridge commands addressed to the CommonModule name. JsBridge.dispatchUrl hands over a
 * command name, the parsed JSON arguments and a JavaScript callback name, and handleCommand picks
 * the matching private routine. Each routine starts an asynchronous step: a picker or camera
 * screen delivered through an Observable, a file download, or opening a mini program. On success,
 * the routine calls JsBridge.invokeJsMethod with this module's name, the callback and a small JSON
 * string. Commands that match no case fall through the switch, and nothing is sent back to the
 * page.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.commentsystem.util.ModelServiceUtil;
import com.ralvadex.libcommon.tools.FileUtils;
import com.ralvadex.libcommon.tools.WxMiniProgramUtils;

import io.reactivex.Observable;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonModuleHandler {

    /**
     * Passed as the module argument on every reply, so the page can route the answer to the same
     * module that issued the call.
     */
    private final static String moduleName = "CommonModule";

    public static void handleCommand(final WebView view, String cmd, JSONObject args, final String callback) {
        // cmd comes from the URL's method parameter, which dispatchUrl has already rejected when
        // null. args may be null when the URL carried no arguments.
        switch (cmd) {
            case "savePic":
                savePic(view, args, callback);
                break;
            case "takePhoto":
                takePhoto(view, args, callback);
                break;
            case "showProvinceKeyboard":
                showProvinceKeyboard(view, args, callback);
                break;
            case "callMiniProgram":
                callMiniProgram(view,args,callback);
                break;
        }
    }

    private static void callMiniProgram(WebView view,JSONObject args,String callback){
        try {
            // getString throws JSONException when a key is missing; the catch below only prints
            // it, so the mini program is not opened. This command never replies to the page in any
            // case.
            String userName = args.getString("userName");
            String path = args.getString("path");
            WxMiniProgramUtils.openMiniProgram(LibCommon.getAppContext(), userName, path);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void showProvinceKeyboard(final WebView view, JSONObject args, final String callback) {
        try {
            // Only show=true opens the picker. show=false, or a missing key that raises
            // JSONException, sends nothing back to the page.
            if (args.getBoolean("show")) {
                // The cast requires the WebView to have been created with an Activity context. The
                // second argument names the Intent extra that onProvinceSelected later reads the
                // choice from.
                Observable<Intent> os = ModelServiceUtil.showProvinceKeyBorad(((Activity) view.getContext()), "provice");
                // A null Observable means the picker could not be started, and the command then
                // ends without a reply.
                if (os != null) {
                    os.subscribe(new ResultCallback(){
                        @Override
                        public void accept(Object o) throws Exception {
                            onProvinceSelected((Intent) o);
                        }

                        public void onProvinceSelected(Intent o) throws Exception {
                            // Formats the chosen extra into a JSON object: a value AB yields
                            // {"content":"AB" }. A missing extra makes String.format write the
                            // text null in its place.
                            String thumbData = String.format("{\"content\":\"%s\" }", o.getStringExtra("provice"));
                            JsBridge.invokeJsMethod(view, moduleName, callback, thumbData);
                        }}
                        ,new ResultCallback(){
                        @Override
                        public void accept(Object o) throws Exception {
                            // Errors reach an empty handler, so the page's callback is only ever
                            // invoked on success.
                            onProvinceError((Throwable)o);
                        }

                        public void onProvinceError(Throwable o) throws Exception {
                        }});
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private static void takePhoto(final WebView view, JSONObject args, final String callback) {

        // Same pattern as the province picker. picPath is the Intent extra that carries the saved
        // photo's file path back from the camera screen.
        Observable<Intent> photo = ModelServiceUtil.openCameraActivity(((Activity) view.getContext()), "picPath");
        if (photo != null) {
            photo.subscribe(new ResultCallback(){
                @Override
                public void accept(Object o) throws Exception {
                    onPhotoTaken((Intent) o);
                }

                public void onPhotoTaken(Intent intent) throws Exception {
                    // Reads the photo file at that path through FileUtils.readEncodedFile and
                    // embeds the returned string as the pic field. The whole image content
                    // therefore travels in a single script call.
                    String content = FileUtils.readEncodedFile(intent.getStringExtra("picPath"));
                    String fileData = String.format("{\"pic\":\"%s\" }", content);
                    JsBridge.invokeJsMethod(view, moduleName, callback, fileData);
                }}
                ,new ResultCallback(){
                @Override
                public void accept(Object o) throws Exception {
                    onPhotoError((Throwable)o);
                }

                public void onPhotoError(Throwable o) throws Exception {
                }});
        }

    }

    private static void savePic(final WebView view, JSONObject args, final String callback) {
        try {
            // The pic argument is the source handed to FileDownloader. The listener's overloads
            // separate the outcomes: the two-string form receives the saved local path, the
            // Throwable form reports a failure, and the single-string form is ignored.
            FileDownloader.download(args.getString("pic"), new DownloadLogger() {

               @Override
                public void log(String s, String localPath) {
                    File local = new File(localPath);
                    // Registers the downloaded file with the media scanner, so the picture is
                    // visible to gallery apps before success is reported.
                    FileUtils.notifyMediaScanner(local);
                    // Replies {"result":"true" } with the flag as a string rather than a JSON
                    // boolean. The failure branch sends "false" the same way.
                    String result = String.format("{\"result\":\"%s\" }", "true");
                    JsBridge.invokeJsMethod(view, moduleName, callback, result);
                }

                @Override
                public void log(String s) {

                }

                @Override
                public void log(String s, Throwable throwable) {
                    String result = String.format("{\"result\":\"%s\" }", "false");
                    JsBridge.invokeJsMethod(view, moduleName, callback, result);
                }
            });
        } catch (Exception e) {
            // Catches the JSONException from a missing pic key, as well as anything download
            // throws synchronously. In either case no reply reaches the page.
            e.printStackTrace();
        }

    }
}
