package items;

/** One choice of a list dialog: a radio button with this id and title that stands for value. */
public final class ListItem {
    public final int id;
    public final String title;
    public final Object value;

    public ListItem(int id, String title, Object value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }
}
