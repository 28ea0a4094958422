/*
 * Checks CVSVector, a list of items, and the cursors it hands out over a range of those items. The
 * first test builds a list through adds, an insert and removes, then reads it directly, through a
 * range cursor and through the shared full cursor. The second test checks that reversing and
 * overwriting, like adding, release the shared cursor. Each change therefore needs a fresh
 * getCursor call before the items are read again.
 */
package CVS.web_support.DataStructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CVSVectorTest {

    @Test
    public void itemsAreAddedInsertedRemovedFoundAndViewedThroughACursor() {
        CVSVector<String> vector = new CVSVector<String>(2);
        // The null is not kept. Adding a, b, null, c, d, inserting x at 1 and removing c would
        // leave a, x, b, null, d if null were stored, but the expected text and size are a, x, b,
        // d and 4.
        vector.addItems(new String[] {"a", "b", null, "c", "d"});
        vector.insertItemAt("x", 1);
        vector.removeItem("c");
        // toString puts a prefix ending in a colon before the bracketed items, and the greedy
        // pattern strips everything up to the last colon.
        assertEquals("[a, x, b, d]", vector.toString().replaceAll(".*:", ""));
        assertEquals(2, vector.indexOf("b"));
        // a missing item or an index out of range changes nothing and finds nothing
        vector.removeItem("missing");
        assertEquals(4, vector.size());
        assertEquals(-1, vector.indexOf("missing"));
        assertNull(vector.itemAt(4));

        // The range runs from 1 up to but not including 3, so it yields x and b. The cursor's own
        // indexOf and itemAt count from the start of the range, which puts b at 1 and leaves
        // position 2 empty.
        CVSVectorCursor<String> cursor = vector.getCursor(1, 3);
        List<String> viewList = new ArrayList<String>();
        for (String item : cursor) viewList.add(item);
        assertEquals("[x, b]", viewList.toString());
        assertEquals("b", cursor.lastItem());
        assertEquals(1, cursor.indexOf("b"));
        assertEquals(-1, cursor.indexOf("d"));
        assertNull(cursor.itemAt(2));

        // the shared cursor covers all items and is released once the vector changes
        CVSVectorCursor<String> sharedCursor = vector.getCursor();
        assertEquals("d", sharedCursor.lastItem());
        // The released cursor is not refreshed; only a new getCursor call sees the added e.
        vector.addItem("e");
        assertTrue(sharedCursor.hasBeenReleased());
        assertEquals("e", vector.getCursor().lastItem());
    }

    @Test
    public void reversingOrOverwritingReleasesTheSharedCursor() {
        CVSVector<String> vector = new CVSVector<String>(3);
        vector.addItems(new String[] {"a", "b", "c"});
        CVSVectorCursor<String> cursor = vector.getCursor();
        vector.reverseItems();
        assertTrue(cursor.hasBeenReleased());
        assertEquals("c", vector.getCursor().firstItem());

        cursor = vector.getCursor();
        vector.setItemAt("x", 0);
        assertTrue(cursor.hasBeenReleased());
        assertEquals("x", vector.getCursor().firstItem());
    }
}
