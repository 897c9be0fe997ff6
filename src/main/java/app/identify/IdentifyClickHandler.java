/*
 * Handles taps on IdentifyActivity's screen, one Function1 instance per button, with the int given
 * at construction choosing the action. invoke forwards every type to onClick, which saves the
 * identity in a background coroutine, opens the date picker, or copies one trimmed edit field to
 * the clipboard. The binding is passed in at construction, so each instance reads the views it was
 * created with.
 */
package app.identify;

import util.ActivityUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import util.BottomSheetUtils;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.text.Editable;
import android.view.View;


import authenticator.app.otp.authentication.fa.feature.add.identify.IdentifyActivity;


import app.lambda.CallbackLambda;
import kotlin.text.StringsKt;
import util.ActivityExtensions;
import ui.binding.IdentifyBinding;
import ui.dialog.DatePickerDialogFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifyClickHandler extends Lambda implements Function1 {
    public final IdentifyActivity activity;
    public final IdentifyBinding binding;
    /**
     * 0 is save and 1 is the date picker; 2 to 7 copy edtIDName, edtSureName, edtGivenName,
     * edtGender, edtProfession and edtCompany in that order, and any other value copies edtRole.
     */
    public final int type;

    public IdentifyClickHandler(IdentifyActivity identifyActivity, IdentifyBinding identifyBinding, int i) {
        super(1);
        this.type = i;
        this.activity = identifyActivity;
        this.binding = identifyBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every case, including default, calls onClick; the argument is cast to View, so a
        // non-View argument throws ClassCastException.
        switch (this.type) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            case 4:
                onClick((View) obj);
                return unit;
            case 5:
                onClick((View) obj);
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            case 7:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View it) {
        int i = this.type;
        // Shared by the copy cases: it stays null unless the chosen field's text is non-null, and
        // in that case it holds the trimmed text.
        CharSequence charSequence = null;
        IdentifyBinding identifyBinding = this.binding;
        IdentifyActivity identifyActivity = this.activity;
        switch (i) {
            case 0:
                // launch returns at once, so the click does not wait for the save, and the
                // lifecycle scope cancels the coroutine when the activity is destroyed.
                Intrinsics.checkNotNullParameter(it, "it");
                // The save coroutine runs on the IO dispatcher in the activity's
                // LifecycleCoroutineScope.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(identifyActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> SaveIdentifyCoroutineKt.saveIdentifyCoroutine(identifyActivity, identifyBinding, cont));
                break;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                DatePickerDialogFragment datePickerDialogFragment = identifyActivity.dialogDatePicker;
                if (datePickerDialogFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDatePicker");
                    throw null;
                }
                BottomSheetUtils.show(datePickerDialogFragment, identifyActivity);
                DatePickerDialogFragment datePickerDialogFragment2 = identifyActivity.dialogDatePicker;
                if (datePickerDialogFragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogDatePicker");
                    throw null;
                }
                // The listener is set after the picker is shown and replaces any earlier one; the
                // CallbackLambda with selector 4 is given the binding.
                datePickerDialogFragment2.dateChangeListener = new CallbackLambda(4, identifyBinding);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text = identifyBinding.edtIDName.getText();
                if (text != null) {
                    // trim removes surrounding whitespace, so for example "  A12 " becomes "A12"
                    // before it is copied.
                    charSequence = StringsKt.trim(text);
                }
                // String.valueOf turns the CharSequence into the String that copyToClipboard
                // takes.
                ActivityUtils.copyToClipboard(identifyActivity, String.valueOf(charSequence));
                break;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text2 = identifyBinding.edtSureName.getText();
                if (text2 != null) {
                    charSequence = StringsKt.trim(text2);
                }
                ActivityUtils.copyToClipboard(identifyActivity, String.valueOf(charSequence));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text3 = identifyBinding.edtGivenName.getText();
                if (text3 != null) {
                    charSequence = StringsKt.trim(text3);
                }
                ActivityUtils.copyToClipboard(identifyActivity, String.valueOf(charSequence));
                break;
            case 5:
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text4 = identifyBinding.edtGender.getText();
                if (text4 != null) {
                    charSequence = StringsKt.trim(text4);
                }
                ActivityUtils.copyToClipboard(identifyActivity, String.valueOf(charSequence));
                break;
            case 6:
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text5 = identifyBinding.edtProfession.getText();
                if (text5 != null) {
                    charSequence = StringsKt.trim(text5);
                }
                ActivityUtils.copyToClipboard(identifyActivity, String.valueOf(charSequence));
                break;
            case 7:
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text6 = identifyBinding.edtCompany.getText();
                if (text6 != null) {
                    charSequence = StringsKt.trim(text6);
                }
                ActivityUtils.copyToClipboard(identifyActivity, String.valueOf(charSequence));
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                Editable text7 = identifyBinding.edtRole.getText();
                if (text7 != null) {
                    charSequence = StringsKt.trim(text7);
                }
                ActivityUtils.copyToClipboard(identifyActivity, String.valueOf(charSequence));
                break;
        }
    }
}
