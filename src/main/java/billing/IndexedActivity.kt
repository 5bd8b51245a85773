package billing

/** An activity that knows its position in a flow of screens. */
interface IndexedActivity {
    fun getIndex(): Int
}
