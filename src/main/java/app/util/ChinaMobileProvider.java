/*
 * Drives one carrier's prefetch and login through the AuthHelper singleton, using the context,
 * executor, config and listener kept by BaseProvider. execute starts the prefetch, and
 * ChinaMobilePrefetchCallback handles its answer. requestLogin fills the verify parameters from
 * the config's ConfigData and then logs in, with ChinaMobileLoginCallback handling that answer.
 * Both callbacks read config and listener back through this provider, so an answer that arrives
 * after release sees the cleared listener.
 */
package app.util;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class ChinaMobileProvider extends BaseProvider {

    public ChinaMobileProvider(Context context, ScheduledExecutorService executor, SdkSettings config, AuthListener listener) {
        super(context, executor, config, listener);

        Logger.log("移动运营商开始请求");
    }

    @Override
    void execute() {
        startPrefetch();
    }

    @Override
    public void onComplete() {
        // Completion only drops the listener; callbacks that still arrive then pass a null
        // listener to ResultDispatcher.
        release();
    }

    @Override
    public void startPrefetch() {
        // The enabled flag is applied statically on every startPrefetch, before getInstance and
        // prefetch are called.
        AuthHelper.setEnabled(config.getEnabled());

        // This is taken just before prefetch is issued, and the callback subtracts it to get the
        // sync time.
        final long startTime = System.currentTimeMillis();
        // Uses the same carrier app id and key that requestLogin later passes to login, and hands
        // getTimeout to the prefetch unchanged.
        AuthHelper.getInstance(context)
                .prefetch(config.getCarrierAppId(), config.getCarrierAppKey(), config.getTimeout(), new ChinaMobilePrefetchCallback(this, startTime));
    }

    @Override
    public void release() {
        listener = null;
    }

    @Override
    public void requestLogin() {
        // When no register views were added, AuthHelper state is cleared before the verify parameters
        // are set and login is called.
        if (!config.getRegisterViewsAdded()) {
            AuthHelper.getInstance(context)
                    .clear(null, null);
        }

        // All builder values come from this one ConfigData, which is read once for the whole
        // chain.
        final ConfigData data = config.getConnectionInfo();
        AuthHelper.getInstance(context)
                .requestVerify(new RequestParams3.Builder().setParam1(data.getConfig1())
                        .setParam2(data.getConfig2())
                        .setParam3(data.getConfig3())
                        .setParam4(data.getConfig4())
                        .setParam5(data.getConfig5())
                        .setParam6(data.getConfig6())
                        .setParam7(data.getConfig7())
                        .setParam8(data.getConfig8())
                        .setParam9(data.getConfig9())
                        .setParam10(data.getConfig10())
                        .setParam11(data.getConfig11())
                        .setParam2(data.getConfig12())
                        .setParam12(data.getConfig13())
                        .setParam4(data.getConfig14())
                        .setParam13(data.getConfig15())
                        .setParam14(data.getConfig16())
                        .setParam15(data.getConfig17())
                        .setParam16(data.getConfig18())
                        .setParam6(data.getConfig19())
                        .setParam17(data.getConfig20())
                        .setParam18(data.getConfig21())
                        .setParam19(data.getConfig22())
                        .setParam20(data.getConfig23())
                        .setParam21(data.getConfig24())
                        .setParam22(data.getConfig25())
                        .setParam21(data.getConfig26())
                        .setParam17(data.getConfig27())
                        .setParam10(data.getConfig28())
                        .setParam23(data.getConfig29(), data.getConfig30())
                        .setParam1(data.getConfig31())
                        .setParam3(data.getConfig32())
                        .setParam24(data.getConfig33())
                        .setParam23(data.getConfig34(), data.getConfig35())
                        .setParam25(data.getConfig36(), data.getConfig37())
                        .setParam26(data.getConfig39())
                        .setParam5(data.getConfig38())
                        .build());

        // Login is issued only after requestVerify has received the built parameters, and a new
        // ChinaMobileLoginCallback bound to this provider handles its answer.
        AuthHelper.getInstance(context)
                .login(config.getCarrierAppId(), config.getCarrierAppKey(), new ChinaMobileLoginCallback(this));
    }
}
