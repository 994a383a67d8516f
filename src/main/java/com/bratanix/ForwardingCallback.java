/*
 * Forwards success and failure to a FullCallback with the same routing as BaseCallback. With a
 * delegate, the response gets the gyuid once the SDK is ready, and exceptions from the delegate
 * are printed and swallowed. Cancel and error use the inherited BaseCallback methods, since super
 * receives the same callback.
 */
package com.bratanix;

import app.util.GyResponseDispatcher;
import app.util.GyConfig;

/**
 * Wraps a FullCallback. With a null delegate, every outcome goes unmodified to GyResponseDispatcher.
 */
public final class ForwardingCallback extends BaseCallback implements FullCallback {
    private FullCallback delegate;
    public ForwardingCallback(FullCallback callback) {
        super(callback);
        this.delegate = callback;
    }

    @Override
    public final void onSuccess(GYResponse response) {
        if(delegate==null){
            GyResponseDispatcher.getInstance().postResponse(response);
            return;
        }
        // A null response skips the stamp and still reaches the delegate.
        if(response!=null&& GyConfig.isSdkReady()) {
            response.setGyuid(GyConfig.getGyUid());
        }
        try{
            delegate.onSuccess(response);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(GYResponse response) {
        if(delegate==null){
            GyResponseDispatcher.getInstance().postResponse(response);
            return;
        }
        if(response!=null&& GyConfig.isSdkReady()) {
            response.setGyuid(GyConfig.getGyUid());
        }
        try{
            delegate.onFailure(response);
        }catch (Throwable e){
           e.printStackTrace();
        }
    }
}
