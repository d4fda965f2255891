/*
 * Copies a registrar's components into a new list, in the same order.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import components.Component;
import components.ComponentProvider;

public final class TracedComponentProvider implements ComponentProvider {

    @Override
    public final List<Component<?>> traceComponents(ComponentRegistrar component) {
        List<Component<?>> components = new ArrayList<>();
        for (Component<?> item : component.getComponents()) {
            String name = item.name;
            // Only named components are traced, because the name becomes the trace section label;
            // unnamed ones are added unchanged.
            if (name != null) {
                TracingInterceptor interceptor = new TracingInterceptor(item.name, item);
                // The rebuilt component copies every field of the original and adds an
                // interceptor, which keeps a reference to the original item.
                item = new Component<>(item.name, item.providedInterfaces, item.dependencies, item.instantiation,
                        item.type, interceptor, item.publishedEvents);
            }
            components.add(item);
        }
        return components;
    }
}
