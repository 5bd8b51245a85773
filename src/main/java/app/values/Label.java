/*
 * Wraps one string as an immutable value whose equality and hash depend only on that text, with a
 * shared instance for the empty text.
 */
package app.values;

public final class Label {

  public final static Label EMPTY = new Label("");

  public final String text;

  public Label(String text) {
    this.text = text;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && (o.getClass() == Label.class)) {
      Label that = (Label) o;
      return text.equals(that.text);
    }
    return false;
  }

  @Override public final int hashCode() {
    return text.hashCode();
  }
}
