// Stand-in for the phone (not part of the app): runs the app's activities under Robolectric as a user's phone would — follows what they start, finishes what they finish, delivers results — and lets a user or a test look, tap, type and go back.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Activity> requesters = new ArrayList<>();
    private final List<IntentForResult> requests = new ArrayList<>();

    private long clock = System.currentTimeMillis();

    public Phone(Class<? extends Activity> first) {
        bindServices();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        start(new Intent(RuntimeEnvironment.getApplication(), first), null, null);
        step();
    }

    /** The activity on top, or null when the app has closed. */
    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper until the condition holds (background calls finish meanwhile); false after 10 s. */
    public boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            step();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    /** Lets work in flight settle: the main looper runs until nothing has changed for a while. */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        for (long end = quietSince + 15000; System.currentTimeMillis() < end; ) {
            if (step()) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 600) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The app's own bound services answer a bind with their binder, as the system would hand it on. */
    private static void bindServices() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        try {
            for (android.content.pm.ServiceInfo si : app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_SERVICES).services) {
                Class<?> cls = Class.forName(si.name);
                if (!hasOwnOnBind(cls)) continue;
                // Services are created and bound up front with an empty intent; Android creates
                // one only when a client binds, passing that client's intent to onBind.
                android.os.IBinder binder = Robolectric.buildService(cls.asSubclass(android.app.Service.class)).create().get().onBind(new Intent());
                if (binder != null) shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, si.name), binder);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean hasOwnOnBind(Class<?> cls) {
        try {
            cls.getDeclaredMethod("onBind", Intent.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /** One round: the main looper's clock catches up with real time and its due tasks run, then started and finished activities. True if anything happened. */
    private boolean step() {
        boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
        long now = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - clock));
        clock = now;
        for (IntentForResult r; (r = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null; busy = true) {
            start(r.intent, front(), r);
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) continue;
            busy = true;
            ActivityController<? extends Activity> c = stack.remove(i);
            Activity requester = requesters.remove(i);
            IntentForResult request = requests.remove(i);
            c.pause().stop().destroy();
            if (requester != null && !requester.isFinishing() && request.requestCode >= 0) {
                // Delivered before the requester's onRestart and onStart; Android calls
                // onActivityResult after onStart, just before onResume.
                shadowOf(requester).receiveResult(request.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            if (i == stack.size() && i > 0) stack.get(i - 1).restart().resume();
        }
        return busy;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Activity requester, IntentForResult request) {
        ComponentName cn = intent.getComponent();
        Class<? extends Activity> cls;
        try {
            cls = cn == null ? null : (Class<? extends Activity>) Class.forName(cn.getClassName());
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        if (cls == null) {
            System.out.println("(opens outside the app: " + intent + ")");
            return;
        }
        // Stopped before the new activity is created; Android pauses it first and stops it only
        // after the new one resumes.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        // Intent flags and launch modes are ignored, so each start stacks a new instance; Android
        // may reuse or clear activities for them.
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        requesters.add(requester);
        requests.add(request);
    }

    /** The dialog on top of the activity, if one shows. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context c = shown.get(i).getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (shown.get(i).isShowing() && c == front()) return shown.get(i);
        }
        return null;
    }

    /** The window a user sees on top: the dialog's if one shows, else the activity's. */
    public View screen() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : front().getWindow().getDecorView();
    }

    /** The visible view with this id name, or else with exactly this text; null if none. */
    public View find(String idOrText) {
        for (boolean onScreen : new boolean[]{true, false}) {
            List<View> all = new ArrayList<>();
            collect(screen(), all, onScreen);
            for (View v : all) if (idOrText.equals(idName(v))) return v;
            for (View v : all) if (v instanceof TextView && idOrText.equals(((TextView) v).getText().toString())) return v;
        }
        return null;
    }

    public void tap(String idOrText) {
        View v = find(idOrText);
        if (v == null) throw new IllegalArgumentException("nothing to tap: " + idOrText);
        scrollTo(v);
        step();
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // No touch events are sent, so touch listeners that a real finger would reach never run.
        v.performClick();
        settle();
    }

    /** Brings the view onto the screen, as a finger scrolls to what it taps or types into. */
    private static void scrollTo(View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
    }

    public void type(String id, String text) {
        View v = find(id);
        if (v != null && !(v instanceof EditText)) { // a field's row or label stands for its edit box
            List<View> row = new ArrayList<>();
            collect(v instanceof ViewGroup ? v : (View) v.getParent(), row, false);
            for (View c : row) if (c instanceof EditText) { v = c; break; }
        }
        if (!(v instanceof EditText)) throw new IllegalArgumentException("no field: " + id);
        scrollTo(v);
        ((EditText) v).setText(text);
        step();
    }

    /** A finger drawn across the middle of the screen, to the left or to the right. */
    public void swipe(boolean toLeft) {
        View root = screen();
        float y = root.getHeight() / 2f, from = root.getWidth() * (toLeft ? 0.8f : 0.2f), to = root.getWidth() * (toLeft ? 0.2f : 0.8f);
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, to, y, 0));
        settle();
    }

    public void back() {
        Dialog d = dialog();
        if (d != null) d.onBackPressed();
        else front().onBackPressed();
        settle();
    }

    /** The texts of the visible views, in screen order. */
    public List<String> texts() {
        List<View> all = new ArrayList<>();
        collect(screen(), all, true);
        List<String> texts = new ArrayList<>();
        for (View v : all) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    /** What a user sees: the screen's name, its texts, what can be tapped; also saved as a picture. */
    public String show(File png) throws IOException {
        step(); // the time since the last line has passed on the phone too
        View root = screen();
        List<View> all = new ArrayList<>();
        collect(root, all, true);
        StringBuilder sb = new StringBuilder("== " + front().getClass().getSimpleName() + (dialog() != null ? " + dialog" : "") + "\n");
        sb.append("texts: ").append(texts()).append('\n');
        List<String> taps = new ArrayList<>();
        for (View v : all) if (v.isClickable() && idName(v) != null) taps.add(idName(v));
        sb.append("tap: ").append(taps).append('\n');
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) sb.append("toast: ").append(toast).append('\n');
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bmp));
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            sb.append("picture: ").append(png.getPath()).append('\n');
        }
        return sb.toString();
    }

    /** The visible views under v; with onScreen, only those the screen shows now, else also those scrolled away. */
    private static void collect(View v, List<View> into, boolean onScreen) {
        if (v.getVisibility() != View.VISIBLE || onScreen && !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into, onScreen);
        }
    }

    private static String idName(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
