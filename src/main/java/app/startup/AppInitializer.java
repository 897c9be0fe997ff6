/*
 * Runs androidx.startup Initializer classes listed in manifest metadata, each at most once per
 * AppInitializer instance. discoverAndInitialize collects the classes whose metadata value equals
 * the androidx_startup string and calls doInitialize on each. doInitialize creates an initializer
 * reflectively, handles its dependencies first by recursion, calls create with the application
 * context and caches the result.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;

import authenticator.app.otp.authentication.fa.R;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class AppInitializer {

    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile AppInitializer sInstance;

    public static final Object lock = new Object();

    public final Context mContext;

    public final HashSet<Class<? extends Initializer<?>>> mDiscovered;

    public final HashMap<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    /**
     * The context of the first call wins; later calls return the same instance whatever context
     * they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (lock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }

        return sInstance;
    }

    // Metadata keys whose value is the startup marker name initializer classes to run.
    public final void discoverAndInitialize(Bundle metadata) {
        String discovery = mContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                Set<String> keys = metadata.keySet();
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    // Keys whose value differs or is not a string are ignored. A matching key that
                    // names no class aborts with StartupException, and a matching class that is
                    // not an Initializer is skipped.
                    if (discovery.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            mDiscovered.add((Class<? extends Initializer<?>>) clazz);
                        }
                    }
                }
                for (Class<? extends Initializer<?>> component : mDiscovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class<? extends Initializer<?>> component, HashSet<Class<?>> initializing) {
        try {
            if (Trace.isEnabled()) {
                Trace.beginSection(component.getSimpleName());
            }
            // A class already in the in-progress set means a dependency cycle. For example, if A
            // lists B and B lists A, A is added, the recursion adds B, and B's dependency A is
            // found in the set. When thrown from a nested call, this error reaches the caller's
            // catch and arrives wrapped in StartupException.
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }

            Object result;
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    Class<? extends Initializer<?>> componentClass = component;
                    // Requires a no-argument constructor; its absence, like any failure in a
                    // dependency or in create, is wrapped in StartupException.
                    Constructor<? extends Initializer<?>> ctor = componentClass.getDeclaredConstructor();
                    Initializer<?> initializer = ctor.newInstance();
                    List<Class<? extends Initializer<?>>> dependencies =
                            initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }
                    result = initializer.create(mContext);
                    // The component leaves the in-progress set only after it succeeds. Its result
                    // is cached, so later requests, including those made as another initializer's
                    // dependency, get the same object.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
