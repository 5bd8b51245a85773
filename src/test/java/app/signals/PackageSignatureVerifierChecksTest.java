package app.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PackageSignatureVerifierChecksTest {
    @Test
    public void elementIndexStopsBeforeSizeWhilePositionIndexMayEqualIt() {
        PackageSignatureVerifier.checkElementIndex(2, 3);
        PackageSignatureVerifier.checkPositionIndex(3, 3);
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class,
                () -> PackageSignatureVerifier.checkElementIndex(3, 3));
        assertEquals("index: 3, size: 3", e.getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> PackageSignatureVerifier.checkPositionIndex(4, 3));
    }

    @Test
    public void rangeChecksBoundsThenOrder() {
        PackageSignatureVerifier.checkRangeIndexes(1, 3, 5);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> PackageSignatureVerifier.checkRangeIndexes(2, 1, 5));
        assertEquals("fromIndex: 2 > toIndex: 1", e.getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> PackageSignatureVerifier.checkRangeIndexes(2, 1, 0));
    }

    @Test
    public void offsetAndCountRejectsOverrunsWithoutOverflow() {
        PackageSignatureVerifier.checkOffsetAndCount(10, 4, 6);
        ArrayIndexOutOfBoundsException e = assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> PackageSignatureVerifier.checkOffsetAndCount(10, 4, 7));
        assertEquals("size=10 offset=4 byteCount=7", e.getMessage());
        // offset + byteCount would overflow to a negative sum here
        assertThrows(ArrayIndexOutOfBoundsException.class,
                () -> PackageSignatureVerifier.checkOffsetAndCount(Long.MAX_VALUE, 1, Long.MAX_VALUE));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> PackageSignatureVerifier.checkOffsetAndCount(10, 2, -1));
    }

    @Test
    public void hexDigitsInBothCases() {
        assertEquals(12, PackageSignatureVerifier.hexDigitValue('c'));
        assertEquals(12, PackageSignatureVerifier.hexDigitValue('C'));
        assertEquals(7, PackageSignatureVerifier.hexDigitValue('7'));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> PackageSignatureVerifier.hexDigitValue('g'));
        assertEquals("Unexpected hex digit: g", e.getMessage());
    }

    @Test
    public void keyboardTypeNames() {
        assertEquals("Password", PackageSignatureVerifier.keyboardTypeName(7));
        assertEquals("Decimal", PackageSignatureVerifier.keyboardTypeName(9));
        assertEquals("Invalid", PackageSignatureVerifier.keyboardTypeName(0));
        assertEquals("Invalid", PackageSignatureVerifier.keyboardTypeName(10));
    }
}
