/*
 * These tests cover three dialogs over an activity built once per test instance: the user-level
 * upgrade, the intimacy upgrade and the reward-task completion. The text helper reads a TextView
 * by id, and the click helper clicks a view and idles the main looper so that any posted dismissal
 * runs. RewardTaskCompleteDialog takes a follow-up function that the tests expect to run when it
 * is closed, whether through its close button or through back. The tests call bindNotify before
 * show.
 */
package com.drarirel.funlove.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.userlevel.UserLevelUpgrade;
import com.drarirel.funlove.appbase.biz.im.custom.IMNtfNewUserRewardTaskCompleteNotify;
import com.drarirel.funlove.appbase.biz.im.custom.ImCustomNtfContent;
import com.drarirel.funlove.appbase.dialog.IntimacyUpgradeDialog;
import com.drarirel.funlove.appbase.dialog.RewardTaskCompleteDialog;
import com.drarirel.funlove.appbase.dialog.UserLevelUpgradeDialog;
import json.JsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogsTest {
    /**
     * A field initializer, so each test runs against its own activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Fails with a cast error if the id is not a TextView, and with a null pointer if no view has
     * that id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void levelAndIntimacyUpgradesShowTheirTextAndCloseDismisses() {
        // The bold tags in the message are expected to be stripped, which means the message is
        // parsed as HTML, while tvLevel shows "Lv5" for level 5.
        UserLevelUpgrade level = UserLevelUpgrade.companion.fromJson(
                "{\"level\":5,\"icon\":\"\",\"message\":\"You reached <b>Lv5</b>\"}");
        UserLevelUpgradeDialog levelDialog = new UserLevelUpgradeDialog(activity, level);
        levelDialog.show();
        assertEquals("Lv5", text(levelDialog, R.id.tvLevel));
        assertEquals("You reached Lv5", text(levelDialog, R.id.tvMessage));
        click(levelDialog, R.id.btnClose);
        assertFalse(levelDialog.isShowing());

        IntimacyUpgradeDialog intimacyDialog = new IntimacyUpgradeDialog(activity,
                JsonHelper.INSTANCE.fromJson("{\"title\":\"Close <b>friends</b>\",\"message\":\"<b>plain</b>\"}", ImCustomNtfContent.class));
        intimacyDialog.show();
        // Here the title loses its tags, but the message keeps them as literal text, so only the
        // title is parsed as HTML.
        assertEquals("Close friends", text(intimacyDialog, R.id.tvTitle));
        assertEquals("<b>plain</b>", text(intimacyDialog, R.id.tvMessage));
        click(intimacyDialog, R.id.btnClose);
        assertFalse(intimacyDialog.isShowing());
    }

    @Test
    public void rewardDialogFramesTheTaskTitleAndShowCloseZeroHidesClose() {
        // The Java lambda returns Unit.INSTANCE to satisfy the Kotlin function type.
        RewardTaskCompleteDialog dialog = new RewardTaskCompleteDialog(activity, () -> kotlin.Unit.INSTANCE);
        // The last argument is 0, which the test expects to hide ivClose. The task title "Daily"
        // is shown framed as "-Daily-", and "+20 coins" goes to tvName.
        dialog.bindNotify(new IMNtfNewUserRewardTaskCompleteNotify("Well done", "Daily", "", "+20 coins", "Sent to your wallet", "", "", 0));
        dialog.show();

        assertTrue(dialog.isShowing());
        assertEquals("-Daily-", text(dialog, R.id.tvTaskTitle));
        assertEquals("+20 coins", text(dialog, R.id.tvName));
        assertEquals(View.GONE, dialog.findViewById(R.id.ivClose).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvMore).getVisibility());
        // performClick runs the listener even on a gone view, so this checks that the tvMore
        // handler dismisses the dialog.
        click(dialog, R.id.tvMore);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closingTheRewardDialogRunsTheCallersFollowUp() {
        // A one-element array lets the lambdas change the counter, since Java lambdas can only
        // capture effectively final locals.
        int[] runs = {0};
        RewardTaskCompleteDialog dialog = new RewardTaskCompleteDialog(activity, () -> {
            runs[0]++;
            return kotlin.Unit.INSTANCE;
        });
        // This time the last argument is 1, so ivClose can be clicked to close the dialog.
        dialog.bindNotify(new IMNtfNewUserRewardTaskCompleteNotify("Well done", "Daily", "", "+20 coins", "Sent to your wallet", "", "", 1));
        dialog.show();
        click(dialog, R.id.ivClose);
        assertFalse(dialog.isShowing());
        assertEquals(1, runs[0]);

        // With no close button shown, back closes it, and the follow-up runs as well.
        RewardTaskCompleteDialog noClose = new RewardTaskCompleteDialog(activity, () -> {
            runs[0]++;
            return kotlin.Unit.INSTANCE;
        });
        noClose.bindNotify(new IMNtfNewUserRewardTaskCompleteNotify("Well done", "Daily", "", "+20 coins", "Sent to your wallet", "", "", 0));
        noClose.show();
        // Calls back directly and then idles the looper. The shared counter goes from 1 to 2 here,
        // so the follow-up ran once more.
        noClose.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(noClose.isShowing());
        assertEquals(2, runs[0]);
    }
}
