package com.ralvadex.libcommon.config.finals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import apptest.AppRunner;
import apptest.TestApp;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.activity.LoginGuideActivity;
import com.drarono.autoeasy.module.login.data.LoginDesc;
import com.ralvadex.libcommon.tools.KeyValueStore;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * The app's start with its backend out of reach: the configuration request fails, nothing is
 * stored, and the start goes on to its screen, where readers of the configuration find none and
 * an A/B flag asked for has its default.
 */
@RunWith(AppConfigLoaderStandInDownTest.StandInDown.class)
public class AppConfigLoaderStandInDownTest {

    @Test
    public void withTheBackendDownTheStartGoesOnWithTheCodesDefaults() {
        TestApp.openNext(TestApp.launch(), LoginGuideActivity.class);

        List<Throwable> errors = new CopyOnWriteArrayList<>();
        AppConfigLoader.loadAppConfigAsync("loginDesc", LoginDesc.class).subscribe(desc -> { }, errors::add);
        assertTrue(TestApp.await(() -> !errors.isEmpty()));
        assertEquals("", KeyValueStore.getDefaultInstance().getStringOrEmpty("Appconfig"));
        assertNull(AppConfigLoader.getAppConfig("loginDesc", LoginDesc.class));

        // An A/B flag, fetched as no configuration holds it, is answered all the same: off.
        List<Boolean> oneTapLogin = new CopyOnWriteArrayList<>();
        AbTestManager.requestAbTest("oneTapLoginAB", oneTapLogin::add);
        assertTrue(TestApp.await(() -> !oneTapLogin.isEmpty()));
        assertEquals(false, oneTapLogin.get(0));
    }

    /**
     * Names a port on this machine where nothing listens as the app's backend.
     */
    public static class StandInDown extends AppRunner.NewInstall {

        public StandInDown(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void startBackend(Sandbox sandbox) throws Exception {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:" + port);
        }
    }
}
