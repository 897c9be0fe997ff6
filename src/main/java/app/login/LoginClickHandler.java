/*
 * Routes the login edit screen's events through one Function1 whose mode picks the action. Mode 0
 * handles back presses. Modes 1 to 3 are view clicks that close the screen, open the password
 * generator sheet or open the login-field sheet. Modes 4 to 6 append a finished CustomField and
 * refresh the list. Mode 7 opens the sheet for a chosen field type and attaches a new mode 4, 5 or
 * 6 instance as its result handler, and mode 8 and above recompute the save button. Sheets are
 * read from the activity's late-initialised properties, so they must be set before these handlers
 * run.
 */
package app.login;

import util.BottomSheetUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import authenticator.app.otp.authentication.fa.feature.add.login.LoginActivity;

import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.GeneratePassFragment;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;

import entity.CustomField;

import util.ActivityExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final LoginActivity activity;

    /**
     * mode is fixed per instance, and both invoke and onViewClick branch on it.
     */
    public LoginClickHandler(LoginActivity loginActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = loginActivity;
    }

    /**
     * invoke sends modes 1 to 3 here, and mode 3 falls through to the default branch.
     */
    public final void onViewClick(View view) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                int i = LoginActivity.DEFAULT_INT;
                // The generator sheet is read from a delegated property on the activity each time
                // this runs.
                BottomSheetUtils.show((GeneratePassFragment) this.activity.passwordGeneratorSheet$delegate.getValue(), this.activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                LoginFieldDialog loginFieldDialog = this.activity.addFieldLoginBottomSheet;
                // If addFieldLoginBottomSheet is unset, the call throws
                // UninitializedPropertyAccessException rather than quietly showing nothing.
                if (loginFieldDialog != null) {
                    BottomSheetUtils.show(loginFieldDialog, this.activity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
                throw null;
        }
    }

    /**
     * Appends to the activity's customFields and then calls updateCustomFields so the list
     * reflects the new field.
     */
    public final void onFieldAdded(CustomField field) {
        Intrinsics.checkNotNullParameter(field, "it");
        this.activity.customFields.add(field);
        this.activity.updateCustomFields();
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Back presses go through ActivityExtensions.handleBackPressed.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                ActivityExtensions.handleBackPressed(this.activity);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                onViewClick((View) obj);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                onViewClick((View) obj);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                onViewClick((View) obj);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                // Modes 4, 5 and 6 run the same code and differ only in which sheet mode 7
                // attaches them to.
                onFieldAdded((CustomField) obj);
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 5:
                onFieldAdded((CustomField) obj);
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 6:
                onFieldAdded((CustomField) obj);
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 7:
                // The number is the chosen field type: 0 for text, 1 for password, 2 for date. Any
                // other value shows nothing and still returns Unit.
                switch (((Number) obj).intValue()) {
                    case 0:
                        AddFieldDialogFragment addFieldDialogFragment = this.activity.addFieldTextSheet;
                        if (addFieldDialogFragment != null) {
                            // The handler is assigned after show, and every choice replaces it
                            // with a fresh mode 4 instance; an unset sheet throws before anything
                            // is shown.
                            BottomSheetUtils.show(addFieldDialogFragment, this.activity);
                            AddFieldDialogFragment addFieldDialogFragment2 = this.activity.addFieldTextSheet;
                            if (addFieldDialogFragment2 != null) {
                                addFieldDialogFragment2.factory = new LoginClickHandler(this.activity, 4);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                            throw null;
                        }
                    case 1:
                        // Same pattern for password fields, with a mode 5 handler set on onSubmit.
                        PasswordFieldDialog passwordFieldDialog = this.activity.addFieldPasswordSheet;
                        if (passwordFieldDialog != null) {
                            BottomSheetUtils.show(passwordFieldDialog, this.activity);
                            PasswordFieldDialog passwordFieldDialog2 = this.activity.addFieldPasswordSheet;
                            if (passwordFieldDialog2 != null) {
                                passwordFieldDialog2.onSubmit = new LoginClickHandler(this.activity, 5);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                            throw null;
                        }
                    case 2:
                        // Same pattern for date fields, with a mode 6 handler set on onSubmit.
                        DateFieldDialog dateFieldDialog = this.activity.addFieldDateSheet;
                        if (dateFieldDialog != null) {
                            BottomSheetUtils.show(dateFieldDialog, this.activity);
                            DateFieldDialog dateFieldDialog2 = this.activity.addFieldDateSheet;
                            if (dateFieldDialog2 != null) {
                                dateFieldDialog2.onSubmit = new LoginClickHandler(this.activity, 6);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                            throw null;
                        }
                }
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 8:
                // Modes 8 and above receive the changed text but ignore it; only the save button
                // state is recomputed from the activity.
                CharSequence charSequence = (CharSequence) obj;
                LoginActivity.updateSaveButtonState(this.activity);
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            default:
                CharSequence charSequence2 = (CharSequence) obj;
                LoginActivity.updateSaveButtonState(this.activity);
                Unit unit10 = Unit.INSTANCE;
                return unit10;
        }
    }
}
