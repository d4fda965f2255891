package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click callback of the "search Google images" row under the shopping-search results.
 */
public interface GoogleSearchCallback extends Function0<Unit> {
}
