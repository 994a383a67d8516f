package com.drarono.bundleforhost;

import android.app.Application;

import com.drarono.bundleforbundle.IBundle;
import com.drarono.bundleforbundle.annotation.BundleInfo;
import com.drarono.bundleforbundle.event.AppEvent;
import com.drarono.bundleforbundle.event.BundleEventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.HostEventRegistrar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BundleEventsTest {

    @Test
    public void registeredBundleAndHostGetWhatABundlePosts() {
        EventBundle bundle = new EventBundle();
        BundleHolder holder = new BundleHolder.BundleHolderBuilder().setBundle(bundle)
                .setBundleInfo(EventBundle.class.getAnnotation(BundleInfo.class)).build();
        final boolean[] registered = new boolean[1];
        BundleManager.register(holder, result -> registered[0] = result);
        assertTrue(registered[0]);
        assertEquals("2.3", holder.getConfig().v);
        assertEquals("event test", holder.getConfig().d);

        final List<AppEvent> hostEvents = new ArrayList<>();
        HostEventRegistrar.register(hostEvents::add);
        BundleEventBus.getInstance().post(1001, "{\"result\":true}");

        assertEquals(1001, hostEvents.get(0).getEventType());
        assertEquals(1001, bundle.events.get(0).getEventType());
        assertEquals("{\"result\":true}", bundle.events.get(0).getData());
    }

    @BundleInfo(id = "9001", name = "eventtest", description = "event test", version = "2.3", apiVersion = "1.0")
    public static class EventBundle implements IBundle {
        final List<AppEvent> events = new ArrayList<>();

        @Override
        public void bind(Application app, boolean isDebuggable) {
        }

        @Override
        public void unbind() {
        }

        @Override
        public void onAppEvent(AppEvent appEvent) {
            events.add(appEvent);
        }
    }
}
