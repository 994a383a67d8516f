/*
 * Shows a bottom sheet of map apps for one stored place. show() probes three map packages in a
 * fixed order and adds a row for each one installed, each row with a URI in that app's own scheme.
 * It then always adds a last row with a geo: URI for any app. Each row's listener closes the
 * sheet, then starts a view intent that is tied to the package when there is one.
 */
package com.ralvadex.libcommon.widgets.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ralvadex.libcommon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the map apps installed on the device (Baidu, Amap, Tencent) to show a place, and always
 * the system's map chooser. The context must be an Activity.
 */
public class ExternalMapDialog {

    private final Context context;
    private final double latitude;
    private final double longitude;
    private final String address;

    public ExternalMapDialog(Context context, double latitude, double longitude, String address) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public void show() {
        // The address is percent-encoded once and used in all four URIs; the coordinates go in as
        // Java's default double text, such as 31.2304.
        String name = Uri.encode(address);
        List<DialogItem> items = new ArrayList<>();
        addIfInstalled(items, "com.baidu.BaiduMap", R.string.ui_map_baidu, "baidumap://map/marker?location="
                + latitude + "," + longitude + "&title=" + name + "&coord_type=gcj02&src=" + context.getPackageName());
        addIfInstalled(items, "com.autonavi.minimap", R.string.ui_map_amap, "androidamap://viewMap?sourceApplication="
                + context.getPackageName() + "&poiname=" + name + "&lat=" + latitude + "&lon=" + longitude + "&dev=0");
        addIfInstalled(items, "com.tencent.map", R.string.ui_map_tencent, "qqmap://map/marker?marker=coord:"
                + latitude + "," + longitude + ";title:" + name + "&referer=" + context.getPackageName());
        items.add(item(context.getString(R.string.ui_map_other), "geo:" + latitude + "," + longitude + "?q=" + name, null));
        // No title or message is set, so DialogBuilder builds its bottom-sheet form; with only one
        // of the three apps installed, that sheet has two rows plus cancel. The cast throws
        // ClassCastException for a context that is not an activity.
        DialogBuilder.create().setItems(items.toArray(new DialogItem[0])).build((Activity) context).show();
    }

    private void addIfInstalled(List<DialogItem> items, String packageName, int label, String uri) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that app gets no row.
            context.getPackageManager().getPackageInfo(packageName, 0);
            items.add(item(context.getString(label), uri, packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
    }

    private DialogItem item(final String label, final String uri, final String packageName) {
        return new DialogItem() {
            @Override
            public String text() {
                return label;
            }

            @Override
            public DialogClickListener clickListener() {
                return new DialogClickListener() {
                    @Override
                    public void onClick(android.app.Dialog dialog) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // Null only for the geo: row, which lets the system pick any app that
                        // handles the URI.
                        if (packageName != null) {
                            intent.setPackage(packageName);
                        }
                        try {
                            // When no app takes the intent, the exception is printed; the sheet is
                            // already closed.
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                };
            }
        };
    }
}
