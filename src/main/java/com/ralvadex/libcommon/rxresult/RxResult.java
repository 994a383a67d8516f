/*
 * Each subscription adds a new ResultFragment that carries the intent and the emitter. The
 * fragment starts the activity from onCreate; its onActivityResult emits the result, completes and
 * removes the fragment. The intent and emitter are passed through fields, so a fragment the system
 * recreates has neither.
 */
package com.ralvadex.libcommon.rxresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Starts an activity for its result and emits that result once, through a headless fragment
 * added to the starting activity.
 */
public class RxResult<T extends Activity> {
    private static final String TAG = "RxResultFragment";
    private final T activity;

    private RxResult(T activity) {
        this.activity = activity;
    }

    public static <T extends Activity> RxResult<T> from(T activity) {
        return new RxResult<>(activity);
    }

    public Observable<ActivityResult<T>> startActivityForResult(final Intent intent) {
        return Observable.create(new ObservableOnSubscribe<ActivityResult<T>>() {
            @Override
            public void subscribe(ObservableEmitter<ActivityResult<T>> emitter) {
                ResultFragment<T> fragment = new ResultFragment<>();
                fragment.intent = intent;
                fragment.emitter = emitter;
                FragmentManager manager = activity.getFragmentManager();
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
                // executePendingTransactions runs the fragment's onCreate, and with it the
                // activity start, right away; the platform requires this call on the main thread.
                manager.executePendingTransactions();
            }
        });
    }

    /**
     * This must stay a public static class with the default constructor so the platform can
     * recreate it.
     */
    public static class ResultFragment<T extends Activity> extends Fragment {
        private static final int REQUEST_CODE = 0x5253;
        Intent intent;
        ObservableEmitter<ActivityResult<T>> emitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) {
                // recreated by the system without its caller: nobody waits for this result
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only the request code this fragment used is answered.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A subscriber that has already disposed gets nothing, but the fragment is removed
            // either way.
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onNext(new ActivityResult<T>(resultCode, data));
                emitter.onComplete();
            }
        }
    }
}
