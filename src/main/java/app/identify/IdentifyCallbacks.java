/*
 * Handles several callbacks of IdentifyActivity in one Function1 class, with the int given at
 * construction choosing the behaviour: a back-press handler, view clicks, custom-field
 * submissions, opening an add-field sheet by field type, and a text watcher that controls the save
 * button. The field-type branch opens one of the activity's late-initialized sheets and hands it a
 * new instance of this class as its submit callback. That callback's onItemAdded appends to the
 * activity's customFields list and refreshes it. All branches act on state owned by the activity
 * and return Unit when they return.
 */
package app.identify;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import authenticator.app.otp.authentication.fa.feature.add.identify.IdentifyActivity;

import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;
import entity.CustomField;
import util.BottomSheetUtils;
import kotlin.text.StringsKt;
import util.ActivityExtensions;
import ui.binding.IdentifyBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class IdentifyCallbacks extends Lambda implements Function1 {
    public final IdentifyActivity activity;
    /**
     * Chooses the branch in invoke: 0 back callback, 1 and 6 clicks, 2 to 4 field submissions, 5
     * field-type choice, any other value text changes.
     */
    public final int type;

    public IdentifyCallbacks(IdentifyActivity identifyActivity, int i) {
        super(1);
        this.type = i;
        this.activity = identifyActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CharSequence charSequence = null;
        int i = this.type;
        IdentifyActivity identifyActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // A back press finishes the activity directly.
                ActivityExtensions.handleBackPressed(identifyActivity);
                return unit;
            case 1:
                // Types 1 and 6 both route to onClick, which picks its action by the same type
                // value.
                onClick((View) obj);
                return unit;
            case 2:
                // Types 2, 3 and 4 are the submit callbacks that the type 5 branch installs on the
                // text, password and date sheets respectively.
                onItemAdded((CustomField) obj);
                return unit;
            case 3:
                onItemAdded((CustomField) obj);
                return unit;
            case 4:
                onItemAdded((CustomField) obj);
                return unit;
            case 5:
                // 0 = text field, 1 = password field, 2 = date field
                int fieldType = ((Number) obj).intValue();
                // A value other than 0, 1 or 2 fails all three checks, opens nothing and still
                // returns Unit.
                if (fieldType != 0) {
                    if (fieldType != 1) {
                        if (fieldType == 2) {
                            DateFieldDialog dateFieldDialog = identifyActivity.addFieldDateSheet;
                            if (dateFieldDialog == null) {
                                // throwUninitializedPropertyAccessException always throws when the
                                // sheet was never assigned, so the following throw null is never
                                // reached; the field is read again after show with the same check.
                                Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                                throw null;
                            }
                            BottomSheetUtils.show(dateFieldDialog, identifyActivity);
                            DateFieldDialog dateFieldDialog2 = identifyActivity.addFieldDateSheet;
                            if (dateFieldDialog2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                                throw null;
                            }
                            // The callback is set after the sheet is shown and replaces any
                            // earlier one, so each choice of a date field installs a fresh type 4
                            // instance bound to the same activity.
                            dateFieldDialog2.onSubmit = new IdentifyCallbacks(identifyActivity, 4);
                        }
                    } else {
                        PasswordFieldDialog passwordFieldDialog = identifyActivity.addFieldPasswordSheet;
                        if (passwordFieldDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                            throw null;
                        }
                        BottomSheetUtils.show(passwordFieldDialog, identifyActivity);
                        PasswordFieldDialog passwordFieldDialog2 = identifyActivity.addFieldPasswordSheet;
                        if (passwordFieldDialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                            throw null;
                        }
                        passwordFieldDialog2.onSubmit = new IdentifyCallbacks(identifyActivity, 3);
                    }
                } else {
                    AddFieldDialogFragment addFieldDialogFragment = identifyActivity.addFieldTextSheet;
                    if (addFieldDialogFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                        throw null;
                    }
                    BottomSheetUtils.show(addFieldDialogFragment, identifyActivity);
                    AddFieldDialogFragment addFieldDialogFragment2 = identifyActivity.addFieldTextSheet;
                    if (addFieldDialogFragment2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                        throw null;
                    }
                    // The text sheet receives its callback through factory rather than onSubmit,
                    // as a type 2 instance.
                    addFieldDialogFragment2.factory = new IdentifyCallbacks(identifyActivity, 2);
                }
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            default:
                // Save is only enabled while the ID name is filled in
                CharSequence changedText = (CharSequence) obj;
                IdentifyBinding identifyBinding2 = (IdentifyBinding) identifyActivity.getBinding();
                Editable text = identifyBinding2.edtIDName.getText();
                // The ID name is trimmed before the length test, so for example "   " gives length
                // 0, disables save and dims it to alpha 0.3, while " A " gives length 1 and
                // restores full opacity.
                boolean isEmpty = String.valueOf(text != null ? StringsKt.trim(text) : charSequence).length() == 0;
                TextView textView = identifyBinding2.save;
                textView.setEnabled(!isEmpty);
                textView.setAlpha(isEmpty ? 0.3f : 1.0f);
                return unit;
        }
    }

    public final void onClick(View it) {
        int i = this.type;
        IdentifyActivity identifyActivity = this.activity;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                // Type 1 only shows the login sheet; unlike the type 5 branch, it installs no
                // submit callback here.
                LoginFieldDialog loginFieldDialog = identifyActivity.addFieldLoginBottomSheet;
                if (loginFieldDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
                    throw null;
                }
                BottomSheetUtils.show(loginFieldDialog, identifyActivity);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // Any type other than 1 that reaches onClick, here type 6, hands the back action
                // to the back dispatcher.
                identifyActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }

    public final void onItemAdded(CustomField it) {
        int i = this.type;
        IdentifyActivity identifyActivity = this.activity;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(it, "it");
                // Each case appends the new field to the activity's list before calling
                // updateCustomFields, so the refresh sees the added item.
                identifyActivity.customFields.add(it);
                identifyActivity.updateCustomFields();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(it, "it");
                identifyActivity.customFields.add(it);
                identifyActivity.updateCustomFields();
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                identifyActivity.customFields.add(it);
                identifyActivity.updateCustomFields();
                break;
        }
    }
}
