package com.drarono.router;

import android.os.Bundle;

/**
 * Written the way the tree's injectors are: route URIs deliver strings, intents boxed values.
 */
public class InjectedPage$$ActivityRouter$$ParamInjector implements ParamInjector {
    @Override
    public void inject(Object obj) {
        InjectedPage page = (InjectedPage) obj;
        Bundle bundle = page.getIntent().getExtras();
        page.url = bundle.getString("url");
        Object type = bundle.get("webviewType");
        page.webViewType = type instanceof String ? Integer.parseInt((String) type) : (Integer) type;
        Object zoom = bundle.get("zoom");
        page.zoom = zoom instanceof String ? Boolean.parseBoolean((String) zoom) : (Boolean) zoom;
    }
}
