/*
 * Keeps a generic doubly linked ring of nodes around one sentinel header whose element is null, so
 * the first item is header.next, the last is header.previous, and an empty list is a header
 * pointing at itself. Items are added or removed at either end, and whole lists can be spliced
 * onto either end without walking them. Reading goes through an iterator that walks until it comes
 * back to the header, or through a cursor that fixes a node range by index. The size field is
 * updated by hand in each add, splice and end removal.
 */
package CVS.web_support.DataStructures;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class CVSLinkedList<T> implements Iterable {
    // very simple circular doubly linked list with a sentinel header node

    protected ListNode header = new ListNode(null, null, null);
    /**
     * Counts data nodes only, never the header; getFirst and getLast rely on it to detect an empty
     * list.
     */
    protected int size;

    protected class ListNode {
        T element;
        ListNode next;
        ListNode previous;

        ListNode(ListNode previousListNode, T element, ListNode nextListNode) {
            this.element = element;
            this.next = nextListNode;
            this.previous = previousListNode;
        }
    }

    private class IteratorImplementation implements Iterator {

        private ListNode currentNode;

        private IteratorImplementation() {
            // Starting on the header means the first next() moves to the first data node, and
            // hasNext turns false once the current node's successor is the header again.
            this.currentNode = header;
        }

        @Override
        public boolean hasNext() {
            if (this.currentNode.next != header) {
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        public T next() {
            this.currentNode = this.currentNode.next;
            return this.currentNode.element;
        }

        @Override
        public void remove() {
            // removal is not supported
        }

    }

    /**
     * read-only view over positions startIndex to stopIndex inclusive; firstNode is the node at
     * startIndex and lastNode the node after stopIndex, e.g. cursor(1,3) over a,b,c,d,e gives b, d
     * and size 3. It reads the live nodes
     */
    private class ICVSCursorImplementation implements ICVSCursor {

        private ListNode firstNode;
        private ListNode lastNode;
        private int size;

        private class IteratorImplementation implements Iterator {

            private ListNode currentNode;
			private int index;

            private IteratorImplementation() {
                this.currentNode = firstNode;
                // index counts items already returned, so starting at -1 lets hasNext allow
                // exactly size calls, e.g. indexes 0, 1 and 2 for size 3.
                this.index=-1;
            }

            @Override
            public boolean hasNext() {
                if (index < size - 1) {
                    return true;
                }
                else {
                    return false;
                }
            }

            @Override
            public T next() {
                this.currentNode = this.currentNode.next;
                this.index++;
                // Stepping forward and then reading previous returns the node that was current, so
                // the first call yields firstNode's element with no special first-call case.
                return this.currentNode.previous.element;
            }

            @Override
            public void remove() {
                // removal is not supported
            }

        }

        /**
         * Expects 0 <= startIndex <= stopIndex < the list's size, because both walks simply follow
         * next links from the first data node; size is taken from the arguments, not counted
         * during the walk.
         */
        ICVSCursorImplementation(int startIndex, int stopIndex) {
            ListNode n = header.next;
            int index = 0;
            while (index < startIndex) {
                n = n.next;
                index++;
            }
            firstNode = n;
            index = startIndex;
            while (index <= stopIndex) {
                n = n.next;
                index++;
            }
            lastNode = n;
            size = stopIndex - startIndex + 1;
        }

        @Override
        public T firstItem() {
            return this.firstNode.element;
        }

        @Override
        public T lastItem() {
            return this.lastNode.previous.element;
        }

        @Override
        public T itemAt(int index) {
            // Walks at most index steps and stops early at lastNode, the end marker; in the
            // example above itemAt(2) gives d, itemAt(3) reaches lastNode and gives null, and a
            // negative index gives firstNode's element because the loop never runs.
            ListNode n = firstNode;
            int i = 0;
            while (i < index && n != lastNode) {
                n = n.next;
                i++;
            }
            if (n == lastNode) {
                return null;
            }
            else {
                return n.element;
            }
        }

        @Override
        public int size() {
            return this.size;
        }

        @Override
        public Iterator iterator() {
            return new IteratorImplementation();
        }

    }

    public CVSLinkedList() {
        // This self-linked header is the empty state that hasNext, clear and both splice methods
        // test for.
        this.header.next = this.header.previous = this.header;
        this.size = 0;
    }

    private ListNode addBefore(T o, ListNode e) {
        ListNode newEntry = new ListNode(e.previous, o, e);
        e.previous.next = newEntry;
        e.previous = newEntry;
        return newEntry;
    }

    private T remove(ListNode e) {
        // Unlinking the header would break the ring, so it is refused.
        if (e == header) {
            throw new NoSuchElementException();
        }
        T result = e.element;
        e.previous.next = e.next;
        e.next.previous = e.previous;
        e.previous = null;
        e.next = null;
        e.element = null;
        return result;
    }

    public void addFirst(T o) {
        ListNode node = new ListNode(this.header, o, this.header.next);
        this.header.next.previous = node;
        this.header.next = node;
        this.size++;
    }

    public void addFirst(CVSLinkedList<T> linkedList) {
        // adds the content of linkedList to the front of this linked list
        if (linkedList.header.next == linkedList.header) {
            // Splicing an empty source would link its header into this ring as if it were a data
            // node, so it returns first.
            return;
        }
        this.size += linkedList.size;
        // this.header.next is read by the second and third steps before the fourth overwrites it
        // with the source's first node.
        linkedList.header.next.previous = this.header;
        linkedList.header.previous.next = this.header.next;
        this.header.next.previous = linkedList.header.previous;
        this.header.next = linkedList.header.next;

        // The source's header links are nulled, so its nodes belong to this list only; the source
        // keeps its old size until clear() relinks its header and sets size to zero.
        linkedList.header.element = null;
        linkedList.header.next = linkedList.header.previous = null;
    }

    public void addLast(T o) {
        ListNode node = new ListNode(this.header.previous, o, this.header);
        this.header.previous.next = node;
        this.header.previous = node;
        this.size++;
    }

    public void addLast(CVSLinkedList<T> linkedList) {
        // adds the content of linkedList to the end of this linked list
        if (linkedList.header.next == linkedList.header) {
            return;
        }
        this.size += linkedList.size;
        // this.header.previous is read by the first two steps before the third replaces it with
        // the source's last node.
        this.header.previous.next = linkedList.header.next;
        linkedList.header.next.previous = this.header.previous;
        this.header.previous = linkedList.header.previous;
        linkedList.header.previous.next = this.header;

        linkedList.header.element = null;
        linkedList.header.next = linkedList.header.previous = null;
    }

    public void removeLast() {
        // Expects at least one item: on an empty list the node taken would be the header itself.
        ListNode node = this.header.previous;
        this.header.previous = node.previous;
        node.previous.next = this.header;

        node.previous = null;
        node.next = null;
        node.element = null;
        this.size--;
    }

    public void removeFirst() {
        ListNode node = this.header.next;
        this.header.next = node.next;
        node.next.previous = this.header;

        node.previous = null;
        node.next = null;
        node.element = null;
        this.size--;
    }

    public void clear() {
        ListNode next;
        ListNode e;
        if (this.header == null) {
            this.size = 0;
            return;
        }
        // clear next and previous links and the element of each node
        e = header.next;
        // A null start happens after this list was spliced into another one; the loop is then
        // skipped and only the header is reset.
        while (e != null) {
            if (e != this.header) {
                next = e.next;
                e.previous = null;
                e.next = null;
                e.element = null;
                e = next;
            }
            else {
                break;
            }
        }
        this.header.next = this.header.previous = this.header;
        this.size = 0;
    }

    public T getFirst() {
        // Testing size keeps an empty list from handing back the header's null element.
        if (this.size == 0) {
            throw new NoSuchElementException();
        }
        return this.header.next.element;
    }

    public T getLast() {
        if (this.size == 0) {
            throw new NoSuchElementException();
        }
        return this.header.previous.element;
    }

    public int size() {
        return this.size;
    }

    @Override
    public Iterator iterator() {
        return new IteratorImplementation();
    }

    public ICVSCursor cursor(int startIndex, int stopIndex) {
        // returns a read only cursor over the items from startIndex to stopIndex
        return new ICVSCursorImplementation(startIndex, stopIndex);
    }

    /**
     * returns a String representing the class contents
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(this.getClass().getName()).append(':');
        buffer.append('[');
        // hasNext is asked again after each next() so no separator follows the last item.
        Iterator it = this.iterator();
        while (it.hasNext()) {
            buffer.append(it.next());
            if (it.hasNext()) {
                buffer.append(", ");
            }
        }
        buffer.append(']');
        return buffer.toString();
    }

}
