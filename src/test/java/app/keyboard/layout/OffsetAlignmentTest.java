package app.keyboard.layout;

import static org.junit.Assert.assertEquals;

import bh.GalleryDiv.ItemAlignment;

import org.junit.Test;

public class OffsetAlignmentTest {
    @Test
    public void alignOffsetPlacesTheItemInTheFreeSpace() {
        assertEquals(0, ScrollableLayoutHost.OffsetAlignment.alignOffset(100, 30, ItemAlignment.START));
        assertEquals(35, ScrollableLayoutHost.OffsetAlignment.alignOffset(100, 30, ItemAlignment.CENTER));
        assertEquals(70, ScrollableLayoutHost.OffsetAlignment.alignOffset(100, 30, ItemAlignment.END));
        assertEquals(-20, ScrollableLayoutHost.OffsetAlignment.alignOffset(80, 100, ItemAlignment.END));
    }
}
