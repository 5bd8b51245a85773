package util

import billing.LoadResult

/** The message of a Failure's error; null for a success or an error without one. */
fun errorMessage(result: LoadResult<*>): String? = (result as? LoadResult.Failure)?.error?.message
