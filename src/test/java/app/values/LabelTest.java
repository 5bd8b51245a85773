/*
 * Checks that Label equality and hashCode follow its text alone, with Label.EMPTY equal to a label
 * of empty text, and that a Label is not equal to a plain String or to null.
 */
package app.values;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class LabelTest {
    @Test
    public void labelsAreEqualByText() {
        assertEquals(Label.EMPTY, new Label(""));
        assertEquals(new Label("a"), new Label("a"));
        assertEquals("a".hashCode(), new Label("a").hashCode());
        assertNotEquals(new Label("a"), new Label("b"));
        assertNotEquals(new Label("a"), "a");
        assertNotEquals(new Label("a"), null);
    }
}
