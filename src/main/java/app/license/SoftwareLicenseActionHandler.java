/*
 * Routes the license screen's callbacks through one Function1 whose kind, fixed at construction,
 * picks the behavior: back handling, back and login-field clicks, storing a new custom field,
 * opening an add-field sheet for a chosen type, or updating the save button as the name changes.
 * Every branch acts on the given activity and returns Unit. The field-type branch builds a new
 * handler of kind 3, 4 or 5 and installs it as the sheet's result callback, so a submitted field
 * returns here and is appended to the activity's customFields before the list is refreshed.
 */
package app.license;

import util.ActivityExtensions;
import util.BottomSheetUtils;
import kotlin.jvm.internal.Lambda;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import authenticator.app.otp.authentication.fa.feature.add.software.SoftwareLicenseActivity;

import androidx.activity.OnBackPressedCallback;

import kotlin.text.StringsKt;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;
import app.addfield.AddFieldDialogFragment;

import entity.CustomField;

import ui.binding.ActivitySoftwareLicenseBinding;


public final class SoftwareLicenseActionHandler extends Lambda implements Function1 {
    /**
     * Activity whose dispatcher, sheets, custom field collection and binding the branches use.
     */
    public final SoftwareLicenseActivity activity;
    /**
     * 0 back callback, 1 and 2 clicks, 3 to 5 new custom fields, 6 field-type choice; any other
     * value, including negatives, is the name text watcher.
     */
    public final int kind;

    public SoftwareLicenseActionHandler(SoftwareLicenseActivity softwareLicenseActivity, int i2) {
        super(1);
        this.kind = i2;
        this.activity = softwareLicenseActivity;
    }

    /**
     * Shared by kinds 1 and 2: kind 1 passes the back press through the dispatcher, and any other
     * kind shows the login field sheet.
     */
    public final void onClick(View view) {
        int i2 = this.kind;
        SoftwareLicenseActivity softwareLicenseActivity = this.activity;
        switch (i2) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher rather than finishing directly lets enabled
                // OnBackPressedCallbacks handle the press before the default behavior.
                softwareLicenseActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                LoginFieldDialog loginFieldDialog = softwareLicenseActivity.addFieldLoginBottomSheet;
                if (loginFieldDialog != null) {
                    // Shows the sheet over this activity; unlike the sheets opened by kind 6, no
                    // result callback is installed here.
                    BottomSheetUtils.show(loginFieldDialog, softwareLicenseActivity);
                    return;
                }
                // If the sheet is not set, the name goes to Intrinsics.A, and throw null raises a
                // NullPointerException should that call return, so this path never falls through.
                Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
                throw null;
        }
    }

    /**
     * All three kinds do the same thing: add the field to the activity's customFields, then
     * refresh, so the refresh already sees the new entry.
     */
    public final void onItemAdded(CustomField customField) {
        int i2 = this.kind;
        SoftwareLicenseActivity softwareLicenseActivity = this.activity;
        switch (i2) {
            case 3:
                Intrinsics.checkNotNullParameter(customField, "it");
                softwareLicenseActivity.customFields.add(customField);
                softwareLicenseActivity.refreshCustomFields();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(customField, "it");
                softwareLicenseActivity.customFields.add(customField);
                softwareLicenseActivity.refreshCustomFields();
                return;
            default:
                Intrinsics.checkNotNullParameter(customField, "it");
                softwareLicenseActivity.customFields.add(customField);
                softwareLicenseActivity.refreshCustomFields();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        SoftwareLicenseActivity softwareLicenseActivity = this.activity;
        switch (i2) {
            case 0:
                // obj is the callback itself; it is only null-checked, and the handling is left to
                // ActivityExtensions.handleBackPressed.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                ActivityExtensions.handleBackPressed(softwareLicenseActivity);
                return unit;
            case 1:
                // Kinds 1 and 2 unwrap the View and share onClick, which splits them again by
                // kind.
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                // Kinds 3 to 5 are the callbacks installed on the text, password and date sheets;
                // each passes the submitted CustomField on.
                onItemAdded((CustomField) obj);
                return unit;
            case 4:
                onItemAdded((CustomField) obj);
                return unit;
            case 5:
                onItemAdded((CustomField) obj);
                return unit;
            case 6:
                // Opens the sheet for the chosen field type: 0 text, 1 password, 2 date
                int intValue = ((Number) obj).intValue();
                // obj arrives as a Number. A value outside 0 to 2, for example 3, fails every
                // test, so no sheet is shown and only Unit is returned.
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            DateFieldDialog dateFieldDialog = softwareLicenseActivity.addFieldDateSheet;
                            if (dateFieldDialog != null) {
                                // The sheet is shown before its callback is set, and the field is
                                // read a second time for the assignment. Each choice installs a
                                // fresh kind-5 handler, replacing whatever the sheet held before.
                                BottomSheetUtils.show(dateFieldDialog, softwareLicenseActivity);
                                DateFieldDialog dateFieldDialog2 = softwareLicenseActivity.addFieldDateSheet;
                                if (dateFieldDialog2 != null) {
                                    dateFieldDialog2.onSubmit = new SoftwareLicenseActionHandler(softwareLicenseActivity, 5);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                                throw null;
                            }
                        }
                    } else {
                        PasswordFieldDialog passwordFieldDialog = softwareLicenseActivity.addFieldPasswordSheet;
                        if (passwordFieldDialog != null) {
                            BottomSheetUtils.show(passwordFieldDialog, softwareLicenseActivity);
                            PasswordFieldDialog passwordFieldDialog2 = softwareLicenseActivity.addFieldPasswordSheet;
                            if (passwordFieldDialog2 != null) {
                                // Choosing 1 installs kind 4, so a submitted password field goes
                                // through invoke case 4, then onItemAdded, and ends up in
                                // customFields.
                                passwordFieldDialog2.onSubmit = new SoftwareLicenseActionHandler(softwareLicenseActivity, 4);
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
                    AddFieldDialogFragment addFieldDialogFragment = softwareLicenseActivity.addFieldTextSheet;
                    if (addFieldDialogFragment != null) {
                        BottomSheetUtils.show(addFieldDialogFragment, softwareLicenseActivity);
                        AddFieldDialogFragment addFieldDialogFragment2 = softwareLicenseActivity.addFieldTextSheet;
                        if (addFieldDialogFragment2 != null) {
                            // The text sheet takes its callback through the factory field, not
                            // onSubmit; the kind-3 handler placed there feeds onItemAdded the same
                            // way.
                            addFieldDialogFragment2.factory = new SoftwareLicenseActionHandler(softwareLicenseActivity, 3);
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
            default:
                // Enables the save button only while the software name is not empty
                CharSequence charSequence = (CharSequence) obj;
                int defaultId = SoftwareLicenseActivity.DEFAULT_ID;
                ActivitySoftwareLicenseBinding binding = (ActivitySoftwareLicenseBinding) softwareLicenseActivity.getBinding();
                Editable text = binding.edtSoftwareName.getText();
                // Trimming makes whitespace-only input count as empty: "   " becomes "", length 0,
                // so save is disabled.
                boolean isEmpty = String.valueOf(text != null ? StringsKt.trim(text) : null).length() == 0;
                TextView textView = binding.save;
                if (isEmpty) {
                    textView.setEnabled(false);
                    // Alpha 0.3 dims the disabled button; 1.0 below restores full opacity once a
                    // name is typed.
                    textView.setAlpha(0.3f);
                } else {
                    textView.setEnabled(true);
                    textView.setAlpha(1.0f);
                }
                return unit;
        }
    }
}
