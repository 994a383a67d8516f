/*
 * Timeout check: if the session is still not marked connected when this runs, it sets the static
 * timeout flag, which makes CarrierNetworkCallback ignore later availability, and reports failure
 * code 4.
 */
package app.util;

class ConnectTimeoutTask implements Runnable {
    final CarrierAuthSession session;

    ConnectTimeoutTask(CarrierAuthSession session) {
        this.session = session;
    }
    @Override
    public void run() {
        if (!session.connected) {
            CarrierAuthSession.isConnectTimeout = true;
            AuthLog.info("scheduledExecutorService-->isConnectTimeout:" + CarrierAuthSession.isConnectTimeout);
            AuthLog.error("check network timeout or no money");
            session.notifyFailure(4, "check network timeout or no money");
        }
    }
}
