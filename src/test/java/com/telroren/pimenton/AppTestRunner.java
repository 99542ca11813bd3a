package com.telroren.pimenton;

import com.telroren.pimenton.utils.config.EnvConfig;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;

import java.util.Properties;

import server.StubServer;

/**
 * Runs a test in the app as the host starts it: the server stand-in is up, and the app's server
 * setting points at it, before BaseApp is created. With the system property pimenton.debug=true
 * (or as DebugBuild) the app is the debug build: the debuggable package the build makes beside the other.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    protected boolean debugBuild() {
        return Boolean.getBoolean("pimenton.debug");
    }

    @Override
    protected Properties getBuildSystemApiProperties() {
        Properties properties = super.getBuildSystemApiProperties();
        if (properties == null || !debugBuild()) return properties;
        Properties debug = new Properties();
        debug.putAll(properties);
        debug.setProperty("android_resource_apk",
                properties.getProperty("android_resource_apk").replace("resources.ap_", "resources-debug.ap_"));
        return debug;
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

    /** The app as its debug build. */
    public static class DebugBuild extends AppTestRunner {
        public DebugBuild(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected boolean debugBuild() {
            return true;
        }
    }
}
