package billing

/**
 * Outcome of an ad or purchase load: the loaded value, or the error that ended it.
 */
sealed class LoadResult<out T> {
    data class Success<out T>(val value: T) : LoadResult<T>()

    data class Failure(val error: Throwable?) : LoadResult<Nothing>()
}
