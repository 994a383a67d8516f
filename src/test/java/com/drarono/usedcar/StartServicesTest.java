/*
 * On a new install, one launch must send the device record and the install report once each, and
 * no install retention. The device the backend saved must carry the same dvid that
 * ActivationManager gives. Requests are counted by path on the backend the tests run against. The
 * saved device is read back from that backend's data.
 */
package com.drarono.usedcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apptest.AppRunner;
import apptest.TestApp;

import com.drarono.activestastic.ActivationManager;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * What the start sets up besides the screens: the device activation of a new install. (The ad
 * SDK it starts fills the search results' slots: SearchResultTabsTest.)
 */
@RunWith(AppRunner.NewInstall.class)
public class StartServicesTest {

    @Test
    public void aFirstStartReportsTheDeviceAndTheInstall() {
        TestApp.launch();

        // The reports go out in the background, so the counts are polled until each is exactly 1,
        // which also rules out a repeat.
        assertTrue(TestApp.await(() -> TestApp.requests("/autoapp/recorddevice?") == 1
                && TestApp.requests("/talking/install?") == 1));
        // The retention follows on a later start, once the install is known.
        assertEquals(0, TestApp.requests("/talking/install_retention"));
    }

    @Test
    public void theDeviceReportCarriesTheDeviceId() {
        TestApp.launch();

        assertTrue(TestApp.await(() -> TestApp.requests("/autoapp/recorddevice?") == 1));
        // The first entry of the backend's devices list is the one this install reported.
        JsonElement device = TestApp.backend().data().list("devices").get(0);
        assertEquals(ActivationManager.getDvId(), device.getAsJsonObject().get("dvid").getAsString());
    }
}
