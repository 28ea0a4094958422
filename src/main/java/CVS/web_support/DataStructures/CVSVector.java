package CVS.web_support.DataStructures;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Generic class for a vector of items. The vectors are described as a set of items that can be added
 * in sequence each time one after each other. A vector will have a capacity, which will be synchronized
 * with the current number of items added it.
 * 
 * @description
 * The capacity of a vector can be allocated and predefined, but if at some point a item need to be added
 * in the vector, while the vector is already at full capacity, the capacity of this vector will automatically
 * increase, in order to allow the new item to be added.
 */
@SuppressWarnings("unchecked")
public class CVSVector<T> implements Iterable<T>, Serializable {


    /**
     * This class implements the Iterator interface
     * for the cases in which you want to iterate
     * through the items in this vector
     * class using a for (for(T item: vector) or
     * iterator.next() ... ).
     */
    private class VectorIterator implements Iterator<T> {
        
        
        /**
         * The position of the current element in the vector.
         */
        private int index;
        
        
        /**
         * The number of items to iterate over.
         */
        private int nrItems;
        
        
        /**
         * The items backing array.
         */
        private Object[] items;
        
        
        /**
         * Constructor allowing you to assign this iterator to
         * a specific vector data
         * 
         * @param   items
         *          The vector iteration data.
         * 
         * @param   nrItems
         *          The number of items in the iteration data
         * 
         */
        public VectorIterator(Object[] items, int nrItems) {
            
            // The iterator keeps the array and count taken at creation. Items added later are not
            // visited, and in-place changes such as removals or inserts can show through as
            // shifted or null entries.
            this.items = items;
            this.nrItems = nrItems;
            
            this.index = 0;
            
        }
        
        
        /**
         * @see Iterator#hasNext()
         */
        @Override
        public boolean hasNext() {
            
            if (this.index < this.nrItems) return true;
            return false;
            
        }

        
        /**
         * @see Iterator#next()
         */
        @Override
        public T next() {
            
            // Past the end this returns null instead of throwing NoSuchElementException.
            if (this.index >= this.nrItems) return null;
            return (T) this.items[this.index ++];
            
        }

        
        /**
         * @see Iterator#remove()
         */
        @Override
        public void remove() {
            
            throw new UnsupportedOperationException("Operation is not supported by this Iterator");
            
        }
        
        
    }
    
    
    /**
     * This class implements the IArrayData interface
     * to return array information when requested.
     */
    private class VectorArrayData implements IArrayData {
        
        
        private int nrItems;
        private Object[] items;
        
        public VectorArrayData(Object[] items, int nrItems) {
            
            // This holds the live backing array, not a copy.
            this.items = items;
            this.nrItems = nrItems;
            
        }
        
        @Override
        public Object[] array() {
            return this.items;
        }

        @Override
        public int fromIndex() {
            return 0;
        }

        @Override
        public int toIndex() {
            // toIndex is inclusive, so an empty vector gives -1, which addItems(IArrayData)
            // rejects as below fromIndex.
            return this.nrItems - 1;
        }
        
        
    }
    
    
    /**
     * The mutual cursor object used with this.
     */
    private CVSVectorCursor<T> cursor;
    
    
    /**
     * The capacity of the internal array of items.
     * This is the size of this vector, automatically managed, which can be incremented
     * each time the number of items in this vector exceeds the capacity limit. The
     * default initial size is *10*.
     */
    private int capacity;
    
    
    /**
     * The internal array of the items in the vector.
     */
    protected Object[] items;
    
    
    /**
     * The number of items currently added in this vector.
     */
    protected int nrItems;
    
    
    /**
     * Boolean flag indicating if this vector has been already released or not.
     */
    protected boolean released = false;
    
    
    /**
     * Constructor for a new vector with capacity *10*.
     */
    public CVSVector() {
        this(10);
    }
    
    
    /**
     * Constructor for a new vector and specifying it's size.
     * 
     * @param   capacity
     *          The capacity of the vector. The vector will automatically
     *          grow if needed to hold more items.<br>
     *          If the value given is less than *1*, a capacity of *1* will
     *          be automatically set for the new vector.
     */
    public CVSVector(int capacity) {
        
        if (capacity < 1) capacity = 1;
        this.capacity = capacity;
        this.items = new Object[capacity];
        this.nrItems = 0;
        // No cursor is cached until getCursor is called.
        this.cursor = null;
        
    }
    
    
    /**
     * Operation called to release the underlying data attached to this vector. No more calls
     * will be allowed after a release was done.
     */
    public synchronized void release() {
        
        if (this.released == true) return;
        // The flag is set first, so repeated calls return early.
        this.released = true;
        
        /* releasing the items in the vector first */
        this.clearItems(0, this.nrItems);
        
        /* nulling the items itself */
        this.items = null;
        
    }
    
    
    /**
     * Operation to check if this vector has been released already or not.
     * 
     * @return  Boolean flag indicating if this object has been released already or not.
     */
    public boolean hasBeenReleased() {
        return this.released;
    }
    
    
    /**
     * Simple method to compute the capacity increment, based on the
     * already available capacity, to ensure a balanced increment strategy
     * and in a way it should not be dependent to the available heap size.
     * The increment will not be greater than *1024*.
     * 
     * @return  The capacity incrementation value, to be used each time
     *          the capacity reached it's maximum.
     */
    private int computeCapacityIncrement() {
        
        // The increment is the current capacity, capped at 1024 and at least 1: capacity 10 grows
        // to 20, and 3000 grows to 4024.
        return Math.min(Math.max(this.capacity, 1), 1024);
        
    }
    

    /**
     * Operation to add a new item into this vector.
     * 
     * @param   item
     *          The item value to be added in this vector.
     */
    public synchronized void addItem(T item) {
        
        // Null items are rejected here.
        if ((this.released == true) || (item == null)) return;
        
        /* we can do the items manipulation only if not released */
        this.releaseCursor();
        
        // A full array grows by one increment before the item is stored.
        if (this.nrItems == this.capacity) {
            
            /* after adding the item, we will surpass the capacity of the items array,
             * so that we need to increase the capacity of the array and add the items
             * into a bigger array, in order to keep everything just once loop away */
            int capacityIncrement = this.computeCapacityIncrement();
            this.ensureCapacity(this.capacity + capacityIncrement);
            
        }
        
        /* adding the item into the array */
        this.items[this.nrItems] = item;
        this.nrItems ++;
        
    }
    
    
    /**
     * Operation to add multiple items to this vector. The items are copied up to
     * the first `null` item found in the cursor.
     * 
     * @param   cursor
     *          The items cursor to be copied into this vector.
     */
    public synchronized void addItems(CVSVectorCursor<T> cursor) {
        
        // The copy runs while holding the cursor's mutex, which is the vector it wraps, so that
        // vector's synchronized methods cannot change it mid-copy.
        if ((this.released == true) || (cursor == null) || (cursor.size() == 0) || (cursor.hasBeenReleased() == true)) return;
        
        /* operation performed on the cursor items */
        synchronized (cursor.getMutex()) {
            
            /* we can do the items manipulation only if not released */
            this.releaseCursor();
            
            // Capacity grows to at least the combined count. With 10 items, capacity 10 and a
            // cursor of 25, it becomes max(20, 35) = 35.
            if ((this.nrItems + cursor.size()) > this.capacity) {
                
                /* after adding the items, we will surpass or equal the capacity of the array, so that we
                 * need to increase the capacity of the items array */
                int capacityIncrement = this.computeCapacityIncrement();
                this.ensureCapacity(Math.max(this.capacity + capacityIncrement, this.nrItems + cursor.size()));
                
            }
            
            /* adding the items into the array, in the order in which they are found in the cursor */
            int cursorSize = cursor.size();
            for (int i = 0; i < cursorSize; i++) {
                
                T item = cursor.itemAt(i);
                // Copying stops at the first null. cursorSize is cut to the number copied, so
                // nrItems covers only stored items.
                if (item == null) {
                    
                    /* we couldn't found out the next item, for some
                     * reason, so we just stop here */
                    cursorSize = i;
                    break;
                    
                }
                
                this.items[this.nrItems + i] = item;
                
            }
            
            this.nrItems += cursorSize;
            
        }
        
    }
    
    
    /**
     * Operation to add multiple items to this vector. Some of the items in the
     * array can be `null`. These items will not be added to the vector.
     * 
     * @param   items
     *          The items to be added to this vector.
     */
    public synchronized void addItems(T[] items) {
        
        if ((this.released == true) || (items == null) || (items.length == 0)) return;
        
        /* we can do the items manipulation only if not released */
        this.releaseCursor();
        
        // Capacity is reserved for the whole array, nulls included, so skipped nulls leave those
        // slots unused.
        if ((this.nrItems + items.length) > this.capacity) {
            
            /* after adding all the items, we will surpass or equal the capacity
             * of the array, so that we need to increase the capacity of the vector */
            int capacityIncrement = this.computeCapacityIncrement();
            this.ensureCapacity(Math.max(this.capacity + capacityIncrement, this.nrItems + items.length));
            
        }
        
        for (int i = 0; i < items.length; i++) {
            
            T item = items[i];
            
            if (item != null) {
                this.items[this.nrItems] = item;
                this.nrItems ++;
            }
            
        }
        
        
    }
    
    
    /**
     * Operation to add multiple items to this vector. Some of the items in the
     * array can be `null`. These items will not be added to the vector.
     * 
     * @param   iterator
     *          The instance of the iterator class, iterating over
     *          the items instance to be added in this vector.
     */
    public synchronized void addItems(Iterator<T> iterator) {
        
        if ((this.released == true) || (iterator == null)) return;
        
        /* we can do the items manipulation only if not released */
        this.releaseCursor();
        
        while (iterator.hasNext()) {
            
            T item = iterator.next();
            // Nulls are skipped. Capacity grows one increment at a time as items arrive.
            if (item == null) continue;
            
            if (this.nrItems == this.capacity) {
                
                /* after adding all the items, we will surpass or equal the capacity
                 * of the array, so that we need to increase the capacity of the vector */
                int capacityIncrement = this.computeCapacityIncrement();
                this.ensureCapacity(this.capacity + capacityIncrement);
                
            }
            
            this.items[this.nrItems] = item;
            this.nrItems ++;
            
        }
        
        
    }
    
    
    /**
     * Operation to add multiple items to this vector. 
     * 
     * @param   arrayData
     *          The instance of the array data
     *          describing items instances to be added in this
     *          vector
     */
    public synchronized void addItems(IArrayData arrayData) {
        
        if ((this.released == true) || (arrayData == null)) return;
        Object[] arrayInData = arrayData.array();
        if (arrayInData == null) return;
        int fromIndexInData = arrayData.fromIndex();
        int toIndexInData = arrayData.toIndex();
        // Indexes are inclusive: fromIndex 2 and toIndex 5 copy 4 items. Reversed ranges and
        // ranges outside the source array are ignored.
        if ((fromIndexInData < 0) || (toIndexInData < fromIndexInData) || (toIndexInData >= arrayInData.length)) return;
        int nrItemsInData = toIndexInData - fromIndexInData + 1;
        
        /* we can do the items manipulation only if not released */
        this.releaseCursor();
        
        if ((this.nrItems + nrItemsInData) > this.capacity) {
            
            /* after adding all the items, we will surpass or equal the capacity
             * of the array, so that we need to increase the capacity of the vector */
            int capacityIncrement = this.computeCapacityIncrement();
            this.ensureCapacity(Math.max(this.capacity + capacityIncrement, this.nrItems + nrItemsInData));
            
        }
        
        System.arraycopy(arrayInData, fromIndexInData, this.items, this.nrItems, nrItemsInData);
        this.nrItems += nrItemsInData;
        
        
    }
    
    
    /**
     * Operation to remove an item from this vector. If multiple references of the item
     * are found in this vector, the first index containing such a reference will be removed.
     * 
     * @param   item
     *          The item to be removed from this vector
     */
    public synchronized void removeItem(T item) {
        
        // Removal is by identity (==). A missing item gives index -1, which clearItems ignores.
        if ((this.released == true) || (item == null)) return;
        
        /* finding the right index of the item */
        int index = this.findIndexOf(item);
        
        /* removing the item from the vector */
        this.clearItems(index, 1);
        
    }
    

    /**
     * Operation to remove an item from this vector. This operation will check for using the 'equals'
     * method and remove the first similar item found in the vector.
     * 
     * @param   item
     *          The item to be removed from this vector
     */
    public synchronized void removeSimmilarItem(T item) {
        
        // The match uses equals on the stored items. A missing item gives -1, which clearItems
        // ignores.
        if ((this.released == true) || (item == null)) return;
        
        /* finding the right index of the item */
        int index = this.findIndexOfSimmilar(item);
        
        /* removing the item from the vector */
        this.clearItems(index, 1);
        
    }


    /**
     * Operation to get the number of items in this vector.
     * 
     * @return  The number of items in this vector
     */
    public int size() {
        
        return this.nrItems;
        
    }
    
    
    /**
     * Operation to get an item at the indicated index.
     * 
     * @param   index
     *          The index from which this item needs to be returned
     * 
     * @return  The item at the indicated position. If no item can
     *          be found at the required position, `null` is returned.
     */
    public synchronized T itemAt(int index) {
        
        // An index out of range and a released vector both give null.
        if ((this.released == true) || (index < 0) || (index >= this.nrItems)) return null;
        return (T) this.items[index];
        
    }
     
    
    /**
     * Operation to find the index of a given item. If multiple reference of the item
     * are available in the vector, the first index is returned.
     * 
     * @param   item
     *          The item which we needs to get the index of
     * 
     * @return  The index of the required item. If the item was not found,
     *          a negative value will be returned.
     */
    public synchronized int indexOf(T item) {
        
        if ((this.released == true) || (item == null)) return -1;
        return this.findIndexOf(item);
        
    }
    

    /**
     * Operation to find the index of a given item. If multiple reference of the item
     * are available in the vector, the first index is returned.
     * 
     * @param   item
     *          The item which we needs to get the index of.
     * 
     * @param   startPosition
     *          The index from which the search needs to start.
     * 
     * @param   stopPosition
     *          The position at which the search needs to stop.
     *          This is not included in the search.
     * 
     * @return  The index of the required item. If the item was not found,
     *          a negative value will be returned.
     */
    public synchronized int indexOf(T item, int startPosition, int stopPosition) {
        
        if ((this.released == true) || (item == null)) return -1;
        return this.findIndexOf(item, startPosition, stopPosition);
        
    }
    
    
    /**
     * Operation to find the index of a similar match for the given item. The first position matching
     * the required item will be returned.
     * 
     * @param   item
     *          The item which we needs to get the index of
     * 
     * @return  The index of the first similar reference of the required item. If the item was not found,
     *          a negative value will be returned.
     */
    public synchronized int indexOfSimilar(T item) {
        
        if ((this.released == true) || (item == null)) return -1;
        return this.findIndexOfSimmilar(item);
        
    }

    
    /**
     * Operation to find the index of a similar item in the vector. The value will be returned
     * in the given boundaries. The first position matching the required item will be returned.
     * 
     * @param   item
     *          The item which we needs to get the index of
     * 
     * @param   startPosition
     *          The index from which the search needs to start.
     * 
     * @param   stopPosition
     *          The position at which the search needs to stop.
     *          This is not included in the search.
     *  
     * @return  The index of the first similar reference of the required item. If the item was not found,
     *          a negative value will be returned.
     */
    public synchronized int indexOfSimilar(T item, int startPosition, int stopPosition) {
        
        if ((this.released == true) || (item == null)) return -1;
        return this.findIndexOfSimmilar(item, startPosition, stopPosition);
        
    }
    
    
    /**
     * Operation to get the first item in the vector.
     *
     * @return  The first item in the vector.
     */
    public synchronized T firstItem() {
        
        // After release nrItems is 0, so this returns null without touching the nulled array.
        if (this.nrItems == 0) return null;
        return (T) this.items[0];
        
    }
    
    
    /**
     * Operation to get the last item in the vector.
     *
     * @return  The last item in the vector.
     */
    public synchronized T lastItem() {
        
        if (this.nrItems == 0) return null;
        return (T) this.items[this.nrItems - 1];
        
    }
    

    /**
     * Operation to remove a given number of items from this vector, starting
     * from a given index.
     * 
     * @param   index
     *          The index from which item need to be removed
     * 
     * @param   nrItems
     *          The number of items to be removed
     */
    public synchronized void removeItems(int index, int nrItems) {
        
        if (this.released == true) return;
        this.clearItems(index, nrItems);
        
    }
    
    
    /**
     * Operation to remove items included in a cursor. Every item in this vector
     * matching at least one item in the given cursor will be removed. If multiple copies
     * of the items from the given cursor are found in this vector, the one with the lowest
     * index will be removed (removal of items is done based on index).
     * 
     * @param   itemsCursor
     *          The cursor with items to be removed from this vector
     */
    public synchronized void removeItems(CVSVectorCursor<T> itemsCursor) {
        
        if ((this.released == true) || (itemsCursor == null) || (itemsCursor.hasBeenReleased() == true)) return;
        
        /* removing each individual item */
        for (int i = 0; i < itemsCursor.size(); i++) {
            // Each cursor item removes only its first identical entry, so further copies remain.
            this.removeItem(itemsCursor.itemAt(i));
        }
        
    }
    

    /**
     * Operation to remove items including simmilar ones from another vector.
     * The first similar item found in this vector matching a items from the given
     * vector will be removed. 
     * 
     * @param   itemsCursor
     *          The vector cursor with items to be removed from this vector
     */
    public synchronized void removeSimmilarItems(CVSVectorCursor<T> itemsCursor) {
        
        if ((this.released == true) || (itemsCursor == null) || (itemsCursor.hasBeenReleased() == true)) return;
        
        /* removing each individual item */
        for (int i = 0; i < itemsCursor.size(); i++) {
            this.removeSimmilarItem(itemsCursor.itemAt(i));
        }
        
    }

    
    /**
     * Operation to clean the vector, removing all the items from the vector.
     */
    public synchronized void removeAllItems() {
        
        if (this.released == true) return;
        
        this.clearItems(0, this.nrItems);
        
    }
    
    
    /**
     * Operation to remove items from the vector.
     * 
     * @param   index
     *          The index from which items needs to be cleared
     * 
     * @param   nrItems
     *          The number of items to be cleared
     */
    protected void clearItems(int index, int nrItems) {
        
        // An invalid index or a non-positive count leaves the vector untouched.
        if ((index < 0) || (index >= this.nrItems) || (nrItems <= 0)) return;
        
        /* we can do the items manipulation only if not released */
        this.releaseCursor();
        
        // A count reaching past the end is trimmed to what remains. Example: with 8 items, index 2
        // and count 3, items 5..7 move to 2..4, slots 5..7 are nulled, and 5 items remain. Any
        // change releases the cached cursor first, since its positions would go stale.
        if ((index + nrItems) >= this.nrItems) {
            
            /* we are removing the end of the items array,
             * which can be done by just removing them */
            nrItems = this.nrItems - index;
            
        } else {
            
            /* we cannot remove that fast, but we need to move the items
             * after the ones we are removing at the current position
             * using `System.arraycopy` operation. */
            System.arraycopy(this.items, index + nrItems,
                             this.items, index,
                             this.nrItems - index - nrItems);
            
        }
        
        /* in both cases, cleaning the last number of items */
        for (int i = (this.nrItems - nrItems); i < this.nrItems; i++) {
            this.items[i] = null;
        }
        
        this.nrItems -= nrItems;
        
    }
    
    
    /**
     * Operation to insert an item at a given index in the vector.
     * 
     * @param   item
     *          The item value to be added in this vector.
     * 
     * @param   index
     *          The index at which the item need to be added.
     */
    public synchronized void insertItemAt(T item, int index) {
        
        if ((this.released == true) || (item == null)) return;
        // Negative indexes are ignored. Indexes at or past the end append instead.
        if (index < 0) return;
        
        /* adding the item at the end of the vector.
         * this is always possible as we can check the capacity
         * of this vector and perform a resize of it in case it
         * is needed. */
        if (index >= this.nrItems) {
            
            this.addItem(item);
            return;
            
        }
        
        /* we can do the items manipulation only if not released */
        this.releaseCursor();
        
        // The array must hold one more item before the tail is shifted right.
        if (this.nrItems == this.capacity) {
            
            /* after adding the item, we will surpass the capacity of the items array,
             * so that we need to increase the capacity of the array and add the items
             * into a bigger array, in order to keep everything just once loop away */
            int capacityIncrement = this.computeCapacityIncrement();
            this.ensureCapacity(this.capacity + capacityIncrement);
            
        }
        
        /* we need to move the items after the position
         * corresponding to the item we are adding
         * using `System.arraycopy` operation. */
        System.arraycopy(this.items, index,
                         this.items, index + 1,
                         this.nrItems - index);
        
        /* adding the item into the array */
        this.items[index] = item;
        this.nrItems ++;
        
    }
    
    
    /**
     * Operation to insert items at a given index in the vector.
     * 
     * @param   cursor
     *          The cursor with the items to be inserted.
     * 
     * @param   index
     *          The index position in thie vector at which items
     *          need to be added
     */
    public synchronized void insertItemsAt(CVSVectorCursor<T> cursor, int index) {
        
        if ((this.released == true) || (cursor == null) || (cursor.hasBeenReleased() == true)) return;
        // Negative indexes are ignored. Indexes at or past the end append through addItems, which
        // stops at the first null.
        if (index < 0) return;
        
        /* adding the items at the end of the vector.
         * this is always possible as we can check the capacity
         * of this vector and perform a resize of it in case it
         * is needed. */
        if (index >= this.nrItems) {
            
            this.addItems(cursor);
            return;
            
        }
        
        synchronized (cursor.getMutex()) {
            
            /* we can do the items manipulation only if not released */
            this.releaseCursor();
            
            // Room is reserved for the full cursor size before the tail is shifted by that many
            // slots.
            if ((this.nrItems + cursor.size()) > this.capacity) {
                
                /* after adding the items, we will surpass or equal the capacity of the array, so that we
                 * need to increase the capacity of the items array */
                int capacityIncrement = this.computeCapacityIncrement();
                this.ensureCapacity(Math.max(this.capacity + capacityIncrement, this.nrItems + cursor.size()));
                
            }
            
            /* shifting items in the array, starting at the position that we need to insert the items at,
             * so that we will have enough space to insert them there. */
            System.arraycopy(this.items, index,
                             this.items, index + cursor.size(),
                             this.nrItems - index);
            
            /* now adding the items into the array */
            for (int i = 0; i < cursor.size(); i++) {
                // Entries are copied exactly as the cursor returns them, nulls included.
                this.items[index + i] = cursor.itemAt(i);
            }
            
            // nrItems grows by the full cursor size.
            this.nrItems += cursor.size();
            
        }
        
    }
    
    
    /**
     * Operation to set a new item at the given index in the vector.
     * If the index corresponds to an already setted item, then that item
     * will be overridden with the given one.
     * 
     * @param   item
     *          The item value to be added in this vector.
     * 
     * @param   index
     *          The index at which the item need to be added.
     */
    public synchronized void setItemAt(T item, int index) {
        
        if ((this.released == true) || (item == null)) return;
        // An index at or past the end appends, so the item lands at nrItems rather than the given
        // index.
        if (index < 0) return;
        
        /* adding the item at the end of the vector.
         * this is always possible as we can check the capacity
         * of this vector and perform a resize of it in case it
         * is needed. */
        if (index >= this.nrItems) {
            
            this.addItem(item);
            return;
            
        }
        
        /* in this case, we are overriding another item
         * and there's no need to shift the items in
         * the array */
        this.releaseCursor();
        this.items[index] = item;
        
    }

    
    /**
     * Operation needed to find the index of an item in this vector.
     * 
     * @param   item
     *          The item which we needs to get the index of
     * 
     * @return  The index of the required item. If the item was not found,
     *          a negative value will be returned.
     */
    protected int findIndexOf(T item) {
        
        for (int i = 0; i < this.nrItems; i++) {
            // This compares by identity, so equal but distinct objects are not found.
            if (this.items[i] == item) return i;
        }

        /* no item found */
        return -1;
        
    }
    

    /**
     * Operation needed to find the index of a similar reference to an item.
     * The default 'equals' methods will be used in this matter.
     * 
     * @param   item
     *          The item which we needs to get the index of
     * 
     * @return  The index of the required item. If the item was not found,
     *          a negative value will be returned.
     */
    protected int findIndexOfSimmilar(T item) {
        
        for (int i = 0; i < this.nrItems; i++) {
            
            // The stored item's equals decides the match.
            if (this.items[i].equals(item) == true) return i;
            
        }

        /* no item found */
        return -1;
        
    }

    
    /**
     * Operation needed to find the index of an item in this vector.
     * 
     * @param   item
     *          The item which we needs to get the index of.
     * 
     * @param   startPosition
     *          The index from which the search needs to start.
     * 
     * @param   stopPosition
     *          The position at which the search needs to stop.
     *          This is not included in the search.
     * 
     * @return  The index of the required item. If the item was not found,
     *          a negative value will be returned.
     */
    protected int findIndexOf(T item, int startPosition, int stopPosition) {
        
        // The stop is cut to the item count. Callers keep startPosition >= 0.
        for (int i = startPosition; i < Math.min(stopPosition, this.nrItems); i++) {
            if (this.items[i] == item) return i;
        }
        
        /* no item found */
        return -1;
        
    }
    

    /**
     * Operation needed to find the index of a similar reference to an item.
     * The default 'equals' methods will be used in this matter.
     * 
     * @param   item
     *          The item which we needs to get the index of.
     * 
     * @param   startPosition
     *          The index from which the search needs to start.
     * 
     * @param   stopPosition
     *          The position at which the search needs to stop.
     *          This is not included in the search.
     * 
     * @return  The index of the required item. If the item was not found,
     *          a negative value will be returned.
     */
    protected int findIndexOfSimmilar(T item, int startPosition, int stopPosition) {
        
        for (int i = startPosition; i < Math.min(stopPosition, this.nrItems); i++) {
            
            // The stop is cut to the item count. The stored item's equals decides the match.
            if (this.items[i].equals(item) == true) return i;
            
        }

        /* no item found */
        return -1;
        
    }
    
    
    /**
     * Operation to copy items at a given index from this vector into a new one.
     * 
     * @param   index
     *          The index from which items needs to be copied
     * 
     * @param   nrItems
     *          The number of items to be copied
     * 
     * @return  The newly created vector instance, containing the copied items.
     *          If there is nothing to copy, an empty vector is returned; if this
     *          vector has been released, `null` will be returned.
     */
    public synchronized CVSVector<T> copyItems(int index, int nrItems) {
        
        if (this.released == true) return null;
        
        /* checking the parameters */
        if (index < 0) {
            
            /* reducing the number of items to be copied,
             * as we don't have anything to copy there anyway */
            nrItems += index;
            // A negative index shortens the count: index -2 with count 5 copies 3 items starting
            // at 0.
            index = 0;
            
        }
        
        // An index equal to nrItems passes this check and is caught by the count check below.
        if (index > this.nrItems) {
            
            /* no items to be copied at all in this case, return an empty vector */
            return new CVSVector<T>(0);
            
        }
        
        if ((index + nrItems) > this.nrItems) {
            nrItems = this.nrItems - index;
        }
        
        if (nrItems <= 0) {
            
            /* nothing ot be copied, returning an empty
             * vector instance */
            return new CVSVector<T>(0);
            
        }
        
        
        /* creating the copy vector instance */
        CVSVector<T> copyVector = new CVSVector<T>(nrItems);
        
        /* copying all items from this vector into the copy one */
        System.arraycopy(this.items, index,
                         copyVector.items, 0,
                         nrItems);
        
        // The copy's capacity equals the copied count, so its first addItem grows it.
        copyVector.nrItems = nrItems;
        
        return copyVector;
        
    }
    
    
    /**
     * Operation to reverse the items in this vector.
     */
    public synchronized void reverseItems() {
        
        /* in case of an empty vector, there's
         * nothing to do */
        if (this.nrItems == 0) return;
        
        this.releaseCursor();
        
        // Half the count, rounded down: with 5 items, 2 pairs are swapped and the middle item
        // stays.
        int n = this.nrItems >> 1;
        
        for (int i = 0; i < n; i++) {
            
            Object item = this.items[i];
            this.items[i] = this.items[this.nrItems - 1 - i];
            this.items[this.nrItems - 1 - i] = item;
            
        }
        
    }


    /**
     * Getter operation for the real vector data.
     * 
     * @return  The internal items array, holding the vector
     *          items.
     */
    public Object[] accessInternalData() {

        // This is the live array. Its length is the capacity, and slots from size() on are null.
        return this.items;

    }


    /**
     * Operation to clone the vector.
     */
    @Override
    public Object clone() {

        // Returns a CVSVector, or null if this vector was released.
        return this.copyItems(0, this.size());

    }

    
    /**
     * Operation to get a synchronized constant data cursor setted
     * with all the items currently present in this vector.
     * The same cursor is returned until the items of this vector change.
     */
    public synchronized CVSVectorCursor<T> getCursor() {
        
        // The cached cursor covers positions 0..size() at creation and is shared until a change
        // releases it.
        if (this.cursor == null) this.cursor = new CVSVectorCursor<T>(this);
        return this.cursor;
        
    }
    
    
    /**
     * Method that will be called when adding items to this vector
     * to release the cursor, 'cause it is no longer current.
     */
    protected synchronized void releaseCursor() {
        
        // Mutating methods call this first, because a cursor reads the array by position and would
        // show shifted items after a change. Cursors from getCursor(start, stop) are not cached,
        // so they are never released here.
        if (this.cursor != null) {
            this.cursor.release();
            this.cursor = null;
        }
        
    }
    
    
    /**
     * Operation to get a cursor over a portion of this items vector.
     * 
     * @param   startPosition
     *          The position in this vector from which the cursor
     *          needs to be constructed.
     * 
     * @param   stopPosition
     *          This is the position in this items vector at which
     *          the cursor needs to stop considering items. So the
     *          constructed cursor will have as last item the one
     *          with index `stopPosition - 1`
     */
    public CVSVectorCursor<T> getCursor(int startPosition, int stopPosition) {
        
        // This cursor is not cached, so later changes to the vector do not release it.
        return new CVSVectorCursor<T>(this, startPosition, stopPosition);
        
    }
    
    
    /**
     * Method required to ensure that this vector has a given capacity.
     * It is used when resizing the vector internal array, both by this
     * object methods and remote objects methods.
     * 
     * @param   minCapacity
     *          The capacity to be ensured.
     */
    public synchronized void ensureCapacity(int minCapacity) {
        
        if (this.capacity < minCapacity) {

            Object[] newItems = new Object[minCapacity];
            // The whole old array is copied. A minCapacity at or below the current capacity
            // changes nothing.
            System.arraycopy(this.items, 0, newItems, 0, this.capacity);
            this.items = newItems;
            this.capacity = minCapacity;
            
        }
        
        
    }

    
    /**
     * Getter operation for the capacity of this vector.
     * 
     * @return  The number of possible items in the vector, based
     *          on the internal backing array.
     */
    public int getCapacity() {
        return this.items.length;
    }
    
    
    /**
     * Method for the Iterable interface, used
     * for the cases in which we want to iterate
     * through a items this class by using for (for(T item: items)
     * or the similar iterator.next() ... ).
     * Since we will performing iterating, it is
     * important to note that the items passed
     * when getting this this iterator, might
     * not be still actual later.
     */
    @Override
    public synchronized Iterator<T> iterator() {
        
        // The iterator gets the current array and count, not a copy.
        return new VectorIterator(this.items, this.nrItems);
        
    }
    
    
    /**
     * Operation to return information about the array.
     */
    public synchronized IArrayData arrayData() {
        
        // This shares the live array, and toIndex is inclusive.
        return new VectorArrayData(this.items, this.nrItems);
        
    }


    /**
     * Operation to retrieve a string describing (for debugging purposes) this array.
     * 
     * @return  String describing (for debugging purposes) this array.
     */
    @Override
    public String toString() {
        
        StringBuilder stringBuilder = new StringBuilder();
        
        stringBuilder.append(this.getClass().getName()).append(":[");
        
        for (int i = 0; i < this.size(); i++) {
            
            // Each element goes through itemAt, so a released vector prints as empty.
            stringBuilder.append(this.itemAt(i));
            if (i < this.size() - 1) stringBuilder.append(", ");
            
        }
        
        stringBuilder.append(']');
        
        return stringBuilder.toString();
        
    }
    
    
}
