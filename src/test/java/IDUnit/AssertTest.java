/*
 * Checks that Assert adds one to the application's passed counter for each check that holds, and
 * that a failing check adds to the failed counter and throws a RuntimeException naming the check
 * and the test method.
 */
package IDUnit;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDVariant;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.jupiter.api.Test;

public class AssertTest {

	/**
	 * JUnit makes a new instance for each test method, so each test starts with both counters at
	 * zero.
	 */
	private MyWebEntryPoint app = new MyWebEntryPoint();

	private static IDVariant v(Object o) {
		return IDVariant.convertObject(o);
	}

	@Test
	public void eachCheckThatHoldsCountsAsPassed() {
		Date d = new Date(86400000L);
		Assert.IsTrue(v(true), app, null);
		Assert.IsFalse(v(false), app, null);
		Assert.areEqualStrings(new IDVariant("abc"), new IDVariant("abc"), app, null);
		// convertObject turns the Integer 7 into a Long, so both sides hold 7L.
		Assert.AreEqualIntegers(new IDVariant(7L), v(7), app, null);
		Assert.AreEqualFloats(v(2.5), v(new BigDecimal("2.50")), app, null);
		Assert.AreEqualCurrencies(v(new BigDecimal("10.00")), v(10L), app, null);
		Assert.AreEqualDates(v(d), v(new Date(d.getTime())), app, null);
		Assert.AreEqualTimes(v(d), v(d), app, null);
		// A null String gives no value, as the empty constructor does, and compareTo puts two
		// no-values equal.
		Assert.AreEqualDatetimes(new IDVariant(), new IDVariant((String) null), app, null);
		assertEquals(9, app.CUTEFOPATECO.intValue());
		assertEquals(0, app.CUTEFONOPATC.intValue());
	}

	@Test
	public void failureIsCountedAndNamesTheTestMethod() {
		try {
			Assert.IsTrue(v(false), app, null);
			fail("IsTrue did not throw");
		} catch (RuntimeException e) {
			assertEquals("IsTrue - 100 - failureIsCountedAndNamesTheTestMethod", e.getMessage());
		}
		assertEquals(1, app.CUTEFONOPATC.intValue());
		assertEquals(0, app.CUTEFOPATECO.intValue());
	}

	@Test
	public void stringsAreCaseSensitiveAndNoValueIsBelowAnyValue() {
		assertThrows(RuntimeException.class, () -> Assert.areEqualStrings(new IDVariant("abc"), new IDVariant("ABC"), app, null));
		// compareTo puts no value below 0 (0 - 1 gives -1), so these differ and the check fails.
		assertThrows(RuntimeException.class, () -> Assert.AreEqualIntegers(new IDVariant(), new IDVariant(0L), app, null));
		assertThrows(RuntimeException.class, () -> Assert.IsFalse(v(true), app, null));
		assertEquals(3, app.CUTEFONOPATC.intValue());
	}
}
