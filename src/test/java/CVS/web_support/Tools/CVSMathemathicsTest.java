/*
 * Pins down the numeric helpers of CVSMathemathics by example, including how they treat negative
 * values, NaN, zero and empty arguments.
 */
package CVS.web_support.Tools;

import static CVS.web_support.Tools.CVSMathemathics.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CVSMathemathicsTest
{
	@Test
	public void roundingFractionsLogsDecimalsAndRanges()
	{
		// roundToDecimal rounds the same way for both signs: 1.236 gives 1.24, -1.236 gives -1.24
		// and -1.234 gives -1.23, while NaN passes through unchanged.
		assertEquals(1.24, roundToDecimal(1.236, 2), 1e-12);
		assertEquals(-1.24, roundToDecimal(-1.236, 2), 1e-12);
		assertEquals(-1.23, roundToDecimal(-1.234, 2), 1e-12);
		assertEquals(Double.NaN, roundToDecimal(Double.NaN, 2), 0);
		// round(value, step) goes to the nearest multiple of step: 12 gives 10, 13 gives 15, and
		// the tie 15 with step 10 goes up to 20; -13 mirrors 13 and gives -15.
		assertEquals(10, round(12L, 5L));
		assertEquals(15, round(13L, 5L));
		assertEquals(20, round(15L, 10L));
		assertEquals(-15, round(-13L, 5L));
		assertEquals(1.25, round(1.26, 0.25), 0);

		// getNumerator rounds to the nearest eighth and keeps the sign, since 0.37 * 8 = 2.96
		// gives 3, while getStrictNumerator drops the fraction and gives 2.
		assertEquals(3, getNumerator(0.37, 8));
		assertEquals(-3, getNumerator(-0.37, 8));
		assertEquals(2, getStrictNumerator(0.37, 8));
		assertEquals(6, commonDivider(12, 18));
		assertEquals(6, commonDivider(0, 6));
		assertEquals(1, commonDivider(1, 1000000));
		// The integer logarithms return floors, so 10 gives 3 because 8 <= 10 < 16 and 999 in base
		// 10 gives 2; 0 gives 0, and a negative base acts as its magnitude.
		assertEquals(3, log2From(10));
		assertEquals(0, log2From(0));
		assertEquals(2, logBase(10, 999));
		assertEquals(3, logBase(-10, 1000));
		assertEquals(3, log(2, 8), 1e-12);

		// nrOfDecimals ignores floating-point noise, so 0.1 + 0.2 counts 1 decimal, while
		// exactNrOfDecimals counts all 17; 1.5E-5 is 0.000015, which is six places.
		assertEquals(1, nrOfDecimals(0.1 + 0.2));
		assertEquals(17, exactNrOfDecimals(0.1 + 0.2));
		assertEquals(2, nrOfDecimals(1.25));
		assertEquals(0, nrOfDecimals(2.0));
		assertEquals(6, nrOfDecimals(1.5E-5));

		// min and max skip NaN entries. An empty Double array gives NaN, and max of an empty
		// Integer array gives Integer.MIN_VALUE.
		assertEquals(1.0, min(3.0, Double.NaN, 1.0), 0);
		assertEquals(5.0, max(3.0, Double.NaN, 5.0), 0);
		assertEquals(Double.NaN, min(new Double[0]), 0);
		assertEquals(1, min(3, 1, 2));
		assertEquals(3, max(3, 1, 2));
		assertEquals(Integer.MIN_VALUE, max(new Integer[0]));
		// randomBetween includes both ends, and 200 draws check that every value stays within
		// -2..2.
		for (int i = 0; i < 200; i++)
		{
			int value = randomBetween(-2, 2);
			assertTrue(value >= -2 && value <= 2);
		}
	}
}
