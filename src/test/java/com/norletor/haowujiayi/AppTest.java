package com.norletor.haowujiayi;

import backend.Backend;
import com.norletor.haowujiayi.app.HWJYApp;
import com.norletor.haowujiayi.data.local.AppStorage;
import com.norletor.haowujiayi.entities.local.AccountEntity;
import com.norletor.haowujiayi.view.lunch.LauncherActivity;
import com.norletor.haowujiayi.view.main.MainActivity;

import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Base of the job tests: the backend stand-in runs for each test (fresh seed, same port all run long,
 * since the app's API client is built once), and the app runs on the Robolectric phone from its start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";
    /**
     * Static so it outlives each test. The first backend takes a free port, and later ones reuse
     * it, because the app reads the API URL only once.
     */
    private static int port;
    protected Backend backend;
    protected Phone phone;

    @Before
    public void startBackend() throws IOException {
        backend = Backend.start(port);
        // Only the first start sets the URL properties. Every later backend must listen on that
        // same port.
        if (port == 0) {
            port = backend.port();
            System.setProperty("hwjy.api", backend.url());
            System.setProperty("hwjy.map", backend.url());
        }
    }

    @After
    public void stopBackend() {
        // Stopping after every test frees the port, so the next test's backend starts with a fresh
        // seed.
        backend.stop();
    }

    /** Starts the app from its launcher, as a user taps its icon. */
    protected Phone launch() {
        return phone = new Phone(LauncherActivity.class);
    }

    /** Starts the app with the seeded owner's account saved from an earlier login, and waits for the main screen. */
    protected Phone loggedIn() {
        return loggedInAs(PHONE);
    }

    /** The same with this seeded user's account (13800000001: trial shop, 13800000002: no shop). */
    protected Phone loggedInAs(String tel) {
        // Marks the guide as seen, so the launch goes straight to the saved-account check.
        new AppStorage(HWJYApp.getInstance()).markFirstInDone();
        AccountEntity account = new AccountEntity();
        account.setUsername(tel);
        account.setPassword(PASSWORD);
        // The saved username and password let the launcher log in by itself, as after an earlier
        // session.
        HWJYApp.getInstance().setAccount(account);
        launch();
        if (!phone.waitFor(() -> phone.front() instanceof MainActivity))
            fail("main screen, saw " + phone.front() + ", toast " + ShadowToast.getTextOfLatestToast());
        phone.settle(); // the start's loads are done, as a user waits for them
        return phone;
    }

    /** Waits until this screen is in front. */
    protected void waitForScreen(Class<?> screen) {
        assertTrue("front " + screen.getSimpleName() + ", saw " + phone.front(), phone.waitFor(() -> screen.isInstance(phone.front())));
    }

    /** Waits until the latest toast says this text. */
    protected void waitForToast(String text) {
        assertTrue("toast " + text + ", saw " + ShadowToast.getTextOfLatestToast(),
                phone.waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    /** Waits until the visible screen shows this text. */
    protected void waitForText(String text) {
        assertTrue("shows " + text + ", saw " + phone.texts(), phone.waitFor(() -> phone.texts().contains(text)));
    }
}
