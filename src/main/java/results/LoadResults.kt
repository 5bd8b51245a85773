package results

import billing.LoadResult

fun LoadResult<*>.isSuccess(): Boolean = this is LoadResult.Success

fun <T> LoadResult<T>.getOrNull(): T? = (this as? LoadResult.Success)?.value

fun LoadResult<*>.exceptionOrNull(): Throwable? = (this as? LoadResult.Failure)?.error
