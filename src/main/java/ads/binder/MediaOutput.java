package ads.binder;

/** The output a StreamExtractor hands its tracks to. */
public interface MediaOutput {
}
