/*
 * Signs user 10002 in and waits for exactly one more start request carrying the uid. It then
 * reports a click through Eventor and waits for one more request with the click title, the uid and
 * the appkey. Each check counts the matching requests before acting and expects the count plus
 * one, so requests from earlier tests in the same process neither pass nor break it.
 */
package com.ralvadex.data;

import static org.junit.Assert.assertTrue;

import apptest.AppRunner;
import apptest.TestApp;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The app's own analytics: a login, which the host hears through the bundles' event bus, is
 * reported as a start with the user's id, and the events reported after it carry the id too;
 * each goes to the log server as a GET with its type and params.
 */
@RunWith(AppRunner.class)
public class EventorTest {

    @Test
    public void aLoginIsReportedAndTheEventsAfterItCarryTheUsersId() {
        String[] start = {"/autoapp/event?", "type=start", "start_type=login", "uid=10002"};
        int starts = TestApp.requests(start);
        TestApp.signIn(10002);
        // The report is sent after signIn returns, so the count is polled with await rather than
        // read once.
        assertTrue(TestApp.await(() -> TestApp.requests(start) == starts + 1));

        String[] click = {"/autoapp/event?", "type=click", "ctitle=tab_mine", "uid=10002", "appkey=yichesecond"};
        int clicks = TestApp.requests(click);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctitle", "tab_mine");
        Eventor.reportEvent(Eventor.Type.CLICK, params);
        // The params given hold only ctitle; uid and appkey in the matched request are added by
        // Eventor.
        assertTrue(TestApp.await(() -> TestApp.requests(click) == clicks + 1));
    }
}
