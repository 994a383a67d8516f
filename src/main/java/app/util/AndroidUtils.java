/*
 * Static helpers used across the app: starting system intents, showing and dismissing dialogs only
 * while their activity is alive, reading screen, status bar and navigation bar sizes, looking up
 * resources, converting between dp, sp and px, toggling the soft keyboard and full-screen flags,
 * simple file, stream and HTTP GET I/O, and formatting numbers and highlighted text. Every
 * context-free method resolves resources, services and the package manager through
 * LoginConfig.getAppContext(), so that context must exist before they are called. Screen width and
 * height are cached in Preferences under fixed keys, and the conversion factors pxPerDp and
 * cachedMinPixel are cached in static fields after their first use, so later density changes are
 * not picked up. Many methods catch their own exceptions, print them and return a fallback value
 * (null, "", 0, -1 or "0") instead of throwing, so callers must check for those values.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvadex.libcommon.tools.DeviceInfoHelper;
import com.ralvadex.libcommon.tools.LogUtils;
import com.ralvadex.libcommon.tools.ToastUtils;
import app.util.LoginConfig;
import com.drarono.library.ylog.YLog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AndroidUtils {


    public static ProgressDialog progressDialog;

    /**
     * Log tag used by readFile, readStreamBytes, httpGet and logProcessInfo.
     */
    public static final String TAG = "ToolBox";

    public static final int VALUE_TWO = 2;

    /**
     * Uses ACTION_CALL, which places the call directly instead of opening the dialer; the lint
     * warning about the missing permission is suppressed here, so the caller must hold the phone
     * permission.
     */
    @SuppressLint("MissingPermission")
    public static void callPhone(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // The call starts only if some activity resolves the intent; otherwise nothing happens and
        // the user gets no feedback.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }


    /**
     * Also uses ACTION_CALL despite its name; any exception from startActivity, including having
     * no handler, is printed and reported to the user with a toast.
     */
    @SuppressLint("MissingPermission")
    public static void dialPhone(Context context, String phone) {
        try {
            Uri uri = Uri.parse("tel:" + phone);
            Intent intent = new Intent(Intent.ACTION_CALL, uri);

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("您的设备无法拨打电话");
        }
    }

    /**
     * Returns "" for id 0; otherwise it appends the id and ".png" to a fixed prefix, so model 123
     * gives a URL ending in "/123.png".
     */
    public static String buildCarImageUrl(int modelId) {
        StringBuilder builder = new StringBuilder();
        if (modelId != 0) {
            builder.append("http://cdn.example/wap/car/1/")
                    .append(modelId)
                    .append(".png");
        }
        return builder.toString();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets an application or service context start the settings screen as
     * well as an activity.
     */
    public static void openLocationSettings(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the general settings screen when no activity handles the location
            // settings action; if that also fails, the error is only printed.
            intent.setAction("android.settings.SETTINGS");
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package the package manager does not
     * report; that exception is caught, info stays null and the result is false.
     */
    public static boolean isPackageInstalled(String pkgName) {
        PackageInfo info = null;
        try {
            info = LoginConfig.getAppContext().getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return info != null;
    }

    /**
     * Checks one fixed package name through isPackageInstalled.
     */
    public static boolean isWeChatInstalled() {
        return isPackageInstalled("com.tencent.mm");
    }

    /**
     * The parameters arrive as longitude then latitude, but the geo URI puts latitude first; the
     * address is appended to q exactly as given, without URL encoding.
     */
    public static void openMap(Activity activity, String lon, String lat, String address) {
        String uri = "geo:" + lat + "," + lon + "?q=" + address;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastUtils.show("没有安装导航应用");
        }
    }


    /**
     * Reads width and height from a path segment of the form "/w<width>_h<height>_"; for example
     * ".../w640_h480_a.jpg" gives [640, 480]. Input that is empty or does not start with "http"
     * gives null.
     */
    public static int[] parseImageSize(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return null;
        }
        String strUrl = new String(url);
        // The search starts three characters after "://" so the second slash of "//" followed by a
        // host beginning with "w" is not taken as the "/w" marker.
        int startIndex = strUrl.indexOf("/w", strUrl.indexOf("://") + 3);
        if (startIndex == -1) {
            return null;
        }
        // "_h" is searched only after the "/w" position, so the width is the text between the two
        // markers.
        int endIndex = strUrl.indexOf("_h", startIndex);
        if (endIndex == -1) {
            return null;
        }
        try {
            String widthString = strUrl.substring(startIndex + 2, endIndex);
            startIndex = endIndex + 2;
            // The height ends at the next "_"; if there is none, indexOf returns -1, substring
            // throws and the catch returns null.
            endIndex = strUrl.indexOf("_", startIndex);
            String heightString = strUrl.substring(startIndex, endIndex);
            int[] imgSize = new int[2];
            // A non-numeric width or height throws NumberFormatException, which also ends in null.
            imgSize[0] = Integer.parseInt(widthString);
            imgSize[1] = Integer.parseInt(heightString);

            return imgSize;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Trims the text before storing it, using the older ClipboardManager.setText call.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Activity.CLIPBOARD_SERVICE);
        clipboard.setText(text.trim());
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference    an object reference
     * @param errorMessage the exception message to use if the check fails
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static <T> T checkNotNull(final T reference, final String errorMessage) {
        // The message gets " must not be null" appended, so checkNotNull(url, "url") throws with
        // "url must not be null".
        if (reference == null) {
            throw new NullPointerException(errorMessage + " must not be null");
        }
        return reference;
    }


    /**
     * Shows a confirmation dialog whose body is a plain TextView with 16sp black text in the given
     * gravity, with a caller-labelled positive button and a fixed cancel button; returns the shown
     * dialog, or null when the activity is finishing.
     */
    public static Dialog showConfirmDialog(Activity context,
                                           String positiveText, String title, String message, int gravity,
                                           android.content.DialogInterface.OnClickListener okClick) {
        TextView view = new TextView(context);
        int padding_L_R = AndroidUtils.dpToPx(context, 25);
        // The right padding is 25dp only when there is no title; with a title it is 0, while left
        // stays 25dp, top 20dp and bottom 0.
        int padding_R = TextUtils.isEmpty(title) ? padding_L_R : 0;
        int padding_T = AndroidUtils.dpToPx(context, 20);
        int padding_B = 0;
        view.setPadding(padding_L_R, padding_T, padding_R, padding_B);
        view.setTextSize(16);
        view.setTextColor(Color.BLACK);
        view.setText(message);
        view.setGravity(gravity);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setView(view);
        builder.setPositiveButton(positiveText, okClick);
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel() dismisses the dialog and also runs any cancel listener set on it.
                dialog.cancel();
            }
        });
        // A dialog window cannot be added for an activity that is finishing, so nothing is shown
        // in that case and null is returned.
        if (context != null && !context.isFinishing()) {
            return builder.show();
        }
        return null;
    }

    /**
     * Dismisses only when the dialog is showing and its activity is alive; any exception during
     * dismissal is printed and swallowed.
     */
    public static void dismissDialogIfAlive(Activity context, Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                if (context != null && !context.isFinishing()) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of dismissDialogIfAlive: shows only a dialog that is not yet showing, and only while
     * the activity is alive.
     */
    public static void showDialogIfAlive(Activity context, Dialog dialog) {
        try {
            if (dialog != null && !dialog.isShowing()) {
                if (context != null && !context.isFinishing()) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the activity from the dialog itself; the finishing check applies only when that
     * context is an Activity instance, otherwise the dialog is shown whenever it is not already
     * showing.
     */
    public static void showDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        Context context = dialog.getContext();
        boolean isDestory = false;
        if (context instanceof Activity) {
            isDestory = ((Activity) context).isFinishing();
        }
        if (!dialog.isShowing() && context != null && !isDestory) {
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same context check as showDialog, applied to dismissal.
     */
    public static void dismissDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        Context context = dialog.getContext();
        boolean isDestory = false;
        if (context instanceof Activity) {
            isDestory = ((Activity) context).isFinishing();
        }
        if (dialog.isShowing() && context != null && !isDestory) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the density factor, for example 2.0 on a screen where one dp is two pixels.
     */
    public static float getDensity(Context mContext) {
        return mContext.getResources().getDisplayMetrics().density;
    }

    /**
     * A stored width of 0 means nothing has been cached yet; the width is measured once from the
     * activity's display and stored, and later calls read the stored value without measuring
     * again.
     */
    public static int getScreenWidth(Activity context) {
        int width = Preferences.getInt("device_width", 0);
        if (width == 0) {
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            Preferences.putInt("device_width", mDisplayMetrics.widthPixels);
            //立刻生成保存缓存
            Preferences.init();
        }
        // The result is read back from Preferences rather than taken from the measurement, so both
        // variants return whatever value the store holds.
        return Preferences.getInt("device_width", 0);
    }

    /**
     * Metrics come from LoginConfig rather than from an activity window.
     */
    public static DisplayMetrics getDisplayMetrics() {
        return LoginConfig.getDisplayMetrics();
    }

    /**
     * Shares the "device_width" key with the Activity variant, so whichever runs first fills the
     * cache for both.
     */
    public static int getScreenWidth() {
        int width = Preferences.getInt("device_width", 0);
        if (width == 0) {
            DisplayMetrics mDisplayMetrics = getDisplayMetrics();
            Preferences.putInt("device_width", mDisplayMetrics.widthPixels);
            //立刻生成保存缓存
            Preferences.init();
        }
        return Preferences.getInt("device_width", 0);
    }

    /**
     * Caches under the key "device_heigth", which the no-argument variant also uses; the spelling
     * must match in both for the cache to be shared.
     */
    public static int getScreenHeight(Activity context) {
        int height = Preferences.getInt("device_heigth", 0);
        if (height == 0) {
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            Preferences.putInt("device_heigth", mDisplayMetrics.heightPixels);
            //立刻生成保存缓存
            Preferences.init();
        }
        return Preferences.getInt("device_heigth", 0);
    }

    public static int getScreenHeight() {
        int height = Preferences.getInt("device_heigth", 0);
        if (height == 0) {
            DisplayMetrics mDisplayMetrics = getDisplayMetrics();
            Preferences.putInt("device_heigth", mDisplayMetrics.heightPixels);
            //立刻生成保存缓存
            Preferences.init();
        }
        return Preferences.getInt("device_heigth", 0);
    }

    /**
     * Status bar height through a window measurement on very old releases, otherwise through
     * reflection; returns 0 when the reflective lookup fails.
     */
    public static int getStatusBarHeight(Activity activity) {
        int statusBarHeight = 0;
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        // Below ICE_CREAM_SANDWICH_MR1 the height is the top of the window's visible frame, which
        // depends on the window already having been laid out.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Rect rect = new Rect();
            Window window = activity.getWindow();

            window.getDecorView().getWindowVisibleDisplayFrame(rect);

            statusBarHeight = rect.top;
        } else {
            try {
                // Reads the resource id held in the public static field status_bar_height of the
                // platform's internal dimen class, then resolves it to pixels through the
                // application resources.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                Log.e("fail", "get status bar height fail");
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    /**
     * Reads the orientation from the application context's configuration, not from a particular
     * activity.
     */
    public static boolean isPortrait() {
        return LoginConfig.getAppContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static int getNavigationBarHeight(Context context) {
        try {
            // This returns 0 when the bar is not shown, the identifier lookup finds nothing or any
            // lookup throws.
            int resourceId = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            if (resourceId != 0 && context.getResources().getBoolean(resourceId)) {
                int i = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");

                return context.getResources().getDimensionPixelSize(i);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }


    /**
     * Uses the non-sticky IMMERSIVE flag, so once the user swipes the bars back in they stay
     * visible until these flags are set again.
     */
    public static void enterImmersiveMode(Activity activity) {
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces every system UI flag with LAYOUT_STABLE alone, which clears any hide or fullscreen
     * flags set earlier by the other methods.
     */
    public static void setLayoutStable(Activity activity) {
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * FLAG_FULLSCREEN hides the status bar, and FLAG_LAYOUT_NO_LIMITS lets the window extend past
     * the screen decorations.
     */
    public static void enableFullScreen(Activity activity) {
        try {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears exactly the two flags that enableFullScreen sets, so the pair can be toggled back and
     * forth.
     */
    public static void disableFullScreen(Activity activity) {
        try {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            activity.getWindow().setAttributes(attrs);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With showStatusBar true only IMMERSIVE_STICKY and LAYOUT_STABLE are set and nothing is
     * hidden; with false, FULLSCREEN hides the status bar and LAYOUT_FULLSCREEN lays the content
     * out beneath it.
     */
    public static void setFullScreenUi(Activity activity, boolean showStatusBar) {
        if (showStatusBar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Top of the area not covered by system windows; for a window drawn below the status bar this
     * equals the status bar height.
     */
    public static int getVisibleFrameTop(Activity activity) {
        Rect rectangle = new Rect();
        View parent = activity.getWindow().getDecorView();
        parent.getWindowVisibleDisplayFrame(rectangle);

        return rectangle.top;
    }

    /**
     * Looks up the public platform dimen by name; an id of 0, meaning not found, or any exception
     * leaves the result at 0. Unlike the Activity variant it needs no window.
     */
    public static int getStatusBarHeight() {
        int result = 0;
        try {
            Resources res = getResources();
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The visible display frame excludes areas covered by system windows, so this height shrinks
     * while the soft keyboard overlays the window.
     */
    public static int getVisibleFrameHeight(Activity activity) {
        Rect rectangle = new Rect();
        View parent = activity.getWindow().getDecorView();
        parent.getWindowVisibleDisplayFrame(rectangle);

        return rectangle.height();
    }

    /**
     * From LOLLIPOP on, the content is laid out under a transparent status bar; on older releases
     * nothing changes.
     */
    public static void setStatusBarTransparent(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All context-free resource helpers below go through the application context, so they use the
     * application configuration and theme rather than an activity's.
     */
    public static Resources getResources() {
        return LoginConfig.getAppContext().getResources();
    }


    /**
     * The fallback of -1 is the ARGB value 0xFFFFFFFF, opaque white, so a failed lookup cannot be
     * told apart from a real white color.
     */
    public static int getColor(int resId) {
        try {
            return LoginConfig.getAppContext().getResources().getColor(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * On failure it returns a fully transparent ColorDrawable, so callers always receive a
     * non-null drawable.
     */
    public static Drawable getDrawable(int resId) {
        try {
            return LoginConfig.getAppContext().getResources().getDrawable(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return new ColorDrawable(Color.parseColor("#00000000"));
        }

    }

    /**
     * No exception handling: an unknown id throws Resources.NotFoundException to the caller, as
     * getStringArray below also does.
     */
    public static ColorStateList getColorStateList(int resId) {
        Resources resources = LoginConfig.getAppContext().getResources();
        return resources.getColorStateList(resId);
    }

    /**
     * A missing resource gives "" instead of an exception.
     */
    public static String getString(int resId) {
        try {
            return LoginConfig.getAppContext().getResources().getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The arguments are applied as in String.format; a missing id or an argument that does not fit
     * the format both end in "".
     */
    public static String getFormattedString(int resId, Object... formatArgs) {
        try {
            return LoginConfig.getAppContext().getResources().getString(resId, formatArgs);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String[] getStringArray(int resId) {
        String[] result = null;
        result = LoginConfig.getAppContext().getResources().getStringArray(resId);
        return result;
    }

    /**
     * Truncates instead of rounding.
     */
    public static int getDimen(int resId) {
        // getDimension returns a float and the cast truncates, so 10.6px becomes 10.
        // getDimensionPixelSize rounds instead.
        return (int) LoginConfig.getAppContext().getResources().getDimension(resId);
    }

    public static int getDimensionPixelSize(int id) {
        return LoginConfig.getAppContext().getResources().getDimensionPixelSize(id);
    }

    /**
     * Inflating with a null root discards the layout_* attributes of the root element, and the
     * application context does not carry an activity's theme; an InflateException gives null,
     * while other exceptions propagate.
     */
    public static View inflate(int resourceId) {
        try {
            LayoutInflater inflater = LayoutInflater.from(LoginConfig.getAppContext());

            return inflater.inflate(resourceId, null);
        } catch (InflateException exception) {
            exception.printStackTrace();

            return null;
        }
    }

    /**
     * Same application-context inflation, but without a catch, so inflation errors reach the
     * caller.
     */
    public static View inflate(int resourceId, ViewGroup parent, boolean attachToRoot) {
        LayoutInflater inflater = LayoutInflater.from(LoginConfig.getAppContext());

        return inflater.inflate(resourceId, parent, attachToRoot);
    }

    public static View inflate(final Context context, int resource, ViewGroup root, boolean attachToRoot) {
        LayoutInflater inflater = LayoutInflater.from(context);

        return inflater.inflate(resource, root, attachToRoot);
    }

    public static View inflate(final Context context, int resource, ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from(context);

        return inflater.inflate(resource, root);
    }

    /**
     * Returns null when LoginConfig has no application context yet.
     */
    public static LayoutInflater getLayoutInflater() {
        Context mContext = LoginConfig.getAppContext();
        if (mContext != null) {
            return (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return null;
    }

    /**
     * A null context falls back to the application-context inflater.
     */
    public static LayoutInflater getLayoutInflater(Context mContext) {
        if (mContext != null) {
            return (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        return getLayoutInflater();
    }

    /**
     * Queries with the GET_INTENT_FILTERS flag.
     */
    public static boolean canResolveIntent(final Intent intent) {

        int flag = PackageManager.GET_INTENT_FILTERS;
        return canResolveIntent(intent, flag);
    }

    /**
     * True when at least one activity matches the intent; a null result list is treated as no
     * match.
     */
    public static boolean canResolveIntent(final Intent intent, int flag) {

        List<ResolveInfo> list = LoginConfig.getAppContext().getPackageManager().queryIntentActivities(intent, flag);
        int size = list == null ? 0 : list.size();

        return size > 0;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 25dp gives 68.75 + 0.5 = 69.25, which becomes
     * 69.
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        return (int) ((dp * displayMetrics.density) + 0.5f);
    }

    /**
     * Truncates instead of rounding: at density 2.75, 25dp gives 68.75, which becomes 68, so it
     * can differ by one pixel from the Context variant.
     */
    public static int dpToPx(float dp) {
        int result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics());

        return result;
    }

    /**
     * -1 marks the pixels-per-dp factor as not yet computed; once set it is never refreshed.
     */
    private static float pxPerDp = -1f;

    /**
     * Truncates the product: with a factor of 3.0, 10.5dp gives 31.5, which becomes 31.
     */
    public static int cachedDpToPx(float dp) {
        if (pxPerDp == -1f) {
            pxPerDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getDisplayMetrics());
        }
        return (int) (pxPerDp * dp);
    }

    /**
     * Minimum pixel size cache; any value of 0 or below is treated as not yet computed.
     */
    private static int cachedMinPixel = -1;

    /**
     * Rounds to the nearest dp: 100px at density 3.0 gives 33.33 + 0.5, which becomes 33.
     */
    public static int pxToDp(Context context, float pxValue) {
        int result = 0;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        result = (int) ((pxValue / displayMetrics.density) + 0.5f);

        return result;
    }

    /**
     * Guarantees at least one pixel: at density 0.75, dpToPx(1) truncates 0.75 to 0, so 1 is
     * stored instead.
     */
    public static int getMinimumPixelSize() {
        if (cachedMinPixel <= 0) {
            cachedMinPixel = dpToPx(1);
            if (cachedMinPixel <= 0) {
                cachedMinPixel = 1;
            }
        }
        return cachedMinPixel;
    }

    /**
     * scaledDensity includes the user's font scale, so the result grows with the system font size
     * setting.
     */
    public static int spToPx(Context mContext, float value) {
        return (int) (value
                * mContext.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 填充替换占位符{0}
     */
    public static String fillPlaceholder(String format, String value) {
        // A null, empty or single-space format gives ""; String.replace substitutes every "{0}",
        // while other placeholders such as "{1}" are left as they are.
        if (isBlank(format)) {
            return "";
        }
        return format.replace("{0}", value);
    }

    /**
     * Sends a GET request and returns the response body, or null when the status is not 200.
     */
    public static byte[] downloadBytes(String urlString)
            throws Exception {
        byte[] byteData = null;
        URL url = new URL(HttpClientHolder.toBackend(urlString));

        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) url.openConnection();

        connection.setRequestMethod("GET");
        // Only a connect timeout of six seconds is set; no read timeout is set here.
        connection.setConnectTimeout(6000);

        int status = connection.getResponseCode();

        int code = 200;
        if (status == code) {
            // readStreamBytes reads the body to the end and closes the stream.
            InputStream inputStream = connection.getInputStream();
            byteData = readStreamBytes(inputStream);
        }

        return byteData;
    }


    /**
     * Draws the view into a new bitmap of its current size, so the view must already be laid out
     * with a non-zero width and height.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Drawable bgDrawable = view.getBackground();
        // Without a background the canvas is filled white first, so transparent parts of the view
        // come out white instead of transparent.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }

        view.draw(canvas);
        return bitmap;
    }

    public static void hideKeyboard(Context mContext, View view) {
        if (view == null) {
            return;
        }
        // HIDE_NOT_ALWAYS does not hide a keyboard that was opened with SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns the result of hideSoftInputFromWindow, or false when the input method service is
     * unavailable.
     */
    public static Boolean hideKeyboardResult(Context mContext, View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null ? imm.hideSoftInputFromWindow(view.getWindowToken(), 0) : false;
    }

    /**
     * Returns whether the show request was accepted; the view normally has to hold input focus for
     * the keyboard to appear.
     */
    public static boolean showKeyboard(Context mContext, View editText) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.showSoftInput(editText, 0);
        }
        return false;
    }

    /**
     * Works from the currently focused view; does nothing when no view has focus or its window
     * token is null.
     */
    public static void hideKeyboard(final Activity mContext) {
        if (null == mContext) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = mContext.getCurrentFocus();
        if (view == null) {
            return;
        }
        IBinder windowBinder = view.getWindowToken();
        if (imm != null && windowBinder != null) {
            imm.hideSoftInputFromWindow(windowBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Same as hideKeyboard(Context, View), but also returns early on a null context.
     */
    public static void hideKeyboardIfVisible(final Context mContext, final View view) {
        if (view == null || mContext == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Writes the text as a private file in the app's internal files directory.
     */
    public static void writeFile(String file, String content,
                                 Context mContext) throws Exception {
        try {
            LogUtils.logWarning("save filename= ", "file= " + file);
            // MODE_PRIVATE replaces any existing contents rather than appending.
            FileOutputStream fos = mContext.openFileOutput(file, Context.MODE_PRIVATE);
            // Encodes with the platform default charset, and readFile decodes with the same
            // default, so the two round-trip on one device.
            OutputStreamWriter osw = new OutputStreamWriter(fos);
            osw.write(content);
            osw.close();
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the file's text, or null when the file does not exist or reading fails.
     */
    public static String readFile(String file, Context mContext) {
        LogUtils.logInfo(TAG, "readFile= " + file);
        String content = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            File cacheFile = new File(mContext.getFilesDir(), file);
            // getFilesDir is the directory openFileInput reads from, so the existence check covers
            // the same file.
            if (cacheFile.exists()) {
                FileInputStream fis = mContext.openFileInput(file);
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = fis.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                baos.close();
                fis.close();
                byte[] data = baos.toByteArray();
                content = new String(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * 从输入流中读内容
     */
    public static String readStream(InputStream inputStream) {
        // Every line gets a trailing "\n", the last one included, so "a\r\nb" comes back as
        // "a\nb\n"; the stream is closed in the finally block.
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                inputStream));
        StringBuilder strBuilder = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                strBuilder.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return strBuilder.toString();
    }

    /**
     * After an IOException the bytes read so far are still returned; both streams are closed
     * before returning.
     */
    public static byte[] readStreamBytes(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } catch (IOException e) {
            LogUtils.logError(TAG, "file is no exits");

            e.printStackTrace();
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputStream.toByteArray();
    }

    /**
     * Catches Throwable, so even errors raised by close are printed instead of propagating.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the response body as text, or null on any failure.
     */
    public static String httpGet(String requestUrl) {
        LogUtils.logInfo(TAG, "requestUrl= " + requestUrl);
        String reponseResult = null;
        try {
            URL url = new URL(HttpClientHolder.toBackend(requestUrl));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setReadTimeout(30 * 1000);
            connection.setConnectTimeout(30 * 1000);
            connection.setRequestMethod("GET");

            // HttpURLConnection.getInputStream throws an IOException for 4xx and 5xx statuses, so
            // those responses also give null.
            InputStream inputStream = connection.getInputStream();
            byte[] data = readAllBytes(inputStream);
            // Decodes the body with the platform default charset.
            reponseResult = new String(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.logInfo(TAG, "reponseResult= " + reponseResult);
        return reponseResult;
    }

    /**
     * Closes the stream only after a complete read; if read throws, the exception propagates and
     * the stream stays open.
     */
    public static byte[] readAllBytes(InputStream inputStream)
            throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        inputStream.close();
        return baos.toByteArray();
    }

    /**
     * FEATURE_CAMERA reports a camera facing away from the screen, so a device with only a front
     * camera gives false.
     */
    public static boolean hasCamera(Context mContext) {
        if (mContext.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            return true;
        }
        return false;
    }

    /**
     * Checks the connected state of the legacy Wi-Fi network info.
     */
    public static boolean isWifiConnected(final Context mContext) {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * 获取网络类型
     */
    public static int getNetworkTypeCode() {
        // Maps DeviceInfoHelper codes to this app's codes: 3 (Wi-Fi) becomes 1, 1 (2G) becomes 2,
        // 2 (3G) becomes 3, 4 (4G) stays 4, and anything else or an exception gives 0.
        int type = 0;
        try {
            switch (DeviceInfoHelper.getNetworkType()) {
                case 1:
                    type = 2;
                    break;
                case 2:
                    type = 3;
                    break;
                case 3:
                    type = 1;
                    break;
                case 4:
                    // Case 4 falls through into default, which only breaks, so the value 4 is
                    // kept.
                    type = 4;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * 获取网络类型
     */
    public static String getNetworkTypeName() {
        // Uses the same DeviceInfoHelper codes as getNetworkTypeCode, giving "wifi", "3g", "2g" or
        // "4g", and "other" for any other code or on failure.
        String networkType = "other";
        try {
            switch (DeviceInfoHelper.getNetworkType()) {
                case 3:
                    networkType = "wifi";
                    break;
                case 2:
                    networkType = "3g";
                    break;
                case 1:
                    networkType = "2g";
                    break;
                case 4:
                    networkType = "4g";
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return networkType;
    }

    /**
     * Compares state to MEDIA_MOUNTED only, so read-only media counts as not mounted.
     */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    public static boolean isSdCardMounted() {
        String state = Environment.getExternalStorageState();
        // Puts the constant first, so a null state gives false instead of a NullPointerException.
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * True for null, "" or exactly one space; two spaces or a tab are not blank.
     */
    public static boolean isBlank(String note) {
        if (TextUtils.isEmpty(note) || " ".equals(note)) {
            return true;
        }
        return false;
    }

    public static boolean isEmptyArray(String[] array) {
        if (array == null || array.length == 0) {
            return true;
        }
        return false;
    }

    /**
     * Accepts an optional minus sign, digits and an optional fraction: "-12.5" and "7" match,
     * while "1.", ".5", "+1" and "1e3" do not.
     */
    public static boolean isNumeric(String str) {
        String regex = "-?[0-9]+(\\.[0-9]+)?";
        Pattern pattern = Pattern.compile(regex);
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    /**
     * 需要高亮的字体
     */
    public static SpannableStringBuilder highlightText(String src, String target, int colorId) {
        // Colors only the first occurrence of target; a blank src or target, or a target that does
        // not occur, gives the text with no span.
        SpannableStringBuilder style = null;
        if (isBlank(src) || isBlank(target)) {
            style = new SpannableStringBuilder(src);
            return style;
        }
        if (!src.contains(target)) {
            style = new SpannableStringBuilder(src);
            return style;
        }
        int start = src.indexOf(target);
        int end = start + target.length();
        style = new SpannableStringBuilder(src);
        // colorId is a resource id resolved through getColor, so a bad id colors the match opaque
        // white; SPAN_EXCLUSIVE_INCLUSIVE also colors text inserted right after the match.
        style.setSpan(new ForegroundColorSpan(getColor(colorId)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return style;
    }

    /**
     * Removes every comma before parsing, so "1,234" gives 1234; any other non-digit character
     * throws NumberFormatException.
     */
    public static int parseIntWithCommas(String src) {
        if (TextUtils.isEmpty(src)) {
            return 0;
        }
        src = src.replace(",", "");
        return Integer.parseInt(src);
    }

    /**
     * Replaces each match of the regex with a single space; null input gives "".
     */
    public static String replaceRegexWithSpace(String regex, String source) {
        if (source == null) {
            return "";
        }
        return source.replaceAll(regex, " ");
    }

    /**
     * Accepts "0", positive integers without a leading zero, and either of those with one or two
     * decimals: "0", "12", "0.99" and "12.5" pass, while "012", "1.", "1.234" and "-1" fail.
     */
    public static boolean isValidPrice(String price) {
        if (price == null) {
            return false;
        }

        return Pattern.matches("^([1-9]\\d*|[0])\\.\\d{1,2}$|^[1-9]\\d*$|^0$", price);
    }

    /**
     * Starts with "?" and follows the map's iteration order; entries with blank values are left
     * out, values are UTF-8 URL-encoded and keys are appended as they are, so an empty map gives
     * just "?".
     */
    public static String buildQueryString(Map<String, String> params) throws Exception {
        int index = 0;
        StringBuilder builder = new StringBuilder();
        builder.append("?");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!isBlank(value))
                if (index == 0) {
                    String sb = key +
                            "=";
                    builder.append(sb);
                    builder.append(URLEncoder.encode(value, "UTF-8"));
                } else {
                    String sb1 = "&" + key +
                            "=";
                    builder.append(sb1);
                    builder.append(URLEncoder.encode(value, "UTF-8"));
                }
            index++;
        }
        return builder.toString();
    }


    /**
     * Rounds to a whole number and groups digits with the default locale's separator, so 1234567.5
     * gives "1,234,568" in an English locale.
     */
    public static String formatThousands(double value) {
        long roundLong = Math.round(value);
        return String.format(Locale.getDefault(), "%1$,01d", roundLong);
    }

    /**
     * The one-argument decode uses the platform default charset and turns "+" into a space; a
     * malformed escape such as "%zz" throws and gives "".
     */
    public static String decodeUrl(String text) {
        if (isBlank(text)) {
            return "";
        }
        try {
            return URLDecoder.decode(text);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 使用BigDecimal来格式化数据，解决精度问题.<br>
     * 小数点后保留一位数字，第二位数字四舍五入，并且去掉.0
     */
    public static String formatOneDecimal(double count) {
        // new BigDecimal(double) uses the exact binary value of the double, which is then rounded
        // half-up to one decimal, so 1.25 gives 1.3.
        BigDecimal tempTxt = new BigDecimal(count);
        float tempFloat = tempTxt.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

        String reusltStr = "";
        reusltStr = tempFloat + "";
        //去掉.0
        if (reusltStr.endsWith(".0")) {
            reusltStr = (int) tempFloat + "";
        }

        return reusltStr;
    }


    /**
     * Same half-up rounding to one decimal as formatOneDecimal, but a trailing ".0" is kept, so
     * 2.04 gives "2.0".
     */
    public static String formatFloatOneDecimal(float count) {
        BigDecimal tempTxt = new BigDecimal(count);
        float tempFloat = tempTxt.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

        String reusltStr = tempFloat + "";

        return reusltStr;
    }

    /**
     * Rounds half-up to num decimal places from the float's exact binary value, and keeps trailing
     * zeros such as ".0".
     */
    public static String formatDecimals(int num, float count) {
        BigDecimal tempTxt = new BigDecimal(count);
        float tempFloat = tempTxt.setScale(num, BigDecimal.ROUND_HALF_UP).floatValue();
        return tempFloat + "";
    }

    /**
     * Values up to 9999 are printed as they are, values up to 99999999 in units of ten thousand
     * and larger ones in units of a hundred million: 12345 gives "1.2万", 20000 gives "2万" and
     * 150000000 gives "1.5亿".
     */
    public static String formatCount(int count) {
        String result = "";
        final double TEN_THOUSAND = 10000d;
        final double HUNDRED_MILLION = 100000000d;
        int maxPlainCount = 9999;
        int maxWanCount = 99999999;

        if (count <= maxPlainCount) {//千位数
            result = Integer.toString(count);
        } else if (count <= maxWanCount) {//万位
            result = formatOneDecimal(count / TEN_THOUSAND) + "万";
        } else {//亿
            result = formatOneDecimal(count / HUNDRED_MILLION) + "亿";
        }

        return result;
    }

    /**
     * 这里不要用formatOneDecimal，四舍五入
     */
    public static String formatCountWithDecimals(int num, int count) {
        // Divides as float and keeps num decimals without removing ".0": with num 2, 12345 gives
        // "1.23万", and with num 1, 20000 gives "2.0万".
        String result = "";
        final float TEN_THOUSAND = 10000f;
        final float HUNDRED_MILLION = 100000000f;
        int maxPlainCount = 9999;
        int maxWanCount = 99999999;
        if (count <= maxPlainCount) {//千位数
            result = Integer.toString(count);
        } else if (count <= maxWanCount) {//万位
            result = formatDecimals(num, count / TEN_THOUSAND) + "万";
        } else {//亿
            result = formatDecimals(num, count / HUNDRED_MILLION) + "亿";
        }
        return result;
    }

    /**
     * Only values above 9999 are rewritten, as in "12345" to "1.2万"; other parsable input comes
     * back unchanged, so "00012" stays "00012", and unparsable input such as " 5" gives "0".
     */
    public static String formatCountString(String countStr) {
        try {
            int count = Integer.parseInt(countStr);
            if (count > 9999) {
                final float TEN_THOUSAND = 10000f;
                double result = count / TEN_THOUSAND;
                return formatOneDecimal(result) + "万";
            }
            return countStr;
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }

    }

    /**
     * 大于999显示999+，否则显示原数据；无法解析时返回0
     */
    public static String formatBadgeCount(String countStr) {
        try {
            // The parsed value is printed again, so "007" gives "7", "1500" gives "999+" and "abc"
            // gives "0".
            int count = Integer.parseInt(countStr);

            if (count > 999) {
                return "999+";
            }

            return count + "";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }

    }

    /**
     * 大于999显示999+，否则显示原数据
     */
    public static String formatBadgeCount(int count) {
        if (count > 999) {
            return "999+";
        }
        return count + "";
    }

    /**
     * Formats count with a DecimalFormat pattern, or returns the input unchanged when it cannot be
     * formatted; null is treated as "".
     */
    public static String formatDecimal(String count, final String pattern) {
        String result;
        try {
            if (count == null) {
                count = "";
            }
            //普通数字校验规则
            String regular = "^[\\-\\d\\.]+$";
            if (!Pattern.matches(regular, count)) {
                throw new NumberFormatException();
            }
            DecimalFormat df = new DecimalFormat(pattern);
            result = df.format(Double.parseDouble(count));
        } catch (Exception e) {
            result = count;
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 大于10000时以w为单位显示，保留一位小数；否则显示原数据
     */
    public static String formatWan(int count) {
        // Only values strictly above 10000 are converted: 10000 stays "10000" and 15000 gives
        // "1.5w"; String.format uses the default locale, so some locales print a decimal comma.
        int multipe = 10000;
        final float W = 10000f;
        if (count > multipe) {
            return String.format("%1$.1fw", count * 1f / W);
        }
        return String.valueOf(count);
    }

    /**
     * 中文算2个
     */
    public static int getChineseLength(String s) {
        // Characters above 255 count as 2 and all others as 1, so "ab中" gives 4; a null string
        // throws.
        int valueLength = 0;
        for (int i = 0; i < s.length(); i++) {
            char temp = s.charAt(i);
            if (temp > 255) {
                valueLength = valueLength + 2;//汉字字节计数加2
            } else {
                valueLength++;
            }
        }

        return valueLength;
    }

    /**
     * Same counting as getChineseLength, but null or empty input gives 0.
     */
    public static int getByteLength(String text) {
        if (text == null || text.length() == 0) {
            return 0;
        }

        int length = 0;
        char[] array = text.toCharArray();

        for (int i = 0; i < array.length; i++) {
            if (array[i] > 255) {
                length = length + 2;//汉字字节计数加2
            } else {
                length++;
            }
        }

        return length;
    }

    /**
     * 去掉char类型的校验
     * 中文只算1个
     */
    public static int getLength(String text) {
        // Counts UTF-16 code units, so each Chinese character counts as 1 and a character outside
        // the basic plane counts as 2; null throws.
        String content = text;
        return content.length();
    }

    /**
     * <pre>
     * \\uXXXX\\uXXXX 解码成unicode编码
     * </pre>
     */
    public static String decodeUnicodeEscapes(String unicode) {
        if (TextUtils.isEmpty(unicode)) {
            return "";
        }
        String result = "";
        try {
            String formatedUnicode = unicode.replace("0x", "\\");
            StringBuilder sb = new StringBuilder();
            String[] hex = formatedUnicode.split("\\\\u");
            for (int i = 1; i < hex.length; i++) {
                int data = Integer.parseInt(hex[i], 16);
                // The char cast keeps only the low 16 bits, so a piece parsed as 0x1F600 becomes
                // the character 0xF600.
                sb.append((char) data);
            }
            result = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }


    /**
     * 将text中出现的所有关键字（忽略大小写）在s上标成指定颜色
     */
    public static SpannableString highlightKeywords(List<String> keyWords, SpannableString s, String text, int color) {
        // Returns s unchanged when text is blank, the keyword list is empty or s is null.
        if (isBlank(text) || CollectionUtils.isCollectionEmpty(keyWords) || s == null) {
            return s;
        }

        // Lower-casing both sides makes the match ignore case, and the offsets found in text are
        // applied to s, so s must hold the same characters at the same positions as text.
        text = text.toLowerCase();
        for (String key : keyWords) {
            key = key.toLowerCase();
            if (!key.isEmpty() && text.contains(key)) {
                int len = key.length();
                int start = text.indexOf(key, 0);
                int end = key.length() + start;

                while (start != -1) {
                    s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The next search starts at the end of the previous match, so matches do not
                    // overlap: key "aa" in "aaa" is colored only once, at positions 0 to 2.
                    start = text.indexOf(key, start + len);
                    end = start + len;
                }
            }
        }

        return s;

    }

    /**
     * Above KITKAT_WATCH (API 20) the app counts as foreground only when a running process named
     * exactly like the package has IMPORTANCE_FOREGROUND, so the main process must be that
     * process.
     */
    public static boolean isAppInForeground(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {//Android5.0以上
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            String packageName = context.getApplicationContext().getPackageName();
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }

            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.processName.equals(packageName) && appProcess.importance
                        == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }

            return false;
        }

        //Android5.0以下
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On older releases the top activity of the most recent task must belong to this package;
        // any failure in that check gives false.
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(1);
        if (tasksInfo != null) {
            try {
                if (tasksInfo.size() > 0) {
                    //应用程序位于堆栈的顶层
                    List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                    ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
                    String currentPackage = runningTaskInfo.topActivity.getPackageName();

                    if (!TextUtils.isEmpty(currentPackage) && currentPackage.equals(context.getApplicationContext().getPackageName())) {
                        return true;
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return false;
            }
        }

        return false;
    }

    /**
     * Reads FLAG_DEBUGGABLE from the installed application info; any exception leaves the result
     * at false.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;

        try {
            ApplicationInfo appinfo = context.getApplicationInfo();
            debuggable = (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception ex) {
        }

        return debuggable;
    }

    /**
     * Gives "" when the package is not found, but can also return null when the package declares
     * no versionName.
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";

        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Gives -1 when the package is not found.
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        int versionCode = -1;

        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    public static void logMemoryInfo(String tag, Activity activity) {
        ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();

        manager.getMemoryInfo(info);
        //单位:kb
        LogUtils.logDebug(tag, "系统剩余内存:" + (info.availMem >> 10) + "k");
        LogUtils.logDebug(tag, "系统是否处于低内存运行：" + info.lowMemory);
        //单位:kb
        LogUtils.logDebug(tag, "当系统剩余内存低于" + (info.threshold >> 10) + "k时就看成低内存运行");
    }

    /**
     * Does nothing for an empty tag; otherwise it logs the level together with the description
     * from getTrimMemoryDescription.
     */
    public static void logTrimMemoryLevel(String tag, int level) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        LogUtils.logDebug(tag, "onTrimMemoryLevel " + level + " " + getTrimMemoryDescription(level));
    }


    public static void logProcessInfo(Context context, String tag) {

        // Runs only when LoginConfig.isDebug is set, and logs each running process whose pid
        // equals this process's pid.
        if (LoginConfig.isDebug) {
            int pid = android.os.Process.myPid();
            String processName = null;
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName;
                    LogUtils.logDebug(TAG, tag + " pid is: " + pid + ", processName is: " + processName);
                }
            }
        }
    }

    /**
     * /proc/<pid>/cmdline holds NUL-separated arguments; trim() removes every leading and trailing
     * character at or below a space, NUL padding included. Returns null on any error.
     */
    public static String readProcessName(int pid) {
        String line = null;
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            line = in.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    /**
     * A null or empty list never matches, even when size is 0.
     */
    public static boolean isSizeEquals(List<?> list, int size) {
        return !CollectionUtils.isCollectionEmpty(list) && list.size() == size;
    }

    /**
     * Shallow copy: the items themselves are shared with the source list; a null list gives null.
     */
    public static <T> ArrayList<T> copyList(List<T> list) {
        if (list == null) {
            return null;
        }

        ArrayList<T> copyList = new ArrayList<T>();
        for (T item : list) {
            copyList.add(item);
        }
        return copyList;
    }

    /**
     * toIndex is clamped to the list size: a five-item list with the range 3 to 10 gives the items
     * at 3 and 4, and fromIndex at or past toIndex gives an empty list.
     */
    public static <T> ArrayList<T> copyRange(List<T> list, int fromIndex, int toIndex) {
        if (list == null) {
            return null;
        }

        ArrayList<T> copyRangeList = new ArrayList<T>();
        int size = list.size();
        for (int i = fromIndex; i < size && i < toIndex; i++) {
            copyRangeList.add(list.get(i));
        }
        return copyRangeList;
    }

    /**
     * 根据点击点，判断点击的是EditText区域，还是非EditText区域
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Compares the event's X and Y with the view's bounds in window coordinates; the
        // comparisons are strict, so a touch exactly on an edge counts as outside. A null view or
        // one that is not an EditText gives false.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;//输入框内触摸
            }
            return true;//输入框外触摸
        }
        return false;//非输入框内
    }

    public static void setMaxEmsByDensity(final TextView view) {
        int densityDpi = AndroidUtils.getResources().getDisplayMetrics().densityDpi;

        // densityDpi / 160 is integer division, so 240 dpi gives 1.0 and 5 ems, 320 gives 2.0 and
        // 10 ems, and 480 gives 3.0 and 12 ems.
        float density = densityDpi / 160;

        if (density < 1.5) {
            view.setMaxEms(5);
        } else if (density < 2) {
            view.setMaxEms(6);
        } else if (density < 2.5) {
            view.setMaxEms(10);
        } else if (density < 3) {
            view.setMaxEms(11);
        } else { //xxhdpi及以上
            view.setMaxEms(12);
        }
    }

    public static void setBackgroundCompat(View view, Drawable backgroundDrawable) {
        if (view == null) {
            return;
        }
        // setBackground exists only from JELLY_BEAN on, so older releases use the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(backgroundDrawable);
        } else {
            view.setBackground(backgroundDrawable);
        }
    }


    /**
     * 创建富文本
     */
    public static SpannableStringBuilder buildFaceSpannable(int id, CharSequence text) {
        // Prefixes the text with "face" and covers those four characters with an ImageSpan, so the
        // drawable, sized to its intrinsic bounds, appears in their place.
        String replacePre = "face";

        Drawable drawable = getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable);

        String finalText = replacePre + text;

        SpannableStringBuilder builder = new SpannableStringBuilder(finalText);
        builder.setSpan(span, 0, replacePre.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * 构建事件需要的Map
     */
    public static HashMap<String, Object> buildMap(Object... args) {
        // Reads the arguments as key, value pairs, so ("a", 1, "b", 2) gives {a=1, b=2}; null,
        // empty or odd-length input gives an empty map.
        HashMap<String, Object> eventMap = new HashMap<>();

        if (args == null || args.length == 0 || args.length % 2 != 0) {
            return eventMap;
        }

        // Keys are taken with toString(), so a null key throws; pairs with the same key keep only
        // the last value.
        String key = args[0].toString();
        for (int index = 1, length = args.length; index < length; index++) {
            if (index % 2 != 0) {
                eventMap.put(key, args[index]);
            } else {
                key = args[index].toString();
            }
        }

        YLog.info("eventmap---->" + eventMap.toString());
        return eventMap;
    }


    /**
     * Matches only the exact ComponentCallbacks2 trim levels; any other level gets the generic
     * "没有描述" text.
     */
    public static String getTrimMemoryDescription(int level) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            return "TRIM_MEMORY_COMPLETE：内存不足，并且该进程在后台进程列表最后一个，马上就要被清理";
        }
        if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            return "TRIM_MEMORY_MODERATE：内存不足，并且该进程在后台进程列表的中部";
        }
        if (level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            return "TRIM_MEMORY_BACKGROUND：内存不足，并且该进程是后台进程";
        }
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            return "TRIM_MEMORY_UI_HIDDEN：内存不足，并且该进程的UI已经不可见了";
        }
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            return "TRIM_MEMORY_RUNNING_CRITICAL：内存不足(后台进程不足3个)，并且该进程优先级比较高，需要清理内存";
        }
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            return "TRIM_MEMORY_RUNNING_LOW：内存不足(后台进程不足5个)，并且该进程优先级比较高，需要清理内存";
        }
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE) {
            return "TRIM_MEMORY_RUNNING_MODERATE：内存不足(后台进程超过5个)，并且该进程优先级比较高，需要清理内存  ";
        }

        return "没有描述";
    }

}
