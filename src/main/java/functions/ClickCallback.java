package functions;

import kotlin.jvm.functions.Function1;

/**
 * A click callback of a list row, given the row's item (a Kotlin function of one argument).
 */
public interface ClickCallback<T, R> extends Function1<T, R> {
}
