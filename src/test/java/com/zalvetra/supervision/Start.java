/*
 * Runs the app's first screens from a command line under Robolectric and prints their visible
 * text. main starts the server, runs launch through JUnitCore and exits on the result; launch
 * shows the launcher activity, reports and accepts its latest dialog if one is showing, then shows
 * the activity that was started next, if any. show idles the main looper and hands the decor view
 * to print, which walks the view tree depth first.
 */
package com.zalvetra.supervision;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;

/**
 * The start command, not a test: starts the stand-in server on its default port, launches the
 * app from the manifest's launcher intent under Robolectric and prints what each screen shows,
 * agreeing to the first dialog to go on to the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.start(StandInServer.DEFAULT_PORT);
        // runClasses reports failures in its result rather than throwing, so the server is stopped
        // even when launch fails.
        boolean ok = JUnitCore.runClasses(Start.class).wasSuccessful();
        server.stop();
        // Exit status is 1 when launch failed, so a calling script can tell the outcomes apart.
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent names the activity class, which is loaded by name because
        // Robolectric builds an activity from its class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = show(Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The latest dialog is null when none was shown, and a dismissed one is skipped.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage()
                    + "\n  [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "] ["
                    + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Idling lets the positive button's handler and any start it posts run before the next
            // started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one further screen is shown; activities it starts in turn are not followed.
        if (next != null) {
            show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get());
        }
    }

    private static Activity show(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // A hidden or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views print nothing, so only text the screen shows is listed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
