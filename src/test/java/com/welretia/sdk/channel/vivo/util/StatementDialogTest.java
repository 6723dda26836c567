/*
 * Checks a StatementDialog built through its Builder: the title and message texts, a scrolling
 * message, the button labels and each click reaching its listener with the matching
 * DialogInterface constant. It also checks that a button given no text is hidden. Views are looked
 * up by resource name, so the tests depend on the dialog's layout keeping those id names.
 */
package com.welretia.sdk.channel.vivo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatementDialogTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a freshly started
     * activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private TextView view(StatementDialog dialog, String name) {
        // getIdentifier returns 0 for an unknown name, so a renamed id makes the lookup fail here.
        return dialog.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    @Test
    public void buttonsReachTheirListeners() {
        StringBuilder clicks = new StringBuilder();
        // One listener for both buttons records each which value, so the order of the clicks is
        // checked too.
        StatementDialog.DialogClickListener listener = (dialog, which) -> clicks.append(which).append(' ');
        StatementDialog dialog = new StatementDialog.Builder(activity)
                .setTitle("协议")
                .setMessage("内容")
                .setPositiveButtonClickListener("同意", listener)
                .setNegativeButtonClickListener("拒绝", listener)
                .create();
        dialog.show();
        assertEquals("协议", view(dialog, "title").getText().toString());
        assertEquals("内容", view(dialog, "message").getText().toString());
        assertTrue(view(dialog, "message").getMovementMethod() instanceof ScrollingMovementMethod);
        assertEquals("拒绝", view(dialog, "negativeButtonText").getText().toString());

        view(dialog, "positiveTextView").performClick();
        view(dialog, "negativeButtonText").performClick();
        // Expects "-1 -2 ", since BUTTON_POSITIVE is -1 and BUTTON_NEGATIVE is -2, in click order.
        assertEquals(DialogInterface.BUTTON_POSITIVE + " " + DialogInterface.BUTTON_NEGATIVE + " ", clicks.toString());
    }

    @Test
    public void buttonWithoutTextIsHidden() {
        // Only the positive button gets text, and a null listener is accepted.
        StatementDialog dialog = new StatementDialog.Builder(activity)
                .setPositiveButtonClickListener("同意", null)
                .create();
        assertEquals(View.VISIBLE, view(dialog, "positiveTextView").getVisibility());
        // The negative button was never given text, so it is GONE rather than INVISIBLE and takes
        // no space.
        assertEquals(View.GONE, view(dialog, "negativeButtonText").getVisibility());
    }
}
