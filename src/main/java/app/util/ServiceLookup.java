/*
 * Static entry points that fetch the ProviderList for a service class from ServiceRegistry and
 * delegate to it. When the registry has no list, each method returns null, except countProviders,
 * which returns 0.
 */
package app.util;

import com.abit.framework.spi.ServiceRegistry;

import java.util.Iterator;

public final class ServiceLookup {

    public static <S> Iterator<S> iterate(Class<S> service) {
        ProviderList<S> providers = ServiceRegistry.get(service);
        if (providers == null) {
            return null;
        }
        return providers.iterator();
    }

    public static int countProviders(Class<?> service) {
        ProviderList<?> providers = ServiceRegistry.get(service);
        if (providers == null) {
            return 0;
        }
        // Counts only order-keyed entries, so a named class is not counted twice.
        return providers.countUnnamed();
    }

    public static <S> S getLastProvider(Class<S> service) {
        ProviderList<S> providers = ServiceRegistry.get(service);
        if (providers == null) {
            return null;
        }
        return providers.getLatestProvider();
    }

    public static <S> S getFirstProvider(Class<S> service) {
        ProviderList<S> providers = ServiceRegistry.get(service);
        if (providers == null) {
            return null;
        }
        // Returns the class with the lowest order key, not a named entry.
        return providers.getDefaultProvider();
    }

    public static <S> S getProviderByName(Class<S> service, String name) {
        ProviderList<S> providers = ServiceRegistry.get(service);
        if (providers == null) {
            return null;
        }
        // The name is mapped to the same non-positive key that register used.
        return providers.getProviderByName(name);
    }

}
