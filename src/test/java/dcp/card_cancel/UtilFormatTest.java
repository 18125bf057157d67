/*
 * Pins the UtilFormat and CharSet helpers to fixed inputs: grouping of numbers, date separators,
 * padding and stripping of fields, cutting by bytes, and turning null or blank into defaults.
 */
package dcp.card_cancel;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;

public class UtilFormatTest {

	@Test
	public void formatsNumbersAndDates() {
		Locale locale = Locale.getDefault();
		// The comma and the decimal point depend on the default locale, so the locale is set to US
		// here and restored in finally.
		Locale.setDefault(Locale.US);
		try {
			assertEquals("1,234,567", UtilFormat.commaDecimal(1234567));
			assertEquals("1,234,567.25", UtilFormat.commaDecimal(1234567.25));
			assertEquals("1,234.5", UtilFormat.commaDecimal(Double.valueOf(1234.5)));
		} finally {
			Locale.setDefault(locale);
		}
		assertEquals("2000.02.25", UtilFormat.dateForm("20000225", "."));
		assertEquals("2000-02-25", UtilFormat.dateDefault("20000225"));
		// Only an eight-character date gets separators; a seven-character one comes back as given,
		// and so does a bare date passed to dateAndTimeForm.
		assertEquals("2000225", UtilFormat.dateDefault("2000225"));
		assertEquals("2000-02-25 16:34", UtilFormat.dateAndTimeForm("200002251634", "-", " ", ":"));
		assertEquals("20000225", UtilFormat.dateAndTimeForm("20000225", "-", " ", ":"));
	}

	@Test
	public void padsStripsAndCutsFields() {
		assertEquals("00100", UtilFormat.addzero(100, 5));
		// A number wider than the width is not cut.
		assertEquals("123456", UtilFormat.addzero(123456, 5));
		assertEquals("a##", UtilFormat.addsharp("a", 3));
		assertEquals("a  ", UtilFormat.addblank("a", 3));
		assertEquals("  ", UtilFormat.addblank(null, 2));
		assertEquals("100", UtilFormat.delzero("0000000100"));
		assertEquals("", UtilFormat.delzero("0000000000"));
		assertEquals("ab", UtilFormat.delcut("|a|b|"));

		assertEquals("abcdef", CharSet.cutChar("abcdef", 8));
		// The two dots count toward the limit, so a limit of six keeps four letters.
		assertEquals("abcd..", CharSet.cutChar("abcdefgh", 6));
		// Offsets count bytes: a and b take bytes 0 and 1, and 가 takes bytes 2 and 3, so the range
		// 2 to 4 yields 가.
		assertEquals("가", CharSet.cutChar("ab가나cd", 2, 4));
	}

	@Test
	public void replacesNullValues() {
		assertEquals("", UtilFormat.replaceNull(null));
		assertEquals("a", UtilFormat.replaceNull(" a "));
		assertEquals(0L, UtilFormat.replaceNullLong(""));
		assertEquals(12L, UtilFormat.replaceNullLong("12"));
		assertEquals(0.0, UtilFormat.replaceNullDouble(null), 0);
		assertEquals(1.5, UtilFormat.replaceNullDouble("1.5"), 0);
		assertThrows(NumberFormatException.class, () -> UtilFormat.replaceNullLong("1.5"));
		assertThrows(NumberFormatException.class, () -> UtilFormat.replaceNullDouble("x"));
	}
}
