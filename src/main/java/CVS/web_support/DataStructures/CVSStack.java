package CVS.web_support.DataStructures;

/**
 * Class providing a stack data structure. Items can be added each time in
 * the stack, and they can be taken out reversing the order in which they
 * were added.
 * 
 * @description
 * Elements of the stack can be added using the 'push' operation, and then they can be taken
 * out using 'pop' operation, which will give the last added element, or using the 'peek'
 * operation, which will give the last added element too, but without taking it out of the stack.
 */
public class CVSStack<T> {


    /**
     * The size of the stack, in terms of the internal array capacity.
     */
    private int capacity;


    /**
     * The array of items in the stack. The top element is the one found at position `index`.
     */
    private Object[] items;

    
    /**
     * A value indicating the index in the items array, from which items need to be
     * taken when performing operations on the stack. `-1` indicates that the stack
     * is empty, otherwise the index would be having a valid position in the `items`
     * array.
     */
    private int index;

    
    /**
     * Boolean flag indicating if this stack has been already released or not.
     * After a this object has been released, no more calls are allowed to be executed.
     */
    private boolean released;

    
    /**
     * Constructor for a new stack structure, with the default initial size of *10*.
     */
    public CVSStack() {
        this(10);
    }

    
    /**
     * Constructor for a new stack structure of the given size.
     * 
     * @param   capacity
     *          The initial size of the stack. The stack will be
     *          still extended when needed if exceeding this size.<br>
     *          A value less than *1* results in an initial size of *1*.
     */
    public CVSStack(int capacity) {
        
        // Capacity is kept at least 1, so the growth step min(capacity, 1024) adds at least one
        // slot.
        if (capacity < 1) capacity = 1;
        this.capacity = capacity;
        this.items = new Object[this.capacity];
        this.index = -1;
        this.released = false;

    }

    
    /**
     * Operation to release this object. Calling this operation makes the stack to lose all
     * the items bindings, so that calling this operation will make the stack to lose all the
     * items that are still in it. Calling this operation will also ensure that nothing will
     * happen after calling this, as the internal data of this stack is removed and cleared.
     */
    public synchronized void release() {

        if (this.released == true) return;
        this.released = true;

        // clear must run before items is nulled, because it walks the array.
        this.clear();
        this.items = null;

    }

    
    /**
     * Operation to add a new item in the stack.
     * 
     * @param   item
     *          The item to be added to the stack.
     */
    public synchronized void push(T item) {

        if (this.released == true) return;
        // Null items are ignored, so pop and peek return null only for an empty or released stack.
        if (item == null) return;

        this.index++;
        // index is raised first, and reaching capacity means the array is full. Growth adds the
        // current capacity, capped at 1024: 10 becomes 20, and 2048 becomes 3072.
        if (this.index == this.capacity) {

            /* space in the items vector is not sufficient anymore,
             * so we need to increase the size of the items array */
            int capacityIncrement = Math.min(this.capacity, 1024);
            Object[] newItems = new Object[this.capacity + capacityIncrement];

            // All old slots are copied before capacity is raised.
            for (int i = 0; i < this.capacity; i++) newItems[i] = this.items[i];
            this.items = newItems;
            this.capacity += capacityIncrement;

        }

        /* now actually adding the item into the array */
        this.items[this.index] = item;


    }


    /**
     * Operation to remove and return the last item out from the stack.
     * 
     * @return  The item that is last out from the stack (last added). In case of
     *          an empty stack, `null` will be returned.
     */
    public synchronized T pop() {

        if (this.released == true) return null;
        if (this.index < 0) return null; /* stack is empty */

        /* the item is still available at this point */
        T item = (T) this.items[this.index];

        /* cleaning the item reference from the array */
        this.items[this.index] = null;
        this.index--;

        /* returning the last added item out from the stack */
        return item;

    }

    
    /**
     * Operation to return the last item in the stack, without removing it
     * from the stack.
     *
     * @return  The item that is last out from the stack (last added). In case of
     *          an empty stack, `null` will be returned.
     */
    public synchronized T peek() {

        if (this.released == true) return null;
        if (this.index < 0) return null; /* stack is empty */

        /* the item is still available at this point */
        T item = (T) this.items[this.index];

        /* returning the last added item, left in the stack */
        return item;

    }
    
    
    /**
     * Getter operation for the flag indicating if this stack is empty or not.
     *
     * @return  True if this stack is empty, false otherwise.
     */
    public boolean isEmpty() {
        if (this.released == true) return true;
        if (this.index < 0) return true;
        return false;
    }


    /**
     * Operation to clear the whole stack content.
     */
    public synchronized void clear() {

        if (this.items == null) return;
        for (int i = 0; i < this.items.length; i++) this.items[i] = null;
        // -1 marks the stack empty. Every slot is nulled, not only those up to the old top.
        this.index = -1;

    }
    
    
}
