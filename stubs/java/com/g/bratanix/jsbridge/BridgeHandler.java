// Stand-in for the JS bridge of the Getui GY SDK (vendor AAR, not served); written from the
// project's callers, not the vendor's code.
package com.g.bratanix.jsbridge;

public interface BridgeHandler {
    void handle(String data, BridgeResponse response);
}
