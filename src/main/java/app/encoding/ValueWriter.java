/*
 * Sink for named fields: each add overload takes a FieldDescriptor and a value, returns a
 * ValueWriter for chaining, and may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter add(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    ValueWriter add(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ValueWriter add(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ValueWriter add(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
