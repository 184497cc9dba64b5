/*
 * These tests cover PrivacyDialog. Each test opens it over a fresh AppCompatActivity with the
 * refuse-button text resource and a listener that logs "agree" or "refuse" into calls. The message
 * carries two ClickableSpans for the user agreement and the privacy policy. The second test
 * registers a recording ICommonApiService with Axis, so tapping a link adds "web " plus its URL to
 * the same list.
 */
package com.drarirel.funlove.appbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.PrivacyDialog;

import com.drarirel.funlove.appbase.service.ICommonApiService;
import com.dorrolia.core.axis.Axis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import weburl.WebUrls;

@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {
    /**
     * Shared by the dialog listener and the recording service, so a single list shows the combined
     * order of events.
     */
    private final List<String> calls = new ArrayList<>();

    /** Records the pages asked to open; registered with Axis only in this test. */
    private final class RecordingCommonApiService implements ICommonApiService {
        @Override
        public void clearExceptMainAndCalling() {
        }

        @Override
        public void toMain(Activity activity) {
        }

        @Override
        public void toWebView(Context context, String title, String url) {
            calls.add("web " + url);
        }
    }

    private PrivacyDialog show() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The resource id is the text for the refuse button, which the first test reads back from
        // tvRefuse.
        PrivacyDialog dialog = new PrivacyDialog(activity, R.string.privacy_dialog_button_disagree_and_exit,
                new PrivacyDialog.PrivacyDialogListener() {
                    @Override
                    public void onAgreeClick(Dialog dialog) {
                        calls.add("agree");
                    }

                    @Override
                    public void onRefuseClick(Dialog dialog) {
                        calls.add("refuse");
                    }
                });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Returns the text each span covers, taken from its start to its end in the message.
     */
    private static String spanText(Spanned text, ClickableSpan span) {
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    @Test
    public void showsTitleMessageWithTwoLinksAndButtonsCallTheListener() {
        PrivacyDialog dialog = show();

        assertEquals("欢迎使用Ketian", dialog.binding.tvTitle.getText().toString());
        assertEquals("不同意并退出", dialog.binding.tvRefuse.getText().toString());
        Spanned message = (Spanned) dialog.binding.tvMessage.getText();
        // getSpans over the whole message returns the agreement link first and the policy link
        // second, as the assertions below expect.
        ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户协议》", spanText(message, links[0]));
        assertEquals("《隐私政策》", spanText(message, links[1]));

        dialog.binding.tvAgree.performClick();
        dialog.binding.tvRefuse.performClick();
        assertEquals(Arrays.asList("agree", "refuse"), calls);
        // The listener decides; the dialog does not close itself.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void tappingALinkOpensItsPageThroughTheCommonService() {
        // Registered before the dialog is shown, so a link tap finds the recorder when it looks up
        // ICommonApiService.
        Axis.Companion.register(ICommonApiService.class, new RecordingCommonApiService());
        PrivacyDialog dialog = show();
        Spanned message = (Spanned) dialog.binding.tvMessage.getText();
        ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);

        // Calls each span's onClick directly, with the message view as its argument, instead of
        // simulating a touch.
        links[0].onClick(dialog.binding.tvMessage);
        links[1].onClick(dialog.binding.tvMessage);

        // The expected URLs come from WebUrls, so the test follows whatever those getters return.
        assertEquals(Arrays.asList("web " + WebUrls.INSTANCE.getUserAgreementUrl(),
                "web " + WebUrls.INSTANCE.getPrivacyPolicyUrl()), calls);
    }
}
