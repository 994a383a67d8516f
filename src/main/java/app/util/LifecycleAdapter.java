package app.util;

/**
 * LifecycleCallbacks with empty callbacks that holds data. Subclasses override only the callbacks they
 * need.
 */
public class LifecycleAdapter<V> implements LifecycleCallbacks {
    protected V data;

    public LifecycleAdapter(V v) {
        this.data = v;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
