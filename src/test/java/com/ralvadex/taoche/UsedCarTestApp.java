package com.ralvadex.taoche;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.LoginConfig;
import app.util.StandInNetwork;

import backend.BackendServer;

import com.drarono.root.image.ImageLoader;
import com.drarono.root.image.ImageOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * Test support: what the app's start does for the used-car screens (the client sent to the
 * stand-in backend, the login bundle's app context, the image loader, the used-car bundle bound),
 * and the texts a screen shows once laid out on a phone-sized window.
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

    public static List<String> shownTexts(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 6000);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
