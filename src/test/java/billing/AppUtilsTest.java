/*
 * Covers three AppUtils helpers: 4x4 float matrix inversion, annotation lookup that climbs
 * interfaces and superclasses, and doubling of a 16-byte block with the carry folded into the last
 * byte. The nested Tag, Named, Base and Child types form a small hierarchy in which each
 * annotation sits on a type other than Child.
 */
package billing;

import static billing.AppUtils.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.Test;

public class AppUtilsTest {
    private static final Class<?>[] NONE = {};

    /**
     * Runtime retention is required for reflection to see Tag at all.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {
        String value();
    }

    public interface Named {
        @Tag("interface") String NAME = "n";

        @Tag("interface") void run();
    }

    public static class Base {
        @Tag("base") public int count;

        @Tag("base") public void stop() {
        }
    }

    public static class Child extends Base implements Named {
        @Override
        public void run() {
        }
    }

    private static String tag(Object annotation) {
        // Reads the Tag value and passes null through, so a missing annotation shows as null.
        return annotation == null ? null : ((Tag) annotation).value();
    }

    @Test
    public void invertsAKnownMatrixInPlaceAndLeavesTheResultOfASingularOne() {
        float[] m = {2, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0.5f, 0, 1, 2, 3, 1};
        // Source and result are the same array, so inversion must work in place. The matrix scales
        // by 2, 4 and 0.5 and translates by 1, 2 and 3 in its last four entries. Its inverse
        // scales by 0.5, 0.25 and 2 and translates by -0.5, -0.5 and -6 (e.g. -3 × 2).
        assertTrue(invertMatrix4x4(m, m));
        assertArrayEquals(new float[] {0.5f, 0, 0, 0, 0, 0.25f, 0, 0, 0, 0, 2, 0, -0.5f, -0.5f, -6, 1}, m, 1e-6f);
        // The second row is twice the first, so no inverse exists: false comes back and result
        // keeps its earlier contents.
        float[] singular = {1, 2, 3, 4, 2, 4, 6, 8, 0, 0, 1, 0, 0, 0, 0, 1};
        float[] result = m.clone();
        assertFalse(invertMatrix4x4(singular, result));
        assertArrayEquals(m, result, 0f);
    }

    @Test
    public void annotationsAreFoundThroughInterfaceAndSuperclass() {
        assertEquals("interface", tag(findFieldAnnotation(Child.class, "NAME", true, Tag.class)));
        assertEquals("base", tag(findFieldAnnotation(Child.class, "count", true, Tag.class)));
        assertEquals("interface", tag(findMethodAnnotation(Child.class, "run", NONE, false, Tag.class)));
        assertEquals("base", tag(findMethodAnnotation(Child.class, "stop", NONE, true, Tag.class)));
        // Searching from Base with the true flag gives null even though Base.stop carries Tag. As
        // asserted here, the starting class's own method does not count in that mode.
        assertNull(findMethodAnnotation(Base.class, "stop", NONE, true, Tag.class));
    }

    @Test
    public void blockDoublingFoldsTheCarryBack() {
        byte[] in = new byte[16];
        byte[] out = new byte[16];
        // The top bit of the first byte shifts out and is folded back as 0x87 in the last byte.
        in[0] = (byte) 0x80;
        out[15] = (byte) 0x87;
        assertArrayEquals(out, gfDoubleBlock(in));
        in[0] = 0;
        // Without a carry, each byte shifts left by one and its top bit moves into the byte before
        // it: in[14] = 0x80 becomes out[13] = 1, and in[15] = 1 becomes 2.
        in[14] = (byte) 0x80;
        in[15] = 1;
        out[15] = 2;
        out[13] = 1;
        assertArrayEquals(out, gfDoubleBlock(in));
        assertEquals("value must be a block.",
                assertThrows(IllegalArgumentException.class, () -> gfDoubleBlock(new byte[15])).getMessage());
    }
}
