/*
 * Converts between numbers, text and encodings with static helpers. Doubles become fixed-decimal
 * text or "integer^numerator" fraction text and are parsed back, text such as "2 1/2" is summed
 * into a double, and strings are escaped to or from backslash-u hex form, HTML character
 * references and Base64. The builder-based writers borrow StringBuilders from CVSStringBuilderPool
 * and fill them inside a try. Any Throwable is logged through CVSExceptionsLog and the builders go
 * back after the catch, so a failure returns the text built so far instead of throwing. The double
 * parsers return Double.NaN on malformed input.
 */
package CVS.web_support.Tools;

import java.util.Base64;

public class CVSStringConvertor
{	// private constructor in order to prevent instances creation
	private CVSStringConvertor() { }

	//
	// public methods
	//

	/**
	 * Transforms the specified double value in a simple human-readable
	 * string form, e.g. "0", "1", "1.2", "1.50", etc...
	 * Warning: no currency symbol are added!
	 * 
	 *	@param d the input double number.
	 *	@param nrDecimals the number of decimals required.
	 *	@return a simple human-readable decimal number string form.
	 */
	public static String fromDoubleToString(double d, int nrDecimals)
	{	StringBuilder lStrBuffer = CVSStringBuilderPool.take();
		// The pooled builders are released after the catch, which takes every Throwable, so each
		// call returns them.
		StringBuilder lFractBuffer = CVSStringBuilderPool.take();
		try
		{	nrDecimals = Math.min(nrDecimals, 20);
			boolean negative = false;
			// The magnitude is formatted and '-' is put back at the end, so the split below sees
			// non-negative values only.
			if (Double.compare(d, 0) < 0)
			{	negative = true;
				d = Math.abs(d);
			}
			long dInt = (long)d;

			// to solve rounding errors
			if (Double.compare(d-dInt, 1) > 0)
				d = dInt;

			// mask is 10 to the power nrDecimals, e.g. 100 for two decimals.
			long mask = 1;
			for (int m=0; m<nrDecimals; m++)
				mask *= 10;
			// If the rounded fraction reaches 1, one unit is carried into dInt, e.g. dInt 2 and
			// delta 1.0 become 3 and 0.
			double delta = CVSMathemathics.roundToDecimal(d-dInt, nrDecimals);

			// to solve rounding errors
			if (Double.compare(delta, 1) >= 0)
			{	delta -= 1;
				dInt += 1;
			}
			delta = Math.max(0, delta);
			// Counts the fraction in last-place units, e.g. delta 0.07 with mask 100 gives 7.
			long dFract = Math.round(delta * mask);
			lStrBuffer.append(dInt);
			if (nrDecimals > 0)
			{	lFractBuffer.append(dFract);
				// A fraction with more than nrDecimals digits has reached mask and is carried,
				// e.g. two decimals and dFract 100 give dInt+1 and dFract 0.
				while (lFractBuffer.length() > nrDecimals)
				{	dInt++;
					dFract -= mask;
					dFract = Math.max(0, dFract);
					lStrBuffer.delete(0, lStrBuffer.length());
					lStrBuffer.append(dInt);
					lFractBuffer.delete(0, lFractBuffer.length());
					lFractBuffer.append(dFract);
				}
				// Left-pads to keep the place value, e.g. dInt 1 and dFract 7 with two decimals
				// give "1.07", not "1.7".
				for (int i=lFractBuffer.length(); i<nrDecimals; i++)
					lFractBuffer.insert(0, '0');
				if (lFractBuffer.length() > 0)
				{	lStrBuffer.append('.');
					lStrBuffer.append(lFractBuffer);
				}
			}
			if (negative)
				lStrBuffer.insert(0, '-');
		}
		catch (Throwable thr)
		{	CVSExceptionsLog.writeException(thr, CVSStringConvertor.class, "fromDoubleToString("+d+", "+nrDecimals+")");
		}
		String returnStr = lStrBuffer.toString();
		CVSStringBuilderPool.release(lStrBuffer);
		CVSStringBuilderPool.release(lFractBuffer);
		return returnStr;
	}

	/**
	 * @param d le numero in double
	 * @param denominator Il denominatore della frazione
	 * @return la parte intera seguita da '^' e dal numeratore della frazione
	 * */
	public static String fromDoubleToFractionalString(double d, int denominator)
	{	StringBuilder strBuffer = CVSStringBuilderPool.take();
		try
		{	long dInt = (long)d;

			// To solve rounding errors
			if (Double.compare(d - dInt, 1)>0)
				d = dInt;

			// The cast truncates toward zero, so for a negative d this fraction is zero or
			// negative.
			double dDelta = d - dInt;
			int dMult = CVSMathemathics.getNumerator(dDelta, denominator);
			// A numerator equal to the denominator is carried, e.g. integer 3 with 8 of 8 gives
			// "4^0".
			if (dMult == denominator)
			{	dMult = 0;
				dInt += 1;
			}
			strBuffer.append(dInt);
			// A negative numerator leaves only the integer part.
			if (dMult>=0)
			{	strBuffer.append('^');
				strBuffer.append(dMult);
			}
		}
		catch (Throwable thr)
		{	CVSExceptionsLog.writeException(thr, CVSStringConvertor.class, "fromDoubleToFractionalString("+d+", "+denominator+")");
		}
		String returnStr = strBuffer.toString();
		CVSStringBuilderPool.release(strBuffer);
		return returnStr;
	}

	/**
	 * Reads fromDoubleToFractionalString text: the integer comes before '^' ("0" if '^' comes
	 * first) and the numerator after it, e.g. "2^3" over 8 gives 2.375.
	 */
	public static double fromFractionalStringToDouble(String reprStr, int denominator)
	{	String dStr;
		// reprStr must not be null, because this indexOf runs outside the try.
		int pIndex = reprStr.indexOf('^');
		if (pIndex == 0)
			dStr = "0";
		else if (pIndex>0)
			dStr = reprStr.substring(0, pIndex);
		else
			dStr = reprStr;
		String numeratorStr = "0";
		// Without '^', or with '^' last, the numerator stays 0, so "5" and "5^" both give 5.0.
		if (pIndex>=0 && pIndex<reprStr.length()-1)
			numeratorStr = reprStr.substring(pIndex+1, reprStr.length());
		
		int dInt;
		int numerator;
		try
		{	dInt = Integer.parseInt(dStr);
			numerator = Integer.parseInt(numeratorStr);
			if (numerator >= denominator)
				return Double.NaN;
		}
		catch (Throwable e) { return Double.NaN; }
		return dInt + (double)numerator / denominator;
	}

	/**
	 * Writes the integer, '^' and a zero-padded numerator1, then '.' and the leftover below that
	 * step, counted in denominator2 units, as a one- or two-digit decimal.
	 */
	public static String fromDoubleToDoubleFractionalString(double d, int denominator1, int denominator2)
	{	StringBuilder lStrBuffer = CVSStringBuilderPool.take();
		try
		{	long dInt = (long)d;

			// To solve rounding errors
			if (Double.compare(d-dInt, 1)>0)
				d = dInt;

			double delta1 = d - dInt;
			int numerator1 = CVSMathemathics.getStrictNumerator(delta1, denominator1);
			double delta2 = delta1 - (double)numerator1/denominator1;
			int numerator2 = CVSMathemathics.getNumerator(delta2, denominator2);
			// A numerator2 that fills a whole denominator1 step is carried, e.g. 32 and 64 with
			// numerator2 2: 2*32 = 64, so numerator1 grows by one.
			if (denominator2 == numerator2*denominator1)
			{	numerator1++;
				numerator2 = 0;
			}
			if (numerator1 == denominator1)
			{	dInt++;
				numerator1 = 0;
			}
			lStrBuffer.append(dInt);
			if (numerator1>=0)
			{	lStrBuffer.append('^');
				// Pads to the digit count of denominator1-1, e.g. 32 gives width 2, so 5 is
				// written "05".
				String denominator1Str = String.valueOf(denominator1-1);
				String numerator1Str = String.valueOf(numerator1);
				for (int i=numerator1Str.length(); i<denominator1Str.length(); i++)
					lStrBuffer.append('0');
				lStrBuffer.append(numerator1Str);
			}
			// A denominator2 of 0 skips the decimal part, which divides by it.
			if (numerator2>=0 && denominator2!=0)
			{	lStrBuffer.append('.');
				// A denominator2 twice denominator1 means half-steps written with one digit;
				// otherwise hundredths with two digits. E.g. 32 and 64 with numerator2 1 give
				// 1*10*32/64 = 5, and 32 and 128 give 1*100*32/128 = 25.
				int decimalFactor = (denominator2==(denominator1 << 1)) ? 10 : 100;
				String decimalsStr = String.valueOf((numerator2*decimalFactor*denominator1)/denominator2);
				String decimalFactorStr = String.valueOf(decimalFactor-1);
				for (int i=decimalsStr.length(); i<decimalFactorStr.length(); i++)
					lStrBuffer.append('0');
				lStrBuffer.append(decimalsStr);
			}
		}
		catch (Throwable thr)
		{	CVSExceptionsLog.writeException(thr, CVSStringConvertor.class, "fromDoubleToDoubleFractionalString("+d+", "+denominator1+", "+denominator2+")");
		}
		String returnStr = lStrBuffer.toString();
		CVSStringBuilderPool.release(lStrBuffer);
		return returnStr;
	}

	/**
	 * Reads fromDoubleToDoubleFractionalString text: the integer comes before '^' (or before '.'
	 * when there is no '^'), numerator1 between '^' and '.', and hundredths after '.'.
	 */
	public static double fromDoubleFractionalStringToDouble(String reprStr, int denominator1, int denominator2)
	{	String dStr;
		int pIndex = reprStr.indexOf('^');
		int dotIndex = reprStr.indexOf('.');
		if (pIndex == 0)
			dStr = "0";
		else if (pIndex>0)
			dStr = reprStr.substring(0, pIndex);
		else if (dotIndex == 0)
			dStr = "0";
		else if (dotIndex>0)
			dStr = reprStr.substring(0, dotIndex);
		else
			dStr = reprStr;

		String numerator1Str = "0";
		if (pIndex<0)
		{	// without '^' the text before '.' is the integer part alone, and numerator1 stays 0
		}
		else if (dotIndex<0)
		{	if ((pIndex+1)<reprStr.length())
				numerator1Str = reprStr.substring(pIndex+1);
		}
		else if ((pIndex+1)<dotIndex)
			numerator1Str = reprStr.substring(pIndex+1, dotIndex);
		String numerator2Str = "0";
		if (dotIndex>=0 && dotIndex<reprStr.length()-1)
			numerator2Str = reprStr.substring(dotIndex+1, reprStr.length());
		
		int dInt;
		int numerator1;
		int numerator2;
		try
		{	dInt = Integer.parseInt(dStr);
			numerator1 = Integer.parseInt(numerator1Str);
			if (numerator1 >= denominator1)
				return Double.NaN;
			int decimalNumerator = Integer.parseInt(numerator2Str);
			// A single digit is widened: 2, 7 and 5 become 25, 75 and 50, so ".5" equals ".50";
			// other digits keep their value.
			if (numerator2Str.length()<2)
			{	switch (decimalNumerator)
				{	case 2 : case 7 : decimalNumerator = decimalNumerator*10 + 5; break;
					case 5: decimalNumerator *= 10; break;
				}
			}
			// Converts back to numerator2 and checks by converting forward, e.g. 32 and 128 with
			// 25: 25*128/32/100 = 1, then 100*1*32/128 = 25 matches; a mismatch gives Double.NaN.
			numerator2 = (decimalNumerator*denominator2/denominator1)/100;
			if (decimalNumerator != (100*numerator2*denominator1)/denominator2)
				return Double.NaN;
		}
		catch (Throwable e) { return Double.NaN; }
		return dInt + (double)numerator1 / denominator1 + (double)numerator2 / denominator2;
	}

	/**
	 * @param d Il numero in double il quale deve prima essere in parte arrotondato e riconvertito in double solo per le cifre decimali
	 * @param offset lo spostamento della virgola in cifre decimali
	 * @param denominator Il denominatore della frazione
	 * @return la stringa decimale del numero arrotondato alla frazione
	 * */
	public static String fromDoubleToFloatingPointString(double d, int offset, int denominator)
	{	boolean toRight = false;
		// A negative offset divides d by the power of ten instead of multiplying; the scaling is
		// undone before printing.
		if (offset < 0)
		{	toRight = true;
			offset = -offset;
		}
		long weight = 1;
		for (int i=0; i<offset; i++)
			weight *= 10;
		if (toRight)
			d /= weight;
		else
			d *= weight;

		// Used both as the rounding precision and as the printed decimal count before the offset
		// is added.
		int nrFractDecimals = CVSMathemathics.log2From(denominator);
		long dInt = (long)d;
		
		// To solve rounding errors
		if (Double.compare(d - dInt, 1)>0)
			d = dInt;

		double dDelta = CVSMathemathics.roundToDecimal(d-dInt, nrFractDecimals);
		int dMult = CVSMathemathics.getNumerator(dDelta, denominator);
		if (dMult == denominator)
		{	dMult = 0;
			dInt += 1;
		}
		// Rebuilds d from the integer and whole 1/denominator steps only.
		d = dInt;
		if (dMult>0)
			d += CVSMathemathics.roundToDecimal((double)dMult / denominator, nrFractDecimals);

		if (toRight)
		{	d *= weight;
			offset = -offset;
		}
		else
			d /= weight;

		// E.g. offset 2 and nrFractDecimals 3 print 5 decimals; a sum of 0 or less prints no
		// fraction.
		int nrDecimals = nrFractDecimals + offset;
		return CVSStringConvertor.fromDoubleToString(d, nrDecimals);
	}

	/**
	 * Transforms the specified string in a double value.
	 * The string can contain a decimal value expressed in fractional form:
	 * 2 1/2 -> 2.5
	 * 3/4 -> 0.75
	 *
	 *	@param valueStr the input string.
	 *	@return the double value of the specified string.
	 */
	public static double fromStringToDouble(String valueStr)
	{	try
		{	double value = Double.NaN;
			// A null or empty string throws inside the try and yields Double.NaN.
			valueStr = valueStr.trim();
			boolean negative = false;
			if (valueStr.charAt(0) == '-')
			{	negative = true;
				valueStr = valueStr.substring(1).trim();
			}
			else if (valueStr.charAt(0) == '+')
				valueStr = valueStr.substring(1).trim();
			int pointIndex = valueStr.indexOf('.');
			// Any '.' sends the whole text to Double.parseDouble, so "2.5 1/2" gives Double.NaN.
			if (pointIndex >= 0)
			{	value = Double.parseDouble(valueStr);
				if (negative)
					value = -value;
				return value;
			}
			value = 0;
			
			// Otherwise each space-separated piece is added, whole numbers as they are and "a/b"
			// as a divided by b, e.g. "2 1/2" gives 2.5. A double space makes an empty piece and
			// gives NaN.
			while (valueStr.length() > 0)
			{	int spaceIndex = valueStr.indexOf(' ');
				String numberStr;
				if (spaceIndex >= 0)
				{	numberStr = valueStr.substring(0, spaceIndex);
					valueStr = valueStr.substring(spaceIndex + 1);
				}
				else
				{	numberStr = valueStr;
					valueStr = "";
				}
				int slashIndex = numberStr.indexOf('/');
				if (slashIndex >= 0)
				{	String numeratorStr = numberStr.substring(0, slashIndex);
					String denominatorStr = numberStr.substring(slashIndex + 1);
					// Dividing as doubles makes "3/4" give 0.75, and a zero denominator gives
					// Infinity or NaN instead of throwing.
					double numerator = Integer.parseInt(numeratorStr);
					double denominator = Integer.parseInt(denominatorStr);
					value += numerator/denominator;
				}
				else
					value += Integer.parseInt(numberStr);
			}
			if (negative)
				value = -value;
			return value;
		}
		catch (Throwable e) { return Double.NaN; }
	}

	/**
	 * Escapes every char, ASCII ones too, as a backslash, 'u' and four hex digits, e.g. 'A' ends
	 * in 0041.
	 */
	public static String fromUnicodeToAscii(String unicodeStr)
	{	if (unicodeStr == null)
			return null;

		StringBuilder lStrBuffer = CVSStringBuilderPool.take();
		try
		{	for (int i=0; i<unicodeStr.length(); i++)
			{	lStrBuffer.append("\\u");
				String hexCharStr = Integer.toHexString(unicodeStr.charAt(i));
				switch (hexCharStr.length())
				{	case 1 : lStrBuffer.append("000"); break;
					case 2 : lStrBuffer.append("00"); break;
					case 3 : lStrBuffer.append('0'); break;
				}
				lStrBuffer.append(hexCharStr);
			}
		}
		catch (Throwable thr)
		{	CVSExceptionsLog.writeException(thr, CVSStringConvertor.class, "fromUnicodeToAscii("+unicodeStr+")");
		}
		String returnStr = lStrBuffer.toString();
		CVSStringBuilderPool.release(lStrBuffer);
		return returnStr;
	}

	public static String fromAsciiToUnicode(String asciiStr)
	{	if (asciiStr == null)
			return null;

		// Returns early because the do-while reads charAt(0) before any length test.
		if (asciiStr.length() == 0)
			return "";

		StringBuilder lStrBuffer = CVSStringBuilderPool.take();
		try
		{	String unicodeMarker = "\\u";
			int unicodeCharLength = 6;
			int index = 0;
			do 
			{	boolean isUnicode = asciiStr.startsWith(unicodeMarker, index);
				if (isUnicode)
				{	String charStr = asciiStr.substring(index + unicodeMarker.length(), index + unicodeCharLength);
					char ch = (char)Integer.parseInt(charStr, 16);
					lStrBuffer.append(ch);
				}
				else
					lStrBuffer.append(asciiStr.charAt(index));
				index += isUnicode ? unicodeCharLength : 1;
			} while (index < asciiStr.length());
		}
		catch (Throwable thr)
		{	CVSExceptionsLog.writeException(thr, CVSStringConvertor.class, "fromAsciiToUnicode("+asciiStr+")");
		}
		String returnStr = lStrBuffer.toString();
		CVSStringBuilderPool.release(lStrBuffer);
		return returnStr;
	}

	public static String fromPseudoAsciiToUnicode(String sPseudoAscii)
	{	if (sPseudoAscii == null)
			return null;

		if (sPseudoAscii.length() == 0)
			return "";

		StringBuilder lStrBuffer = CVSStringBuilderPool.take();
		lStrBuffer.ensureCapacity(sPseudoAscii.length());
		try
		{	String unicodeMarker = "\\u";
			int unicodeCharLength = 6;
			int index = 0;
			do 
			{	boolean isUnicode = sPseudoAscii.startsWith(unicodeMarker, index);
				if (isUnicode)
				{	String charStr = sPseudoAscii.substring(index + unicodeMarker.length(), index + unicodeCharLength);
					char ch = (char)Integer.parseInt(charStr, 16);
					lStrBuffer.append(ch);
				}
				else
					lStrBuffer.append(sPseudoAscii.charAt(index));
				index += isUnicode ? unicodeCharLength : 1;
			} while (index < sPseudoAscii.length());
		}
		catch (Throwable thr)
		{	CVSExceptionsLog.writeException(thr, CVSStringConvertor.class, "fromPseudoAsciiToUnicode("+sPseudoAscii+")");
		}
		String returnStr = lStrBuffer.toString();
		CVSStringBuilderPool.release(lStrBuffer);
		return returnStr;
	}

	/**
	 * Keeps chars 1 to 127 and escapes char 0 and everything above 127 as a backslash, 'u' and
	 * four hex digits.
	 */
	public static String fromUnicodeToPseudoAscii(String sUnicode)
	{	if (sUnicode == null)
			return null;

		StringBuilder lStrBuffer = CVSStringBuilderPool.take();
		try
		{	for (int i=0; i<=sUnicode.length()-1; i++)
			{	char c = sUnicode.charAt(i);
				if (c > 0 && c <= 127)
					lStrBuffer.append(c);
				else
				{	String sUnicodeRepr = Integer.toString(c, 16);
					lStrBuffer.append("\\u");
					switch (sUnicodeRepr.length())
					{	case 1: lStrBuffer.append("000"); break;
						case 2: lStrBuffer.append("00"); break;
						case 3: lStrBuffer.append('0'); break;
						default: break;
					}
					lStrBuffer.append(sUnicodeRepr);
				}
			}
		}
		catch (Throwable thr)
		{	CVSExceptionsLog.writeException(thr, CVSStringConvertor.class, "fromUnicodeToPseudoAscii("+sUnicode+")");
		}
		String returnStr = lStrBuffer.toString();
		CVSStringBuilderPool.release(lStrBuffer);
		return returnStr;
	}

	/**
	 * Wraps the text in <html>. Newlines become <br>, and quote, <, > and & become decimal
	 * references such as "&#60;". Char 0 and non-ASCII chars become hex references.
	 */
	public static String fromUnicodeToHTML(String sUnicode)
	{	if (sUnicode == null)
			return null;

		StringBuilder lStrBuffer = CVSStringBuilderPool.take();
		try
		{	lStrBuffer.append("<html>");
			for (int i=0; i<=sUnicode.length()-1; i++)
			{	char c = sUnicode.charAt(i);
				if (c == '\n')
					lStrBuffer.append("<br>");
				else if (c == '\"' || c == '<' || c == '>' || c == '&')
				{	lStrBuffer.append("&#");
					lStrBuffer.append((int)c);
					lStrBuffer.append(";");
				}
				else if (c > 0 && c <= 127)
					lStrBuffer.append(c);
				else
				{	String sUnicodeRepr = Integer.toString(c, 16);
					lStrBuffer.append("&#x");
					switch (sUnicodeRepr.length())
					{	case 1: lStrBuffer.append("000"); break;
						case 2: lStrBuffer.append("00"); break;
						case 3: lStrBuffer.append('0'); break;
						default: break;
					}
					lStrBuffer.append(sUnicodeRepr);
					lStrBuffer.append(';');
				}
			}
			lStrBuffer.append("</html>");
		}
		catch (Throwable thr)
		{	CVSExceptionsLog.writeException(thr, CVSStringConvertor.class, "fromUnicodeToHTML("+sUnicode+")");
		}
		String returnStr = lStrBuffer.toString();
		CVSStringBuilderPool.release(lStrBuffer);
		return returnStr;
	}

	// keeps only the digits of the string; returns 0 if they can't be parsed
	public static long assureCorrectTimestampFromString(String timestampStr)
	{	long lReturn = 0;
		StringBuilder lStrBuffer = CVSStringBuilderPool.take();
		try
		{	for (int i=0; i<timestampStr.length(); i++)
			{	char ch = timestampStr.charAt(i);
				if (Character.isDigit(ch))
					lStrBuffer.append(ch);
			}
			// E.g. "12:34:56" gives 123456. No digits, too many digits for a long, or a null
			// string fail, are logged, and 0 is returned.
			lReturn = Long.parseLong(lStrBuffer.toString());
		}
		catch (Throwable thr)
		{	CVSExceptionsLog.writeException(thr, CVSStringConvertor.class, "assureCorrectTimestampFromString("+timestampStr+")");
		}
		CVSStringBuilderPool.release(lStrBuffer);
		return lReturn;
	}

	public static String fromUnicodeToBase64(String unicode)
	{	if (unicode == null)
			return null;

		// fromBase64ToUnicode decodes with the same "unicode" charset name, and both return null
		// on failure.
		try
		{	return Base64.getEncoder().encodeToString(unicode.getBytes("unicode"));
		}
		catch (Throwable e)
		{	return null;
		}
	}

	public static String fromBase64ToUnicode(String base64)
	{	if (base64 == null)
			return null;

		try
		{	return new String(Base64.getDecoder().decode(base64), "unicode");
		}
		catch (Throwable e)
		{	return null;
		}
	}
}
