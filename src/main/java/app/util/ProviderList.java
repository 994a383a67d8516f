/*
 * Holds annotated provider classes for one service in a SparseArray sorted by key, creating
 * instances through ServiceRegistry.newProvider. A named class gets a non-positive key from its
 * name, and every class also gets a positive order key, so indexes below namedCount are named
 * entries and the rest follow in order.
 */
package app.util;

import android.text.TextUtils;
import android.util.SparseArray;

import com.abit.framework.spi.ServiceRegistry;
import com.abit.framework.spi.annotation.ServiceProvider;

import java.util.Iterator;

public class ProviderList<T> implements Iterable<T> {
    private SparseArray<Class<T>> providers = new SparseArray<>(6);
    private int autoOrder = 0;
    private int namedCount = 0;
    private static final int PRIORITY_OFFSET = 1000;

    void register(final Class<T> provider) {
        final ServiceProvider note = provider.getAnnotation(ServiceProvider.class);
        if (note == null) {
            return;
        }
        final String name = note.name();
        final int priority = note.priority();
        if (!TextUtils.isEmpty(name)) {
            ++namedCount;
            // named entries are kept under non-positive keys so they sort before ordered ones
            int hashCode = name.hashCode();
            // Example: a name hashing to 42 gets key -42, while one hashing to -7 keeps -7; order
            // keys start at 1, so these keys sort first.
            hashCode = hashCode > 0 ? -hashCode : hashCode;
            this.providers.put(hashCode, provider);
        }
        int order;
        // Classes without a priority get 1, 2, 3 in registration order; priority 5 gives 1005, so
        // prioritised classes sort after auto-ordered ones while there are fewer than 1000 of
        // those. Reusing a key replaces the earlier class.
        if (priority <= 0) {
            order = ++autoOrder;
        } else {
            order = priority + PRIORITY_OFFSET;
        }
        this.providers.put(order, provider);
    }

    T getDefaultProvider() {
        // Index namedCount is the first positive key, which is the lowest order key.
        return ServiceRegistry.newProvider(this.providers.valueAt(namedCount));
    }

    T getLatestProvider() {
        if (providers.size() == 0) {
            return ServiceRegistry.newProvider(this.providers.valueAt(0));
        }
        // The highest key is the largest priority, or the last auto-ordered class when none has a
        // priority.
        return ServiceRegistry.newProvider(this.providers.valueAt(this.providers.size() - 1));
    }

    T getProviderByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        int hashCode = name.hashCode();
        hashCode = hashCode > 0 ? -hashCode : hashCode;
        return ServiceRegistry.newProvider(this.providers.get(hashCode));
    }

    public Iterator<T> iterator() {
        return new ProviderIterator();
    }

    final class ProviderIterator implements Iterator<T> {
        public ProviderIterator() {
        }

        /**
         * Starts past the named entries, so iteration yields only the order-keyed classes in
         * ascending key order.
         */
        int index = namedCount;

        public boolean hasNext() {
            return index < providers.size();
        }

        public final T next() {
            final Class<T> service = providers.valueAt(index++);
            return ServiceRegistry.newProvider(service);
        }
    }

    public int countUnnamed() {
        return providers.size() > 0 ? providers.size() - namedCount : 0;
    }
}
