package app.encoding;

import java.io.IOException;

/** Writes a value of type T into the context C it is given (a ValueWriter or an ObjectWriter). */
public interface Encoder<T, C> {
    void encode(T value, C context) throws IOException;
}
