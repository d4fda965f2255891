/*
 * Synchronized registry of transcoder entries that answers which target classes a resource class
 * can be turned into.
 */
package transcode;

import java.util.ArrayList;
import java.util.List;

public final class TranscoderRegistry {
    /**
     * Raw list that getTranscodeClasses casts to TranscoderEntry, so only such entries may be
     * added.
     */
    public final ArrayList transcoders = new ArrayList();

    public final synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> resourceClass, Class<R> transcodeClass) {
        ArrayList<Class<R>> transcodeClasses = new ArrayList<Class<R>>();

        // When the resource already fits the requested class, no transcoder is needed, and the
        // result holds only that class.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        for (TranscoderEntry<?, ?> transcoderEntry : (ArrayList<TranscoderEntry<?, ?>>) transcoders) {
            // An entry matches when it accepts the resource class and produces a subtype of the
            // requested class. For example, Bitmap to byte[] with an entry from Bitmap to byte[]
            // gives [byte[]]. The contains check keeps each target class once.
            if (transcoderEntry.sourceClass.isAssignableFrom(resourceClass) &&
                    transcodeClass.isAssignableFrom(transcoderEntry.targetClass) &&
                    !transcodeClasses.contains(transcoderEntry.targetClass)) {
                transcodeClasses.add((Class<R>) transcoderEntry.targetClass);
            }
        }

        return transcodeClasses;
    }

    /**
     * Immutable triple pairing a source class and a target class with the transcoder that converts
     * between them.
     */
    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> targetClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.transcoder = transcoder;
        }
    }
}
