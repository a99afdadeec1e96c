/*
 * Runs this class's public test methods through IDUnitUtils.executeTests, with setup binding a
 * fresh Mock to the shared application before each one and teardown dropping it. It then prints
 * the passed and failed counters that Assert kept on that application.
 */
import IDUnit.Assert;
import IDUnit.Mock;
import IDUnit.MyWebEntryPoint;
import com.progamma.IDVariant;

import java.util.Date;

import nes.IDUnitUtils;

/**
 * Runs its own test methods through IDUnit and prints the two counters. After the build:
 * java -cp target/classes examples/IDUnitExample.java
 */
public class IDUnitExample {

	/**
	 * Static and created once, so the counters main prints add up over every test the runner
	 * calls.
	 */
	private static MyWebEntryPoint MainFrm = new MyWebEntryPoint();
	private Mock doc;

	public static void main(String[] args) {
		IDUnitUtils.executeTests(new IDUnitExample());
		System.out.println("Passed: " + MainFrm.CUTEFOPATECO + ", failed: " + MainFrm.CUTEFONOPATC);
	}

	public void setup() {
		doc = Mock.CreateMock(MainFrm, null);
	}

	public void teardown() {
		doc = null;
	}

	public void testMockIsBound() {
		Assert.IsTrue(IDVariant.convertObject(doc.GetMainFrm() == MainFrm), MainFrm, null);
		Assert.areEqualStrings(new IDVariant(doc.GetMD().ObjTag), new IDVariant("Mock"), MainFrm, null);
	}

	public void testClassName() {
		Assert.areEqualStrings(new IDVariant(Mock.GetClassName(false)), new IDVariant("Mock"), MainFrm, null);
	}

	public void testDatesDiffer() {
		Assert.AreEqualDates(IDVariant.convertObject(new Date(0)), IDVariant.convertObject(new Date()), MainFrm, null);
	}
}
