/*
 * Handles the buttons of the passport screen with one Function1 class whose variant picks the
 * action. Most variants copy the trimmed text of one input field through ActivityUtils.copyText.
 * Variant 3 starts saving the passport on a background coroutine. Variants 4 to 6 open the shared
 * date picker and attach a PassportTextBinder that writes the picked date into the matching text
 * view. The activity and binding are captured at construction and used only when a click arrives.
 */
package passport;

import extensions.ActivityUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.text.Editable;
import android.view.View;


import authenticator.app.otp.authentication.fa.feature.add.passport.PassportActivity;


import kotlin.Unit;

import databinding.ActivityNewPassportBinding;


import util.ActivityExtensions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;



import kotlin.text.StringsKt;

import util.BottomSheetUtils;

public final class PassportClickHandler extends Lambda implements Function1 {
    // Selects which button of the passport screen this instance handles
    public final int variant;
    /**
     * Activity used as the copy context, the lifecycle scope owner and the holder of the shared
     * date picker.
     */
    public final PassportActivity kind;
    /**
     * Binding of the passport screen; the copy actions read its input fields, and the date binders
     * write its date texts.
     */
    public final ActivityNewPassportBinding binding;

    public PassportClickHandler(PassportActivity passportActivity, ActivityNewPassportBinding passportBinding, int variant) {
        super(1);
        this.variant = variant;
        this.kind = passportActivity;
        this.binding = passportBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every case forwards to onClick, which reads the variant again to pick the action.
        switch (this.variant) {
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
            case 8:
                onClick((View) obj);
                return unit;
            case 9:
                onClick((View) obj);
                return unit;
            case 10:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View view) {
        // Throws on a null view before any action is taken.
        Intrinsics.checkNotNullParameter(view, "it");
        int i = this.variant;
        ActivityNewPassportBinding passportBinding = this.binding;
        Editable editable;
        // Starts as null on every call and is replaced only when the field's Editable is present.
        Object obj = null;
        PassportActivity passportActivity = this.kind;
        switch (i) {
            case 0:
                editable = passportBinding.edtNationality.getText();
                if (editable != null) {
                    // Trim drops surrounding whitespace before copying, e.g. "  X123 " is copied
                    // as "X123".
                    obj = StringsKt.trim(editable);
                }
                ActivityUtils.copyText(passportActivity, String.valueOf(obj));
                return;
            case 1:
                editable = passportBinding.edtIssuingAuthority.getText();
                if (editable != null) {
                    obj = StringsKt.trim(editable);
                }
                ActivityUtils.copyText(passportActivity, String.valueOf(obj));
                return;
            case 2:
                editable = passportBinding.edtPlaceOfBirth.getText();
                if (editable != null) {
                    obj = StringsKt.trim(editable);
                }
                ActivityUtils.copyText(passportActivity, String.valueOf(obj));
                return;
            case 3:
                // Runs savePassport on the IO dispatcher within the activity's lifecycle scope,
                // which is cancelled when the activity is destroyed; the click returns at once
                // without waiting for the save.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(passportActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> SavePassportCoroutineKt.savePassport(passportActivity, passportBinding, cont));
                return;
            case 4:
                // Set before show because the picker instance is shared and keeps the last value
                // it was given: the birth and issued-on buttons clear the flag, and the expiry
                // button sets it.
                passportActivity.getDatePicker().maxDateSet = false;
                BottomSheetUtils.show(passportActivity.getDatePicker(), passportActivity);
                // The picker is shared, so each button replaces dateChangeListener. The last opened
                // button decides which date text receives the pick: 0 is birth, 1 is issued on, 2
                // is expiry.
                passportActivity.getDatePicker().dateChangeListener = new PassportTextBinder(passportBinding, 0);
                return;
            case 5:
                passportActivity.getDatePicker().maxDateSet = false;
                BottomSheetUtils.show(passportActivity.getDatePicker(), passportActivity);
                passportActivity.getDatePicker().dateChangeListener = new PassportTextBinder(passportBinding, 1);
                return;
            case 6:
                passportActivity.getDatePicker().maxDateSet = true;
                BottomSheetUtils.show(passportActivity.getDatePicker(), passportActivity);
                passportActivity.getDatePicker().dateChangeListener = new PassportTextBinder(passportBinding, 2);
                return;
            case 7:
                // Variant 7 copies the passport name; variants 8 to 10 and the default copy the
                // issuing country, number, full name and gender.
                editable = passportBinding.edtPassportName.getText();
                if (editable != null) {
                    obj = StringsKt.trim(editable);
                }
                ActivityUtils.copyText(passportActivity, String.valueOf(obj));
                return;
            case 8:
                editable = passportBinding.edtIssuingCountry.getText();
                if (editable != null) {
                    obj = StringsKt.trim(editable);
                }
                ActivityUtils.copyText(passportActivity, String.valueOf(obj));
                return;
            case 9:
                editable = passportBinding.edtNumber.getText();
                if (editable != null) {
                    obj = StringsKt.trim(editable);
                }
                ActivityUtils.copyText(passportActivity, String.valueOf(obj));
                return;
            case 10:
                editable = passportBinding.edtFullName.getText();
                if (editable != null) {
                    obj = StringsKt.trim(editable);
                }
                ActivityUtils.copyText(passportActivity, String.valueOf(obj));
                return;
            // Any variant above 10, not only 11, lands here and copies the gender field.
            default:
                editable = passportBinding.edtGender.getText();
                if (editable != null) {
                    obj = StringsKt.trim(editable);
                }
                ActivityUtils.copyText(passportActivity, String.valueOf(obj));
                return;
        }
    }
}
