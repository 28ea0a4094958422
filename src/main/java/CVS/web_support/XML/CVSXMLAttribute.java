/*
 * Holds one XML attribute as a name string and a value string, with the value replaceable after
 * construction. same() compares two attributes by content through the private sameName and
 * sameValue helpers, treating two null names or two null values as equal.
 */
package CVS.web_support.XML;

//--------------------------------------------------------------------------------------------
//XML Node Attribute:

public class CVSXMLAttribute {

	private String nameStr;			// The name of the attribute
	private String valueStr;		// The value of the attribute

	//-----------------------------------------------------------------------------------------

	public CVSXMLAttribute(String aName, String aValue) {
		nameStr = aName;
		valueStr = aValue;
	}

	//-----------------------------------------------------------------------------------------

	public void setValue(String aValue) {
		valueStr = aValue;
	}

	//-----------------------------------------------------------------------------------------

	public String getName() { return nameStr; }
	public String getValue() { return valueStr; }

	//-----------------------------------------------------------------------------------------

	public boolean same(CVSXMLAttribute attribute) {
		// Returns false for null, true for the same object, and otherwise true only when both
		// names and both values match; for example, ("id","7") vs ("id","7") is true while
		// ("id","7") vs ("id",null) is false.
		if (attribute == null)
			return false;
		if (this == attribute)
			return true;
		if (sameName(this, attribute) && sameValue(this, attribute) ) {
			return true;
		}
		return false;
	}

	//-----------------------------------------------------------------------------------------

	private boolean sameName(CVSXMLAttribute thisAttr, CVSXMLAttribute thatAttr) {
		// If both names are null they count as equal, if exactly one is null they differ, and
		// otherwise String.equals decides; sameValue applies the same rule to values.
		if (thisAttr.nameStr == null && thatAttr.nameStr == null) { return true; }
		if (thisAttr.nameStr != null && thatAttr.nameStr != null) {
			return( thisAttr.nameStr.equals(thatAttr.nameStr) );
		}
		return false;
	}

	private boolean sameValue(CVSXMLAttribute thisAttr, CVSXMLAttribute thatAttr) {
		if (thisAttr.valueStr == null && thatAttr.valueStr == null) { return true; }
		if (thisAttr.valueStr != null && thatAttr.valueStr != null) {
			return( thisAttr.valueStr.equals(thatAttr.valueStr) );
		}
		return false;
	}
}
