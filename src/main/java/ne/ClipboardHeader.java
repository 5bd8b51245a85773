package ne;

/**
 * Section header in the keyboard's clipboard list.
 */
public final class ClipboardHeader {
    public final String label;
    public final boolean isCurrent;

    public ClipboardHeader(String label, boolean isCurrent) {
        this.label = label;
        this.isCurrent = isCurrent;
    }
}
