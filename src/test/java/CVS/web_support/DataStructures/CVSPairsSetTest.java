/*
 * Checks that a pairs set keeps each left and each right value in at most one pair. Reusing a
 * value moves it and drops its old link, and joining values from two pairs leaves a single pair.
 * It also checks a single pair's setter, text form and release.
 */
package CVS.web_support.DataStructures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CVSPairsSetTest {

    @Test
    public void eachValueStaysInOnePairAndIsFoundFromTheOtherSide() {
        CVSPairsSet<String, Integer> pairsSet = new CVSPairsSet<String, Integer>();
        pairsSet.setValues("L1", 1);
        pairsSet.setValues("L2", 2);
        // L3 takes the right value 1 from L1, so L1 is no longer in the set.
        pairsSet.setValues("L3", 1);
        assertEquals("L3", pairsSet.getLeftValue(1));
        assertFalse(pairsSet.isLeftValue("L1"));
        // L2 moves from 2 to 3, so 2 is no longer a right value.
        pairsSet.setValues("L2", 3);
        assertEquals(Integer.valueOf(3), pairsSet.getRightValue("L2"));
        assertFalse(pairsSet.isRightValue(2));
        // both values in different pairs: the left one takes the right value, the other pair goes
        pairsSet.setValues("L3", 3);
        assertEquals(1, pairsSet.nrPairs());
        // pairAt counts from 0, and a pair's text is left=right in single quotes.
        assertEquals("'L3=3'", pairsSet.pairAt(0).toString());
        // a missing value or position finds nothing
        assertNull(pairsSet.getRightValue("L9"));
        assertNull(pairsSet.pairAt(1));

        CVSPair<String, Integer> pair = new CVSPair<String, Integer>("a", 7);
        pair.setRightValue(8);
        assertEquals("'a=8'", pair.toString());
        pair.release();
        assertNull(pair.getLeftValue());
        assertTrue(pair.hasBeenReleased());
    }
}
