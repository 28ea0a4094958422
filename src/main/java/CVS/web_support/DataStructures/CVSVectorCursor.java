package CVS.web_support.DataStructures;

import CVS.web_support.Tools.CVSReleaseable;

import java.util.Iterator;

/**
 * Class allowing you to wrap or create a cursor over a given vector.
 */
public class CVSVectorCursor<T> extends CVSReleaseable implements Iterable<T> {
    
    
    /**
     * This class is used to create and return the iterator
     * for this vector cursor.
     */
    private class VectorCursorIterator implements Iterator<T> {
        
        
        private int index;
        
        
        public VectorCursorIterator() {
            
            this.index = 0;
            
        }
        
        
        /**
         * @see Iterator#hasNext()
         */
        @Override
        public boolean hasNext() {
            
            // Size is read on each call, so a cursor released mid-iteration reports size 0 and
            // ends it.
            if (this.index < CVSVectorCursor.this.size()) return true;
            return false;
            
        }

        
        /**
         * @see Iterator#next()
         */
        @Override
        public T next() {
            
            if (this.index >= CVSVectorCursor.this.size()) return null;
            // The index is relative to the cursor's startPosition.
            return CVSVectorCursor.this.itemAt(this.index ++);
            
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
     * The vector to be wrapped.
     */
    private CVSVector<T> vector;
    
    
    /**
     * The position in this vector cursor, from which the support vector
     * needs to be accessed.
     */
    private int startPosition;
    
    
    /**
     * The position in this vector cursor (excluding) the support vector
     * needs to stop be accessed.
     */
    private int stopPosition;
    
    
    /**
     * Constructor for this cursor, initializing it with a given vector,
     * covering all its current items.
     * 
     * @param   vector
     *          The support vector used by this cursor.
     */
    protected CVSVectorCursor(CVSVector<T> vector) {
        
        // The cursor covers the items present at creation. Items added later fall outside
        // stopPosition.
        this(vector, 0, vector.size());
        
    }
    
    
    /**
     * Constructor for this cursor, initializing it with a given vector.
     * In case when passing `null` as the vector, no error will be generated.
     * 
     * @param   vector
     *          The support vector used by this cursor.
     * 
     * @param   startPosition
     *          The position in this vector cursor from which the support
     *          vector needs to be accessed.
     * 
     * @param   stopPosition
     *          The position in this vector cursor (excluding) the support
     *          vector needs to stop being accessed.
     */
    protected CVSVectorCursor(CVSVector<T> vector, int startPosition, int stopPosition) {
        
        this.vector = vector;
        this.startPosition = startPosition;
        this.stopPosition = stopPosition;
        // A stop below start is clamped, giving size 0.
        if (this.stopPosition < startPosition) this.stopPosition = startPosition;
        
    }
    

    /**
     * Operation to release this cursor.
     */
    @Override
    protected void release() {
        
        if (this.hasBeenReleased() == true) return;
        
        super.release();
        
        // With both positions at -1, size() returns 0 after release.
        this.startPosition = -1;
        this.stopPosition = -1;
        this.vector = null;
        
    }
    

    /**
     * Operation to get the number of items in this cursor.
     * 
     * @return  The number of items in this cursor.
     */
    public int size() {
        
        return this.stopPosition - this.startPosition;
        
    }
    
    
    /**
     * Operation to get the item at the corresponding index.
     * 
     * @param   index
     *          The index at which the item needs to be returned.
     * 
     * @return  The item at the given index, or `null` if there is none.
     */
    public T itemAt(int index) {
        
        if (this.hasBeenReleased() == true) return null;
        
        int position = this.startPosition + index;
        // Only the upper bound is checked here. The vector's itemAt returns null for positions
        // outside its items.
        if (position >= this.stopPosition) return null;
        
        Object item = null;
        
        // Any failure while reading the vector, including a null vector, yields null.
        try {
            item = this.vector.itemAt(this.startPosition + index);
        } catch (Throwable e) {
            item = null;
        }
        
        return (T) item;
        
    }
    
    
    /**
     * Operation to get the first item in this cursor.
     *
     * @return  The first item in this cursor.
     */
    public T firstItem() {
        
        return this.itemAt(0);
        
    }
    
    
    /**
     * Operation to get the last item in this cursor.
     * 
     * @return  The last item in this cursor.
     */
    public T lastItem() {
        
        if (this.hasBeenReleased() == true) return null;
        
        // The scan goes back from the end and skips null entries.
        for (int index = this.stopPosition - 1; index >= this.startPosition; index --) {
            
            T object = this.itemAt(index - this.startPosition);
            if (object != null) return object;
            
        }
        
        return null;
        
    }


    /**
     * Operation to get the index of a given object in this cursor.
     * 
     * @return  The index of the object in this cursor. If not
     *          found, `-1` will be returned.
     */
    public int indexOf(T item) {
        
        int indexInVector = this.vector == null ? -1 : this.vector.indexOf(item, this.startPosition, this.stopPosition);
        if (indexInVector < 0) return -1;
        // The vector index becomes cursor-relative: with start 3, a match at vector index 5 gives
        // 2.
        return indexInVector - this.startPosition;
        
    }


    /**
     * Operation to get the index of a similar object in this cursor.
     * 
     * @return  The index of the object in this cursor. If not
     *          found, `-1` will be returned.
     */
    public int indexOfSimilar(T item) {
        
        int indexInVector = this.vector == null ? -1 : this.vector.indexOfSimilar(item, this.startPosition, this.stopPosition);
        if (indexInVector < 0) return -1;
        return indexInVector - this.startPosition;
        
    }


    /**
     * Method for the Iterable interface, used
     * for the cases in which we want to iterate
     * through a vector cursor object by using for (for(T item: vectorCursor)
     * or the similar iterator.next() ... ).
     */
    @Override
    public Iterator<T> iterator() {
        
        return new VectorCursorIterator();
        
    }
    
    
    /**
     * Operation to retrieve a string describing (for debugging purposes) this cursor.
     * 
     * @return  String describing (for debugging purposes) this cursor.
     */
    @Override
    public String toString() {
        
        StringBuilder stringBuilder = new StringBuilder();
        
        stringBuilder.append(this.getClass().getName()).append(":[");
        
        for (int i = 0; i < this.size(); i++) {
            
            stringBuilder.append(this.itemAt(i));
            if (i < this.size() - 1) stringBuilder.append(", ");
            
        }
        
        stringBuilder.append(']');
        
        return stringBuilder.toString();
        
    }
    
    
    /**
     * Operation to retrieve the mutex of this cursor.
     * 
     * @return  The mutex used by this object, which is the wrapped vector.
     */
    public Object getMutex() {
        // This is null after release, so callers check hasBeenReleased before locking on it.
        return this.vector;
    }
    
    
}
