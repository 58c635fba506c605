package com.bravatro.driver;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Robolectric with the stand-in server loaded once, outside the sandboxes. */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        stubserver.TestServer.get();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver").build();
    }

    /**
     * Android creates the manifest's providers (WorkManager's start-up among them) before Application.onCreate;
     * Robolectric does so only when asked. Each test is a new app start, so the last one's start-up and WorkManager go first.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        forget(sandbox.bootstrappedClass(AppInitializer.class), "sInstance");
        forget(sandbox.bootstrappedClass(WorkManagerImpl.class), "sDefaultInstance", "sDelegatedInstance");
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static void forget(Class<?> singleton, String... fields) throws ReflectiveOperationException {
        for (String name : fields) {
            Field field = singleton.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
