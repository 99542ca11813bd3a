package com.telroren.pimenton;

import com.telroren.pimenton.utils.config.EnvConfig;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;

import server.StubServer;

/**
 * Runs a test in the app as the host starts it: the server stand-in is up, and the app's server
 * setting points at it, before BaseApp is created.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    @SuppressWarnings("rawtypes")
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return ServerLifecycle.class;
    }

    /** Created inside the test's sandbox ahead of the application, so the server shares the app's classes. */
    public static class ServerLifecycle extends DefaultTestLifecycle {
        public ServerLifecycle() throws Exception {
            System.setProperty(EnvConfig.SERVER_SETTING, StubServer.start(0));
        }
    }
}
