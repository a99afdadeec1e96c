/*
 * Checks that IDUnitUtils.executeTests runs each test method of an object between its setup and
 * teardown, goes on after a failing one, and returns false here; Tests logs every call in order.
 */
package IDUnit;

import static org.junit.jupiter.api.Assertions.*;

import com.progamma.IDVariant;

import java.util.ArrayList;
import java.util.List;

import nes.IDUnitUtils;

import org.junit.jupiter.api.Test;

public class IDUnitUtilsTest {

	public static class Tests {
		public MyWebEntryPoint app = new MyWebEntryPoint();
		public List<String> log = new ArrayList<>();

		public void setup() {
			log.add("setup");
		}

		public void teardown() {
			log.add("teardown");
		}

		public void testPasses() {
			log.add("testPasses");
			Assert.IsTrue(IDVariant.convertObject(true), app, null);
		}

		public void testFails() {
			log.add("testFails");
			Assert.IsTrue(IDVariant.convertObject(false), app, null);
		}

		public void testAlsoPasses() {
			log.add("testAlsoPasses");
			Assert.IsFalse(IDVariant.convertObject(false), app, null);
		}
	}

	/**
	 * Has teardown and a test but no setup; executeTests is expected to run nothing for it.
	 */
	public static class NoSetup {
		public boolean ran;

		public void teardown() {
		}

		public void testSomething() {
			ran = true;
		}
	}

	@Test
	public void eachTestRunsBetweenSetupAndTeardownAndAFailureGoesOn() {
		Tests t = new Tests();
		assertFalse(IDUnitUtils.executeTests(t));
		// Three tests, each as setup, test, teardown, give 3 × 3 = 9 entries; the order of the
		// tests is not checked, only that each ran.
		assertEquals(9, t.log.size());
		for (int i = 0; i < 9; i += 3) {
			assertEquals("setup", t.log.get(i));
			assertTrue(t.log.get(i + 1).startsWith("test"));
			assertEquals("teardown", t.log.get(i + 2));
		}
		assertTrue(t.log.containsAll(List.of("testPasses", "testFails", "testAlsoPasses")));
		// testPasses and testAlsoPasses each pass one check, and testFails fails one.
		assertEquals(2, t.app.CUTEFOPATECO.intValue());
		assertEquals(1, t.app.CUTEFONOPATC.intValue());
	}

	@Test
	public void withoutSetupNoTestRuns() {
		NoSetup t = new NoSetup();
		assertFalse(IDUnitUtils.executeTests(t));
		assertFalse(t.ran);
	}
}
