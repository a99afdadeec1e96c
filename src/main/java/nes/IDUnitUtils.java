package nes;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Utility class to complement IDUnit.
 * Currently holds a function to find test functions and execute them.
 *
 */
public class IDUnitUtils {

	/**
	 * Returns the name of the method that calls this function
	 * @return the name of the method that calls this
	 */
	public static String callerMethodName(){
		StackTraceElement[] stacktrace = Thread.currentThread().getStackTrace();
		// Index 0 is getStackTrace and 1 is this method, so 3 is the caller of the method calling
		// this.
		return stacktrace[3].getMethodName();
	} 



	/**
	 * Given an object call all its functions whose name starts with test.
	 * setup is called before and teardown after each test; if either is
	 * missing, no tests are run. Each failure is printed to System.err.
	 * @param objectToTest 
	 * @return true when every test ran without throwing
	 */
	public static boolean executeTests(Object objectToTest){
		boolean allPassed = true;
		// call all functions of *this* object class
		try {
			// Methods of this class
			Method[] methodsOfThisClass = objectToTest.getClass().getMethods();

			// Only public no-argument methods match; a missing one throws before any test runs.
			Method setUpFunction = objectToTest.getClass().getMethod("setup");
			Method teardown = objectToTest.getClass().getMethod("teardown");

			// getMethods includes inherited public methods, in no fixed order.
			for(Method m : methodsOfThisClass){
				if(m.getName().startsWith("test")){
					setUpFunction.invoke(objectToTest);
					// Call the test function
					try {
						m.invoke(objectToTest);
					} catch (InvocationTargetException e) {
						allPassed = false;
						System.err.println("[IDUnitUtils.executeTests] " + m.getName() + " failed: " + e.getCause());
					}
					// Call teardown
					teardown.invoke(objectToTest);
				}
			}
		} catch (InvocationTargetException | IllegalAccessException| NoSuchMethodException e) {
			System.err.println("[IDUnitUtils.executeTests] Exception while running tests: " + (e instanceof InvocationTargetException ? e.getCause() : e));
			return false;
		}
		return allPassed;

	}

}
