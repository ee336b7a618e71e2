// The start's session (not part of the app): the app from LauncherActivity, with the real HWJYApp, on the Robolectric phone, against the backend stand-in; a user's hands are the lines of standard input.
package host;

import backend.Backend;
import com.igexin.sdk.PushManager;
import com.norletor.haowujiayi.view.lunch.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class Session {
    @Test
    public void run() throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty("hwjy.api", backend.url());
        System.setProperty("hwjy.map", backend.url());
        Phone phone = new Phone(LauncherActivity.class);
        phone.settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int shots = 0;
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split(" ", 3);
            try {
                switch (w[0]) {
                    case "show": System.out.print(phone.show(new File("target/screens/" + (++shots) + ".png"))); break;
                    case "tap": phone.tap(line.trim().substring(4)); break;
                    case "type": phone.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": phone.back(); break;
                    case "swipe": phone.swipe(!line.contains("right")); break;
                    case "push": PushManager.getInstance().deliver(RuntimeEnvironment.getApplication(), line.trim().substring(5).getBytes(StandardCharsets.UTF_8)); phone.settle(); break;
                    case "": break;
                    default: System.out.println("lines: show | tap <id name or text> | type <id name> <text> | swipe left|right | back | push <message json>");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            if (phone.front() == null) {
                System.out.println("(the app has closed)");
                break;
            }
        }
        backend.stop();
    }
}
