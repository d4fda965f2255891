package app.cosmetics.result

/**
 * The one result type of the use cases, repositories and flows: a value ([Success]) or the
 * exception that stopped it ([Error]).
 */
sealed class ColorSelectionList<out R> {

    data class Success<out T>(val data: T) : ColorSelectionList<T>()

    data class Error(val exception: Exception?) : ColorSelectionList<Nothing>()
}

/**
 * The value of a [ColorSelectionList.Success], or [fallback] for an error or no result.
 */
fun <T> ColorSelectionList<T>?.successOr(fallback: T): T {
    return (this as? ColorSelectionList.Success<T>)?.data ?: fallback
}
