package s7;

/** Stand-in for the data-transport event store (SQLiteEventStore): its row function and metadata row. */
public final class s_2 {
    /** Work done on a query result (SQLiteEventStore.Function). */
    public interface a_2 {
        Object apply(Object cursor);
    }

    /** One metadata key and value of an event. */
    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
