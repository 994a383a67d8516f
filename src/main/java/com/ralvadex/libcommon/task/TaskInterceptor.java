/*
 * Inspects each OkHttp response that passes through it for task notices carried alongside the
 * normal reply. After the chain returns, it buffers the whole body, copies it as text and hands
 * the copy to TaskExecutor, so parsing runs off the calling thread while the response itself is
 * returned unchanged. The copy is read as an HttpResult wrapping a TaskResult, and each Task in a
 * successful result with tasks is posted to the default EventBus.
 */
package com.ralvadex.libcommon.task;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.StringUtils;
import com.ralvadex.libcommon.tools.TaskExecutor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarono.library.ylog.YLog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;

public class TaskInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        final ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            // Loads the full body into the source's buffer. Reading a clone of that buffer below
            // copies the bytes without consuming them, so whoever reads the response afterwards
            // still gets the complete body.
            source.request(Long.MAX_VALUE);
            final Buffer buffer = source.buffer();
            MediaType contentType = responseBody.contentType();
            // The default charset is used when there is no content type or it names no charset. An
            // unsupported charset is logged and the default is kept.
            Charset charset = Charset.defaultCharset();
            if (contentType != null) {
                try {
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // A content type without a charset keeps the default here, so the response is still
            // parsed.
            if (charset != null) {
                final String content = buffer.clone().readString(charset);
                // Parsing is queued on the shared pool so that JSON work and EventBus posting do
                // not delay the return of the response.
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        parseTasks(content);
                    }
                });
            }
        }
        return response;
    }

    private void parseTasks(String resultString) {
        if (StringUtils.isEmpty(resultString)) {
            return;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<HttpResult<TaskResult>>() {
        }.getType();
        try {
            // A body that Gson cannot read as this type throws, and the catch below only logs the
            // message, so unrelated responses are dropped without any visible effect.
            HttpResult<TaskResult> result = gson.fromJson(resultString, type);
            if (result == null) {
                return;
            }
            if (!result.isSuccess()) {
                return;
            }
            // A successful reply that has no data object or no tasks list carries no notices and
            // ends here.
            if (result.data == null || result.data.tasks == null) {
                return;
            }
            // Each task is posted to the default EventBus, one call per task.
            for (Task task : result.data.tasks) {
                EventBus.getDefault().post(task);
            }
        } catch (Exception e) {
            YLog.verbose(e.getMessage());
        }
    }

}
