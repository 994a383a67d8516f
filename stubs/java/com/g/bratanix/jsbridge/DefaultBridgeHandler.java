// Stand-in for the JS bridge of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code. Messages for no registered handler get no reply.
package com.g.bratanix.jsbridge;

public class DefaultBridgeHandler implements BridgeHandler {
    @Override
    public void handle(String data, BridgeResponse response) {
    }
}
