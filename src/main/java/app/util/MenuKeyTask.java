/*
 * Sends the current gyuid and device base info to the menu key path, with a ConfigHandler that
 * reports to the owning step's callback.
 */
package app.util;

final class MenuKeyTask implements Runnable {
    final MenuKeyStep owner;

    MenuKeyTask(MenuKeyStep menuKeyStep) {
        this.owner = menuKeyStep;
    }

    @Override
    public final void run() {
        try {
            DeviceBaseInfo baseInfo = DeviceBaseInfo.newInstance(GyConfig.getAppId(), GyConfig.getCid(), GyConfig.getDeviceInfo(), GyConfig.getAppInfo());
            String gyUid = GyConfig.getGyUid();
            GyuidRequest request = new GyuidRequest();
            request.gyuid = gyUid;
            request.baseInfo = baseInfo;
            request.setTimestamp(System.currentTimeMillis());
            com.g.bratanix.f.O00000o.O000000o().O000000o(AuthManager.buildUrl("/v1/gy/ct_login/get_menukey"), request.toJson().getBytes("UTF-8"), new ConfigHandler(this.owner.callback));
        } catch (Throwable unused) {
            this.owner.callback.errorWith(10006, "网络请求异常");
        }
    }
}
