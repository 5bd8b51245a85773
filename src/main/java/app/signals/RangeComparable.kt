package app.signals

/** Supplies the current value of one measurement flag. */
interface RangeComparable {
    fun get(): Any?
}
