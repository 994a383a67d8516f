/*
 * Extends Robolectric's runner in two places. The class loader configuration gains an extra
 * instrumented package, and each test starts the backend inside its sandbox before the usual
 * setup. Subclasses choose that package name through sandboxName, and that choice alone decides
 * how tests are grouped into sandboxes.
 */
package apptest;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs a test with the app started as on a phone: the manifest's Application, made after the
 * backend stand-in of the test's sandbox runs and is named in app.backend.url, so that the app's
 * HTTP client (built once per sandbox, at the app's start) sends there. The tests it runs share
 * one sandbox, apart from the tests with a plain Application; NewInstall gives each test a sandbox
 * of its own, where the app starts as on a new install.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * A package name of its own makes the instrumentation configuration, and so the sandbox, one
     * that only these tests use.
     */
    protected String sandboxName(FrameworkMethod method) {
        // Every test gets the same name, so all tests under this runner share one configuration
        // and therefore one sandbox.
        return "sandbox.app";
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedPackage(sandboxName(method))
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // This must come before super.beforeTest, which is where Robolectric creates the
        // Application and, with it, the HTTP client that reads the backend URL.
        startBackend(sandbox);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    protected void startBackend(Sandbox sandbox) throws Exception {
        // TestApp is loaded through the sandbox's class loader, so startBackend runs on the
        // sandbox's copies of TestApp and BackendServer and their static state, not the runner's.
        sandbox.getRobolectricClassLoader().loadClass(TestApp.class.getName()).getMethod("startBackend").invoke(null);
    }

    /**
     * For the tests of a first start: each test has a sandbox, and so an app process, of its own.
     */
    public static class NewInstall extends AppRunner {

        public NewInstall(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected String sandboxName(FrameworkMethod method) {
            // For method b of class a.C the package is sandbox.a.C.b, which is unique to each test
            // method.
            return "sandbox." + method.getDeclaringClass().getName() + "." + method.getName();
        }
    }
}
