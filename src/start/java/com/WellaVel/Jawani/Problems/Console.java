/*
 * Lets a person drive the app with typed lines, using Robolectric. main runs the run test through
 * JUnit. run sends the launch intent, then reads standard input and hands each line to act, which
 * works on the front activity's views. After every line, settle acts as the host: it turns each
 * intent the app started into a new activity on the screens stack, covering the old front,
 * destroys every finished activity and resumes the one below. show then prints new INFO logs and
 * the front screen's texts through print. The session ends on quit, at end of input, or once the
 * stack is empty.
 */
package com.WellaVel.Jawani.Problems;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.TreeSet;

/**
 * The app's start. Robolectric is its host here: this runs the launcher activity of the manifest and
 * lets a person use the app with typed lines on standard input:
 *   press TEXT   press the button or the action-bar item that shows TEXT
 *   tap N        tap row N (counted from 0) of the list on screen
 *   back         press Back
 *   quit         end
 * After each line it prints what the app and the ad stand-ins logged at INFO, the screen in front and
 * the texts that it shows. The screen in front follows the app's own startActivity and finish calls;
 * an intent that no activity of the app handles is printed with its action and extras.
 */
@RunWith(RobolectricTestRunner.class)
public class Console {
    /**
     * Activities the app has open, front first: push and peek both work on the head, so the head
     * is the screen that act and show use.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private Application app;
    /**
     * Index of the first ShadowLog entry that show has not looked at yet; it moves past every
     * entry, not only INFO ones, so each line prints at most once.
     */
    private int logsShown;

    /**
     * Runs this class's test through JUnit, which brings up the Robolectric environment; each
     * failure's trace goes to standard error, and the exit code is 0 only when the run passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Console.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Robolectric records this start instead of creating the activity, so settle finds it
        // among the started intents and builds the launcher screen from it.
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The stack is checked before each read, so once the app has closed no further line is
        // read; quit leaves without being echoed.
        for (String line; !screens.isEmpty() && (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.equals("quit")) {
                break;
            }
            System.out.println("> " + line);
            act(screens.peek().get(), line);
            settle();
        }
    }

    private void act(Activity activity, String line) {
        // Splits only at the first run of blanks, so press Next page keeps the space in its
        // argument; an empty line gives the word "" and falls through to the help line.
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1] : "";
        View root = activity.getWindow().getDecorView();
        if (words[0].equals("back")) {
            activity.onBackPressed();
        } else if (words[0].equals("press")) {
            TextView button = find(root, TextView.class, arg);
            // performClick returns false when the view has no click listener, so a matching text
            // that does nothing is reported the same way as no match.
            if (button == null || !button.performClick()) {
                System.out.println("Nothing to press shows \"" + arg + "\".");
            }
        } else if (words[0].equals("tap")) {
            ListView list = find(root, ListView.class, null);
            // Only plain digits count; a sign or any other text becomes -1 and is reported like an
            // out-of-range row.
            int row = arg.matches("\\d+") ? Integer.parseInt(arg) : -1;
            if (list == null || row < 0 || row >= list.getCount()) {
                System.out.println("No list row " + arg + ".");
            } else {
                // The child index is the row minus the first visible position: with row 5 first on
                // screen, tap 7 passes child 2. A row scrolled off screen gives a null view, and
                // the click still reaches the listener with its position and id.
                list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row,
                        list.getItemIdAtPosition(row));
            }
        } else {
            System.out.println("Type: press TEXT, tap N, back or quit.");
        }
    }

    /** Does the host's part: starts what the app asked for, closes what finished, then shows the front. */
    private void settle() throws ClassNotFoundException {
        // Runs what the last action posted to the main thread, so any starts and finishes it
        // queued are recorded before the intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen that was in front before this settle; the pending transition set along with
        // its start is read from it, not from the new screen.
        Activity opener = screens.isEmpty() ? null : screens.peek().get();
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            // An intent that resolves to nothing, or to another package such as the share chooser,
            // is printed instead of started and leaves the stack unchanged.
            if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
                System.out.println("Intent that no activity of the app handles: " + describe(intent));
                continue;
            }
            // The order follows Android's: the covered screen pauses, setup creates, starts and
            // resumes the new one, and only then is the covered screen stopped.
            ActivityController<? extends Activity> covered = screens.peek();
            if (covered != null) {
                covered.pause();
            }
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            screens.push(Robolectric.buildActivity(type, intent).setup());
            if (covered != null) {
                covered.stop();
            }
            // Zero means the opener set no enter animation, so nothing is printed.
            int enter = opener == null ? 0 : shadowOf(opener).getPendingTransitionEnterAnimationResourceId();
            if (enter > 0) {
                int exit = shadowOf(opener).getPendingTransitionExitAnimationResourceId();
                System.out.println("Transition: " + app.getResources().getResourceEntryName(enter) + " in, "
                        + app.getResources().getResourceEntryName(exit) + " out");
            }
        }
        // Iterates over a copy because screens.remove changes the deque; the copy keeps the order
        // from front to back.
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
            if (screen.get().isFinishing()) {
                // Only the front screen is still resumed. The ones below were paused and stopped
                // when they were covered, so they go straight to destroy. For example, when the
                // list starts the reader and finishes, the stack is reader then list, and the list
                // is only destroyed.
                boolean inFront = screen == screens.peek();
                if (inFront) {
                    screen.pause().stop();
                }
                screen.destroy();
                screens.remove(screen);
                // When the front screen goes, the one under it comes back through restart and
                // resume, as it would after Back.
                if (inFront && !screens.isEmpty()) {
                    screens.peek().restart().resume();
                }
            }
        }
        // Runs work that the lifecycle calls above posted, so show sees the views they set up.
        shadowOf(Looper.getMainLooper()).idle();
        show();
    }

    private void show() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsShown < logs.size(); logsShown++) {
            ShadowLog.LogItem log = logs.get(logsShown);
            if (log.type == Log.INFO) {
                System.out.println("Log " + log.tag + ": " + log.msg);
            }
        }
        if (screens.isEmpty()) {
            System.out.println("== No screen: the app has closed ==");
            return;
        }
        Activity activity = screens.peek().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Views that are not VISIBLE, whether gone or invisible, are skipped together with their whole
     * subtree.
     */
    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // ListView is tested before ViewGroup because it is one; its rows are printed with their
        // list positions rather than as plain children.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            int first = list.getFirstVisiblePosition();
            // With no rows on screen this reads "rows first to first - 1".
            System.out.println(indent + "List of " + list.getCount() + " rows, rows " + first + " to "
                    + (first + list.getChildCount() - 1) + " on screen:");
            for (int i = 0; i < list.getChildCount(); i++) {
                // The row's text follows on the same line, printed by the recursive call with a
                // one-space indent.
                System.out.print(indent + "  row " + (first + i) + ":");
                print(list.getChildAt(i), " ");
            }
        } else if (view instanceof TextView) {
            String text = String.valueOf(((TextView) view).getText());
            if (!text.isEmpty()) {
                // Clickable texts such as buttons are bracketed to mark what press can reach;
                // empty texts are left out.
                System.out.println(indent + (view.isClickable() ? "[" + text + "]" : text));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * Searches depth first, the view itself before its children in order, and returns the first
     * match or null. The TextView cast runs only when a text is given, so a text may be passed
     * only together with TextView or a subclass.
     */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (view.getVisibility() == View.VISIBLE && type.isInstance(view) && (text == null
                || text.equalsIgnoreCase(String.valueOf(((TextView) view).getText())))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Prints the action and the MIME type, then each extra on its own line in key order. An extra
     * that is itself an intent, such as the send a chooser wraps, is described the same way and
     * indented one level further.
     */
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(intent.getAction() + (intent.getType() != null ? " " + intent.getType() : ""));
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
            Object value = extras.get(key);
            text.append("\n    ").append(key).append(": ")
                    .append(value instanceof Intent ? describe((Intent) value).replace("\n", "\n    ") : value);
        }
        return text.toString();
    }
}
