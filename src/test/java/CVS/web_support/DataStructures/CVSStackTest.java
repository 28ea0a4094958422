/*
 * Checks last-in first-out order on a stack started at capacity 1 that grows to hold three items.
 * Pushing null adds nothing, since c stays on top, and an empty stack is reported by isEmpty.
 */
package CVS.web_support.DataStructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CVSStackTest {

    @Test
    public void itemsLeaveInReverseOrderAndAnEmptyStackGivesNull() {
        CVSStack<String> stack = new CVSStack<String>(1);
        for (String item : new String[] {"a", "b", "c"}) stack.push(item);
        stack.push(null);
        assertEquals("c", stack.peek());
        assertEquals("c", stack.pop());
        assertEquals("b", stack.pop());
        assertFalse(stack.isEmpty());
        assertEquals("a", stack.pop());
        assertTrue(stack.isEmpty());
        // popping or peeking an empty stack gives null
        assertNull(stack.pop());
        assertNull(stack.peek());
    }
}
