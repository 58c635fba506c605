package com.bravatro.driver;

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
     * Robolectric does so only when asked. Each test is a new app start, so the last one's WorkManager goes first.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        Class<?> workManager = sandbox.bootstrappedClass(WorkManagerImpl.class);
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = workManager.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
