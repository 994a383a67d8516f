package com.ralvadex.data;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import util.LogRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventorTest {

    @Test
    public void reportedEventReachesTheAppSenderWithTypeGlobalAndEventParams() throws Exception {
        final BlockingQueue<LogRequest> sent = new LinkedBlockingQueue<>();
        Eventor.initWithListener((Application) RuntimeEnvironment.getApplication(), "appkey1", 0, false, sent::add);
        HashMap<String, Object> global = new HashMap<>();
        global.put("uid", 7);
        Eventor.addGlobalParams(global);

        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "tab_mine");
        Eventor.reportEvent(Eventor.Type.CLICK, params);

        LogRequest request = sent.poll(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("get", request.method);
        assertEquals("click", request.params.get("type"));
        assertEquals("tab_mine", request.params.get("ctitle"));
        assertEquals("7", request.params.get("uid"));
        assertEquals("appkey1", request.params.get("appkey"));
    }
}
