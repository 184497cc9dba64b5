/*
 * These tests cover CommonDialog built from CommonDialogConfig's positional constructor. Each test
 * opens the dialog over a fresh AppCompatActivity, reads the binding views and clicks its buttons,
 * while the listener appends "negative" or "positive" to clicks. The first test passes literal
 * texts, the second passes resource ids with null texts, and the third passes a jump URL for the
 * positive button.
 */
package com.drarirel.funlove.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.CommonDialog;
import app.dialog.CommonDialogConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> clicks = new ArrayList<>();

    /**
     * Idles the main looper after show() so that posted layout work has finished before the tests
     * read the views.
     */
    private CommonDialog show(CommonDialogConfig config) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommonDialog dialog = new CommonDialog(activity, config, new CommonDialog.CommonDialogListener() {
            @Override
            public void onNegativeButtonClick(Dialog dialog) {
                clicks.add("negative");
            }

            @Override
            public void onPositiveButtonClick(Dialog dialog) {
                clicks.add("positive");
            }
        }, "TestDialog");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTitleMessageAndTwoButtonsThatCallTheListener() {
        // Mask 24576 takes both button colours from the resources.
        CommonDialog dialog = show(new CommonDialogConfig("Delete photo", 0, "It cannot be undone.\\nContinue?", 0, null,
                false, "Cancel", 0, "Delete", null, 0, true, true, 0, 0, 0, 24576, null));

        assertTrue(dialog.isShowing());
        assertEquals("Delete photo", dialog.binding.tvTitle.getText().toString());
        // The Java source passes a backslash followed by n, not a line break. The dialog is
        // expected to show a real newline in its place.
        assertEquals("It cannot be undone.\nContinue?", dialog.binding.tvMessage.getText().toString());
        assertEquals("Cancel", dialog.binding.tvNegativeButton.getText().toString());
        assertEquals("Delete", dialog.binding.tvPositiveButton.getText().toString());
        // With both buttons present, the divider between them is visible.
        assertEquals(View.VISIBLE, dialog.binding.vBtnDivider.getVisibility());

        // Each click reaches the listener in order. Whether the dialog closes is not checked here.
        dialog.binding.tvNegativeButton.performClick();
        dialog.binding.tvPositiveButton.performClick();
        assertEquals(Arrays.asList("negative", "positive"), clicks);
    }

    @Test
    public void resourceTextsAreUsedAndAMissingButtonHidesItAndTheDivider() {
        // Title, message, negative button, positive text and jump URL take their defaults.
        CommonDialog dialog = show(new CommonDialogConfig(null, R.string.privacy_dialog_user_agreement, null,
                R.string.privacy_dialog_privacy_policy, null, false, null, 0, null, null, R.string.common_confirm,
                true, true, 0, 0, 0, 25541, null));

        // With the text arguments null, the title and message come from the resource ids passed
        // alongside them.
        assertEquals("《用户协议》", dialog.binding.tvTitle.getText().toString());
        assertEquals("《隐私政策》", dialog.binding.tvMessage.getText().toString());
        assertEquals("确定", dialog.binding.tvPositiveButton.getText().toString());
        // Because the negative text is null and its id is 0, the negative button and the divider
        // must not be visible. Either GONE or INVISIBLE passes this check.
        assertNotEquals(View.VISIBLE, dialog.binding.tvNegativeButton.getVisibility());
        assertNotEquals(View.VISIBLE, dialog.binding.vBtnDivider.getVisibility());
    }

    @Test
    public void positiveButtonWithJumpUrlOpensItAndDismissesWithoutTheListener() {
        CommonDialog dialog = show(new CommonDialogConfig("Update", 0, "A new version is out", 0, null, false,
                "Later", 0, "Update", "https://example.com/download", 0, true, true, 0, 0, 0, 24576, null));

        // With a jump URL set, the positive button opens that URL with ACTION_VIEW and dismisses
        // the dialog, and the listener is never called.
        dialog.binding.tvPositiveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(clicks.isEmpty());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/download", opened.getDataString());
    }
}
