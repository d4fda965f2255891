package ads.binder;

/** The input a StreamExtractor reads media data from. */
public interface MediaInput {
}
