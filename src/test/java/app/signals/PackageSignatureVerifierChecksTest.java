/*
 * Pins the index and range checks, hex digit parsing and keyboard-type naming helpers statically
 * imported from PackageSignatureVerifier, including their exact exception messages.
 */
package app.signals;

import static app.signals.PackageSignatureVerifier.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PackageSignatureVerifierChecksTest {
    @Test
    public void indexChecksAllowPositionAtSizeAndCheckRangeBoundsBeforeOrder() {
        // An element index must be below size, but a position index may equal it, so 3 of size 3
        // passes only as a position.
        checkElementIndex(2, 3);
        checkPositionIndex(3, 3);
        assertEquals("index: 3, size: 3",
                assertThrows(IndexOutOfBoundsException.class, () -> checkElementIndex(3, 3)).getMessage());
        checkRangeIndexes(1, 3, 5);
        assertEquals("fromIndex: 2 > toIndex: 1",
                assertThrows(IllegalArgumentException.class, () -> checkRangeIndexes(2, 1, 5)).getMessage());
        // With size 0, the range 2..1 fails on bounds with IndexOutOfBoundsException, not on order
        // with IllegalArgumentException, so bounds are checked first.
        assertThrows(IndexOutOfBoundsException.class, () -> checkRangeIndexes(2, 1, 0));
    }

    @Test
    public void offsetAndCountRejectsOverrunsWithoutOverflow() {
        // 4 + 6 reaches size 10 exactly and passes; 4 + 7 overruns by one.
        checkOffsetAndCount(10, 4, 6);
        assertEquals("size=10 offset=4 byteCount=7",
                assertThrows(ArrayIndexOutOfBoundsException.class, () -> checkOffsetAndCount(10, 4, 7)).getMessage());
        // offset + byteCount would overflow to a negative sum here
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> checkOffsetAndCount(Long.MAX_VALUE, 1, Long.MAX_VALUE));
    }

    @Test
    public void hexDigitsInBothCasesAndKeyboardTypeNames() {
        assertEquals(12, hexDigitValue('c'));
        assertEquals(12, hexDigitValue('C'));
        assertEquals("Unexpected hex digit: g",
                assertThrows(IllegalArgumentException.class, () -> hexDigitValue('g')).getMessage());
        assertEquals("Password", keyboardTypeName(7));
        assertEquals("Decimal", keyboardTypeName(9));
        // Type names exist only for a bounded range of ints; 0 and 10 fall outside it and map to
        // Invalid.
        assertEquals("Invalid", keyboardTypeName(0));
        assertEquals("Invalid", keyboardTypeName(10));
    }
}
