package models;

/**
 * One stored clip. A null id marks a clip that has not been saved yet.
 */
public final class ClipboardEntry {
    public Long id;
    public final String value;

    public ClipboardEntry(Long id, String value) {
        this.id = id;
        this.value = value;
    }
}
