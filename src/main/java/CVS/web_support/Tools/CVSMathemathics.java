package CVS.web_support.Tools;

/**
 * This class is used to implement different static mathemathical methods.
 */
public class CVSMathemathics {
	
	/** 
	 * Private constructor
	 */
	private CVSMathemathics() {
	}

	/**
	 * Rounds any double value to n decimals
	 * @param d The value that needs to be rounded
	 * @param nrDecimals The nr of decimals to use for the rounded value
	 * @return The rounded value
	 */
	public static double roundToDecimal(double d, int nrDecimals) {
		// NaN is passed through unchanged.
		if (Double.isNaN(d))
			return Double.NaN;
		// With nrDecimals 2 the unit is 0.01, so 1.236 becomes 1.24.
		double unit = 1 / Math.pow(10.0, nrDecimals);
		return round(d, unit);
	}

	/**
	 * Rounds the given long value to the long value minimal step
	 * @param value The value that needs to be rounded
	 * @param step The minimal step to which the value is going to be rounded
	 * @return The rounded value
	 */
	public static long round(long value, long step)	{
		// With step 5, halfStep is 3: 12 rounds to 10 and 13 to 15; with an even step a tie rounds
		// up. Negative values are floored first, so -13 rounds to -15, and a step of 0 throws
		// ArithmeticException.
		long halfStep = (step + 1) >> 1;
		long truncValue = Math.floorDiv(value, step)*step;
		
		if (value - truncValue < halfStep)
			return truncValue;
		else
			return truncValue + step;
	}

	/**
	 * Rounds the given double value to the double value minimal step
	 * @param value The value that needs to be rounded
	 * @param step The minimal step to which the value is going to be rounded
	 * @return The rounded value
	 */
	public static double round(double value, double step) {
		// The value is floored to a step first, so negative values round to nearest too: -1.236
		// with step 0.01 gives -1.24.
		if (step == 0 || value == 0)
			return value;
		
		double halfStep = step / 2d;
		double truncValue = Math.floor(value / step)*step;
		
		if (value - truncValue < halfStep)
			return truncValue;
		else
			return truncValue + step;
	}
	
	/**
	 * Gets the numerator for the given value by finding the closest integer
	 * relative to the given value
	 * @param d The value for which we will find the numerator
	 * @param denominator The fraction denominator
	 * @return The computed numerator
	 */
	public static int getNumerator(double d, int denominator) {
		// With d 0.37 and denominator 8: weight 0.125, first 2 (0.25), second 3 (0.375), result 3.
		// Ties go to second. For negative d, first is floored, so -0.37 gives -3 (-0.375).
		double weight = 1 / (double) denominator;
		int first = (int) Math.floor(d / weight);
		int second = first + 1;
		
		double fDelta = Math.abs(d - first * weight);
		double sDelta = Math.abs((second * weight) - d);
		
		if(fDelta < sDelta)
			return first;
		else 
			return second;
	}
	
	/**
	 * Gets the numerator for the given value by finding the closest integer which
	 * is smaller than the given value
	 * @param d The value for which we will find the numerator
	 * @param denominator The fraction denominator
	 * @return The computed numerator
	 */
	public static int getStrictNumerator(double d, int denominator) {
		// Truncates toward zero, so -0.37 with denominator 8 gives -2.
		double weight = 1 / (double) denominator;
		return (int) (d / weight);
	}

	/**
	 * Gets the common divider of the given two numbers
	 * @param a The first number
	 * @param b The sencond number
	 * @return The common divider
	 */
	public static int commonDivider(int a, int b) {
		// GCD by remainders: (12, 18) goes to (12, 6), then (0, 6), giving 6; a zero argument gives
		// the other one. Arguments must not be negative unless they are equal. Recursion depth grows
		// with the logarithm of the values.
		if (a == b || a == 0 || b == 0)
			return Math.max(a, b);
		else if (a < b)
			return commonDivider(a, b % a);
		else
			return commonDivider(a % b, b);
	}

	/**
	 * Gets the logaritm of base 2 for the given number
	 * @param number The number for which we compute the logaritmn
	 * @return The logaritm
	 */
	public static int log2From(int number) {
		// Floor of log2, so 10 gives 3. Any value below 2, including zero and negatives, gives 0.
		int ret = 0;

		while (number >= 2) {
			number >>= 1;
			ret++;
		}

		return ret;
	}
	
	/**
	 * Gets the number of decimals of a given double value. Useful when 
	 * decimals of the value at the output of calculation functions.
	 * Runs of "99999" or "00000" in the decimals are treated as approximation errors.
	 * @param value The value for which we find the nr of decimals
	 * @return The nr of decimals which can approximate a given value
	 */
	public static int nrOfDecimals(double value) {
		// 0.30000000000000004 stops at the "00000" run and gives 1. "2.0" has only a trailing zero
		// and gives 0. A run needs five repeated digits to count as an error.
		int nrDecimals = 0;
		try {
			String valueStr = String.valueOf(value);
			int pointIndex = valueStr.indexOf('.');
			if (pointIndex < 0)
				return nrDecimals;
			
			int index = pointIndex;
			for (int i = pointIndex + 1; i < valueStr.length(); i++) {
				char indexedChar = valueStr.charAt(i);
				if (indexedChar < '0' || indexedChar > '9')
					break;
				
				index++;
			}
			
			if (index > pointIndex) {
				int lastDigitIndex = index;
				int firstDigitIndex = pointIndex + 1;
				
				int errorIndex = valueStr.indexOf("99999", firstDigitIndex);
				if (errorIndex < 0 || errorIndex > lastDigitIndex)
					errorIndex = valueStr.indexOf("00000", firstDigitIndex);
				
				if (errorIndex < 0 || errorIndex > lastDigitIndex) {
					// truncate zeros at the end of the given list
					int lastZeroIndex = -1;
					for (int i = lastDigitIndex; i >= firstDigitIndex; i--) {
						if (valueStr.charAt(i) != '0')
							break;
						
						lastZeroIndex = i;
					}
					
					if (lastZeroIndex >= 0)
						nrDecimals = lastZeroIndex - firstDigitIndex;
					else
						nrDecimals = lastDigitIndex - firstDigitIndex + 1;
					
				} else
					// truncate decimals with error
					nrDecimals = errorIndex - firstDigitIndex;
			}
			
			// Scientific form shifts the count: "1.5E-5" has 1 digit, and 1 - (-5) = 6.
			int indexE = valueStr.indexOf('E');
			if (indexE >= 0) {
				String exponentStr = valueStr.substring(indexE + 1);
				int exponent = Integer.parseInt(exponentStr);
				
				nrDecimals -= exponent;
			}	
		} catch (Throwable e) {
			// nothing to do here
		}
		
		// Large values such as "1.0E10" come out negative and are clamped to 0.
		if (nrDecimals < 0) 
			nrDecimals = 0;
		
		return nrDecimals;
	}

	/**
	 * Gets the number of decimals of a given double value. Useful when 
	 * decimals of the value at the output of calculation functions. 
	 * Does not take approximation in consideration
	 * @param value The value for which we find the nr of decimals
	 * @return The nr of decimals which can approximate a given value
	 */
	public static int exactNrOfDecimals(double value) {
		// Same as nrOfDecimals without the run check, so 0.30000000000000004 gives 17.
		int nrDecimals = 0;
		try {
			String valueStr = String.valueOf(value);
			int pointIndex = valueStr.indexOf('.');
			if (pointIndex < 0)
				return nrDecimals;
			
			int index = pointIndex;
			for (int i = pointIndex + 1; i < valueStr.length(); i++) {
				char indexedChar = valueStr.charAt(i);
				if (indexedChar < '0' || indexedChar > '9')
					break;
				
				index++;
			}
			
			if (index > pointIndex) {
				int lastDigitIndex = index;
				int firstDigitIndex = pointIndex + 1;
				
				// truncate zeros at the end of the given list
				int lastZeroIndex = -1;
				for (int i = lastDigitIndex; i >= firstDigitIndex; i--) {
					if (valueStr.charAt(i) != '0')
						break;
					
					lastZeroIndex = i;
				}
				
				if (lastZeroIndex >= 0)
					nrDecimals = lastZeroIndex - firstDigitIndex;
				else
					nrDecimals = lastDigitIndex - firstDigitIndex + 1;

			}
			
			int indexE = valueStr.indexOf('E');
			if (indexE >= 0) {
				String exponentStr = valueStr.substring(indexE + 1);
				int exponent = Integer.parseInt(exponentStr);
				
				nrDecimals -= exponent;
			}	
		} catch (Throwable e) {
			// nothing to do here
		}
		
		if (nrDecimals < 0) 
			nrDecimals = 0;
		
		return nrDecimals;
	}
	
	/**
	 * Integer part of the log with base 'base' from the value 'number' (both taken absolute);
	 * if 'number' < 'base', 0 will be returned
	 * @param base The base for the log
	 * @param number The value from the log
	 * @return 0 if number < base, the integer part of log_base(number) otherwise
	 */
	public static int logBase(double base, double number) {
		// With base 10 and number 999 the result is 2. The absolute base must exceed 1, otherwise
		// the loop never ends once number >= base.
		int pow = 0;
		
		base = Math.abs(base);
		number = Math.abs(number);
		
		while (number >= base) {
			number /= base;
			pow++;
		}
		
		return pow;
	}
	
	/**
	 * Natural-log ratio, subject to floating error: log(2, 8) gives about 3.
	 */
	public static double log(double b, double x) {
		return Math.log(x) / Math.log(b);
	}

	/**
	 * Computes the minimum value of all non-NaN values given
	 * @param values The list of values
	 * @return The minimum of all non-NaN values given, Double.NaN, if no value provided
	 */
	public static double min(Double... values) {
		// Empty input gives NaN. A null element throws NullPointerException on unboxing.
		double min = Double.NaN;
		for (int i = 0; i < values.length; i++) {
			double value = values[i];
			
			if (Double.isNaN(value))
				continue;
			
			if (Double.isNaN(min))
				min = value;
			else
				min = Math.min(min, value);
		}
		
		return min;
	}
	
	/**
	 * Computes the minimum value of all values given
	 * @param values The list of values
	 * @return The minimum of all values given, Integer.MAX_VALUE, if no value provided
	 */
	public static int min(Integer... values) {
		// Empty input gives Integer.MAX_VALUE. A null element throws NullPointerException on
		// unboxing.
		int min = Integer.MAX_VALUE;
		for (int i = 0; i < values.length; i++)
			min = Math.min(min, values[i]);
		
		return min;
	}
	
	/**
	 * Computes the maximum value of all non-NaN values given
	 * @param values The list of values
	 * @return The maximum of all non-NaN values given, Double.NaN if no value provided
	 */
	public static double max(Double... values) {
		double max = Double.NaN;
		for (int i = 0; i < values.length; i++) {
			double value = values[i];
			
			if (Double.isNaN(value))
				continue;
			
			if (Double.isNaN(max))
				max = value;
			else	
				max = Math.max(max, value);
		}
		
		return max;
	}
	
	/**
	 * Computes the maximum value of all values given
	 * @param values The list of values
	 * @return The maximum of all values given, Integer.MIN_VALUE if no value provided
	 */
	public static int max(Integer... values) {
		// Empty input gives Integer.MIN_VALUE. A null element throws NullPointerException on
		// unboxing.
		int max = Integer.MIN_VALUE;
		for (int i = 0; i < values.length; i++)
			max = Math.max(max, values[i]);
		
		return max;
	}

	/**
	 * This method is used to compute a random value between a max and a min provided value
	 * @param min The minimum value for which we compute the random value
	 * @param max The maximum value for which we compute the random value
	 * @return The computed value
	 */
	public static int randomBetween(int min, int max) {
		// Every value from min to max, both included, is equally likely: for 1..3, each comes up a
		// third of the time.
		return (int) (Math.random()*(max-min+1))+min;
	}
}
