package billing;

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

    @Test
    public void invertsAKnownMatrixInPlace() {
        float[] m = {2, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0.5f, 0, 1, 2, 3, 1};
        assertTrue(AppUtils.invertMatrix4x4(m, m));
        assertArrayEquals(new float[] {0.5f, 0, 0, 0, 0, 0.25f, 0, 0, 0, 0, 2, 0, -0.5f, -0.5f, -6, 1}, m, 1e-6f);
    }

    @Test
    public void singularMatrixLeavesTheResultUntouched() {
        float[] singular = {1, 2, 3, 4, 2, 4, 6, 8, 0, 0, 1, 0, 0, 0, 0, 1};
        float[] result = {7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7, 7};
        assertFalse(AppUtils.invertMatrix4x4(singular, result));
        assertEquals(7f, result[0], 0f);
        assertEquals(7f, result[15], 0f);
    }

    @Test
    public void annotationsAreFoundThroughInterfaceAndSuperclass() {
        assertEquals("interface", ((Tag) AppUtils.findFieldAnnotation(Child.class, "NAME", true, Tag.class)).value());
        assertEquals("base", ((Tag) AppUtils.findFieldAnnotation(Child.class, "count", true, Tag.class)).value());
        assertEquals("interface",
                ((Tag) AppUtils.findMethodAnnotation(Child.class, "run", new Class<?>[0], false, Tag.class)).value());
        assertEquals("base",
                ((Tag) AppUtils.findMethodAnnotation(Child.class, "stop", new Class<?>[0], true, Tag.class)).value());
        assertNull(AppUtils.findMethodAnnotation(Base.class, "stop", new Class<?>[0], true, Tag.class));
        assertNull(AppUtils.findFieldAnnotation(Child.class, "missing", false, Tag.class));
    }

    @Test
    public void blockDoublingFoldsTheCarryBack() {
        byte[] top = new byte[16];
        top[0] = (byte) 0x80;
        byte[] carried = new byte[16];
        carried[15] = (byte) 0x87;
        assertArrayEquals(carried, AppUtils.gfDoubleBlock(top));
        byte[] low = new byte[16];
        low[15] = 1;
        low[14] = (byte) 0x80;
        byte[] shifted = new byte[16];
        shifted[15] = 2;
        shifted[13] = 1;
        assertArrayEquals(shifted, AppUtils.gfDoubleBlock(low));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> AppUtils.gfDoubleBlock(new byte[15]));
        assertEquals("value must be a block.", e.getMessage());
    }
}
