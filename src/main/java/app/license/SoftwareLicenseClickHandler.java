/*
 * Handles the license form's button clicks, with the kind fixed at construction choosing one
 * action per handler: saving, picking the purchase day or the expiry date, or copying one of four
 * form fields to the clipboard. Each handler keeps the activity and its binding and reads field
 * text only at click time, so it copies the current contents. Date picks hand a
 * SoftwareLicenseTextSetter to the activity's date picker, which later writes the chosen date into
 * the matching text view.
 */
package app.license;

import app.ext.Clipboard;
import util.BottomSheetUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Lambda;

import android.text.Editable;
import android.view.View;


import authenticator.app.otp.authentication.fa.feature.add.software.SoftwareLicenseActivity;

import ui.binding.ActivitySoftwareLicenseBinding;


import kotlin.text.StringsKt;





import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SoftwareLicenseClickHandler extends Lambda implements Function1 {
    public final SoftwareLicenseActivity activity;
    public final ActivitySoftwareLicenseBinding binding;
    /**
     * 0 save, 1 purchase day, 2 expiry date, 3 software name, 4 license key, 5 licensed for; any
     * other value copies the email.
     */
    public final int kind;

    public SoftwareLicenseClickHandler(SoftwareLicenseActivity softwareLicenseActivity, ActivitySoftwareLicenseBinding licenseFormBinding, int i2) {
        super(1);
        this.kind = i2;
        this.activity = softwareLicenseActivity;
        this.binding = licenseFormBinding;
    }

    public final void onClick(View view) {
        int i2 = this.kind;
        CharSequence charSequence = null;
        ActivitySoftwareLicenseBinding licenseFormBinding = this.binding;
        SoftwareLicenseActivity softwareLicenseActivity = this.activity;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // Saving runs on the IO dispatcher inside the activity's lifecycle scope, so the
                // click returns at once and the work is cancelled if the activity is destroyed;
                // the coroutine receives the same activity and binding.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(softwareLicenseActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> SoftwareLicenseSaveCoroutineKt.SoftwareLicenseSaveCoroutine(softwareLicenseActivity, licenseFormBinding, cont));
                return;
            case 1:
                // Picks the purchase day
                Intrinsics.checkNotNullParameter(view, "it");
                // The flag is set on the picker returned by getDialogDatePicker before it is
                // shown, and the listener after; a kind-0 setter writes into textPurchaseDay.
                softwareLicenseActivity.getDialogDatePicker().maxDateSet = false;
                BottomSheetUtils.show(softwareLicenseActivity.getDialogDatePicker(), softwareLicenseActivity);
                softwareLicenseActivity.getDialogDatePicker().dateChangeListener = new SoftwareLicenseTextSetter(licenseFormBinding, 0);
                return;
            case 2:
                // Picks the expiry date
                Intrinsics.checkNotNullParameter(view, "it");
                // Same steps as the purchase day, but with the flag true and a kind-1 setter,
                // which writes into textExpiryDate.
                softwareLicenseActivity.getDialogDatePicker().maxDateSet = true;
                BottomSheetUtils.show(softwareLicenseActivity.getDialogDatePicker(), softwareLicenseActivity);
                softwareLicenseActivity.getDialogDatePicker().dateChangeListener = new SoftwareLicenseTextSetter(licenseFormBinding, 1);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text = licenseFormBinding.edtSoftwareName.getText();
                if (text != null) {
                    // Trim strips leading and trailing whitespace, so "  ABC-123 " is copied as
                    // "ABC-123".
                    charSequence = StringsKt.trim(text);
                }
                Clipboard.copy(softwareLicenseActivity, String.valueOf(charSequence));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text2 = licenseFormBinding.edtLicenseKey.getText();
                if (text2 != null) {
                    charSequence = StringsKt.trim(text2);
                }
                Clipboard.copy(softwareLicenseActivity, String.valueOf(charSequence));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text3 = licenseFormBinding.edtLicensedFor.getText();
                if (text3 != null) {
                    charSequence = StringsKt.trim(text3);
                }
                Clipboard.copy(softwareLicenseActivity, String.valueOf(charSequence));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text4 = licenseFormBinding.edtEmail.getText();
                if (text4 != null) {
                    charSequence = StringsKt.trim(text4);
                }
                Clipboard.copy(softwareLicenseActivity, String.valueOf(charSequence));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every kind takes the same path, casting obj to View and calling onClick, which does the
        // per-kind work.
        switch (this.kind) {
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
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
