/*
 * Downloads a remote URL through the Retrofit DownloadApi and writes the body to a local file.
 * downloadInternal chains two maps, response body to byte stream and then stream to saved path. It
 * runs them on IoScheduler and delivers the result on UiScheduler to the DownloadLogger, which
 * hears the URL at start and then either the saved path or a Throwable. fetchText builds the same
 * chain without schedulers or a subscription and returns it, so the caller picks threads and
 * triggers the request.
 */
package app.util;

import android.os.Environment;

import com.ralvadex.libcommon.tools.FileUtils;
import com.ralvadex.libcommon.tools.ResourceUtils2;
import com.ralvadex.libcommon.tools.StringUtils;
import com.drarono.library.ylog.YLog;

import java.io.InputStream;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * 支持文件下载，默认保存到应用私有空间
 */
public class FileDownloader {

    /**
     * 适用于已知明确的后缀的请求
     */
    public static void download(String remote, DownloadLogger logger) {
        // An empty fileName makes the saved name come from the URL's last path segment.
        download(remote, "", logger);
    }

    /**
     * 适用于已知明确的后缀的请求
     */
    public static void download(String remote, String fileName, DownloadLogger logger) {
        // Passing an empty localPath selects the app-specific external Downloads directory.
        downloadInternal(remote, "", fileName, logger);
    }

    public static void download(String remote, String localPath, String fileName, DownloadLogger logger) {
        downloadInternal(remote, localPath, fileName, logger);
    }

    private static void downloadInternal(final String remoteUrl, final String localPath, final String fileName, final DownloadLogger logger) {
        // An empty URL is reported to the logger as a NullPointerException, and no request is
        // made.
        if (StringUtils.isEmpty(remoteUrl)) {
            if (logger != null) {
                logger.log(remoteUrl, new NullPointerException("remoteurl is empty"));
            }
            return;
        }
        if (logger != null) {
            logger.log(remoteUrl);
        }
        HttpApi.create(DownloadApi.class)
                .download(remoteUrl)
                .map(new ThrowableMapper() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return extractStream((ResponseBody) o);
                    }

                    public InputStream extractStream(ResponseBody responseBody) throws Exception {
                        // contentLength is -1 when the server sent no length.
                        YLog.error((Object) ("responseBody----length【" + responseBody.contentLength() + "】"));

                        return responseBody.byteStream();
                    }
                })
                .map(
                        new ThrowableMapper() {
                            @Override
                            public Object apply(Object o) throws Exception {
                                return saveToFile((InputStream) o);
                            }

                            public String saveToFile(InputStream inputStream) throws Exception {

                                // The target path is the directory (localPath, or the app-specific
                                // external Downloads folder) plus a name. With no fileName the
                                // name is getFileName's result; otherwise it is "/" + fileName +
                                // the URL's extension. For a URL ending in /a/b.apk, no fileName
                                // gives dir/b.apk, and fileName x gives dir/x.apk.
                                return FileUtils.saveStreamToFile(inputStream, (StringUtils.isEmpty(
                                        localPath)
                                        ? HttpClientHolder.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                                        : localPath)
                                        + (StringUtils.isEmpty(fileName) ? getFileName(remoteUrl) : ("/" + fileName + getExtension(remoteUrl))));
                            }
                        })
                .subscribeOn(IoScheduler.getInstance())
                .observeOn(UiScheduler.getInstance())
                .subscribe(new ValueCallback() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   onSuccess((String) o);
                               }

                               public void onSuccess(String s) throws Exception {
                                   if (logger != null) {
                                       // An empty saved path is turned into a RuntimeException and
                                       // sent through the same failure overload as request errors.
                                       if (!StringUtils.isEmpty(s)) {
                                           logger.log(remoteUrl, s);
                                       } else {
                                           logger.log(remoteUrl, new RuntimeException("localPath is empty"));
                                       }
                                   }
                               }
                           },
                        new ValueCallback() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onFailure((Throwable) o);
                            }

                            public void onFailure(Throwable throwable) throws Exception {
                                if (logger != null) {
                                    logger.log(remoteUrl, throwable);
                                }
                            }
                        });
    }

    private static String getExtension(String remoteUrl) {
        // Takes everything from the last '.' anywhere in the URL, dot included, such as ".apk".
        // With no dot, or a dot only at index 0, the extension is empty.
        int index = remoteUrl.lastIndexOf(".");
        return index > 0 ? remoteUrl.substring(index, remoteUrl.length()) : "";
    }

    private static String getFileName(String remoteUrl) {
        // Returns the text from the last '/' onward, slash included, so it joins the directory as
        // a new path segment. When no '/' lies after index 0, the current time in milliseconds
        // becomes the name.
        String t = String.valueOf(System.currentTimeMillis());
        int extension = remoteUrl.lastIndexOf("/");
        return extension > 0 ? remoteUrl.substring(extension, remoteUrl.length()) : t;
    }

    /**
     * Unlike download, this applies no logger, no empty-URL check and no threading. Nothing runs
     * until the returned Observable is subscribed, and the emitted value is the saved file path.
     */
    public static Observable<String> fetchText(final String remoteUrl, final String localPath, final String fileName) {
        return HttpApi.create(DownloadApi.class)
                .download(remoteUrl)
                .map(new ThrowableMapper() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return extractStream((ResponseBody) o);
                    }

                    public InputStream extractStream(ResponseBody responseBody) throws Exception {
                        return responseBody.byteStream();
                    }
                })
                .map(
                        new ThrowableMapper() {
                            @Override
                            public Object apply(Object o) throws Exception {
                                return saveToFile((InputStream) o);
                            }

                            public String saveToFile(InputStream inputStream) throws Exception {

                                return FileUtils.saveStreamToFile(inputStream, (StringUtils.isEmpty(
                                        localPath)
                                        ? HttpClientHolder.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                                        : localPath)
                                        + (StringUtils.isEmpty(fileName) ? getFileName(remoteUrl) : ("/" + fileName + getExtension(remoteUrl))));
                            }
                        });
    }
}
