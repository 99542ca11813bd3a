/*
 * Checks ServiceLocator on one implementation that has two interfaces, one of which has its own
 * parent interface. Each lookup style returns the same instance for any of the three interfaces.
 * Starting through two different interfaces runs initialisation and start once. A type that was
 * never registered makes lookup throw IllegalStateException.
 */
package com.telroren.pimenton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceLocator;

import org.junit.Test;

public class ServiceLocatorTest {
    interface Base {
    }

    interface Api extends Base {
    }

    interface Other {
    }

    public static class Impl extends AbsXService implements Api, Other {
        /**
         * Counts initService and onStart calls, so the test can tell one start from two.
         */
        int inits;
        int starts;

        @Override
        public void initService() {
            inits++;
        }

        @Override
        protected void onStart() {
            starts++;
        }
    }

    @Test
    public void oneInstanceUnderEveryInterfaceStartedOnce() {
        ServiceLocator.register(Impl.class);
        Impl impl = (Impl) ServiceLocator.getService(Api.class);
        assertSame(impl, ServiceLocator.get(Other.class));
        assertSame(impl, ServiceLocator.load(Base.class));
        ServiceLocator.startService(Other.class);
        ServiceLocator.startService(Api.class);
        assertEquals(1, impl.inits);
        assertEquals(1, impl.starts);
        // Runnable is not implemented by any registered class, so no service can be found for it.
        assertThrows(IllegalStateException.class, () -> ServiceLocator.getService(Runnable.class));
    }
}
