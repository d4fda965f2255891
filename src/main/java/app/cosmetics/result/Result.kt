package app.cosmetics.result

/**
 * The one result type of the use cases, repositories and flows: a value ([Success]) or the
 * exception that stopped it ([Error]).
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val exception: Exception?) : Result<Nothing>()
}

/**
 * The value of a [Result.Success], or [fallback] for an error or no result.
 */
fun <T> Result<T>?.successOr(fallback: T): T {
    return (this as? Result.Success<T>)?.data ?: fallback
}
