/*
 * Builds an AlertDialog at run time whose body is a padded TextView filled by AgreementText, and
 * routes any link tapped in it through RouterUtils from the hosting activity. The positive button
 * has no listener, so tapping it only closes the dialog.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.RouterUtils;
import com.drarono.autoeasy.module.login.R;

/**
 * The agreement notice: the service terms and privacy policy links, shown once before login.
 */
public class PrivacyDialog {

    public static void show(final Activity activity) {
        // A null or finishing activity is skipped, because showing a dialog on a finishing window
        // can fail with a window error.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TextView message = new TextView(activity);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.login_privacy_padding);
        message.setPadding(padding, padding, padding, padding);
        AgreementText.setAgreementText(message, AgreementText.TYPE_LOGIN, new AgreementText.LinkClickListener() {
            @Override
            public void onLinkClick(View view, String url) {
                // Uses the captured activity, so the linked screen starts from the activity that
                // showed the dialog.
                RouterUtils.routeByUri(url).go(activity);
            }
        });
        new AlertDialog.Builder(activity)
                .setTitle(R.string.login_privacy_title)
                .setView(message)
                .setPositiveButton(R.string.login_privacy_agree, null)
                .show();
    }
}
