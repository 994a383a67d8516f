package com.ralvadex.libcommon.rxresult;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Starts an activity for its result through a hidden fragment added to the calling activity and
 * emits that result once, then completes.
 */
public class RxResult {

    private static final String TAG = "RxResultFragment";

    private final Activity activity;

    private RxResult(Activity activity) {
        this.activity = activity;
    }

    public static RxResult from(Activity activity) {
        return new RxResult(activity);
    }

    public Observable<ActivityResult<Activity>> startActivityForResult(Intent intent) {
        FragmentManager manager = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment.start(intent);
    }

    public static class ResultFragment extends Fragment {

        private static final int REQUEST_CODE = 0x7a01;

        private PublishSubject<ActivityResult<Activity>> subject;

        Observable<ActivityResult<Activity>> start(Intent intent) {
            subject = PublishSubject.create();
            startActivityForResult(intent, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE && subject != null) {
                PublishSubject<ActivityResult<Activity>> current = subject;
                subject = null;
                current.onNext(new ActivityResult<>(getActivity(), resultCode, data));
                current.onComplete();
            }
        }
    }
}
