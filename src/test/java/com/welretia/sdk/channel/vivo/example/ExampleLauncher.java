/*
 * Runs the example as one Robolectric test with the log sent to standard out, so the whole flow
 * can be read in the console. It clicks the buttons in order and closes each full-screen ad before
 * the next. It asserts nothing and fails only if a step throws, for example when no dialog is open
 * to close.
 */
package com.welretia.sdk.channel.vivo.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the example under Robolectric, presses each button once, closes the ad screens as a user
 * would and prints the log: mvn test -Dtest=ExampleLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {
    private ViewGroup buttons;

    @Test
    public void run() {
        // Set before the activity starts, so the start-up log lines are printed too.
        ShadowLog.stream = System.out;
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // The button column is child 0 of the content frame; banners added later sit after it, so
        // these indices stay valid.
        buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        press(0);
        press(1);
        // getLatestDialog returns the last dialog created, so this must follow the interstitial
        // press directly.
        closeScreen();
        press(2);
        // Closing the video completes it; the reload then waits for the next press.
        closeScreen();
        press(3);
        // The statement dialog's accept button is looked up by resource name at run time.
        ShadowDialog.getLatestDialog().findViewById(activity.getResources()
                .getIdentifier("positiveTextView", "id", activity.getPackageName())).performClick();
    }

    private void press(int button) {
        buttons.getChildAt(button).performClick();
        // Idling after each click delivers the ad loads posted to the main looper before the next
        // step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void closeScreen() {
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
