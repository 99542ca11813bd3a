/*
 * Maps interfaces to registered implementation classes and builds one instance per implementation
 * on its first lookup, calling initService at that point; startService also runs AbsXService's
 * one-time start. Both static maps are touched only under the class lock.
 */
package com.telroren.oak.componentkit.service;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one instance per registered service class, under every interface that class implements.
 * get, getService, getIService and load are the same lookup.
 */
public final class ServiceLocator {
    /**
     * Keys are only the interfaces reached from a registered class; the class itself is never a
     * key, so a lookup by the implementation class throws.
     */
    private static final Map<Class<?>, Class<?>> implementations = new HashMap<>();
    /**
     * Keyed by implementation class, so two interfaces of one class share one instance.
     */
    private static final Map<Class<?>, Object> instances = new HashMap<>();

    private ServiceLocator() {
    }

    /** Registers a service class under each of its interfaces; a later registration of one interface wins. */
    public static synchronized void register(Class<?> service) {
        Deque<Class<?>> pending = new ArrayDeque<>();
        for (Class<?> c = service; c != null; c = c.getSuperclass()) {
            for (Class<?> api : c.getInterfaces()) pending.add(api);
        }
        while (!pending.isEmpty()) {
            Class<?> api = pending.poll();
            implementations.put(api, service);
            for (Class<?> parent : api.getInterfaces()) pending.add(parent);
        }
    }

    public static synchronized <T> T getService(Class<T> api) {
        Class<?> service = implementations.get(api);
        if (service == null) {
            throw new IllegalStateException("No service registered for " + api.getName());
        }
        Object instance = instances.get(service);
        // put precedes initService, so a lookup of this service from inside initService gets this
        // same instance through the reentrant lock; if initService throws, the instance stays
        // cached and is never initialized again.
        if (instance == null) {
            try {
                // Needs a callable no-argument constructor, else IllegalStateException.
                instance = service.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + service.getName(), e);
            }
            instances.put(service, instance);
            if (instance instanceof AbsXService) {
                ((AbsXService) instance).initService();
            }
        }
        return api.cast(instance);
    }

    public static <T> T get(Class<T> api) {
        return getService(api);
    }

    public static <T> T getIService(Class<T> api) {
        return getService(api);
    }

    public static <T> T load(Class<T> api) {
        return getService(api);
    }

    public static void startService(Class<?> api) {
        Object service = getService(api);
        if (service instanceof AbsXService) {
            ((AbsXService) service).start();
        }
    }
}
