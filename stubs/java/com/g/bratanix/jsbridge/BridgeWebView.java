// Plain stand-in for the JS bridge web view of the Getui GY SDK (vendor AAR, not served); written
// from the project's callers, not the vendor's code. It keeps the handlers the app registers; the
// captcha page itself is the vendor's and is not served here: a test can make the calls the page
// would make with callFromPage.
package com.g.bratanix.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultBridgeHandler();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(name, handler);
        }
    }

    /**
     * For tests: the page calls the handler registered under this name (the default handler for
     * another name) with the data; returns the replies it got.
     */
    public List<String> callFromPage(String name, String data) {
        final List<String> replies = new ArrayList<>();
        BridgeHandler handler = handlers.containsKey(name) ? handlers.get(name) : defaultHandler;
        handler.handle(data, new BridgeResponse() {
            @Override
            public void reply(String answer) {
                replies.add(answer);
            }
        });
        return replies;
    }
}
