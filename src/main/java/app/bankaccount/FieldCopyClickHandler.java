/*
 * Handles taps on the bank account screen's save and copy buttons as one-argument functions that
 * receive the tapped View. The kind, fixed at construction, picks the action, and the stored
 * binding gives access to the text fields that the action reads. Kind 0 starts a save coroutine,
 * and every other kind copies one field's trimmed text to the clipboard. invoke only casts its
 * argument to View, runs onClick and returns Unit.
 */
package app.bankaccount;

import extensions.ActivityUtils;
import kotlin.jvm.internal.Lambda;

import android.text.Editable;
import android.view.View;

import authenticator.app.otp.authentication.fa.feature.add.bankaccount.BankAccountActivity;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.text.StringsKt;

import util.ActivityExtensions;


import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import ui.binding.ActivityBankAccountBinding;

public final class FieldCopyClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final BankAccountActivity activity;
    /**
     * The binding passed in at construction; copy actions read its fields at tap time, so they
     * copy the current text.
     */
    public final ActivityBankAccountBinding binding;

    public FieldCopyClickHandler(BankAccountActivity bankAccountActivity, ActivityBankAccountBinding activityBankAccountBinding, int kind) {
        super(1);
        this.kind = kind;
        this.activity = bankAccountActivity;
        this.binding = activityBankAccountBinding;
    }

    // kind 0 launches the save; the other kinds copy the trimmed text of one field.
    public final void onClick(View view) {
        int kind = this.kind;
        ActivityBankAccountBinding activityBankAccountBinding = this.binding;
        BankAccountActivity bankAccountActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                // The save runs on the IO dispatcher inside the activity's lifecycle scope, so it
                // is cancelled when that lifecycle is destroyed; onClick returns once the
                // coroutine is scheduled, and saveBankAccount receives the activity, the binding
                // and the coroutine continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(bankAccountActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> BankAccountSaveContinuationKt.saveBankAccount(bankAccountActivity, activityBankAccountBinding, cont));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text = activityBankAccountBinding.edtBankAccountName.getText();
                // Trimming drops surrounding whitespace, so a name typed as " Savings " is copied
                // as "Savings"; each copy case below follows the same pattern for its own field.
                ActivityUtils.copyToClipboard(bankAccountActivity, String.valueOf(text != null ? StringsKt.trim(text) : null));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text2 = activityBankAccountBinding.edtFullName.getText();
                ActivityUtils.copyToClipboard(bankAccountActivity, String.valueOf(text2 != null ? StringsKt.trim(text2) : null));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text3 = activityBankAccountBinding.edtBankName.getText();
                ActivityUtils.copyToClipboard(bankAccountActivity, String.valueOf(text3 != null ? StringsKt.trim(text3) : null));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text4 = activityBankAccountBinding.edtAccountType.getText();
                ActivityUtils.copyToClipboard(bankAccountActivity, String.valueOf(text4 != null ? StringsKt.trim(text4) : null));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text5 = activityBankAccountBinding.edtRoutingNumber.getText();
                ActivityUtils.copyToClipboard(bankAccountActivity, String.valueOf(text5 != null ? StringsKt.trim(text5) : null));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text6 = activityBankAccountBinding.edtAccountNumber.getText();
                ActivityUtils.copyToClipboard(bankAccountActivity, String.valueOf(text6 != null ? StringsKt.trim(text6) : null));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text7 = activityBankAccountBinding.edtSWIFT.getText();
                ActivityUtils.copyToClipboard(bankAccountActivity, String.valueOf(text7 != null ? StringsKt.trim(text7) : null));
                return;
            // Kind 8 and every kind not listed above copy the IBAN field.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text8 = activityBankAccountBinding.edtIBAN.getText();
                ActivityUtils.copyToClipboard(bankAccountActivity, String.valueOf(text8 != null ? StringsKt.trim(text8) : null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails this cast with a ClassCastException before any action runs.
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
