package com.drarono.autoeasy.module.login;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs each test in a sandbox of its own, so the app starts there as in a new process: the
 * statics it makes once per process (HTTP client, router tables, bundles, activity trackers) are
 * its own and not those another test left. The backend stand-in is named in app.backend.url
 * before the Application is made, so the app's client sends there from its first request.
 */
public class FreshAppRunner extends RobolectricTestRunner {

    public FreshAppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // A package name of the test's own makes the configuration, and so the sandbox, unique.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage("sandbox." + method.getDeclaringClass().getName() + "." + method.getName())
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        sandbox.getRobolectricClassLoader().loadClass("backend.BackendServer").getMethod("shared").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
