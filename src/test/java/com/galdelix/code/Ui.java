/*
 * Helpers that let the tests act and look like a user on Robolectric's main looper. Every action
 * that may post work (open, tap, answer) ends by idling the looper, so its effects are in place
 * before the next check. await covers work that comes back from other threads. Lookups by text
 * search the view tree depth-first and take the first match. Dialog helpers read whatever dialog
 * was shown last.
 */
package com.galdelix.code;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What a user does and sees, for the tests. */
final class Ui {

    static void idle() {
        // Runs the tasks queued on the main looper that are due now. Work posted from other
        // threads or with a delay is not waited for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets other threads (HTTP, Glide) finish and post back to the main thread. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about 5 seconds. Each round idles, so callbacks that
        // background threads posted to the main thread get to run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().visible().get();
        idle();
        return activity;
    }

    static TextView find(View root, String text) {
        // contentEquals compares the whole text exactly and case-sensitively, whether it is a
        // String or a Spanned. A hint never matches, and the root is checked before its children.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void tap(Activity screen, String text) {
        TextView view = find(screen.getWindow().getDecorView(), text);
        // Uses the text as the failure message, so a missing label is named in the report.
        assertNotNull(text, view);
        view.performClick();
        idle();
    }

    static void tap(View view) {
        view.performClick();
        idle();
    }

    static AlertDialog dialog() {
        // The latest dialog may already be dismissed. The cast throws ClassCastException if that
        // dialog is not an androidx AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message() {
        AlertDialog dialog = dialog();
        // Null both when no dialog was ever shown and when the latest one is no longer showing, so
        // a test can check for dismissal with message() == null.
        return dialog == null || !dialog.isShowing() ? null
                : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static void answer(int button) {
        // button is a DialogInterface constant such as BUTTON_POSITIVE. This throws
        // NullPointerException when no dialog has been shown.
        dialog().getButton(button).performClick();
        idle();
    }

    static String text(Activity screen, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // screen has no such view.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Intent started(Activity from) {
        // Each call takes the next recorded intent off the queue, so a second call gives the
        // following one, or null when none is left.
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Works only for explicit intents; an intent without a component throws NullPointerException.
     */
    static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The texts of one view in each row that is shown. */
    static List<String> shownRows(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only attached children are read, that is, rows laid out on screen, not every adapter
        // item. Each shown row must contain a TextView with this id.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getVisibility() == View.VISIBLE) texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
