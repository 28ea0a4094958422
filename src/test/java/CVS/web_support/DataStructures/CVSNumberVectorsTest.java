/*
 * Checks that integer, long and double vectors started at capacity 1 grow as items are added and
 * keep their order through insert at an index and remove by value. It also checks that the long
 * cursor reads its range through positions counted from the cursor start.
 */
package CVS.web_support.DataStructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CVSNumberVectorsTest {

    @Test
    public void integerLongAndDoubleVectorsAddInsertRemoveAndFind() {
        CVSIntegerVector integerVector = new CVSIntegerVector(1);
        CVSLongVector longVector = new CVSLongVector(1);
        CVSDoubleVector doubleVector = new CVSDoubleVector(1);
        for (int i = 1; i <= 4; i++) {
            integerVector.addItem(i * 10);
            longVector.addItem(i * 10L);
            doubleVector.addItem(i * 0.5);
        }
        // Inserting at index 1 puts 15 between 10 and 20; removing the value 30 then leaves 10,
        // 15, 20, 40. The double vector follows the same steps with 0.75 and 1.5.
        integerVector.insertItemAt(15, 1);
        longVector.insertItemAt(15L, 1);
        doubleVector.insertItemAt(0.75, 1);
        integerVector.removeItem(30);
        longVector.removeItem(30L);
        doubleVector.removeItem(1.5);
        // a missing item is not removed
        integerVector.removeItem(99);
        assertEquals("[10, 15, 20, 40]", integerVector.toString().replaceAll(".*:", ""));
        assertEquals("[10, 15, 20, 40]", longVector.toString().replaceAll(".*:", ""));
        assertEquals("[0.5, 0.75, 1.0, 2.0]", doubleVector.toString().replaceAll(".*:", ""));
        assertEquals(3, integerVector.indexOf(40));
        assertEquals(2, longVector.indexOf(20L));
        // 1.5 was removed, so indexOf gives -1.
        assertEquals(-1, doubleVector.indexOf(1.5));
        // an index out of range gives the no-item value
        assertEquals(CVSIntegerVector.NOT_A_NUMBER, integerVector.itemAt(4));
        assertEquals(CVSLongVector.NOT_A_NUMBER, longVector.itemAt(-1));
        assertTrue(Double.isNaN(doubleVector.itemAt(4)));
    }

    @Test
    public void longCursorReadsItsViewByViewPositions() {
        CVSLongVector vector = new CVSLongVector();
        for (long i = 1; i <= 6; i++) vector.addItem(i);
        // Covers vector indexes 1 to 3, the items 2, 3 and 4, at cursor positions 0 to 2; the end
        // index 4 is not included.
        CVSLongCursor cursor = new CVSLongCursor(vector, 1, 4);
        assertEquals(2L, cursor.firstItem());
        assertEquals(4L, cursor.lastItem());
        // indexOf gives the cursor position, 1 for item 3, and itemAt maps that position back to
        // 3; 6 lies outside the view, so indexOf gives -1.
        assertEquals(1, cursor.indexOf(3));
        assertEquals(3L, cursor.itemAt(cursor.indexOf(3)));
        assertEquals(-1, cursor.indexOf(6));
        assertEquals(CVSLongCursor.NOT_A_NUMBER, cursor.itemAt(3));
        // the full cursor keeps its last item once an item is added after it
        CVSLongCursor fullCursor = vector.getCursor();
        vector.addItem(7);
        assertEquals(6L, fullCursor.lastItem());
        // A start of 5 after an end of 2 gives an empty view, so lastItem gives NOT_A_NUMBER.
        assertEquals(CVSLongCursor.NOT_A_NUMBER, new CVSLongCursor(vector, 5, 2).lastItem());
    }
}
