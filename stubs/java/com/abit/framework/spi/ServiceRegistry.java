// Stand-in for the registry of the service-provider framework (com.abit.framework.spi), not the
// vendor's code. The framework's build step that lists the classes annotated @ServiceProvider is
// not here, and no class of this app carries the annotation: no service has providers, so get
// answers null. newProvider makes a provider with its no-argument constructor.
package com.abit.framework.spi;

import app.util.ProviderList;

public final class ServiceRegistry {

    private ServiceRegistry() {
    }

    public static <S> ProviderList<S> get(Class<S> service) {
        return null;
    }

    public static <S> S newProvider(Class<S> provider) {
        if (provider == null) {
            return null;
        }
        try {
            return provider.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + provider.getName(), e);
        }
    }
}
