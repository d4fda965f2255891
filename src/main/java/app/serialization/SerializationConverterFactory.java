/*
 * Retrofit converter factory. For each request or response body type Retrofit asks about, it looks
 * up a KSerializer in the Serializer's format module and wraps it, with the shared Serializer and
 * media type, in a RequestBodyConverter or ResponseBodyConverter. Annotations are ignored and
 * neither method returns null, so factories added after this one are not consulted for body
 * conversion.
 */
package app.serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class SerializationConverterFactory extends Converter.Factory {

    public final MediaType mediaType;
    public final Serializer serializer;

    public SerializationConverterFactory(MediaType mediaType, Serializer serializer) {
        this.mediaType = mediaType;
        this.serializer = serializer;
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(
            Type type,
            Annotation[] annotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit
    ) {
        Serializer serializer = this.serializer;
        // The lookup goes through getFormat's serializers module, so serializers registered in the
        // format's module are found for the reflective type.
        KSerializer<Object> kSerializer = SerializersKt.serializer(serializer.getFormat().getSerializersModule(), type);
        return new RequestBodyConverter<>(mediaType, kSerializer, serializer);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
    ) {
        Serializer serializer = this.serializer;
        KSerializer<Object> kSerializer = SerializersKt.serializer(serializer.getFormat().getSerializersModule(), type);
        return new ResponseBodyConverter<Object>(kSerializer, serializer);
    }
}
