/*
 * Specializes Encoder with ObjectWriter as its output type for values of T.
 */
package app.encoding;

public interface TypedEncoder <T> extends Encoder<T, ObjectWriter> {}
