package app.signals

/** Supplies the current value of one measurement flag. */
interface MeasurementFlagSupplier {
    fun get(): Any?
}
