/*
 * Runs the AppLaunch test class through JUnitCore from a plain main method, prints each failure's
 * trace and a summary line, and exits with 0 on success or 1 otherwise.
 */
package com.sydatra.tzxs;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** main(): starts the app under Robolectric outside of mvn test (runs {@link AppLaunch}). */
public class LaunchApp {
    public static void main(String[] args) {
        // Only fills in the property when unset, so a value passed on the command line wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = new JUnitCore().run(AppLaunch.class);
        for (Failure f : r.getFailures()) System.out.println(f.getTrace());
        System.out.println("LaunchApp: " + (r.wasSuccessful() ? "OK" : "FAILED") + " in " + r.getRunTime() + " ms");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
