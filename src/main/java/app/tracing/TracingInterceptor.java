/*
 * Interceptor that runs a component's factory inside an Android trace section labelled with the
 * component's name.
 */
package app.tracing;

import android.os.Trace;

import components.Chain;
import components.Component;
import components.Interceptor;

public final class TracingInterceptor implements Interceptor {
    public final String name;
    public final Component delegate;

    public TracingInterceptor(String name, Component delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    @Override
    public final Object intercept(Chain chain) {
        try {
            Trace.beginSection(name);
            return delegate.factory.intercept(chain);
        } finally {
            // Runs in finally, so the section is closed even when the factory throws, keeping
            // begin and end calls paired on this thread.
            Trace.endSection();
        }
    }
}
