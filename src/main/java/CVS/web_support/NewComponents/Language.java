/*
 * Enumerates languages, each pairing a short id string with a Locale, and maps an id string back
 * to its constant; toString returns that id.
 */
package CVS.web_support.NewComponents;

import java.util.Locale;

public enum Language
{
    LANGUAGE_EN("EN", Locale.US, "USA flag");

    private String nameStr;
    private String flagImage;
    private Locale locale;

    private static final int IMAGE_WIDTH  = 24;
    private static final int IMAGE_HEIGHT = 16;

    Language(String nameStr, Locale locale, String flagImage)
    {
	this.nameStr = nameStr;
	this.locale = locale;
	this.flagImage = flagImage;
    }

    public String toString()
    {
	return nameStr;
    }

    public Locale getLocale()
    {
	return locale;
    }

    /**
     * Matches the id case-sensitively against each constant's nameStr, so "en" finds nothing; null
     * or any unmatched id falls back to LANGUAGE_EN.
     */
    public static Language fromId2Language(String languageId)
    {
	if(languageId == null)
	    return LANGUAGE_EN;
	Language[] languages = Language.values();

	for(int i = 0; i < languages.length; i++)
	{
	    if(languages[i].nameStr.equals(languageId))
		return languages[i];
	}

	return LANGUAGE_EN;
    }


}
