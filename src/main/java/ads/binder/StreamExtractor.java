/*
 * Declares a media stream extractor that probes whether an input is readable, reads from it with a
 * seek position argument, seeks by position and time, and sets its output.
 */
package ads.binder;

import java.io.IOException;

public interface StreamExtractor {
    boolean canRead(MediaInput input) throws IOException;

    int read(MediaInput input, SeekPosition position) throws IOException;

    void seek(long position, long time);

    void setOutput(MediaOutput output);
}
