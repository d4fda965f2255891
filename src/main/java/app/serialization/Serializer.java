/*
 * Abstraction over a kotlinx.serialization format used by the Retrofit converters. serialize
 * builds a request body from a value, deserialize reads a value back from a response body, and
 * getFormat exposes the format so the converter factory can look up serializers. TextSerializer
 * implements it for string formats such as JSON by passing through an in-memory string in both
 * directions.
 */
package app.serialization;

import java.io.IOException;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public abstract class Serializer {
    public abstract <T> RequestBody serialize(
            MediaType contentType,
            SerializationStrategy<? super T> saver,
            T value
    );

    public abstract <T> T deserialize(
            DeserializationStrategy<T> loader,
            ResponseBody body
    ) throws IOException;

    public abstract SerialFormat getFormat();

    public static final class TextSerializer extends Serializer {

        public final StringFormat json;

        @Override
        public final SerialFormat getFormat() {
            return this.json;
        }

        @Override
        public final <T> T deserialize(DeserializationStrategy<T> loader, ResponseBody body) throws IOException {
            // Reads the whole body into one string before decoding, so the full response is held
            // in memory at once.
            String string = body.string();
            return json.decodeFromString(loader, string);
        }

        @Override
        public final <T> RequestBody serialize(
                MediaType contentType,
                SerializationStrategy<? super T> saver,
                T value
        ) {
            String content = json.encodeToString(saver, value);
            return RequestBody.Companion.create(content, contentType);
        }

        public TextSerializer(StringFormat json) {
            this.json = json;
        }
    }
}
