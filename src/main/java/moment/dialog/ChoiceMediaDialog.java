package moment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.drarirel.funlove.moment.databinding.DialogMomentChoiceDediaBinding;
import com.dorrolia.baseutil.log.FMLog;

import core.VoidValue;

import functions.OneArgFunction;

import io.BaseDialog;

import runtime.ConstructorMarker;
import runtime.NullChecks;

/**
 * Full-screen picker between picture and video. The callback gets 1 for the picture option and 2
 * for the video option. The cancel button only dismisses the dialog and does not invoke the
 * callback.
 */
public final class ChoiceMediaDialog extends BaseDialog {

    public static final Companion companion = new Companion(null);
    public final OneArgFunction<Integer, VoidValue> callback;
    public final DialogMomentChoiceDediaBinding binding;

    public static final class Companion {

        public Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * call is kept as the callback and run once per option tap, before the dialog closes.
     */
    public ChoiceMediaDialog(Context context, OneArgFunction<? super Integer, VoidValue> call) {
        super(context);
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(call, "call");
        this.callback = (OneArgFunction<Integer, VoidValue>) call;
        LayoutInflater layoutInflater = getLayoutInflater();
        NullChecks.checkExpression(layoutInflater, "layoutInflater");
        // Inflated without a parent in the constructor, so the binding exists before onCreate.
        // setContentView attaches its root later.
        DialogMomentChoiceDediaBinding inflate = DialogMomentChoiceDediaBinding.inflate(layoutInflater, null, false);
        NullChecks.checkExpression(inflate, "viewBindingInflate(Dialo…iceDediaBinding::inflate)");
        this.binding = inflate;
    }

    public static final void onCancelClick$lambda$3(ChoiceMediaDialog choiceMediaDialog, View view) {
        NullChecks.checkParameter(choiceMediaDialog, "this$0");
        choiceMediaDialog.dismiss();
    }

    public static final void onChoiceOneClick$lambda$1(ChoiceMediaDialog choiceMediaDialog, View view) {
        NullChecks.checkParameter(choiceMediaDialog, "this$0");
        // The callback runs before dismiss, so the dialog is still showing while the callback
        // executes.
        choiceMediaDialog.callback.invoke(1);
        choiceMediaDialog.dismiss();
    }

    public static final void onChoiceTwoClick$lambda$2(ChoiceMediaDialog choiceMediaDialog, View view) {
        NullChecks.checkParameter(choiceMediaDialog, "this$0");
        choiceMediaDialog.callback.invoke(2);
        choiceMediaDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FMLog.INSTANCE.info("ChoiceMediaDialog", "ChoiceMediaDialog onCreate");
        // The content is set before the window layout is sized. getWindow can return null, and
        // then the size step is skipped.
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, which makes the dialog window fill the screen in both
            // directions.
            window.setLayout(-1, -1);
        }
        this.binding.txtPictureText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ChoiceMediaDialog.onChoiceOneClick$lambda$1(ChoiceMediaDialog.this, view);
            }
        });
        this.binding.txtVideoText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ChoiceMediaDialog.onChoiceTwoClick$lambda$2(ChoiceMediaDialog.this, view);
            }
        });
        this.binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ChoiceMediaDialog.onCancelClick$lambda$3(ChoiceMediaDialog.this, view);
            }
        });
    }
}
