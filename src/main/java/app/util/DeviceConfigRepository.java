/*
 * Sends one device's push settings through GenericApi.commonapi, using a map built from the device
 * id and the two flags.
 */
package app.util;

import com.ralvadex.libcommon.net.model.HttpResult;
import com.ralvadex.libcommon.tools.RxSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class DeviceConfigRepository extends BaseApi<GenericApi> {

    public DeviceConfigRepository() {
        super(GenericApi.class);
    }

    public Observable<HttpResult<String>> updateDeviceConfig(String deviceId, boolean enablePush, boolean notDisturb) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceid", deviceId);
        params.put("enablepush", enablePush);
        params.put("notdisturbmode", notDisturb);
        // source and platform are fixed on every call, so only deviceid, enablepush and
        // notdisturbmode vary between requests.
        params.put("source", 0);
        params.put("platform", 1);
        return api.commonapi("http://userapi.mobile.autoportal.example/user/updatedeviceconfigv2", params)
                .compose(RxSchedulers.applySchedulers());
    }

}
