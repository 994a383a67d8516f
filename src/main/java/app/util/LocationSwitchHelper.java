/*
 * Listens for one location result from LocationManager2, reports it as a POS event and keeps the
 * selected city in step with the located one. requestLocation registers this callback, and every
 * result callback marks the attempt done. Unless cancel ran first, failures unregister and report.
 * On success with no saved city, the located city is stored silently. If the saved city differs, a
 * once-a-day dialog offers the switch. The Activity is held weakly, so a pending callback does not
 * keep it alive.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.ralvadex.data.Eventor;
import com.ralvadex.libcommon.locate.model.PosType;
import com.ralvadex.libcommon.tools.KeyValueStore;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.libcommon.widgets.dialog.DialogClickListener;
import com.ralvadex.libcommon.widgets.dialog.DialogItem;
import com.drarono.bundleforbundle.event.EventBus;
import com.drarono.library.ylog.YLog;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class LocationSwitchHelper extends DetailedLocationCallback implements Cancelable {

    /**
     * Preference key holding the date on which the switch dialog was last dismissed.
     */
    public static final String KEY_SHOW_LOCATION_DIALOG = "showLocationDialogKey";
    public static final String KEY_SHOW_AD_DIALOG = "showAdDialog";
    /**
     * Set by every result callback, even after cancel, so once a result has arrived
     * requestLocation no longer registers.
     */
    private boolean locationDone = false;
    private boolean cancelled = false;
    private WeakReference<Activity> activityRef;

    public LocationSwitchHelper(Activity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
    }

    public void requestLocation() {
        if (!locationDone) {
            LocationManager2.getInstance().addLocationCallback(this);
        }
    }

    @Override
    public void onLocateFail(String msg) {
        YLog.error("定位失败");
        locationDone = true;
        // After cancel the result is dropped; cancel has already unregistered this callback.
        if (cancelled) {
            return;
        }

        LocationManager2.getInstance().removeLocationCallback(this);
        reportPosition(PosType.FAIL.getType());
    }

    /**
     * 定位成功回调
     *
     * @param postype   定位成功类型
     * @param latitude  纬度
     * @param city      城市名
     * @param cityCitID 城市id
     */
    @Override
    public void onLocateSuccess(PosType postype, float latitude, float longitude, String city, String cityCitID) {
        YLog.warn("定位成功");
        locationDone = true;
        if (cancelled) {
            return;
        }

        // Without a city id there is nothing to compare, so this returns without reporting and
        // leaves the callback registered.
        if (TextUtils.isEmpty(cityCitID)) {
            return;
        }

        String cityId = LocationManager2.getCityId();
        // With no saved city, the located one becomes the selection, event 1004 is posted, and the
        // method returns before reporting.
        if (TextUtils.isEmpty(cityId)) {
            LocationManager2.saveSelectedCity(city, cityCitID);
            EventBus.getInstance().post(1004, "");
            YLog.warn("没有手选位置信息 存储当前位置到手选位置");
            return;
        }
        // When the cities differ the dialog may be shown, but reporting below runs right away
        // without waiting for the answer.
        if (!TextUtils.equals(cityId, cityCitID)) {
            YLog.warn("城市不一样,需要切换");
            showSwitchDialog(cityCitID, city);
        }
        LocationManager2.getInstance().removeLocationCallback(this);
        reportPosition(postype.getType());
    }


    @Override
    protected void onLocateError(PosType posType, String msg) {
        YLog.error("定位失败");
        locationDone = true;
        if (cancelled) {
            return;
        }

        LocationManager2.getInstance().removeLocationCallback(this);
        reportPosition(posType.getType());
    }

    @Override
    public void cancel() {
        cancelled = true;
        LocationManager2.getInstance().removeLocationCallback(this);
    }

    public static void reportPosition(String postype) {
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();

            // Address and user-city fields are added only for non-FAIL types. The app's current
            // city and pos_type are always sent, and any exception is swallowed rather than thrown
            // to the caller.
            if (!PosType.FAIL.getType().equals(postype)) {
                params.put("addr", LocationManager2.getLocationAddress());
                params.put("cname_usr", LocationManager2.getLocationCityName());
            }
            params.put("cname_app", LocationManager2.getCityName());
            params.put("pos_type", postype);
            Eventor.reportEvent(Eventor.Type.POS, params);
        } catch (Exception ex) {
        }
    }

    /**
     * 询问是否切换到定位城市，每天最多弹出一次
     */
    private void showSwitchDialog(final String cityId, final String cityName) {
        final String date = KeyValueStore.getDefaultInstance().getStringOrEmpty(KEY_SHOW_LOCATION_DIALOG);
        // A stored date equal to today means the dialog was already dismissed today; the two
        // formatted strings are compared directly.
        if (TextUtils.equals(getToday(), date)) {
            return;
        }
        // Skips when the weak reference has cleared or the activity is finishing.
        if (activityRef.get() == null || activityRef.get().isFinishing()) {
            return;
        }
        Dialog dialog = DialogBuilder.create().setMessage(String.format("是否要切换到%s", cityName))
                .setItems(new DialogItem() {
                    @Override
                    public String text() {
                        return "取消";
                    }
                }, new DialogItem() {
                    @Override
                    public DialogClickListener clickListener() {
                        return new DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                // Confirm stores the located city as the selection and posts the
                                // same 1004 event used when no city was saved.
                                LocationManager2.saveSelectedCity(cityName, cityId);
                                EventBus.getInstance().post(1004, "");
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        };
                    }

                    @Override
                    public String text() {
                        return "确定";
                    }
                })
                .build(activityRef.get());

        // The date is written on any dismissal, not just on a choice, and that is what the
        // once-a-day limit counts.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyValueStore.getDefaultInstance().putString(KEY_SHOW_LOCATION_DIALOG, getToday());
                KeyValueStore.getDefaultInstance().release();
            }
        });
        try {
            dialog.show();
        } catch (Exception e) {

        }
    }

    public static String getToday() {
        // Formats the current date in the default time zone as zero-padded year-month-day, the
        // value both compared and stored for the daily limit.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
