/*
 * Retrofit converter that turns a request value into a RequestBody. It hands the value, with a
 * fixed content type and serialization strategy, to the shared Serializer.
 */
package app.serialization;

import kotlinx.serialization.SerializationStrategy;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {

    public final MediaType contentType;
    public final SerializationStrategy<T> saver;
    public final Serializer serializer;

    @SuppressWarnings("unchecked")
    public RequestBodyConverter(
            MediaType contentType,
            SerializationStrategy<? super T> saver,
            Serializer serializer
    ) {
        this.contentType = contentType;
        // Only narrows the wildcard: a strategy that accepts a supertype of T can encode any T.
        this.saver = (SerializationStrategy<T>) saver;
        this.serializer = serializer;
    }

    @Override
    public final RequestBody convert(T value) {
        return serializer.serialize(contentType, saver, value);
    }
}
