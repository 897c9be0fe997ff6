/*
 * Routes several bank account screen callbacks through one Kotlin Function1, where an int kind
 * fixed at construction picks the behaviour inside invoke. Kind 0 handles a back-press callback,
 * kinds 1 and 6 handle taps through onClick, kinds 2 to 4 take a submitted CustomField through
 * onItemAdded, kind 5 opens a field-type sheet, and every other kind updates the save button's
 * state. Kind 5 creates new handlers of kinds 2, 3 and 4 and gives them to the sheet it opens, so
 * a field the user submits is added to the activity's customFields and the list is refreshed. Each
 * instance holds only its kind and the activity.
 */
package app.bankaccount;

import kotlin.jvm.internal.Lambda;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import authenticator.app.otp.authentication.fa.feature.add.bankaccount.BankAccountActivity;

import androidx.activity.OnBackPressedCallback;

import kotlin.text.StringsKt;

import util.ActivityExtensions;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;
import entity.CustomField;
import util.BottomSheetUtils;
import ui.binding.ActivityBankAccountBinding;

public final class BankAccountClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke, onClick and onItemAdded; a value that matches none of a
     * switch's cases falls into that switch's default.
     */
    public final int kind;
    public final BankAccountActivity activity;

    public BankAccountClickHandler(BankAccountActivity bankAccountActivity, int kind) {
        // Arity 1 for the Function1 contract; the single argument's type depends on kind.
        super(1);
        this.kind = kind;
        this.activity = bankAccountActivity;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        BankAccountActivity bankAccountActivity = this.activity;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                LoginFieldDialog loginFieldDialog = bankAccountActivity.addFieldLoginBottomSheet;
                if (loginFieldDialog != null) {
                    // Kind 1 shows the login field sheet for this activity; if the sheet was never
                    // set, the branch below fails with an UninitializedPropertyAccessException
                    // naming addFieldLoginBottomSheet.
                    BottomSheetUtils.show(loginFieldDialog, bankAccountActivity);
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it never runs and only gives the branch an ending that the compiler
                    // accepts.
                    Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Kind 6, and any other kind that reaches onClick, forwards to the back-press
                // dispatcher, so the tap follows the same path as a system back press.
                bankAccountActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }

    public final void onItemAdded(CustomField customField) {
        int kind = this.kind;
        BankAccountActivity bankAccountActivity = this.activity;
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullParameter(customField, "it");
                bankAccountActivity.customFields.add(customField);
                // The refresh runs after the add so that the shown list includes the new field;
                // all three branches do the same work for their sheet's kind.
                bankAccountActivity.refreshCustomFields();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(customField, "it");
                bankAccountActivity.customFields.add(customField);
                bankAccountActivity.refreshCustomFields();
                break;
            default:
                Intrinsics.checkNotNullParameter(customField, "it");
                bankAccountActivity.customFields.add(customField);
                bankAccountActivity.refreshCustomFields();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        BankAccountActivity bankAccountActivity = this.activity;
        switch (kind) {
            case 0:
                // The argument is the OnBackPressedCallback; it is only null-checked, and the back
                // handling itself is passed on to the activity extension.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ActivityExtensions.handleBackPressed(bankAccountActivity);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onItemAdded((CustomField) obj);
                return unit;
            case 3:
                onItemAdded((CustomField) obj);
                return unit;
            case 4:
                onItemAdded((CustomField) obj);
                return unit;
            case 5:
                // 0 opens the text field sheet, 1 the password field sheet, 2 the date field sheet
                int fieldType = ((Number) obj).intValue();
                // A value other than 0, 1 or 2 fails all three checks, opens no sheet and still
                // returns Unit.
                if (fieldType != 0) {
                    if (fieldType != 1) {
                        if (fieldType == 2) {
                            DateFieldDialog dateFieldDialog = bankAccountActivity.dateFieldDialog;
                            if (dateFieldDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                                throw null;
                            }
                            BottomSheetUtils.show(dateFieldDialog, bankAccountActivity);
                            DateFieldDialog dateFieldDialog2 = bankAccountActivity.dateFieldDialog;
                            if (dateFieldDialog2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                                throw null;
                            }
                            // The callback is set on the same sheet instance after show, so a
                            // submitted date field reaches onItemAdded through a kind 4 handler;
                            // each time the sheet is opened, a new handler replaces the previous
                            // one.
                            dateFieldDialog2.onSubmit = new BankAccountClickHandler(bankAccountActivity, 4);
                        }
                    } else {
                        PasswordFieldDialog passwordFieldDialog = bankAccountActivity.passwordFieldDialog;
                        if (passwordFieldDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                            throw null;
                        }
                        BottomSheetUtils.show(passwordFieldDialog, bankAccountActivity);
                        PasswordFieldDialog passwordFieldDialog2 = bankAccountActivity.passwordFieldDialog;
                        if (passwordFieldDialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                            throw null;
                        }
                        // Password submissions come back through a kind 3 handler in the same way.
                        passwordFieldDialog2.onSubmit = new BankAccountClickHandler(bankAccountActivity, 3);
                    }
                } else {
                    AddFieldDialogFragment addFieldDialogFragment = bankAccountActivity.addFieldDialog;
                    if (addFieldDialogFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                        throw null;
                    }
                    BottomSheetUtils.show(addFieldDialogFragment, bankAccountActivity);
                    AddFieldDialogFragment addFieldDialogFragment2 = bankAccountActivity.addFieldDialog;
                    if (addFieldDialogFragment2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                        throw null;
                    }
                    // The text sheet takes its callback through the field named factory, and a
                    // kind 2 handler receives what it submits.
                    addFieldDialogFragment2.factory = new BankAccountClickHandler(bankAccountActivity, 2);
                }
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            default:
                // Save is only enabled while the bank account name is filled in.
                ActivityBankAccountBinding activityBankAccountBinding = (ActivityBankAccountBinding) bankAccountActivity.getBinding();
                Editable text = activityBankAccountBinding.edtBankAccountName.getText();
                // Example: a name typed as "  Main " trims to "Main", length 4, so save is enabled
                // at full opacity; a name of only spaces trims to an empty string and disables
                // save at 0.3 alpha.
                boolean isEmpty = String.valueOf(text != null ? StringsKt.trim(text) : null).length() == 0;
                TextView save = activityBankAccountBinding.save;
                float alpha;
                if (isEmpty) {
                    save.setEnabled(false);
                    alpha = 0.3f;
                } else {
                    save.setEnabled(true);
                    alpha = 1.0f;
                }
                // Alpha is applied once after either branch, so the button's look matches its
                // enabled state.
                save.setAlpha(alpha);
                return unit;
        }
    }
}
