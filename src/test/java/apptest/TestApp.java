/*
 * Gives tests one way to drive the app under Robolectric. Each step acts on a screen or the
 * backend, then runs the main looper through await's wall-clock polling until the app's answer has
 * landed. The backend's request log is the shared record that requests, smsCode and signIn read.
 * Screens are opened from the intents the app asked to start, so a step that starts a screen is
 * followed by openNext or awaitNext. Views are found by walking the tree from a root and matching
 * exact or contained text, and every tap goes through tap(View).
 */
package apptest;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AvatarPicker;
import app.util.ClickThrottle;
import app.util.LoginHelper;
import app.util.PersonalPlaceholder;
import app.util.RemoteLoginDataSource;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.activity.LoginActivity;
import com.drarono.autoeasy.module.login.data.UserModel;
import com.drarono.autoeasy.module.login.data.source.LoginDataSource;
import com.drarono.bundleforbundle.IBundle;
import com.drarono.bundleforbundle.annotation.BundleInfo;
import com.drarono.bundleforbundle.event.AppEvent;
import com.drarono.bundleforhost.BundleHolder;
import com.drarono.bundleforhost.BundleManager;
import com.drarono.usedcar.activity.SplashActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * Test support: the backend stand-in (started by AppRunner before the app), the main looper idled
 * until a condition holds, a user signed in as the app's login code signs one in, and the user's
 * steps on the app's screens.
 */
public final class TestApp {
    /**
     * How long a step waits for the app: generous, as answers from the stand-in come over real
     * sockets and a first request in a sandbox loads many classes.
     */
    private static final long DEADLINE_MILLIS = 30000;

    /**
     * Group 1 is the purpose, group 2 the code and group 3 the mobile. find() lets the text sit
     * anywhere in a log line, so "backend: sms reg code 4821 to 100" gives reg, 4821 and 100.
     */
    private static final Pattern SMS_LINE = Pattern.compile("backend: sms (\\w+) code (\\d+) to (\\d+)");

    private TestApp() {
    }

    /**
     * The sandbox's stand-in, named in app.backend.url for the client the app builds at its start
     * (another sandbox may have named its own there since).
     */
    public static void startBackend() throws IOException {
        // The property must hold shared()'s URL before the app builds its client, which is why
        // AppRunner calls this before the Application exists.
        System.setProperty(BackendServer.URL_PROPERTY, BackendServer.shared().url());
    }

    public static BackendServer backend() {
        try {
            return BackendServer.shared();
        } catch (IOException e) {
            // Rethrown unchecked, so callers and the lambdas passed to await need no throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The number of requests the stand-in has had whose log line holds all these texts.
     */
    public static int requests(String... parts) {
        // A line counts only if it holds every part, in any order. With no parts, every line
        // counts, so requests() gives the total. For example, requests("POST", "/login") counts
        // the lines that hold both texts.
        int count = 0;
        for (String line : backend().log()) {
            boolean all = true;
            for (String part : parts) {
                all &= line.contains(part);
            }
            count += all ? 1 : 0;
        }
        return count;
    }

    /**
     * The last code the stand-in sent by SMS for this purpose to this mobile.
     */
    public static String smsCode(String purpose, String mobile) {
        // The wait can end at the deadline with nothing found, so the code is read again and a
        // null becomes a clear failure instead of a null return.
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
            // Purpose and mobile must equal the groups exactly. The loop keeps going after a
            // match, so a code sent again later replaces the earlier one.
            if (matcher.find() && matcher.group(1).equals(purpose) && matcher.group(3).equals(mobile)) {
                code = matcher.group(2);
            }
        }
        return code;
    }

    /**
     * Runs the main looper, where the app's answers arrive, until the condition holds or the
     * deadline passes; returns the condition.
     */
    public static boolean await(BooleanSupplier condition) {
        // The deadline is on the wall clock, not the app's, because answers come over real
        // sockets. A condition that is already true skips the loop.
        long deadline = System.currentTimeMillis() + DEADLINE_MILLIS;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            idle();
            try {
                // The short sleep gives answers coming over the sockets time to arrive before the
                // next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up at once, returning false without a
                // final check.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One more idle and a fresh check after the loop, so work that arrived during the last
        // sleep still counts.
        idle();
        return condition.getAsBoolean();
    }

    public static void idle() {
        // Runs the main looper's tasks that are due now without moving the app's clock; settle is
        // the one that advances time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets a second of the app's time pass, so animations end.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Signs a user of the stand-in's data in as a password login does: the login request, whose
     * answer sets the cookies, and the login code's handling of the user it returns. Returns once
     * the personal centre has refreshed the user from the stand-in, as it does after each login,
     * so that its answer arrives in no later step (or test).
     */
    public static void signIn(int userId) {
        // Picks the user with this id from the backend's users list, or the last one if the id
        // repeats. An unknown id leaves user null, and the login call below then fails with a
        // NullPointerException.
        JsonObject user = null;
        for (JsonElement element : backend().data().list("users")) {
            if (element.getAsJsonObject().get("userId").getAsInt() == userId) {
                user = element.getAsJsonObject();
            }
        }
        List<Object> outcome = new ArrayList<>();
        UserRefreshes refreshes = new UserRefreshes();
        // Registered before the login starts, so a refresh posted at any point after it is
        // counted.
        EventBus.getDefault().register(refreshes);
        RemoteLoginDataSource.getInstance().loginByUserName(user.get("mobile").getAsString(),
                user.get("password").getAsString(), new LoginDataSource.Callback<UserModel>() {
                    @Override
                    public void onSuccess(UserModel model) {
                        // Handled inside onSuccess, as the app's login code does, before the
                        // outcome is recorded and the wait below can end.
                        LoginHelper.handleLoginResult(model, UserModel.LoginType.DRARONO_LOGIN);
                        outcome.add(model);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        outcome.add(error);
                    }
                });
        // outcome gets one entry from whichever callback runs. signedIn is false if the deadline
        // passes or the first entry is an error.
        boolean signedIn = await(() -> !outcome.isEmpty()) && outcome.get(0) instanceof UserModel;
        // The personal centre tells of the refreshed user 200 ms (of the app's clock) after it has it.
        boolean refreshed = signedIn && await(() -> {
            // Each poll moves the app's clock 100 ms, so the 200 ms delay has passed by the second
            // poll without any real time passing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refreshes.count > 0;
        });
        // Unregistered before the assertion can throw, so the subscriber does not stay on the
        // default bus into later tests.
        EventBus.getDefault().unregister(refreshes);
        if (!refreshed) {
            throw new AssertionError("user " + userId + " was not signed in: " + outcome);
        }
    }

    public static class UserRefreshes {
        int count;

        @Subscribe
        public void onRefresh(PersonalPlaceholder user) {
            count++;
        }
    }

    /**
     * The WeChat app is on the device with this user signed in, as the Umeng stand-in lets a test
     * say.
     */
    public static void weChatUser(String openId, String name, String icon) {
        Map<String, String> user = new HashMap<>();
        user.put("uid", openId);
        user.put("name", name);
        user.put("iconurl", icon);
        // The access token is the same fixed text for every user set here; only uid, name and
        // iconurl vary.
        user.put("accessToken", "wx-access-token");
        UMShareAPI.setSignedInUser(SHARE_MEDIA.WEIXIN, user);
    }

    /**
     * The events the app's bundles hear from now on, "type data" each, as a bundle of the test's
     * own beside them hears them.
     */
    public static List<String> bundleEvents() {
        EventWatcher watcher = new EventWatcher();
        // Registers the watcher as a bundle built from its own @BundleInfo and ignores the
        // registration result.
        BundleManager.register(new BundleHolder.BundleHolderBuilder().setBundle(watcher)
                .setBundleInfo(EventWatcher.class.getAnnotation(BundleInfo.class)).build(), result -> { });
        // Returns the watcher's live list, so it fills as events arrive later. Events from before
        // this call are not in it.
        return watcher.events;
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

    /**
     * Starts the app from its launcher intent, as a user who answers its permission request "allow".
     */
    public static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the launch intent opens anything, so the app's permission checks find
        // them granted from the first screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE);
        // The package manager resolves the manifest's launcher activity, which open then builds.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Opens the screen the intent names, as the system would.
     */
    public static <T extends Activity> T open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start and resume until it is visible. The
            // idle after it runs the work those steps posted.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The next screen the activity (or, failing that, the app) asked to start, or null.
     */
    public static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each started screen is handed
        // out only once. The app's own list is tried only when the activity has none.
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Opens the next screen the activity started, which must be of this class.
     */
    public static <T extends Activity> T openNext(Activity from, Class<T> expected) {
        Intent intent = nextStarted(from);
        // The intent was already taken from the queue before this check, so a mismatch both fails
        // the test and loses the intent.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return open(intent);
    }

    /**
     * Waits for the activity to start a screen (after an answer from the stand-in), then opens it.
     */
    public static <T extends Activity> T awaitNext(Activity from, Class<T> expected) {
        // peek leaves the intent in place so openNext can still take it. Both the activity's queue
        // and the app's are watched, matching the two that nextStarted reads.
        await(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return openNext(from, expected);
    }

    /**
     * Hands the result the screen finished with to the screen that started it.
     */
    public static void returnResult(Activity caller, Activity finished) {
        // The finished screen's own intent is the one the caller started it with, and
        // receiveResult uses it to find the caller's request code.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /**
     * The login guide's "other login": without a SIM for one-key login, the login screen opens.
     */
    public static LoginActivity otherLogin(Activity guide) {
        tap(guide, com.drarono.autoeasy.module.login.R.id.tv_other_login);
        // awaitNext, not openNext, keeps running the looper until the guide has asked for the
        // login screen.
        return awaitNext(guide, LoginActivity.class);
    }

    /**
     * Picks a picture from the gallery on the screen's avatar view: the picker (which does not
     * run here) returns a small picture, which the screen uploads.
     */
    public static void pickAvatar(Activity screen) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, com.drarono.autoeasy.module.login.R.id.user_icon_view);
        tapInDialog(screen.getString(com.drarono.autoeasy.module.login.R.string.login_get_photo_from_gallery));
        // A temporary file, removed when the JVM exits, whose path the picked media carries as its
        // compressed path.
        File photo = File.createTempFile("avatar", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(photo.getPath());
        // The picker's result is delivered straight to the screen under AvatarPicker.REQUEST_CODE,
        // as if the picker had finished with this one item.
        shadowOf(screen).callOnActivityResult(AvatarPicker.REQUEST_CODE, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(picked)));
        String uploaded = screen.getString(com.drarono.autoeasy.module.login.R.string.login_touxiang_shezhi_chenggong);
        // Success is judged by the toast the screen shows after the upload, matched in full
        // against the resource text. On failure, the message shows the last toast instead.
        if (!await(() -> uploaded.equals(lastToast()))) {
            throw new AssertionError("the avatar was not uploaded: " + lastToast());
        }
    }

    /**
     * A tap, after the pause a person leaves between taps (ClickThrottle drops taps within 500 ms)
     * and after the looper has run (ButterKnife takes one click per turn of it).
     */
    public static void tap(View view) {
        // performClick runs a click listener even on a disabled view, so this check stops a test
        // from tapping what a user could not.
        if (!view.isEnabled()) {
            throw new AssertionError("a disabled view can't be tapped: " + view);
        }
        ClickThrottle.reset();
        idle();
        // performClick returns false when the view has no click listener, which fails the step
        // instead of letting it pass silently.
        if (!view.performClick()) {
            throw new AssertionError("nothing handled the tap on " + view);
        }
        idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Taps the view under root that shows this text.
     */
    public static void tap(View root, String text) {
        // Idles first, so text the app has just posted is on screen before the search.
        idle();
        TextView view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"");
        }
        tap(view);
    }

    /**
     * Taps the text in the dialog showing last.
     */
    public static void tapInDialog(String text) {
        Dialog dialog = dialog();
        if (dialog == null) {
            throw new AssertionError("no dialog shows \"" + text + "\"");
        }
        tap(dialog.getWindow().getDecorView(), text);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /**
     * Types the text key by key, as the fields that format while typing expect.
     */
    public static void typeKeys(Activity activity, int id, String text) {
        TextView view = activity.findViewById(id);
        for (char c : text.toCharArray()) {
            // Each append is one change to the field, so watchers run once per character: "1380"
            // makes four calls. getEditableText is null for a view that is not editable, and that
            // fails here.
            view.getEditableText().append(c);
        }
        idle();
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /**
     * The text of the latest toast the app showed, or null.
     */
    public static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // A toast with a custom view is read from its tv_msg text. A plain toast, or a custom view
        // without tv_msg, falls back to ShadowToast's text.
        TextView message = view == null ? null : (TextView) view.findViewById(com.ralvadex.ui.R.id.tv_msg);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * The dialog showing last, or null.
     */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, in which case it counts as no dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * The view under root that shows this text, or null.
     */
    public static TextView find(View root, String text) {
        for (View view : views(root)) {
            // contentEquals needs the whole text to match, so "Login" does not find "Login now".
            // The first match in tree order wins, and hidden views are not skipped.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return (TextView) view;
            }
        }
        return null;
    }

    public static TextView find(Dialog dialog, String text) {
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * The view and all views under it, in the order they are drawn.
     */
    public static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        if (root instanceof ViewGroup) {
            // Each child's whole subtree is added before the next child, giving a depth-first
            // order with each parent before its children.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }

    /**
     * Lays the view out on a phone-wide, long window, as scrolling would show all of it.
     */
    public static void layOut(View view) {
        // Exact 720 by 6000 specs, so views far below a phone screen still get a size and a
        // position.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 6000);
    }

    /**
     * The texts the screen shows, once laid out.
     */
    public static List<String> shownTexts(Activity screen) {
        View root = screen.getWindow().getDecorView();
        layOut(root);
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            // isShown also checks ancestors, so text inside a hidden parent is left out. Empty
            // texts of shown views are kept.
            if (view instanceof TextView && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Whether a text shown under the view, once laid out, holds this text.
     */
    public static boolean showsText(View root, String text) {
        layOut(root);
        for (View view : views(root)) {
            // Unlike find, a text that merely contains the wanted text counts here, and only shown
            // views are checked.
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }
}
