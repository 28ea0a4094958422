/*
 * Builds a list by adding single items and whole lists at both ends, then checks its order and
 * size and a cursor over a range. It also checks removal at both ends and that getLast on a
 * cleared list throws NoSuchElementException.
 */
package CVS.web_support.DataStructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class CVSLinkedListTest {

    @Test
    public void listsAreJoinedAndReadThroughACursor() {
        CVSLinkedList<String> list = new CVSLinkedList<String>();
        list.addLast("c");
        list.addFirst("b");
        CVSLinkedList<String> tailList = new CVSLinkedList<String>();
        tailList.addLast("d");
        tailList.addLast("e");
        list.addLast(tailList);
        CVSLinkedList<String> headList = new CVSLinkedList<String>();
        headList.addLast("a");
        list.addFirst(headList);
        list.addLast("f");
        list.removeLast();
        // The text form's prefix up to the colon is stripped. f was added and then removed,
        // leaving a to e in order.
        assertEquals("[a, b, c, d, e]", list.toString().replaceAll(".*:", ""));
        assertEquals(5, list.size());

        // cursor(1, 3) covers positions 1 to 3 inclusive, b to d. itemAt counts from the cursor
        // start, so 1 gives c and 3 is past the end and gives null.
        ICVSCursor cursor = list.cursor(1, 3);
        List<Object> viewList = new ArrayList<Object>();
        for (Object item : cursor) viewList.add(item);
        assertEquals("[b, c, d]", viewList.toString());
        assertEquals("b", cursor.firstItem());
        assertEquals("d", cursor.lastItem());
        assertEquals("c", cursor.itemAt(1));
        assertNull(cursor.itemAt(3));
        // cursor(0, 4) ends at position 4, the last item e.
        assertEquals("e", list.cursor(0, 4).lastItem());

        list.removeFirst();
        assertEquals("b", list.getFirst());
        list.clear();
        // reading an empty list is refused
        try {
            list.getLast();
            fail();
        }
        catch (NoSuchElementException exception) {
        }
    }
}
