package CVS.web_support.DataStructures;

import CVS.web_support.Tools.CVSReleaseable;

/**
 * Simple and generic pair/couple of two values.
 */
public class CVSPair<Left, Right> extends CVSReleaseable {

    
    /**
     * The left value of the pair.
     */
    private Left leftValue;

    
    /**
     * The right value of the pair.
     */
    private Right rightValue;

    
    /**
     * Constructor. When new a pair is created, both the left and the right value should be known.
     * 
     * @param   leftValue
     *          The object to be set as the left value of the pair.
     * @param   rightValue
     *          The object to be set as the right value of the pair.
     */
    public CVSPair(Left leftValue, Right rightValue) {
        
        // Both values are stored as given; null is accepted, and toString prints it as "null".
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        
    }

    
    /**
     * Override of @ref CVSReleaseable#release
     */
    @Override
    public void release() {
        
        // Repeat calls return early once the base class reports the pair as released.
        if (this.hasBeenReleased()) return;
        
        // Dropping both references lets the held values be collected. The getters return null
        // afterwards.
        this.leftValue = null;
        this.rightValue = null;
        
        super.release();
        
    }

    
    /**
     * Operation to retrieve an object that is the left value of the pair.
     * 
     * @return  The left value of the pair.
     */
    public Left getLeftValue() {
        return this.leftValue;
    }

    
    /**
     * Operation to retrieve an object that is the right value of the pair.
     * 
     * @return  The right value of the pair.
     */
    public Right getRightValue() {
        return this.rightValue;
    }

    
    /**
     * Operation to set an object to be the left value of the pair.
     * 
     * @param   leftValue
     *          The object to be set as the left value of the pair.
     */
    public void setLeftValue(Left leftValue) {
        this.leftValue = leftValue;
    }

    
    /**
     * Operation to set an object to be the right value of the pair.
     * 
     * @param   rightValue
     *          The object to be set as the right value of the pair.
     */
    public void setRightValue(Right rightValue) {
        this.rightValue = rightValue;
    }

    
    /**
     * Operation to retrieve a string describing (for debugging purposes) this pair.
     * 
     * @return  String describing (for debugging purposes) this pair.
     */
    @Override
    public String toString() {
        // The format is quoted left=right: values "a" and 7 give 'a=7'.
        return "'" + this.leftValue + "=" + this.rightValue + "'";
    }

    
}
