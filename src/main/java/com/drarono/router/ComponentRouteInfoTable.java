/*
 * Adds route entries for the web view, QR entry and city chooser screens. remove deletes exactly
 * the three keys that handle puts, and put replaces any entry already stored under a key.
 */
package com.drarono.router;

import com.sudi.route.annotation.model.RouteInfo;

import java.util.Map;

public class ComponentRouteInfoTable implements RouteInfoTable {

    @Override
    public void remove(Map<String, RouteInfo> map) {
        String path = "com.ralvadex.libcommon.webview.BPWebViewActivity";
        map.remove(path);
        String path1 = "com.ralvadex.libcommon.qr.QrEntryActivity";
        map.remove(path1);
        String path2 = "选择城市组件";
        map.remove(path2);
    }

    @Override
    public void handle(Map<String, RouteInfo> map) {
        String path0 = "com.ralvadex.libcommon.webview.BPWebViewActivity";
        map.put(path0,RouteInfo.build(com.ralvadex.libcommon.webview.BPWebViewActivity.class, path0,"ralvadex.yicheapp://drarono.app/comm.webview",""));
        String path1 = "com.ralvadex.libcommon.qr.QrEntryActivity";
        map.put(path1,RouteInfo.build(com.ralvadex.libcommon.qr.QrEntryActivity.class, path1,"ralvadex.yicheapp://drarono.app/user.qrcode",""));
        // This entry is keyed by a label, so the class name is passed separately. The label is
        // also the last argument, where the other two entries pass an empty string.
        String path2 = "选择城市组件";
        map.put(path2,RouteInfo.build(com.ralvadex.libcommon.address.view.CarCityChooseActivity.class, "com.ralvadex.libcommon.address.view.CarCityChooseActivity","ralvadex.yicheapp://selectcar/province",path2));
    }
}
