package CVS.web_support.DataStructures;

import CVS.web_support.Tools.CVSReleaseable;

/**
 * Set of pairs of two values.<br>
 * In case when you need to keep track of some values in pairs, so that
 * given an left hand element you can retrieve the corresponding right
 * hand one, you can use this class, instead of the regular CVSPair.<br>
 * This class ensures that every element added into it given the opposite
 * work. Let's say that the left hand element is `L` and the right hand
 * one is `R`. The following will be true:
 * <code>
 *      setValues(L1, R1);
 *      ...
 *      setValues(L2, R1);
 *      R1.equals(getRightValue(L1)) == false;
 *      R1.equals(getRightValue(L2)) == true;
 *      L2.equals(getLeftValue(R1)) == true;
 *      L1.equals(getLeftValue(R1)) == false;
 * </code>
 */
public class CVSPairsSet<L, R> extends CVSReleaseable {

    
    /**
     * Pair of two values.
     */
    public static class Pair<Left, Right> {
        
        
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
        private Pair(Left leftValue, Right rightValue) {

            // Pairs are created and changed only by the enclosing CVSPairsSet, since the
            // constructor and setters are private.
            this.leftValue = leftValue;
            this.rightValue = rightValue;

        }

        
        /**
         * Local release method of the pair, cleaning up the data.
         */
        private void release() {
            
            // Called only from CVSPairsSet.release.
            this.leftValue = null;
            this.rightValue = null;
            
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
        private void setLeftValue(Left leftValue) {
            this.leftValue = leftValue;
        }


        /**
         * Operation to set an object to be the right value of the pair.
         * 
         * @param   rightValue
         *          The object to be set as the right value of the pair.
         */
        private void setRightValue(Right rightValue) {
            this.rightValue = rightValue;
        }


        /**
         * Operation to retrieve a string describing (for debugging purposes) this pair.
         * 
         * @return  String describing (for debugging purposes) this pair.
         */
        @Override
        public String toString() {
            return "'" + this.leftValue + "=" + this.rightValue + "'";
        }
        
        
    }
    
    
    /**
     * Vector with the pairs currently added in the set.
     */
    private CVSVector<Pair<L, R>> pairsVector = new CVSVector<Pair<L, R>>();

    
    /**
     * Override of @ref CVSReleaseable#release
     */
    @Override
    public void release() {
        
        if (this.hasBeenReleased()) return;
        
        for (Pair<L, R> pair: this.pairsVector) {
            // Each pair is cleared before the vector is released, so pairs that callers still hold
            // through pairAt no longer reference the stored values.
            pair.release();
        }
        
        this.pairsVector.release();
        
        super.release();
        
    }
    
    
    /**
     * Operation to search a pair that matching a given left value.
     * 
     * @param   leftValue
     *          The left value that we need a pair for.
     * 
     * @return  The pair that matches the given left value or `null` if not pair was found.
     */
    private Pair<L, R> getLeftValuePair(L leftValue) {
        
        for (int i = 0; i < this.pairsVector.size(); i++) {
            
            Pair<L, R> pair = this.pairsVector.itemAt(i);
            // This is a linear scan using the stored value's equals. Each left value sits in at
            // most one pair, so the first match is the only one.
            if (pair.getLeftValue().equals(leftValue) == true) return pair;
            
        }
        
        return null;
        
    }
    
    
    /**
     * Operation to search a pair that matching a given right value.
     * 
     * @param   rightValue
     *          The right value that we need the left value for.
     * 
     * @return  The pair that matches the given right value or `null` if not pair was found.
     */
    private Pair<L, R> getRightValuePair(R rightValue) {
        
        for (int i = 0; i < this.pairsVector.size(); i++) {
            
            Pair<L, R> pair = this.pairsVector.itemAt(i);
            // This is the same linear scan as for left values. The first match is the only pair
            // holding this right value.
            if (pair.getRightValue().equals(rightValue) == true) return pair;
            
        }
        
        return null;
        
    }
    
    
    /**
     * Operation add a pair of values to this pairs set. Passing the left hand
     * value and the right hand value will make it possible to retrieve
     * latter the left value given the right one and vice-versa.<br>
     * In case that the given left or right hand value is already matching
     * a different right or left hand one in the set, that one will be overridden
     * with the given one.
     * 
     * @param   leftValue
     *          The object to be set as left hand value of the pair.
     * @param   rightValue
     *          The object to be set as right hand value of the pair.
     */
    public void setValues(L leftValue, R rightValue) {
        
        // Rule kept here: every left value and every right value occurs in at most one pair,
        // compared with equals. Both lookups run before any change, so the branches below see the
        // set as it was.
        Pair<L, R> leftPair = this.getLeftValuePair(leftValue);
        Pair<L, R> rightPair = this.getRightValuePair(rightValue);
        
        // If both lookups hit the same pair, it already links these values, and no branch changes
        // anything.
        if (leftPair == null && rightPair == null) {
            
            /* left value or the right value are not matching any existing pair */
            Pair<L, R> pair = new Pair<L, R>(leftValue, rightValue);
            this.pairsVector.addItem(pair);            
            
        } else if (leftPair == null) {

            /* only the right value is matching an already existing pair,
               so we just update that pair to make the left value match
               with the actual given right hand value */
            rightPair.setLeftValue(leftValue);
            
        } else if (rightPair == null) {
            
            /* only the left value is matching an already existing pair,
               so we just update that pair to make the right value match
               with the actual given left hand value */ 
            leftPair.setRightValue(rightValue);
            
        } else if (leftPair != rightPair) {

            /* both left hand value and right hand value are matching different
               pairs, so we just need to take the right hand value into the
               left one, but removing it from the pair that used to match it */
            leftPair.setRightValue(rightValue);
            // Example: with L1=R1 and L2=R2, setValues(L1, R2) leaves only L1=R2, so R1 and L2 are
            // dropped. removeItem matches by identity, which works because rightPair is the stored
            // instance.
            this.pairsVector.removeItem(rightPair);
            
        }
        
    }
    

    /**
     * Operation to get the left hand value of the pair indicated
     * by the given right hand value.
     * 
     * @param   rightValue
     *          The right hand value which matches a pair. that we need
     *          to get the left hand value of.
     * 
     * @return  The left hand value matching the indicated right one
     *          or `null` if no such value exists.
     */
    public L getLeftValue(R rightValue) {
        
        Pair<L, R> pair = this.getRightValuePair(rightValue);
        // A null result means no pair holds this right value.
        return pair != null ? pair.getLeftValue() : null;
        
    }
    
    
    /**
     * Operation to get the right hand value of the pair indicated
     * by the given left hand value.
     * 
     * @param   leftValue
     *          The left hand value which matches a pair. that we need
     *          to get the right hand value of.
     * 
     * @return  The right hand value matching the indicated left one
     *          or `null` if no such value exists.
     */
    public R getRightValue(L leftValue) {
        
        Pair<L, R> pair = this.getLeftValuePair(leftValue);
        // A null result means no pair holds this left value.
        return pair != null ? pair.getRightValue() : null;
        
    }
    

    /**
     * Operation to indicate if the given value belongs to
     * the set as a left hand value of a pair.
     * 
     * @param   leftValue
     *          The value that needs to be checked in the
     *          set of left hand pairs values.
     * 
     * @return  A boolean flag indicating if the given left value
     *          belongs to the set as a left hand value of a pair
     *          or not.
     */
    public boolean isLeftValue(L leftValue) {
        
        Pair<L, R> pair = this.getLeftValuePair(leftValue);
        if (pair != null) return true;
        return false;
        
    }
    
    
    /**
     * Operation to indicate if the given value belongs to
     * the set as a right hand value of a pair.
     * 
     * @param   rightValue
     *          The value that needs to be checked in the
     *          set of right hand pairs values.
     * 
     * @return  A boolean flag indicating if the given right value
     *          belongs to the set as a right hand value of a pair
     *          or not.
     */
    public boolean isRightValue(R rightValue) {
        
        Pair<L, R> pair = this.getRightValuePair(rightValue);
        if (pair != null) return true;
        return false;
        
    }
    
    
    /**
     * Operation to retrieved the number of pairs in the set.
     * 
     * @return  The number of pairs that are currently added
     *          into this pairs set.
     */
    public int nrPairs() {
        // The pair count equals the number of distinct left values and the number of distinct
        // right values.
        return this.pairsVector.size();
    }
    
    
    /**
     * Operation to access (without removing) a pair that is
     * found at a given position in the set of pairs.
     * 
     * @param   index
     *          Value indicating the position from which a pair
     *          needs to be returned.
     * 
     * @return  The pair found at the indicated position. It will
     *          be `null` if the position does not correspond to
     *          a pair value.
     */
    public Pair<L, R> pairAt(int index) {
        // Returns the live pair. Its setters are private, so callers cannot break the
        // one-pair-per-value rule through it. Out-of-range indexes give null.
        return this.pairsVector.itemAt(index);
    }
    
    
    /**
     * Operation to retrieve a string describing (for debugging purposes) this pairs set.
     * 
     * @return  String describing (for debugging purposes) this pairs set.
     */
    @Override
    public String toString() {
        
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.getClass().getName()).append(":[");
        
        for (int i = 0; i < this.pairsVector.size(); i++) {
        
            stringBuilder.append(this.pairsVector.itemAt(i));
            // No separator follows the last pair.
            if (i < this.pairsVector.size() - 1) stringBuilder.append(", ");
            
        }
        
        stringBuilder.append(']');
        
        return stringBuilder.toString();
        
    }
    
    
}
