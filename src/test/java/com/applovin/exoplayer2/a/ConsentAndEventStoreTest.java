/*
 * Checks that a failed ConsentManager request keeps its error and still reports that it finished,
 * and that v0_2.apply groups cursor rows by event_id into the map given to its constructor.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.ConsentManager;

import android.database.MatrixCursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConsentAndEventStoreTest {
    @Test
    public void failedConsentRequestKeepsTheErrorAndEnds() {
        ConsentManager manager = new ConsentManager(new lb.c_2());
        // An array, so the lambda can set it.
        boolean[] finished = {false};
        manager.request(null, () -> finished[0] = true);
        ConsentManager.ConsentError error = manager.status.error;
        assertEquals(lb.c_2.INTERNET_ERROR, error.formError.a);
        // The error's message is the form error's b text, and the loading flag is cleared once the
        // request ends.
        assertEquals(error.formError.b, error.message);
        assertTrue(finished[0]);
        assertFalse(manager.loading);
    }

    @Test
    public void applyGroupsMetadataRowsById() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"event_id", "name", "value"});
        cursor.addRow(new Object[] {1L, "a", "x"});
        cursor.addRow(new Object[] {2L, "b", "y"});
        // The rows for id 1 are not adjacent, so grouping must add to the existing set rather than
        // rely on row order.
        cursor.addRow(new Object[] {1L, "c", "z"});
        Map<Long, Set<s7.s_2.b_2>> byId = new HashMap<>();
        // apply returns null; its result is the filled map passed to the constructor.
        assertNull(new v0_2(byId).apply(cursor));
        assertEquals(2, byId.size());
        assertEquals(2, byId.get(1L).size());
        assertEquals("y", byId.get(2L).iterator().next().value);
    }
}
