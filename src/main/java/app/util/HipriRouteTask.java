/*
 * Fallback path that reaches the carrier host over mobile data. It enables the HIPRI feature,
 * polls until that network connects or the time budget runs out, then asks for a route to the host
 * over it and starts the request for the pre-gateway's carrier. Each failure has its own code: 5
 * if the wait is interrupted, 6 if the route is refused, and 7 if there is no ConnectivityManager.
 */
package app.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

class HipriRouteTask implements Runnable {
    final CarrierAuthSession session;
    final ConnectivityManager connectivityManager;
    final String hostAddress;

    HipriRouteTask(CarrierAuthSession session, ConnectivityManager connectivityManager, String hostAddress) {
        this.session = session;
        this.connectivityManager = connectivityManager;
        this.hostAddress = hostAddress;
    }
    @Override
    public void run() {
        if (connectivityManager != null) {
            connectivityManager.startUsingNetworkFeature(0, "enableHIPRI");
            // The wait is counted in whole seconds, timeoutMs / 1000 with a minimum of one. For
            // example, 3500 ms gives up to 3 one-second sleeps and 800 ms gives 1. Running out of
            // steps is not a failure here; the route request below decides the outcome.
            int timeOut = 0;
            try {
                // wait, one second per step, until the HIPRI mobile network (type 5) is connected
                for (timeOut = 0; timeOut < (session.preGateway.getTimeoutMs() < 1000 ? 1 : session.preGateway.getTimeoutMs() / 1000) && connectivityManager.getNetworkInfo(5).getState().compareTo(NetworkInfo.State.CONNECTED) != 0; timeOut++) {
                    Thread.sleep(1000);
                }
            } catch (InterruptedException e) {
                AuthLog.error("check hipri failed");
                session.notifyFailure(5, "check hipri failed");
                return;
            }
            // -1 is passed on when the host address is empty. Otherwise the host part is resolved
            // to an IPv4 address as an int for requestRouteToHost.
            int pxyipAddr = -1;
            if (!TextUtils.isEmpty(hostAddress)) {
                pxyipAddr = NetUtils.resolveIpv4(NetUtils.extractHost(hostAddress));
            }
            if (connectivityManager.requestRouteToHost(5, pxyipAddr)) {
                // On this path the session keeps the manager but holds no Network or callback,
                // unlike the callback path, which stores both.
                session.connectivityManager = connectivityManager;
                session.networkCallback = null;
                session.network = null;
                String carrierName = session.preGateway.getCarrierName();
                switch (carrierName) {
                    case "CU":
                        session.requestCu(hostAddress);
                        return;
                    case "CT":
                        session.requestCt(hostAddress);
                        return;
                    default:
                        AuthLog.error("当前从PreGateWay获取的运营商有误:" + session.preGateway.getCarrierName());
                        session.requestCt(hostAddress);
                        return;
                }
            }
            AuthLog.error("Switch network failure or no data network");
            session.notifyFailure(6, "Switch network failure or no data network");
        } else {
            AuthLog.error("ConnectivityManager is not exist");
            session.notifyFailure(7, "ConnectivityManager is not exist");
        }
    }
}
