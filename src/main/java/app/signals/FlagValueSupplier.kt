package app.signals

/** Supplies the current value of one ads or measurement flag. */
interface FlagValueSupplier {
    fun supply(): Any?
}
