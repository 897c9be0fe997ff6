/*
 * Callbacks for the passport screen, packed into one Function1 whose variant field picks the
 * action that invoke runs. Variant 0 handles back presses, 1 opens the login-field sheet, and 5
 * opens a text, password or date field sheet and sets a new handler of variant 2, 3 or 4 as that
 * sheet's result callback. Variant 6 sends a back press through the dispatcher, and any other
 * value enables or disables the save button based on the passport name. Variants 2 to 4 append the
 * returned CustomField to the activity's customFields list and then call refreshCustomFields, so
 * the list and its display change together.
 */
package passport;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;

import authenticator.app.otp.authentication.fa.feature.add.passport.PassportActivity;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import databinding.ActivityNewPassportBinding;

import util.ActivityExtensions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import entity.CustomField;

import util.BottomSheetUtils;

import kotlin.text.StringsKt;

public final class PassportActivityHandler extends Lambda implements Function1 {
    // Selects which of the activity's callbacks this instance performs
    public final int variant;
    /**
     * The activity whose sheets, field list and binding every variant reads or changes.
     */
    public final PassportActivity kind;

    public PassportActivityHandler(PassportActivity passportActivity, int variant) {
        // Arity 1 for the Lambda base, matching the single argument that invoke receives.
        super(1);
        this.variant = variant;
        this.kind = passportActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, since a Kotlin Function1 used only for its side effect must
        // still return a value.
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        PassportActivity activity = this.kind;
        switch (i) {
            case 0:
                // Throws if the callback passed in is null; the callback is otherwise not used.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ActivityExtensions.handleBackPressed(activity);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onFieldAdded((CustomField) obj);
                return unit;
            case 3:
                onFieldAdded((CustomField) obj);
                return unit;
            case 4:
                onFieldAdded((CustomField) obj);
                return unit;
            case 5:
                // 0 = text field, 1 = password field, 2 = date field
                int intValue = ((Number) obj).intValue();
                // A value outside 0 to 2, e.g. 3, matches no branch, so no sheet is shown and the
                // case just returns Unit.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            // The sheet field is read once before show and again before the
                            // callback is set; a null on either read means the lateinit property
                            // was never assigned, and the Kotlin helper throws
                            // UninitializedPropertyAccessException.
                            DateFieldDialog dateFieldDialog = activity.addFieldDateSheet;
                            if (dateFieldDialog != null) {
                                // The sheet is shown first, and then its result callback is set on the
                                // same instance. The new handler's variant (4 here, 3 and 2 below)
                                // decides how the returned field is handled.
                                BottomSheetUtils.show(dateFieldDialog, activity);
                                DateFieldDialog dateFieldDialog2 = activity.addFieldDateSheet;
                                if (dateFieldDialog2 != null) {
                                    dateFieldDialog2.onSubmit = new PassportActivityHandler(activity, 4);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                                    // Never reached, since the call above always throws; it only
                                    // ends the branch.
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                                throw null;
                            }
                        }
                    } else {
                        PasswordFieldDialog passwordFieldDialog = activity.addFieldPasswordSheet;
                        if (passwordFieldDialog != null) {
                            BottomSheetUtils.show(passwordFieldDialog, activity);
                            PasswordFieldDialog passwordFieldDialog2 = activity.addFieldPasswordSheet;
                            if (passwordFieldDialog2 != null) {
                                passwordFieldDialog2.onSubmit = new PassportActivityHandler(activity, 3);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                            throw null;
                        }
                    }
                } else {
                    AddFieldDialogFragment addFieldDialogFragment = activity.addFieldTextSheet;
                    if (addFieldDialogFragment != null) {
                        BottomSheetUtils.show(addFieldDialogFragment, activity);
                        AddFieldDialogFragment addFieldDialogFragment2 = activity.addFieldTextSheet;
                        if (addFieldDialogFragment2 != null) {
                            // The text sheet takes its callback through a field named factory
                            // rather than onSubmit, but the value stored is still the handler that
                            // appends the returned field.
                            addFieldDialogFragment2.factory = new PassportActivityHandler(activity, 2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                        throw null;
                    }
                }
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            default:
                // Save is only enabled once the passport name is filled in
                ActivityNewPassportBinding binding = (ActivityNewPassportBinding) activity.getBinding();
                Editable text = binding.edtPassportName.getText();
                // Trims before measuring, so a name of only spaces, e.g. "   ", trims to length 0
                // and keeps save disabled.
                boolean isEmpty = String.valueOf(text != null ? StringsKt.trim(text) : null).length() == 0;
                TextView textView = binding.save;
                if (isEmpty) {
                    textView.setEnabled(false);
                    // Alpha 0.3 dims the disabled button, and 1.0 restores full opacity once the
                    // name has text.
                    textView.setAlpha(0.3f);
                } else {
                    textView.setEnabled(true);
                    textView.setAlpha(1.0f);
                }
                return unit;
        }
    }

    /**
     * Reached from invoke only for variants 1 and 6: 1 shows the login-field sheet, and 6 falls to
     * default, which sends a back press through the activity's OnBackPressedDispatcher so its
     * registered callbacks handle it.
     */
    public final void onClick(View view) {
        // Fails fast on a null view before any sheet is shown.
        Intrinsics.checkNotNullParameter(view, "it");
        switch (this.variant) {
            case 1:
                LoginFieldDialog loginFieldDialog = this.kind.addFieldLoginBottomSheet;
                if (loginFieldDialog != null) {
                    BottomSheetUtils.show(loginFieldDialog, this.kind);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
                    throw null;
                }
            default:
                this.kind.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }

    /**
     * Variants 2, 3 and 4 take identical steps, with 4 handled by default. The field is added
     * before refreshCustomFields runs, so the refresh already sees the new entry.
     */
    public final void onFieldAdded(CustomField customField) {
        switch (this.variant) {
            case 2:
                Intrinsics.checkNotNullParameter(customField, "it");
                this.kind.customFields.add(customField);
                this.kind.refreshCustomFields();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(customField, "it");
                this.kind.customFields.add(customField);
                this.kind.refreshCustomFields();
                return;
            default:
                Intrinsics.checkNotNullParameter(customField, "it");
                this.kind.customFields.add(customField);
                this.kind.refreshCustomFields();
                return;
        }
    }
}
