package com.ralvadex.libcommon.config.finals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.util.StandInNetwork;

import backend.BackendServer;

import com.drarono.autoeasy.module.login.data.LoginDesc;
import com.google.gson.JsonObject;
import com.ralvadex.libcommon.tools.KeyValueStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigLoaderTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInNetwork.start();
        KeyValueStore.getDefaultInstance().remove("Appconfig");
    }

    @Test
    public void startFetchesTheConfigurationFromTheStandInAndALaterReaderSeesIt() throws Exception {
        AppConfigLoader.loadAppConfig();
        assertTrue(StandInNetwork.idleUntil(
                () -> !KeyValueStore.getDefaultInstance().getStringOrEmpty("Appconfig").isEmpty(), 10000));

        final List<LoginDesc> read = new CopyOnWriteArrayList<>();
        AppConfigLoader.loadAppConfigAsync("loginDesc", LoginDesc.class).subscribe(read::add);
        assertTrue(StandInNetwork.idleUntil(() -> !read.isEmpty(), 5000));

        JsonObject served = backend.data().object("appConfig").getAsJsonObject("loginDesc");
        assertEquals(served.get("text").getAsString(), read.get(0).text);
        boolean logged = false;
        for (String line : backend.log()) {
            logged |= line.contains("GET api.app.autohub.example/autohubapp/getresourcebygroups?GroupNames=")
                    && line.contains("-> 200");
        }
        assertTrue(logged);
    }

    @Test
    public void withTheStandInDownTheStartKeepsTheCodesDefaults() throws Exception {
        backend.stop();
        try {
            AppConfigLoader.loadAppConfig();
            StandInNetwork.idleUntil(() -> false, 1500);

            assertEquals("", KeyValueStore.getDefaultInstance().getStringOrEmpty("Appconfig"));
            assertNull(AppConfigLoader.getAppConfig("loginDesc", LoginDesc.class));
            final List<Throwable> errors = new CopyOnWriteArrayList<>();
            AppConfigLoader.loadAppConfigAsync("loginDesc", LoginDesc.class).subscribe(desc -> { }, errors::add);
            assertTrue(StandInNetwork.idleUntil(() -> !errors.isEmpty(), 5000));
        } finally {
            BackendServer.shared();
        }
    }
}
