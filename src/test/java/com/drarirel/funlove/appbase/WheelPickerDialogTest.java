/*
 * Checks under Robolectric that the wheel picker shows its title in its dialog, starts on the
 * first item when the given index is past the end of the list, and on OK reports the item and its
 * index to the listener, resets its index and closes.
 */
package com.drarirel.funlove.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.WheelPickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WheelPickerDialogTest {

    @Test
    public void outOfRangeIndexStartsAtTheFirstItemAndOkReturnsTheChoice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> picked = new ArrayList<>();
        // Mask 110: sizes, colours, minimum height and line spacing take their defaults; index 5.
        WheelPickerDialog<String> picker = new WheelPickerDialog<>("Height", 0, 0, 0, 5, 0, 0f, 110, null);
        // The listener records each confirmation as "index item", so one string checks both values
        // and their order.
        picker.setListener((item, index) -> picked.add(index + " " + item));

        picker.show(activity, Arrays.asList("150 cm", "160 cm", "170 cm"));
        // The dialog's show is posted to the main looper, so it has to run before its views and
        // the selection are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("150 cm", picker.selectedItem);
        // Before OK, the index passed in stays as given, here 5, while the item already falls back
        // to the first of the three.
        assertEquals(5, picker.selectedIndex);
        Dialog dialog = picker.picker.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Height", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());

        // OK is found in the dialog's own view tree, next to the title.
        dialog.findViewById(R.id.tvBtnOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("0 150 cm"), picked);
        // Confirming sets the index to that of the item actually shown, so 5 becomes 0.
        assertEquals(0, picker.selectedIndex);
        assertFalse(dialog.isShowing());
    }
}
