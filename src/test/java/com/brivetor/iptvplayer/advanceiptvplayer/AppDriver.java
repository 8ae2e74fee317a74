package com.brivetor.iptvplayer.advanceiptvplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The host's part of a phone under Robolectric: it starts each activity the app asks for on a back
 * stack, lets time pass on the main looper (and real time for background threads), answers
 * permission requests as a user who allows them, and reads what a screen shows. No app logic.
 */
public class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();

    public AppDriver() {
        System.clearProperty("remoteconfig.url");
    }
    /** Every intent the app started, in order, those for other apps (share, browser, market) too. */
    public final List<Intent> started = new ArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private ShadowActivity.PermissionsRequest answered;
    public boolean allowPermissions = true;
    public boolean print;

    /** Serves these remote-config values (a JSON object) to the app's next fetch. */
    public AppDriver remoteConfig(String json) throws IOException {
        java.io.File file = java.io.File.createTempFile("remoteconfig", ".json");
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.url", file.toURI().toString());
        return this;
    }

    public AppDriver start() {
        open(new Intent(app, ActivitySplash.class));
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets the given seconds pass in 100 ms steps, following the screens the app opens. */
    public AppDriver pass(double seconds) {
        for (int step = 0; step < Math.max(1, seconds * 10); step++) {
            try {
                Thread.sleep(15);
            } catch (InterruptedException ignored) {
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
        return this;
    }

    /** Lets the given seconds pass drawing the screen at each step, as a phone draws its frames
     * (animations that advance on drawing, such as a drawer sliding open, run then). */
    public AppDriver frames(double seconds) {
        for (int step = 0; step < Math.max(1, seconds * 10); step++) {
            pass(0.1);
            View decor = current().getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()),
                    Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888)));
        }
        return this;
    }

    /** Taps the view with this id on the current screen, then lets half a second pass. */
    public AppDriver tap(int id) {
        View view = current().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + app.getResources().getResourceEntryName(id)
                    + " on " + current().getClass().getSimpleName());
        }
        view.performClick();
        return pass(0.5);
    }

    /** Touches the middle of the shown text with a finger (down, then up), then lets half a second pass. */
    public AppDriver touch(String text) {
        View decor = current().getWindow().getDecorView();
        View view = find(decor, text);
        if (view == null) {
            throw new AssertionError("no text " + text + " on " + current().getClass().getSimpleName());
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        return pass(0.5);
    }

    /** The first shown TextView under view that shows this text, or null. */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Answers the current screen's request for a result (a picker) as the other app would. */
    public AppDriver answer(Intent request, int resultCode, Intent data) {
        shadowOf(current()).receiveResult(request, resultCode, data);
        return pass(0.5);
    }

    /** Makes the current screen again from its saved state, as turning the phone does. */
    public AppDriver recreate() {
        stack.peek().recreate();
        return pass(0.5);
    }

    /** Presses Back on the current screen. */
    public AppDriver back() {
        current().onBackPressed();
        return pass(0.5);
    }

    private void follow() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(next);
            if (next.hasCategory(Intent.CATEGORY_HOME)) {
                // The launcher comes to the front: no screen of the app is resumed after this.
                while (!stack.isEmpty()) {
                    stack.pop().pause().stop().destroy();
                }
            }
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
            }
        }
        Activity top = current();
        if (top == null) {
            return;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            int[] results = new int[request.requestedPermissions.length];
            if (allowPermissions) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
            } else {
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            // The system's dialog covers the screen while it asks, and the screen resumes after it.
            stack.peek().pause();
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            stack.peek().resume();
        }
        if (top.isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
                printScreen();
            }
        }
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) {
                    stack.pop().pause().stop().destroy();
                }
            } else if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
            printScreen();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the current screen shows, in view order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current().getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts a window other than the screen's (a dialog, a sheet) shows. */
    public List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void printScreen() {
        if (print) {
            System.out.println("screen: " + current().getClass().getName() + " " + texts());
        }
    }

    /** Draws the current screen into a PNG file (needs GraphicsMode NATIVE). */
    public void screenshot(String path) throws IOException {
        View decor = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
