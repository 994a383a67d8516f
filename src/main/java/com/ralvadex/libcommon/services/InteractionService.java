/*
 * Contract that another module implements and that callers obtain through
 * ModuleServices.getInteractionService. It bundles ways to open that module's screens from an
 * activity, a fragment or a plain context, a fragment to embed, an enabled flag, a refresh call
 * and one listener slot whose callbacks report completion, progress, results and cancellation.
 */
package com.ralvadex.libcommon.services;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.ralvadex.libcommon.BPBaseActivity;
import com.drarono.router.IModuleService;

/**
 * @detail 互动
 */
public interface InteractionService extends IModuleService {

    Fragment getFragment();

    void openFromActivity(Activity mContext, int requestCode);

    void openWithIds(Context context, int newsType, int mediaType, String paramJson);

    /**
     * The trailing ids are varargs, so callers may pass none and the implementation then receives
     * an empty array; the same holds for both launch methods below.
     */
    void openWithIdsAndExtras(Context context, int newsType, int mediaType, String paramJson, int track, long... ids);

    void launchByTitle(Context context, int newsType, String paramJson);

    void launchWithCounts(Context context, int pageTitle, String paramJson, int newsType, int mediaType, long... ids);

    void launchWithCount(Context context, int pageTitle, String paramJson, int newsType, long... ids);

    void openFromFragment(Fragment fragment, int requestCode);

    void openFromBaseActivity(BPBaseActivity mContext);

    void setListener(InteractionListener listener);

    void showWithIds(Context context, int newsType, int mediaType, String paramJson);

    boolean isEnabled();

    InteractionListener getListener();

    void refresh();

    interface InteractionListener {
        void onComplete();

        void onProgress(long progress, long max);

        void onResult(String content, String status);

        void onResultDetail(String content, String status, String detail);

        void onCancel();
    }
}
