package app.encoding;

/** The context a TypedEncoder writes its single value into. */
public interface ObjectWriter {
}
