/*
 * Network callback that hands an available network to the session and starts the carrier request.
 * It acts only while the session is still waiting and the connect timeout has not fired.
 */
package app.util;

import android.net.ConnectivityManager;
import android.net.Network;

class CarrierNetworkCallback extends ConnectivityManager.NetworkCallback {
    final CarrierAuthSession session;
    final ConnectivityManager connectivityManager;
    final String hostAddress;

    CarrierNetworkCallback(CarrierAuthSession session, ConnectivityManager connectivityManager, String hostAddress) {
        this.session = session;
        this.connectivityManager = connectivityManager;
        this.hostAddress = hostAddress;
    }
    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        AuthLog.info("onAvailable-->isConnectTimeout:" + CarrierAuthSession.isConnectTimeout);
        // Returning here keeps a late or repeated availability from starting a second request,
        // which is why waitingForNetwork is cleared below.
        if (!session.waitingForNetwork || CarrierAuthSession.isConnectTimeout) {
            return;
        }
        if (!(session.executor == null || session.executor.isShutdown())) {
            session.executor.shutdownNow();
        }
        session.waitingForNetwork = false;
        // Setting connected makes ConnectTimeoutTask skip its timeout report if it runs later.
        session.connected = true;
        session.connectivityManager = connectivityManager;
        session.networkCallback = this;
        session.network = network;
        switch (session.preGateway.getCarrierName()) {
            case "CU":
                session.requestCu(hostAddress);
                return;
            case "CT":
                session.requestCt(hostAddress);
                return;
            // Any carrier name other than CU or CT is logged and then falls back to the CT
            // request.
            default:
                AuthLog.error("当前从PreGateWay获取的运营商有误:" + session.preGateway.getCarrierName());
                session.requestCt(hostAddress);
                return;
        }
    }
}
