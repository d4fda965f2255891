package adapters.json;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A TypeAdapterFactory that serves a base type and its subtypes with one delegate adapter.
 *
 * A value read by the delegate must be an instance of the requested type.
 */
public final class SubtypeAdapterFactory implements TypeAdapterFactory {
    public final Class baseType;
    public final TypeAdapter delegate;

    public SubtypeAdapterFactory(Class baseType, TypeAdapter delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Class<? super T> rawType = type.getRawType();

        // only handle classes in the base object's type hierarchy
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }

        // wrap the delegate and check that what it reads fits the requested type
        return (TypeAdapter<T>) new TypeAdapter<Object>() {
            @Override
            public Object read(JsonReader readerIn) throws IOException {
                Object result = delegate.read(readerIn);

                if (result != null && !rawType.isInstance(result)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + result.getClass().getName() + "; " +
                            "at path " + readerIn.getPath());
                }
                return result;
            }

            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                delegate.write(out, value);
            }

        };
    }

    @Override
    public String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() +  ",adapter=" + this.delegate + "]";
    }
}
