/*
 * Process-wide registry that creates Initializer components once each and caches their results.
 * discoverInitializers reads a metadata Bundle, queues every Initializer class whose entry value
 * equals the androidx_startup string, and initializes each one. initializeComponent builds
 * dependencies depth first, detects cycles with a stack of classes in progress, and stores each
 * result in components.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import androidx.tracing.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import com.example.charginganimationapplication.R;

public final class AppInitializer {
    /**
     * Guards the first creation of sInstance in getInstance.
     */
    public static final Object sLock = new Object();
    public static volatile AppInitializer sInstance;
    public final Context appContext;
    /**
     * Classes found by discoverInitializers; entries remain after they are initialized.
     */
    public final HashSet pending;
    /**
     * Maps each initialized class to what its create returned. A present key means that class is
     * not created again.
     */
    public final HashMap components;

    public final void discoverInitializers(Bundle metadata) {
        String marker = appContext.getString(R.string.androidx_startup);
        if (metadata == null)
            return;

        try {
            // One stack is shared by all discovered components. Each successful create removes its
            // class, so the stack is empty again between components.
            HashSet initializing = new HashSet();

            // Collect every metadata entry whose value is the marker and whose key names an Initializer class
            for (String key : metadata.keySet()) {
                String val = metadata.getString(key, null);
                if (marker.equals(val)) {
                    Class clazz = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        pending.add(clazz);
                    }
                }
            }

            Iterator discoveredIter = pending.iterator();

            while (discoveredIter.hasNext()) {
                Class component = (Class) discoveredIter.next();
                initializeComponent(component, initializing);
            }
        } catch (ClassNotFoundException exception) {
            // A key that names no loadable class ends discovery with a StartupException.
            throw new StartupException(exception);
        }
    }

    public final Object initializeComponent(Class component, HashSet currentStack) {
        boolean traceEnabled = Trace.isEnabled();

        try {
            if (traceEnabled) {
                Trace.beginSection(component.getSimpleName());
            }
            // Cycle example: A lists B and B lists A. Initializing A pushes A, then B; B's
            // dependency A is already on the stack, so this throws, and the caller's catch wraps
            // it in a StartupException.
            if (currentStack.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            } else {
                Object result;
                HashMap registry = components;
                if (!registry.containsKey(component)) {
                    currentStack.add(component);

                    try {
                        // Needs a no-argument constructor. Any failure here, in dependencies or in
                        // create is rethrown as a StartupException.
                        Initializer initializer = (Initializer) component.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator dependencyIter = dependencies.iterator();

                            while (dependencyIter.hasNext()) {
                                Class dependency = (Class) dependencyIter.next();
                                if (!registry.containsKey(dependency)) {
                                    initializeComponent(dependency, currentStack);
                                }
                            }
                        }

                        result = initializer.create(appContext);
                        currentStack.remove(component);
                        registry.put(component, result);
                    } catch (Throwable exception) {
                        throw new StartupException(exception);
                    }
                } else {
                    result = registry.get(component);
                }

                return result;
            }
        } finally {
            Trace.endSection();
        }
    }

    public AppInitializer(Context context) {
        // Keeps the application context, so the singleton holds no Activity.
        appContext = context.getApplicationContext();
        pending = new HashSet();
        components = new HashMap();
    }

    /**
     * Double-checked locking on a volatile field. Only the first call's context is used; contexts
     * passed to later calls are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }
}
