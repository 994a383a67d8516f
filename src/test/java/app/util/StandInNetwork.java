package app.util;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.ralvadex.libcommon.AppContextHolder;
import com.ralvadex.libcommon.LibCommon;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.task.TaskInterceptor;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support: the app's client set up as LibCommon.init sets it up, sent to the shared stand-in
 * backend; results records what the client's result listener is shown.
 */
public final class StandInNetwork {
    public static final List<HttpResult> results = new CopyOnWriteArrayList<>();

    private StandInNetwork() {
    }

    public static BackendServer start() throws IOException {
        BackendServer backend = BackendServer.shared();
        LibCommon.setApplication(RuntimeEnvironment.getApplication());
        AppContextHolder.init(RuntimeEnvironment.getApplication(), false, results::add,
                new HeaderInterceptor(), new SignInterceptor("test-app"), new ParamInterceptor(),
                new HttpsRedirectInterceptor(), new TaskInterceptor());
        return backend;
    }

    /**
     * Idles the main looper until the condition holds or the time is up; returns the condition.
     */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
