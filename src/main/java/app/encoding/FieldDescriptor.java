/*
 * Pairs a field name with a map of extra properties keyed by class, for use as a field key with
 * ValueWriter. Equality and hashing use both parts, so two descriptors with the same name but
 * different properties are different keys. A null name or properties map makes equals and hashCode
 * throw NullPointerException.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Collections.emptyMap() equals any other empty map, so this descriptor equals one built with
     * a new empty map and the same name.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FieldDescriptor)) return false;
        FieldDescriptor that = (FieldDescriptor) obj;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public final int hashCode() {
        // The hash is name.hashCode() * 31 + properties.hashCode(), which matches equals comparing
        // exactly these two parts.
        int result = name.hashCode();
        result *= 31;
        return result + properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed; their class keys are left out.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
