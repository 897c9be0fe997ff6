/*
 * One callback class serves several roles on the secure note screen, chosen by index: handling
 * back presses, handling view clicks, receiving a new custom field, picking which add-field sheet
 * to open, and updating the save button from the note name. invoke is the entry point; it casts
 * its argument to the type that index expects and dispatches. Opening the sheet for field type 0,
 * 1 or 2 also installs a new handler with index 3, 4 or 5 as that sheet's submit callback, and
 * those handlers append the field and refresh the list.
 */
package app.note;

import kotlin.jvm.internal.Lambda;

import android.text.Editable;
import android.view.View;

import authenticator.app.otp.authentication.fa.feature.add.note.SecureNoteActivity;

import androidx.activity.OnBackPressedCallback;

import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;
import ui.binding.SecureNoteBinding;

import entity.CustomField;

import kotlin.text.StringsKt;

import util.ActivityExtensions;

import util.BottomSheetUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class NoteActionHandler
extends Lambda
implements Function1 {

    /**
     * Shared by every branch; all actions read or change this activity's state.
     */
    public final SecureNoteActivity activity;
    // selects which of the screen's callbacks this instance performs
    public final int index;

    public NoteActionHandler(SecureNoteActivity secureNoteActivity, int index) {
        // Declares arity one for the Kotlin Lambda base, matching invoke's single argument.
        super(1);
        this.index = index;
        this.activity = secureNoteActivity;
    }

    /**
     * Index 1 calls getOnBackPressedDispatcher().onBackPressed(). Every other index opens the login field sheet, which throws if that
     * sheet was never assigned.
     */
    public final void onClick(View view) {
        int index = this.index;
        SecureNoteActivity secureNoteActivity = this.activity;
        switch (index) {
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                secureNoteActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                // From invoke, index 2 lands here.
                LoginFieldDialog loginFieldDialog = secureNoteActivity.addFieldLoginBottomSheet;
                if (loginFieldDialog != null) {
                    BottomSheetUtils.show(loginFieldDialog, secureNoteActivity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
                throw null;
            }
        }
    }

    /**
     * All three branches do the same thing: append to customFields, then refresh. Duplicate fields
     * are not filtered out, and the list keeps arrival order.
     */
    public final void onFieldAdded(CustomField customField) {

        int index = this.index;
        SecureNoteActivity secureNoteActivity = this.activity;
        switch (index) {
            default: {
                Intrinsics.checkNotNullParameter((Object)customField, "it");
                CustomField customField2 = customField;
                secureNoteActivity.customFields.add(customField2);
                // The refresh must follow the add so the shown list includes the new field.
                secureNoteActivity.refreshCustomFields();
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Object)customField, "it");
                secureNoteActivity.customFields.add(customField);
                secureNoteActivity.refreshCustomFields();
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((Object)customField, "it");
                secureNoteActivity.customFields.add(customField);
                secureNoteActivity.refreshCustomFields();
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        CharSequence charSequence = null;
        SecureNoteActivity secureNoteActivity = this.activity;
        int index = this.index;
        switch (index) {
            case 0: {
                // Index 0 is the back-press callback; its argument is the callback itself and is
                // only checked for null.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) object, "$this$addCallback");
                ActivityExtensions.handleBackPressed(secureNoteActivity);
                return unit;
            }
            case 1: {
                this.onClick((View) object);
                return unit;
            }
            case 2: {
                this.onClick((View) object);
                // Breaks out instead of returning, but the return after the switch gives the same
                // Unit result.
                break;
            }
            case 3: {
                this.onFieldAdded((CustomField) object);
                return unit;
            }
            case 4: {
                this.onFieldAdded((CustomField) object);
                return unit;
            }
            case 5: {
                this.onFieldAdded((CustomField) object);
                return unit;
            }
            case 6: {
                // 0 opens the sheet held in bottomSheetBinder, 1 the PasswordFieldDialog, and 2
                // the DateFieldDialog. Any other value breaks out and does nothing.
                int fieldType = ((Number)object).intValue();
                if (fieldType != 0) {
                    if (fieldType != 1) {
                        if (fieldType != 2) break;
                        DateFieldDialog dateFieldDialog = secureNoteActivity.sheetController;
                        if (dateFieldDialog != null) {
                            BottomSheetUtils.show(dateFieldDialog, secureNoteActivity);
                            // The field is read again after show, and the submit callback is only
                            // assigned once show has returned.
                            dateFieldDialog = secureNoteActivity.sheetController;
                            if (dateFieldDialog != null) {
                                // The date sheet's submissions go to a handler with index 5, which
                                // appends the field.
                                dateFieldDialog.onSubmit = new NoteActionHandler(secureNoteActivity, 5);
                                return unit;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                        throw null;
                    }
                    PasswordFieldDialog passwordFieldDialog = secureNoteActivity.dialogHelper;
                    if (passwordFieldDialog != null) {
                        BottomSheetUtils.show(passwordFieldDialog, secureNoteActivity);
                        passwordFieldDialog = secureNoteActivity.dialogHelper;
                        if (passwordFieldDialog != null) {
                            // The password sheet's submissions go to a handler with index 4.
                            passwordFieldDialog.onSubmit = new NoteActionHandler(secureNoteActivity, 4);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                    throw null;
                }
                AddFieldDialogFragment addFieldDialogFragment = secureNoteActivity.bottomSheetBinder;
                if (addFieldDialogFragment != null) {
                    BottomSheetUtils.show(addFieldDialogFragment, secureNoteActivity);
                    addFieldDialogFragment = secureNoteActivity.bottomSheetBinder;
                    if (addFieldDialogFragment != null) {
                        // The text sheet's callback goes through its factory field rather than
                        // onSubmit, to a handler with index 3.
                        addFieldDialogFragment.factory = new NoteActionHandler(secureNoteActivity, 3);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                throw null;
            }
            default: {
                int initialMode = SecureNoteActivity.initialMode;
                SecureNoteBinding secureNoteBinding = (SecureNoteBinding)secureNoteActivity.getBinding();
                Editable editable = secureNoteBinding.edtNoteName.getText();
                if (editable != null) {
                    charSequence = StringsKt.trim(editable);
                }
                // Example: a name of "  " trims to empty, so save is disabled and dimmed to 0.3
                // alpha. A name of "a " trims to "a", so save is enabled at full alpha.
                if (String.valueOf(charSequence).length() == 0) {
                    secureNoteBinding.save.setEnabled(false);
                    secureNoteBinding.save.setAlpha(0.3f);
                } else {
                    secureNoteBinding.save.setEnabled(true);
                    secureNoteBinding.save.setAlpha(1.0f);
                }
                return unit;
            }
        }
        return unit;
    }
}
