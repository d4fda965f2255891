/*
 * Reads audio payloads whose first byte carries the codec in its upper four bits. parseHeader
 * decodes that byte once and announces a track format for MPEG audio (2) or G.711 (7, 8); format
 * 10 waits for its configuration packet. readSample then forwards each payload to the SampleSink.
 * The headerParsed and configSent flags carry state between calls, so parseHeader runs before
 * readSample for each payload.
 */
package ads.binder;

import java.util.Collections;

public final class AudioTrackReader extends TrackPayloadReader {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public int audioFormat;
    public boolean configSent;
    public boolean headerParsed;

    public AudioTrackReader(SampleSink trackOutput) {
        super(trackOutput);
    }

    @Override // ads.binder.TrackPayloadReader
    public final boolean parseHeader(ParsableData data) throws FormatNotSupportedException {
        if (!this.headerParsed) {
            int header = data.readUnsignedByte();
            int format = header >> 4;
            this.audioFormat = format;
            if (format == 2) {
                // Bits 2 and 3 pick the rate. For a header byte of 46, the format is 46 >> 4 = 2
                // and (46 >> 2) & 3 = 3, giving 44100 Hz.
                int sampleRateIndex = SAMPLE_RATES[(header >> 2) & 3];
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.mimeType = "audio/mpeg";
                formatBuilder.channelCount = 1;
                formatBuilder.sampleRate = sampleRateIndex;
                ((SampleSink) this.output).format(new TrackFormat(formatBuilder));
                this.configSent = true;
            } else if (format == 7 || format == 8) {
                String mimeType = format == 7 ? "audio/g711-alaw" : "audio/g711-mlaw";
                FormatBuilder formatBuilder2 = new FormatBuilder();
                formatBuilder2.mimeType = mimeType;
                formatBuilder2.channelCount = 1;
                formatBuilder2.sampleRate = 8000;
                ((SampleSink) this.output).format(new TrackFormat(formatBuilder2));
                this.configSent = true;
            } else if (format != 10) {
                throw new FormatNotSupportedException(support.Strings.concat(39, "Audio format not supported: ", format));
            }
            this.headerParsed = true;
        } else {
            // After the first call, the header byte is skipped unread and audioFormat keeps its
            // first value.
            data.skip(1);
        }
        return true;
    }

    @Override // ads.binder.TrackPayloadReader
    public final boolean readSample(ParsableData data, long unused) throws MediaParseException {
        // Format 2 payloads carry no packet-type byte, so everything from position to limit is one
        // sample.
        if (this.audioFormat == 2) {
            int size = data.limit - data.position;
            ((SampleSink) this.output).sampleData(data, size);
            ((SampleSink) this.output).sampleMetadata(unused, 1, size, 0, null);
            return true;
        }
        int type = data.readUnsignedByte();
        // A type-0 packet before any format has been sent is taken as the AAC configuration. All
        // remaining bytes are parsed and also kept as the format's initialization data, and false
        // reports that no sample was written.
        if (type == 0 && !this.configSent) {
            int size2 = data.limit - data.position;
            byte[] audioSpecificConfig = new byte[size2];
            data.readBytes(audioSpecificConfig, 0, size2);
            AacConfig audioConfig = AacConfigParser.parse(audioSpecificConfig);
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.mimeType = "audio/mp4a-latm";
            formatBuilder.codecs = audioConfig.codecs;
            formatBuilder.channelCount = audioConfig.channelCount;
            formatBuilder.sampleRate = audioConfig.sampleRate;
            formatBuilder.initData = Collections.singletonList(audioSpecificConfig);
            ((SampleSink) this.output).format(new TrackFormat(formatBuilder));
            this.configSent = true;
            return false;
        } else if (this.audioFormat == 10 && type != 1) {
            return false;
        } else {
            int size3 = data.limit - data.position;
            ((SampleSink) this.output).sampleData(data, size3);
            ((SampleSink) this.output).sampleMetadata(unused, 1, size3, 0, null);
            return true;
        }
    }
}
