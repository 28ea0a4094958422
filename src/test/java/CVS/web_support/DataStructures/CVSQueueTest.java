/*
 * Checks first-in first-out order in a queue of capacity 4 while its array is compacted and then
 * grown. It also checks that a pushed null is ignored, that itemAt counts from the head and that
 * an empty queue pops null.
 */
package CVS.web_support.DataStructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CVSQueueTest {

    @Test
    public void itemsLeaveInTheOrderTheyCameWhileTheArrayIsCompactedAndGrown() {
        CVSQueue<Integer> queue = new CVSQueue<Integer>(4);
        for (int i = 0; i < 4; i++) queue.push(i);
        assertEquals(Integer.valueOf(0), queue.pop());
        assertEquals(Integer.valueOf(1), queue.pop());
        // the full array is compacted for 4, then grown for 5 and 6; null is ignored
        for (int i = 4; i <= 6; i++) queue.push(i);
        queue.push(null);
        assertEquals(5, queue.size());
        // After 0 and 1 are popped the queue holds 2 to 6, so position 2 is 4 and position 5 is
        // past the end.
        assertEquals(Integer.valueOf(4), queue.itemAt(2));
        assertNull(queue.itemAt(5));
        for (int i = 2; i <= 6; i++) assertEquals(Integer.valueOf(i), queue.pop());
        // popping an empty queue gives null
        assertNull(queue.pop());
    }
}
