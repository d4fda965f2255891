/*
 * Specializes Encoder with ValueWriter as its output type for values of T.
 */
package app.encoding;

public interface ObjectEncoder <T> extends Encoder<T, ValueWriter> {}
