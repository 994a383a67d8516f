/*
 * Sends a start request for one id and retries after failures. Each failure shows a toast with the
 * running count and, until MAX_RETRIES failures, schedules another attempt one second later on the
 * main looper. A success shows a toast and stops. start works once per instance, and later calls
 * are ignored.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.ToastUtils;

public class StartRetrier {
    interface RetryCallback{
        void onSuccess();
        void onFailure();
    }
    private static final int MAX_RETRIES = 3;
    private long requestId;
    private int requestType;
    private boolean started;
    private LiveService api;
    private Handler handler = new Handler(Looper.getMainLooper());
    private int failCount;
    private RetryCallback retryCallback= new RetryCallback() {
        @Override
        public void onSuccess() {
            ToastUtils.show("调用开始成功");
        }

        @Override
        public void onFailure() {
            failCount++;
            ToastUtils.show("调用开始失败："+failCount);
            // With MAX_RETRIES at 3, the first and second failures each schedule a retry and the
            // third stops, so at most three requests are made.
            if(failCount == MAX_RETRIES){
                return;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    request(retryCallback);
                }
            }, 1000);
        }
    };
    public StartRetrier() {
        started = false;
        failCount = 0;
    }


    public void start(long requestId, int requestType){
        if(started){
            return;
        }
        this.requestId = requestId;
        this.requestType = requestType;
        started = true;
        api = new LiveService();
        request(retryCallback);
    }

    private void request(final RetryCallback callback){
        // Only request types 0 and 1 send a request. Any other type sends nothing, so neither
        // callback ever runs.
        switch (requestType){
            case 0:
            case 1:
                api.requestStart(requestId).subscribe(new CallbackObserver<HttpResult<Object>>() {
                    @Override
                    public void onSuccess(HttpResult<Object> data) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        callback.onFailure();
                    }
                });
                break;
        }
    }
}
