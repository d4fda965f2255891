// Stand-in for Firebase core (com.google.firebase.FirebaseApp), not the real SDK.
// One default app per process. The real SDK is started by FirebaseInitProvider; this stand-in is
// started the same way, and getInstance() also starts it from the running Application when no
// provider ran (Robolectric installs no content providers by default).
// get(Class) is a small component registry: it builds the asked-for component class once, through
// its (FirebaseApp) or no-argument constructor, and keeps it.
package com.google.firebase;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final Context applicationContext;
    private final String name;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context applicationContext, String name) {
        this.applicationContext = applicationContext;
        this.name = name;
    }

    // One default app per application instance: a new process (each Robolectric test) starts with fresh state.
    public static FirebaseApp initializeApp(Context context) {
        synchronized (LOCK) {
            Context app = context.getApplicationContext();
            if (app == null) app = context;
            if (defaultApp == null || defaultApp.applicationContext != app) {
                defaultApp = new FirebaseApp(app, DEFAULT_APP_NAME);
            }
            return defaultApp;
        }
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            Context current = currentApplication();
            if (defaultApp == null || (current != null && defaultApp.applicationContext != current)) {
                Context application = current;
                if (application == null) {
                    throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                            + "Make sure to call FirebaseApp.initializeApp(Context) first.");
                }
                initializeApp(application);
            }
            return defaultApp;
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> anInterface) {
        synchronized (components) {
            Object component = components.get(anInterface);
            if (component == null) {
                component = newComponent(anInterface);
                components.put(anInterface, component);
            }
            return (T) component;
        }
    }

    private Object newComponent(Class<?> type) {
        try {
            Constructor<?> constructor;
            try {
                constructor = type.getDeclaredConstructor(FirebaseApp.class);
                constructor.setAccessible(true);
                return constructor.newInstance(this);
            } catch (NoSuchMethodException e) {
                constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build Firebase component " + type.getName(), e);
        }
    }

    @Override
    public String toString() {
        return "FirebaseApp{name=" + name + "}";
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
