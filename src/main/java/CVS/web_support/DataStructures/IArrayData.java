package CVS.web_support.DataStructures;

/**
 * Describes an inclusive slice from array()[fromIndex] to array()[toIndex].
 */
interface IArrayData {
    
    
    /**
     * Operation to return the array stored in the data object.
     */
    Object[] array();
    
    
    /**
     * Operation to return the from index of the data in the array.
     */
    int fromIndex();
    
    
    /**
     * Operation to return the to index of the data in the array.
     */
    int toIndex();
    
    
    
}
