/*
 * Full-screen dialog that asks the user to choose between a picture and a video. The constructor
 * stores the choice callback and inflates the view binding; onCreate then sets that binding as the
 * content, stretches the window and wires up the three buttons. Choosing picture calls the
 * callback with 1 and choosing video calls it with 2, each before dismissing. Cancel only
 * dismisses, so the callback is not called at all in that case.
 */
package moment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.drarirel.funlove.moment.databinding.DialogMomentChoiceDediaBinding;
import com.dorrolia.baseutil.log.FMLog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.BaseDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceMediaDialog extends BaseDialog {

    /**
     * The companion has no members; this field only gives the class a static companion instance.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Receives 1 for picture or 2 for video, once per tap on either button, and is never invoked
     * on cancel.
     */
    public final Function1<Integer, Unit> callback;
    public final DialogMomentChoiceDediaBinding binding;

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public ChoiceMediaDialog(Context context, Function1<? super Integer, Unit> call) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(call, "call");
        // The cast narrows the wildcard type so that invoke can be called with an Integer.
        this.callback = (Function1<Integer, Unit>) call;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        // Inflated in the constructor with no parent, so the binding already exists when onCreate
        // sets it as the content view.
        DialogMomentChoiceDediaBinding inflate = DialogMomentChoiceDediaBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "viewBindingInflate(Dialo…iceDediaBinding::inflate)");
        this.binding = inflate;
    }

    /**
     * Closes the dialog without calling the callback.
     */
    public static final void onCancelClick(ChoiceMediaDialog choiceMediaDialog, View view) {
        Intrinsics.checkNotNullParameter(choiceMediaDialog, "this$0");
        choiceMediaDialog.dismiss();
    }

    public static final void onPictureClick(ChoiceMediaDialog choiceMediaDialog, View view) {
        Intrinsics.checkNotNullParameter(choiceMediaDialog, "this$0");
        // The callback runs before dismiss, so the choice is delivered while the dialog is still
        // open.
        choiceMediaDialog.callback.invoke(1);
        choiceMediaDialog.dismiss();
    }

    public static final void onVideoClick(ChoiceMediaDialog choiceMediaDialog, View view) {
        Intrinsics.checkNotNullParameter(choiceMediaDialog, "this$0");
        choiceMediaDialog.callback.invoke(2);
        choiceMediaDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FMLog.INSTANCE.info("ChoiceMediaDialog", "ChoiceMediaDialog onCreate");
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        // getWindow can return null, in which case the window keeps its default size.
        if (window != null) {
            // MATCH_PARENT makes the dialog window fill the screen in both
            // directions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        this.binding.txtPicture.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ChoiceMediaDialog.onPictureClick(ChoiceMediaDialog.this, view);
            }
        });
        this.binding.txtVideo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ChoiceMediaDialog.onVideoClick(ChoiceMediaDialog.this, view);
            }
        });
        this.binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ChoiceMediaDialog.onCancelClick(ChoiceMediaDialog.this, view);
            }
        });
    }
}
