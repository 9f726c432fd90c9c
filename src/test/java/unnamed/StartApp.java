package unnamed;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command (see README): launches the app's home screen in Robolectric with the stand-in
 * server running, prints the texts of each screen, saves a screenshot of it under target/screens,
 * and taps the texts given as arguments in order.
 */
public class StartApp {

	public static void main(String[] args) {
		StringBuilder taps = new StringBuilder();
		for (String arg : args) {
			taps.append(arg).append('\n');
		}
		// JUnitCore.runClasses takes no arguments, so the taps go through a system property, one
		// per line, for AppWalk to read.
		System.setProperty("walk.taps", taps.toString());
		Result result = JUnitCore.runClasses(AppWalk.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// The exit status is 0 only when the walk passed.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
