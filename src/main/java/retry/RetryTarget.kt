package retry

/** The object a retried call works on. */
interface RetryTarget
