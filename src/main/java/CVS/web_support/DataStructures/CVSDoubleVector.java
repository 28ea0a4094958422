package CVS.web_support.DataStructures;

/**
 * growable array of primitive doubles; after release() every method leaves the vector unchanged
 * and returns NaN, -1 or null
 */
public class CVSDoubleVector {
    /**
     * NaN == NaN is false, so callers must test returned values with
     * Double.isNaN
     */
    private static final double NOT_A_NUMBER = Double.NaN;
    
    // capacity is the available area in items
    // the capacity increment is limited in computeCapacityIncrement()
    private int capacity;
    // nrItems is the nr of elements in the array -> nrItems<=capacity
    protected double items[];
    protected int nrItems;
    
    protected boolean released = false;
    
    public CVSDoubleVector(){
        this(10); // 10 is the default capacity
    }

    public CVSDoubleVector(int startingCapacity){
        if(startingCapacity<1)startingCapacity=1;
        capacity=startingCapacity;
        items=new double[capacity]; // capacity may be requested as zero ; here it is set to 1
        nrItems=0;
    }

    public synchronized void release(){
        if(this.released){return;}
        this.released = true;
        this.clearItems(0, this.nrItems); // all items removed and cleared
        items=null;
    }
    
    /**
     * the increment equals the capacity up to 1024, so capacity doubles until past 1024 and then
     * grows by 1024: 10, 20, 40 ... 640, 1280, 2304
     */
    private int computeCapacityIncrement() {
        // will compute the next capacity-increment for variable items array
        return Math.min(this.capacity, 1024);
    }
    
    // add an element to the end of the list
    public synchronized void addItem(double item){
        if(this.released){return;}
        // growth happens only when full, so every slot up to capacity holds an item and is copied
        if(nrItems==capacity){ // enlarge array capacity by computed capacity increment
            int capacityIncrement = this.computeCapacityIncrement();
            double[] enlargedArrayItems = new double[this.capacity + capacityIncrement];
            System.arraycopy(this.items, 0, enlargedArrayItems, 0, this.capacity);
            this.items = enlargedArrayItems;
            this.capacity += capacityIncrement;
        }
        items[nrItems]=item;
        nrItems++;
    }

    public synchronized void removeItem(double item){
        if(this.released){return;}
        // only the first equal item is removed; when none matches, -1 reaches clearItems, which
        // ignores a negative start
        int indexOfFoundItem = this.findIndexOf(item);
        this.clearItems(indexOfFoundItem, 1);
    }
    
    public int size(){
        return nrItems;
    }

    public synchronized double itemAt(int index) {
        // probes a vector for an item at a certain index **************
        if(this.released || index<0 || index>=nrItems){return NOT_A_NUMBER;} // return NaN if index is out of range
        return items[index];
    } 
    
    public synchronized int indexOf(double item){
        if(this.released){return -1;}
        return this.findIndexOf(item);
    }

    public synchronized int indexOfSimilar(double item){
        if(this.released){return -1;}
        int size=nrItems;
        for(int i=0;i<size;i++){
            if(items[i]==item){return i;}
        }
        return -1;
    }

    /**
     * after release() nrItems is 0, so this returns NaN without checking released
     */
    public synchronized double firstItem() {
        if(nrItems==0){return NOT_A_NUMBER;} // return NaN if the vector is empty
        return items[0];
    } 

    public synchronized double lastItem() {
        if(nrItems==0){return NOT_A_NUMBER;} // return NaN if the vector is empty
        return items[nrItems - 1];
    } 

    public synchronized void removeItems(int startIndex, int count) {
        // removes count items starting at startIndex
        // from the vector if they exist
        if(this.released){return;}
        this.clearItems(startIndex, count);
    }
    
    public synchronized void removeAllItems() {
        if(this.released){return;}
        this.clearItems(0, this.nrItems);
    }

    /**
     * callers hold the lock; removes up to size items from startIndex and shifts the tail left,
     * e.g. 5 items and (1,2): items 3 and 4 move to 1 and 2, slots 3 and 4 become NaN, nrItems
     * becomes 3
     */
    protected void clearItems(int startIndex, int size) {
        if(startIndex<0 || startIndex>=this.nrItems
                || size<=0){ // not inclusive -> 0,1 means clear from 0 (inclusive) to 1 (NOT inclusive)
            return;
        }
        // a range reaching the end only needs trimming, as nothing after it has to shift
        if(startIndex+size >= this.nrItems){
            size = this.nrItems - startIndex;
        }
        else{
            System.arraycopy(this.items, 
                             startIndex + size,
                             this.items,
                             startIndex,
                             nrItems - startIndex - size);
        }
        // clearing remaining elements to NaN
        for(int i=nrItems-size; i<nrItems; i++){
            this.items[i] = NOT_A_NUMBER;
        }
        // nrItems drops only after the loop, which uses the old count to find the vacated tail
        // slots
        this.nrItems -= size;
    } 
    
    public synchronized void insertItemAt(double item, int index) {
        if(this.released){return;}
        if(index<0)return; // drop out
        if(index>=nrItems){ // append at the end and return
            addItem(item);
            return;
        }
        if(nrItems==capacity){ // enlarge array capacity by computed capacity increment
            int capacityIncrement = this.computeCapacityIncrement();
            double[] enlargedArrayItems = new double[this.capacity + capacityIncrement];
            System.arraycopy(this.items, 0, enlargedArrayItems, 0, this.capacity);
            this.items = enlargedArrayItems;
            this.capacity +=capacityIncrement;
        }
        // opens a gap at index by moving the tail right by one; arraycopy handles the overlapping
        // ranges, and the growth above guarantees the free slot
        System.arraycopy(items, index, items, index+1, nrItems - index);
        items[index]=item;
        nrItems++;
    }

    public synchronized void setItemAt(double item, int index) {
        // replaces vector's item at position index ********************
        // with another item

        if(this.released){return;}
        // an index past the end appends the item instead
        if(index<0){return;}
        // past the end the item lands at nrItems, not at index: setItemAt(x, 7) on 3 items stores
        // x at 3
        if(index>=nrItems){// append at the end
            addItem(item);
        }else{
            items[index]=item;
        }
    }

    // returns the index of the first item equal to the given one, or -1
    protected int findIndexOf(double item){
        int size=nrItems;
        for(int i=0;i<size;i++){
            if(items[i]==item){return i;}
        } // return index of the found item
        return -1;
    }    
    
    // copy a range of elements into a new vector
    public synchronized CVSDoubleVector copyItems(int startIndex, int count) {
        CVSDoubleVector copyVector;
        if(this.released){return null;}
        if(startIndex<0){
            count+=startIndex;
            startIndex=0;
        }
        if(startIndex>nrItems){
            // startIndex greater than the vector's items
            return new CVSDoubleVector(0);
        }
        if(startIndex+count>nrItems){
            // count greater than the rest of the nr items into this vector
            count=nrItems-startIndex;
        }
        if(count<=0){
            // nothing left to copy
            return new CVSDoubleVector(0);
        }
        // the copy's capacity equals count; its protected fields are filled directly instead of
        // through addItem
        copyVector = new CVSDoubleVector(count);
        System.arraycopy(this.items, startIndex, copyVector.items, 0, count);
        copyVector.nrItems=count;
        return copyVector;
    } // end of copyItems

    @Override
    
    // returns as a string the text content of the vector
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(this.getClass().getName()).append(':');
        buffer.append('[');
        for (int i = 0; i < this.size(); i++) {
            buffer.append(this.itemAt(i));
            if (i < this.size() - 1) {
                buffer.append(", ");
            }
        }
        buffer.append(']');
        return buffer.toString();
    }        
}
