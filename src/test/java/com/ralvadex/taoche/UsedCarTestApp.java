package com.ralvadex.taoche;

import android.app.Application;

import app.util.LoginConfig;
import app.util.StandInNetwork;

import backend.BackendServer;

import com.drarono.root.image.ImageLoader;
import com.drarono.root.image.ImageOptions;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support: what the app's start does for the used-car screens (the client sent to the
 * stand-in backend, the login bundle's app context, the image loader, the used-car bundle bound).
 */
public final class UsedCarTestApp {
    private UsedCarTestApp() {
    }

    public static BackendServer start() throws IOException {
        BackendServer backend = StandInNetwork.start();
        Application application = RuntimeEnvironment.getApplication();
        LoginConfig.init(application, false);
        ImageLoader.init(application, new ImageOptions.Builder().build());
        new TaoCheBundle().bind(application, false);
        return backend;
    }
}
