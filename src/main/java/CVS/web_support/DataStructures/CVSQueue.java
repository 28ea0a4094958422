package CVS.web_support.DataStructures;

/**
 * Class providing a queue data structure. Items can be added each time in
 * the queue, and they can be taken out using the same logical order as
 * they were automatically introduced.
 */
public class CVSQueue<T> {


    /**
     * The index position in the items array, from which items are extracted from the queue.
     * To preserve the queue logic, there should be no reason for this value to get outside
     * of the interval <span>[0, endIndex]</span>. Initial value is `0`.
     */
    private int beginIndex;

    
    /**
     * The index position in the items array, at which items are inserted in the queue.
     * To preserve the queue logic, there should be no reason for this value to get outside
     * of the interval <span>[beginIndex, capacity]</span>. Initial value is `0`.
     */
    private int endIndex;

    
    /**
     * The capacity of the internal array of items.
     * This is the size of this queue, automatically managed, which can be incremented
     * each time the number of items in this queue exceeds the capacity limit. The
     * default initial size is *10*.
     */
    private int capacity;

    
    /**
     * The internal array of the items in the queue. Items are kept in this array from the index
     * position given by `beginIndex` and until the `endIndex` position. The number of items in
     * the array is computed as <span>endIndex - beginIndex</span>.
     */
    private Object[] items;

    
    /**
     * Boolean flag indicating if this queue has been already released or not.
     * After a this object has been released, no more calls are allowed to be executed.
     */
    private boolean released = false;
    
    
    /**
     * Constructor for a new queue structure, with the default initial capacity of *10*.
     */
    public CVSQueue() {
        this(10);        
    }
    
    
    /**
     * Constructor for a new queue structure, with a given initial capacity.
     * 
     * @param   capacity
     *          The initial capacity of the new queue. A value less than *1*
     *          results in an initial capacity of *1*.
     */
    public CVSQueue(int capacity) {
        
        this.beginIndex = 0;
        this.endIndex = 0;
        // Capacity is kept at least 1, so the growth step min(capacity, 1024) never adds zero
        // slots.
        if (capacity < 1) capacity = 1;
        
        this.capacity = capacity;
        this.items = new Object[capacity];
        
    }
    
    
    /**
     * Operation to release this object. Calling this operation will automatically make the local array of items
     * to release all the items bindings, so that calling this operation will make the queue lose all the items
     * that are still in it. Calling this operation will also ensure that nothing will happen after calling
     * this, as the internal data of this queue is removed and cleared.
     */
    public synchronized void release() {
        
        if (this.released == true) return;
        this.released = true;
        
        for (int i = 0; i < this.items.length; i++) {
            // Every slot is cleared so the queue keeps no references. Later calls see released and
            // return early, so the nulled array is never touched.
            this.items[i] = null;
        }
        
        this.beginIndex = 0;
        this.endIndex = 0;
        this.items = null;
        
    }
    
    
    /**
     * Operation to add a new item in the queue.
     * 
     * @param   item
     *          The item to be added to the queue.
     */
    public synchronized void push(T item) {
        
        if (this.released == true) return;
        // Nulls are ignored, so a null from pop or itemAt always means empty, out of range or
        // released.
        if (item == null) return;
        
        if (this.beginIndex == this.endIndex) {
            
            /* queue is empty, so we need to reset no matter what */
            this.endIndex = 0;
            // An empty queue restarts at slot 0. A queue that is regularly drained therefore
            // reuses its array without compacting or growing.
            this.beginIndex = 0;
            
        }
        
        // When the last slot is used, the queue either compacts or grows. It compacts when more
        // than a quarter of the slots lie free before beginIndex: with capacity 10, 10 >> 2 is 2,
        // so a beginIndex of 3 compacts and frees 3 slots.
        if (this.endIndex == this.capacity) {
            
            /* incresing the capacity of the items array or moving */
            if (this.beginIndex > (this.capacity >> 2)) {
                
                /* moving items up in the original array because, if this array is only partially
                 * full and the first positions are not filled, moving the items to fill those
                 * holes should be more efficient, even because doing a re-allocation of the array
                 * will also copy the items, but on a very long search, it would be a bit more
                 * expensive, having a greater initial capacity and further incrementations... */
                
                /* moving all items towards the beginning of the items array */
                for (int i = 0; i < this.endIndex - this.beginIndex; i++) {
                    // Copying forward in place is sound because each destination index is below
                    // its source.
                    this.items[i] = this.items[i + this.beginIndex];
                }

                /* adjusting the pointers */
                this.endIndex -= this.beginIndex;
                this.beginIndex = 0;
                
                /* now cleaning no longer needed references, after moving the items */
                for (int i = this.endIndex; i < this.items.length; i++) {
                    // Slots past the new end are nulled so that moved items are not referenced
                    // twice.
                    this.items[i] = null;
                }
                
            } else {
                
                /* the queue is still full, so we need to add a new array */
                int capacityIncrement = Math.min(this.capacity, 1024);
                // Growth adds the current capacity, capped at 1024: 10 becomes 20, and 4096
                // becomes 5120.
                Object[] newItems = new Object[this.capacity + capacityIncrement];
                
                /* copying the items to the new array and also adjusting the pointers */
                for (int i = 0; i < this.endIndex - this.beginIndex; i++) {
                    newItems[i] = this.items[i + this.beginIndex];
                }
                this.endIndex -= this.beginIndex;
                this.beginIndex = 0;
                
                /* cleaning up the old array, not to leave reference to items anymore */
                for (int i = 0; i < this.items.length; i++) this.items[i] = null;
                
                /* updating the items vector */
                this.items = newItems;
                this.capacity += capacityIncrement;
                
            }
            
        }
        
        /* now actually adding the item into the array */
        this.items[this.endIndex] = item;
        this.endIndex++;
        
        
    }
    
    
    /**
     * Operation to remove and return te first item out from the queue.
     * 
     * @return  The item that is first out from the queue. In case of
     *          an empty queue, `null` will be returned.
     */
    public synchronized T pop() {
        
        if (this.released == true) return null;
        if (this.beginIndex == this.endIndex) return null;
        
        /* the item is still available at this point */
        T item = (T) this.items[this.beginIndex];
        this.items[this.beginIndex] = null;
        // The vacated slot is nulled so the queue no longer holds the popped item.
        this.beginIndex++;
        
        /* returning the first item out from the queue */
        return item;
        
    }
    
    
    /**
     * Operation to get the number of items left in the queue.
     * 
     * @return  The number of items left in the queue.
     */
    public synchronized int size() {
        return this.endIndex - this.beginIndex;
    }
    
    
    /**
     * Operation to get an item at the given position, in the order in which
     * the items were added to the queue. Item `0` will be the next item to
     * be returned by `pop` and so on until the last item in the queue which
     * corresponds to the index `size() - 1`.
     * 
     * @param   index
     *          The index of the item to be retrieved.
     * 
     * @return  The item at the given index. If the index is out of bounds,
     *          `null` will be returned.
     */
    public synchronized T itemAt(int index) {
        
        if (this.released == true) return null;
        // The index is relative to the head: 0 is the item the next pop returns.
        if ((index < 0) || (this.beginIndex + index >= this.endIndex)) return null;
        return (T) this.items[this.beginIndex + index];
        
    }
    
    
}
