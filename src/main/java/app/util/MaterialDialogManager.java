/*
 * Shows a promotional image dialog at most once per calendar day. showMaterialDialog fetches a
 * ResConfigModel from a fixed endpoint on the schedulers set by RxSchedulers.applySchedulers and
 * passes a successful result to showDialog. showDialog checks the last shown date in
 * PersonalCenterPrefs and then stamps today's date. Tapping the image routes to the model's
 * urlSchema and dismisses the dialog; cancelling it only records a tracking event. Failed requests
 * are logged and nothing is shown.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.drarono.root.image.ImageLoader;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RouterUtils;
import com.ralvadex.libcommon.tools.RxSchedulers;
import com.ralvadex.libcommon.widgets.dialog.DialogBuilder;
import com.ralvadex.personalcenter.model.ResConfigModel;
import com.ralvadex.personalcenter.tools.DateUtil;
import com.ralvadex.personalcenter.tools.DebugTrace;
import com.ralvadex.personalcenter.tools.PersonalCenterPrefs;

import java.util.Date;

public class MaterialDialogManager {

    /**
     * The same pattern writes and parses the stored date, so the once-per-day check compares at
     * day granularity and both sides must keep using this one pattern.
     */
    private static final String datePattern = "yyyy-MM-dd";

    /**
     * Each call builds a fresh instance; the only state that survives between calls is what is
     * stored in PersonalCenterPrefs.
     */
    public static MaterialDialogManager getInstance() {
        return new MaterialDialogManager();
    }

    private MaterialDialogManager() {
    }

    public void showMaterialDialog(Activity activity) {
        ResConfigApi resConfigApi = HttpApi.create(ResConfigApi.class);
        resConfigApi.getResConfig("http://api.example/app_config/api/v1/material/get_material_info").compose(RxSchedulers.applySchedulers())
                .subscribe(new ResponseObserver<HttpResult<ResConfigModel>>() {
                    @Override
                    public void onSuccess(HttpResult<ResConfigModel> result) {
                        // An unsuccessful response ends quietly and does not touch the stored show
                        // date.
                        if (!result.isSuccess()) {
                            return;
                        }
                        ResConfigModel data = result.data;
                        showDialog(data, activity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        DebugTrace.logException(e);
                    }
                });
    }

    private void showDialog(final ResConfigModel model, final Activity activity) {
        if (isShownToday()) {
            return;
        }
        // The date is stored before the dialog is built and shown, so a failure while loading the
        // image or building the dialog still counts as today's showing.
        PersonalCenterPrefs.putString("key_alien_dialog_show_time", DateUtil.formatDate(new Date(), datePattern));
        ClickTracker.trackFloatDialogShow();
        ImageView image = new ImageView(activity);
        ImageLoader.load(model.getImgUrl()).into(image);
        Dialog dialog = DialogBuilder.create().setContent(image)
                .setCancelListener(view -> {
                    ClickTracker.trackFloatWindowClose();
                }).build(activity);
        image.setOnClickListener(view -> {
                        ClickTracker.trackFloatWindow();
                        // Routing happens before dismiss and uses the activity that was captured
                        // when the dialog was shown.
                        RouterUtils.routeUrl(model.urlSchema).go(activity);
                        dialog.dismiss();
        });
        dialog.show();
    }

    private boolean isShownToday() {
        String string = PersonalCenterPrefs.getString("key_alien_dialog_show_time");
        Date date = DateUtil.parseDateOrNull(string, datePattern);
        Date now = new Date();
        // A null parse result counts as not shown today, so the dialog is shown and the date is
        // written again.
        return date != null && DateUtil.isSameDay(date, now);
    }

}
