package androidx.lifecycle

/** A named marker value, compared by identity; kind tells the marker families apart. */
class d0_2(@JvmField val name: String, @JvmField val kind: Int) {
    override fun toString(): String = name
}
