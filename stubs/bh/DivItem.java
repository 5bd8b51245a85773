package bh;

/** Stand-in for a DivKit div (Div): one item of a gallery. */
public final class DivItem {
    public final String id;

    public DivItem(String id) {
        this.id = id;
    }
}
