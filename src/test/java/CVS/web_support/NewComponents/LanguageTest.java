/*
 * Checks that Language.fromId2Language maps an id to a language with its locale, and falls back to
 * English for anything it does not match.
 */
package CVS.web_support.NewComponents;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class LanguageTest
{
	@Test
	public void idGivesItsLanguageAndLocale()
	{
		assertEquals(Language.LANGUAGE_EN, Language.fromId2Language("EN"));
		// English carries the US locale.
		assertEquals(Locale.US, Language.fromId2Language("EN").getLocale());
	}

	@Test
	public void unknownLowerCaseOrNullIdFallsBackToEnglish()
	{
		assertEquals(Language.LANGUAGE_EN, Language.fromId2Language("FR"));
		assertEquals(Language.LANGUAGE_EN, Language.fromId2Language("en"));
		assertEquals(Language.LANGUAGE_EN, Language.fromId2Language(null));
	}
}
