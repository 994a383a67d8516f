package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import apptest.AppRunner;
import apptest.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * HttpApi's session cookie entry points: after a sign-in the session's cookies are held and are
 * not expired.
 */
@RunWith(AppRunner.class)
public class HttpApiTest {

    @Test
    public void theSessionCookieOfASignedInUserIsNotExpired() {
        TestApp.signIn(10001);

        assertNotNull(HttpApi.getCookies());
        assertFalse(HttpApi.isCookieExpired());
    }
}
