package app.util;

/**
 * Lifecycle2 with empty callbacks that holds data. Subclasses override only the callbacks they
 * need.
 */
public class LifecycleAdapter<V> implements Lifecycle2 {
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
