/*
 * Retrofit converter that decodes a ResponseBody into T by passing it, with a deserialization
 * strategy, to the Serializer. An IOException from reading the body propagates to Retrofit's
 * caller.
 */
package app.serialization;

import java.io.IOException;

import kotlinx.serialization.DeserializationStrategy;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final DeserializationStrategy<T> loader;
    public final Serializer serializer;

    public ResponseBodyConverter(DeserializationStrategy<T> loader, Serializer serializer) {
        this.loader = loader;
        this.serializer = serializer;
    }

    @Override
    public final T convert(ResponseBody value) throws IOException {
        return serializer.deserialize(loader, value);
    }
}
