package com.drarono.autoeasy.module.login;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.ViewGroup;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.util.AvatarPicker;
import app.util.ClickThrottle;
import app.util.UserHolder;

import backend.BackendServer;

import com.drarono.bundleforbundle.IBundle;
import com.drarono.bundleforbundle.annotation.BundleInfo;
import com.drarono.bundleforbundle.event.AppEvent;
import com.drarono.bundleforhost.BundleHolder;
import com.drarono.bundleforhost.BundleManager;
import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.usedcar.activity.SplashActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvadex.ui.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Test support for the login journeys: the app's start, the screens it opens, the user's taps and
 * typing, the toasts it shows and the SMS codes the stand-in backend sends.
 */
final class Journey {
    private static final Pattern SMS_LINE = Pattern.compile("backend: sms (\\w+) code (\\d+) to (\\d+)");

    private Journey() {
    }

    /**
     * Starts the app at its launcher screen, as a user whose permission dialog is answered "allow".
     */
    static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        return splash;
    }

    /**
     * Starts the app and logs in with a password through the guide's "other login"; returns the
     * guide, which then opens the main screen.
     */
    static LoginGuideActivity logIn(String account, String password) {
        LoginGuideActivity guide = openNext(launch(), LoginGuideActivity.class);
        LoginActivity login = otherLogin(guide);
        tap(login, com.drarono.autoeasy.module.login.R.id.tv_change_login);
        type(login, com.drarono.autoeasy.module.login.R.id.et_phone_number, account);
        type(login, com.drarono.autoeasy.module.login.R.id.et_dynamic_pwd, password);
        tap(login, com.drarono.autoeasy.module.login.R.id.btn_login);
        if (!await(login::isFinishing)) {
            throw new AssertionError("no login for " + account + ": " + lastToast());
        }
        return guide;
    }

    /**
     * The WeChat app is on the device with this user signed in, as the Umeng stand-in lets a test
     * say.
     */
    static void signInToWeChat(String openId, String name, String icon) {
        Map<String, String> user = new HashMap<>();
        user.put("uid", openId);
        user.put("name", name);
        user.put("iconurl", icon);
        user.put("accessToken", "wx-access-token");
        UMShareAPI.setSignedInUser(SHARE_MEDIA.WEIXIN, user);
    }

    /**
     * The guide's "other login": without a SIM for one-key login, the login screen opens.
     */
    static LoginActivity otherLogin(Activity guide) {
        tap(guide, com.drarono.autoeasy.module.login.R.id.tv_other_login);
        return awaitNext(guide, LoginActivity.class);
    }

    /**
     * Picks an avatar from the gallery on the screen's avatar view: the picker (which does not run
     * here) returns a small picture, which the screen uploads.
     */
    static void pickAvatar(Activity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, com.drarono.autoeasy.module.login.R.id.user_icon_view);
        tapInDialog(screen.getString(com.drarono.autoeasy.module.login.R.string.login_get_photo_from_gallery));
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia picked = new LocalMedia();
        picked.setCutPath(photo.getPath());
        shadowOf(screen).callOnActivityResult(AvatarPicker.REQUEST_CODE, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(picked)));
        String uploaded = screen.getString(com.drarono.autoeasy.module.login.R.string.login_touxiang_shezhi_chenggong);
        if (!await(() -> uploaded.equals(lastToast()))) {
            throw new AssertionError("the avatar was not uploaded: " + lastToast());
        }
    }

    /**
     * The next screen the activity (or, failing that, the app) asked to start.
     */
    static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Opens the screen the intent names, as the system would.
     */
    static <T extends Activity> T open(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) classOf(intent);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Opens the next screen the activity started, which must be of this class.
     */
    static <T extends Activity> T openNext(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return open(intent);
    }

    /**
     * Waits for the activity to start a screen (after an answer from the stand-in), then opens it.
     */
    static <T extends Activity> T awaitNext(Activity from, Class<T> expected) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return openNext(from, expected);
    }

    /**
     * Hands the result the screen finished with back to the screen that started it.
     */
    static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The events the app's bundles hear from now on, "id data" each, heard by a bundle of the
     * test's own beside them.
     */
    static List<String> bundleEvents() {
        EventWatcher watcher = new EventWatcher();
        BundleManager.register(new BundleHolder.BundleHolderBuilder().setBundle(watcher)
                .setBundleInfo(EventWatcher.class.getAnnotation(BundleInfo.class)).build(), result -> { });
        return watcher.events;
    }

    /**
     * The users the app posts on its EventBus from now on when a login ends.
     */
    static List<UserHolder> loginPosts() {
        LoginPosts posts = new LoginPosts();
        EventBus.getDefault().register(posts);
        return posts.users;
    }

    @BundleInfo(id = "9101", name = "eventwatcher", description = "test", version = "1.0", apiVersion = "1.0")
    public static class EventWatcher implements IBundle {
        final List<String> events = new ArrayList<>();

        @Override
        public void bind(Application app, boolean isDebuggable) {
        }

        @Override
        public void unbind() {
        }

        @Override
        public void onAppEvent(AppEvent event) {
            events.add(event.getEventType() + " " + event.getData());
        }
    }

    public static class LoginPosts {
        final List<UserHolder> users = new ArrayList<>();

        @Subscribe
        public void onLogin(UserHolder user) {
            users.add(user);
        }
    }

    /**
     * A tap, after the pause a person leaves between taps (ClickThrottle drops taps within 500 ms).
     */
    static void tap(View view) {
        if (!view.isEnabled()) {
            throw new AssertionError("a disabled view can't be tapped: " + view);
        }
        ClickThrottle.reset();
        if (!view.performClick()) {
            throw new AssertionError("nothing handled the tap on " + view);
        }
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Types the text key by key, as the screens that format while typing expect.
     */
    static void typeKeys(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        for (char c : text.toCharArray()) {
            ((android.widget.EditText) view).getText().append(c);
        }
        idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /**
     * The text of the latest toast the app showed, or null.
     */
    static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        TextView message = view == null ? null : (TextView) view.findViewById(R.id.tv_msg);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * The dialog showing last, or null.
     */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The view in the dialog that shows this text, or null.
     */
    static TextView find(Dialog dialog, String text) {
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the text in the showing dialog.
     */
    static void tapInDialog(String text) {
        TextView view = find(dialog(), text);
        if (view == null) {
            throw new AssertionError("no dialog shows \"" + text + "\"");
        }
        tap(view);
    }

    /**
     * The last code the stand-in backend sent by SMS for this purpose to this mobile.
     */
    static String smsCode(String purpose, String mobile) throws Exception {
        await(() -> lastCode(purpose, mobile) != null);
        String code = lastCode(purpose, mobile);
        if (code == null) {
            throw new AssertionError("no " + purpose + " code was sent to " + mobile);
        }
        return code;
    }

    private static String lastCode(String purpose, String mobile) {
        String code = null;
        for (String line : backend().log()) {
            Matcher matcher = SMS_LINE.matcher(line);
            if (matcher.find() && matcher.group(1).equals(purpose) && matcher.group(3).equals(mobile)) {
                code = matcher.group(2);
            }
        }
        return code;
    }

    private static BackendServer backend() {
        try {
            return BackendServer.shared();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (answers from the stand-in arrive there) or
     * five seconds have passed; returns the condition.
     */
    static boolean await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    /**
     * Lets a second of the app's time pass, so animations end.
     */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean logged(String fragment) throws Exception {
        List<String> log = BackendServer.shared().log();
        for (String line : log) {
            if (line.contains(fragment)) {
                return true;
            }
        }
        return false;
    }
}
