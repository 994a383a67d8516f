/*
 * Receives bundle events through the host listener and updates analytics state. Type 1001 marks
 * the start as a login, refreshes the uid and reports an app start; type 1002 clears web cookies
 * and refreshes the uid. All other types are ignored.
 */
package com.drarono.usedcar;

import app.util.AccountRouter;
import app.util.WebCookieSync;

import com.ralvadex.data.Eventor;
import com.drarono.bundleforbundle.event.AppEvent;
import com.drarono.bundleforhost.HostEventListener;

import java.util.HashMap;

public class BundleEventListener implements HostEventListener{

    /**
     * Created lazily on the first getInstance; BundleConfig passes it to the bundle manager.
     */
    private static BundleEventListener instance;

    public static BundleEventListener getInstance() {
        if (instance == null) {
            instance = new BundleEventListener();
        }
        return instance;
    }

    @Override
    public void onEvent(AppEvent event) {
        switch (event.getEventType()) {
            case 1001:
                // Set before appStart so that the start_type param reads "login".
                UsedCarApplication.startType = "login";
                reportUid();
                UsedCarApplication.appStart();
                break;
            case 1002:
                WebCookieSync.clearCookies();
                reportUid();
                break;
        }
    }
    
    /**
     * Overwrites the uid global param; if the user id lookup throws, the previous uid stays in
     * place.
     */
    private void reportUid(){
        HashMap<String, Object> globalParams = new HashMap<>();
        try
        {
            globalParams.put("uid", AccountRouter.getUserId());
            Eventor.addGlobalParams(globalParams);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
