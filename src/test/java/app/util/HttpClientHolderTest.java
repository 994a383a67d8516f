package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import backend.Answer;
import backend.BackendServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.net.retrofit2.YCCallAdapter;
import com.ralvadex.libcommon.tools.Crypto;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpClientHolderTest {

    interface TokenApi {
        @FormUrlEncoded
        @POST
        Observable<HttpResult<Map<String, Object>>> send(@Url String url, @Field("token") String token);
    }

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = StandInNetwork.start();
    }

    @Test
    public void aBodyEncodedByCryptoIsReadBackByTheStandIn() throws Exception {
        backend.route("POST", "/app-biz-svc/test/token", call -> Answer.ok(call.token()));
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", "13800000001");
        body.put("source", "login");

        HttpResult<Map<String, Object>> result = HttpApi.create(TokenApi.class)
                .send("http://gateway.example/app-biz-svc/test/token", Crypto.encryptDes(new Gson().toJson(body)))
                .blockingFirst();

        assertEquals(body, result.data);
    }

    @Test
    public void anExpiredSessionReachesTheListenerAndEndsTheCallWithTheServersError() throws Exception {
        backend.route("POST", "/app-biz-svc/test/expired",
                call -> Answer.fail(HttpResult.LOGIN_EXPIRED_STATE, "login expired"));
        StandInNetwork.results.clear();

        try {
            HttpApi.create(TokenApi.class).send("http://gateway.example/app-biz-svc/test/expired", "x").blockingFirst();
            fail();
        } catch (YCCallAdapter.APIRuntimeError error) {
            assertEquals(HttpResult.LOGIN_EXPIRED_STATE, error.getStatus());
            assertEquals("login expired", error.getMessage());
            JsonObject json = new Gson().fromJson(error.getOriginJsonString(), JsonObject.class);
            assertEquals(HttpResult.LOGIN_EXPIRED_STATE, json.get("status").getAsInt());
        }
        assertEquals(1, StandInNetwork.results.size());
        assertTrue(StandInNetwork.results.get(0).loginExpired());
    }
}
