/*
 * Implements every one-argument callback the credit card screen hands out, as a Kotlin Function1
 * whose integer kind picks the branch in invoke. The field-type picker (kind 4) opens the text,
 * password or date sheet and installs a new handler of kind 1, 2 or 3 on it, so the field that
 * sheet produces comes back through addCustomField into the activity's customFields list. Kinds 5
 * and 6 route view clicks through onViewClicked, kind 0 handles back presses, and any kind above 6
 * sets the save button's state from the credit name text. All state lives on the activity; a
 * handler keeps only its kind and the activity reference.
 */
package app.creditcard.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;

import authenticator.app.otp.authentication.fa.feature.add.creditcard.CreditCardActivity;

import androidx.activity.OnBackPressedCallback;

import util.BottomSheetUtils;

import kotlin.text.StringsKt;

import entity.CustomField;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CreditCardBinding;

import util.ActivityExtensions;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callbacks of {@link CreditCardActivity}; {@link #kind} selects
 * the behaviour.
 */
public final class CreditCardActionHandler extends Lambda
        implements Function1 {

    /** Discriminator selecting the callback. */
    public final int kind;

    /** Host activity. */
    public final CreditCardActivity activity;

    /**
     * Constructs a handler with the supplied discriminator.
     *
     * @param activity host (the activity)
     * @param kind     case id selecting the callback
     */
    public CreditCardActionHandler(CreditCardActivity activity, int kind) {
        // Arity 1 tells the Kotlin runtime this lambda takes exactly one argument.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /** Click handler of kinds 5 and 6; kind 6 opens the login field sheet. */
    public void onViewClicked(View view) {
        // Only kinds 5 and 6 reach this method through invoke, so the default branch is in
        // practice the kind 6 path.
        switch (kind) {
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher means any registered back callbacks run first,
                // rather than the activity being closed directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                LoginFieldDialog loginSheet = activity.addFieldLoginBottomSheet;
                // The sheet is a late-initialised property; reading it before the activity assigns
                // it throws UninitializedPropertyAccessException, and the throw statement after
                // the helper is never reached because the helper always throws.
                if (loginSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
                    throw null;
                }
                BottomSheetUtils.show(loginSheet, activity);
                return;
            }
        }
    }

    /** Adds a field returned by one of the add-field sheets and refreshes the list. */
    public void addCustomField(CustomField field) {
        Intrinsics.checkNotNullParameter(field, "it");
        // The field is appended to the activity's list and the list is then refreshed from it;
        // duplicates are not checked here, so the same field object can be added twice.
        activity.customFields.add(field);
        activity.refreshCustomFields();
    }

    /**
     * Runs the callback selected by {@link #kind}.
     *
     * @param arg callback argument
     * @return kotlin's {@code Unit}
     */
    @Override
    public Object invoke(Object arg) {
        Object result;
        // Kinds 1 to 3 share one body because each is installed on a different sheet (text,
        // password, date) but all three deliver a CustomField.
        switch (kind) {
            case 0: {
                // A wrong argument type fails with ClassCastException at the cast, before the null
                // check runs.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) arg, "$this$addCallback");
                ActivityExtensions.handleBackPressed(activity);
                result = Unit.INSTANCE;
                return result;
            }
            case 1: {
                addCustomField((CustomField) arg);
                result = Unit.INSTANCE;
                return result;
            }
            case 2: {
                addCustomField((CustomField) arg);
                result = Unit.INSTANCE;
                return result;
            }
            case 3: {
                addCustomField((CustomField) arg);
                result = Unit.INSTANCE;
                return result;
            }
            case 4: {
                // 0 = text field, 1 = password field, 2 = date field
                int p0 = ((Number) arg).intValue();
                // Any number other than 0, 1 or 2 falls to the default branch and does nothing.
                switch (p0) {
                    case 0: {
                        AddFieldDialogFragment textSheet = activity.addFieldDialog;
                        if (textSheet == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                            throw null;
                        }
                        // The sheet is shown first and only then given its result callback; the
                        // property is read again so the callback lands on whatever sheet object
                        // the activity holds at that moment.
                        BottomSheetUtils.show(textSheet, activity);
                        AddFieldDialogFragment currentTextSheet = activity.addFieldDialog;
                        if (currentTextSheet != null) {
                            currentTextSheet.factory = new CreditCardActionHandler(activity, 1);
                            result = Unit.INSTANCE;
                            return result;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                        throw null;
                    }
                    case 1: {
                        PasswordFieldDialog passwordSheet = activity.passwordFieldDialog;
                        if (passwordSheet == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                            throw null;
                        }
                        BottomSheetUtils.show(passwordSheet, activity);
                        PasswordFieldDialog currentPasswordSheet = activity.passwordFieldDialog;
                        if (currentPasswordSheet != null) {
                            currentPasswordSheet.onSubmit = new CreditCardActionHandler(activity, 2);
                            result = Unit.INSTANCE;
                            return result;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                        throw null;
                    }
                    case 2: {
                        DateFieldDialog dateSheet = activity.dateFieldDialog;
                        if (dateSheet == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                            throw null;
                        }
                        BottomSheetUtils.show(dateSheet, activity);
                        DateFieldDialog currentDateSheet = activity.dateFieldDialog;
                        if (currentDateSheet != null) {
                            currentDateSheet.onSubmit = new CreditCardActionHandler(activity, 3);
                            result = Unit.INSTANCE;
                            return result;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                        throw null;
                    }
                    default:
                        result = Unit.INSTANCE;
                        return result;
                }
            }
            // Kinds 5 and 6 both delegate to onViewClicked, which branches on kind a second time.
            case 5: {
                onViewClicked((View) arg);
                result = Unit.INSTANCE;
                return result;
            }
            case 6: {
                onViewClicked((View) arg);
                result = Unit.INSTANCE;
                return result;
            }
            default: {
                // Enables the save button only when the trimmed credit name is not empty.
                CharSequence it = (CharSequence) arg;
                final int __initialMode__ = CreditCardActivity.initialMode;
                // The argument is ignored; the text is read back from the binding, so the result
                // reflects the field's current content.
                CreditCardBinding t = (CreditCardBinding) activity.getBinding();
                CharSequence text = t.edtCreditName.getText();
                // The flag is true when the trimmed name is empty: a name of three spaces trims to
                // length 0, disabling the button at 30% opacity, while "Visa " trims to "Visa"
                // (length 4) and enables it at full opacity.
                boolean canSave = String.valueOf(text != null ? StringsKt.trim(text) : null).length() == 0;
                TextView save = t.save;
                if (canSave) {
                    save.setEnabled(false);
                    save.setAlpha(0.3f);
                } else {
                    save.setEnabled(true);
                    save.setAlpha(1.0f);
                }
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
