// The start (not part of the app): README's start command runs this; it runs the Session on Robolectric and ends at the end of input.
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (System.getProperty("hwjy.gallery") == null) System.setProperty("hwjy.gallery", "stubs/host/gallery");
        Result result = new JUnitCore().run(Session.class);
        for (Failure f : result.getFailures()) System.out.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
