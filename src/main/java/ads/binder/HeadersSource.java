/*
 * Readable source that also exposes headers as a map from each name to its list of values.
 */
package ads.binder;

import java.util.List;
import java.util.Map;

public interface HeadersSource extends ReadableSource {
    Map<String, List<String>> getHeaders();
}
