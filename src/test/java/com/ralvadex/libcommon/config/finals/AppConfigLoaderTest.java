/*
 * Clears the stored Appconfig, runs loadAppConfig, and waits until the store holds a value. It
 * then reads the loginDesc section through loadAppConfigAsync and checks that its text equals what
 * the backend serves under appConfig.loginDesc.
 */
package com.ralvadex.libcommon.config.finals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.autoeasy.module.login.data.LoginDesc;
import com.google.gson.JsonObject;
import com.ralvadex.libcommon.tools.KeyValueStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The app's configuration, as its start loads it: fetched from the backend and kept, where a
 * later reader finds its section.
 */
@RunWith(AppRunner.class)
public class AppConfigLoaderTest {

    @Test
    public void theFetchedConfigurationIsKeptForLaterReaders() {
        // Removing the key first makes the await below prove that this load wrote it, rather than
        // an earlier one.
        KeyValueStore.getDefaultInstance().remove("Appconfig");
        AppConfigLoader.loadAppConfig();
        assertTrue(TestApp.await(() -> !KeyValueStore.getDefaultInstance().getStringOrEmpty("Appconfig").isEmpty()));

        List<LoginDesc> read = new CopyOnWriteArrayList<>();
        // The list is thread-safe because the section may arrive on another thread while await
        // polls.
        AppConfigLoader.loadAppConfigAsync("loginDesc", LoginDesc.class).subscribe(read::add);
        assertTrue(TestApp.await(() -> !read.isEmpty()));
        JsonObject served = TestApp.backend().data().object("appConfig").getAsJsonObject("loginDesc");
        assertEquals(served.get("text").getAsString(), read.get(0).text);
    }
}
