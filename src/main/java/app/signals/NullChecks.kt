package app.signals

object NullChecks {
    /** Returns a provided dependency, which must not be null. */
    @JvmStatic
    fun <T> checkProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
