/*
 * Gathers several Wi-Fi password screen actions into one Function1 whose variant, fixed at
 * construction, picks the action. Variant 0 handles the back-press callback, and variants 1 and 2
 * handle clicks: one on back, the other on the login-field button. Variants 3 to 5 receive a
 * finished CustomField and add it to the activity. Variant 6 takes a field-type number, shows the
 * matching sheet and gives that sheet a new handler of variant 3, 4 or 5 as its result callback,
 * so each choice leads back into addField. Any other variant reacts to text changes by enabling or
 * dimming the save button.
 */
package app.wifi;

import kotlin.jvm.internal.Lambda;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import authenticator.app.otp.authentication.fa.feature.add.wifi.WifiPasswordActivity;

import androidx.activity.OnBackPressedCallback;

import util.BottomSheetUtils;

import kotlin.text.StringsKt;

import entity.CustomField;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.addfield.AddFieldDialogFragment;
import app.addfield.DateFieldDialog;
import app.addfield.LoginFieldDialog;
import app.addfield.PasswordFieldDialog;

import ui.binding.ActivityNewWifiPasswordBinding;

import util.ActivityExtensions;

import kotlin.jvm.functions.Function1;

public final class WifiPasswordClickHandler extends Lambda implements Function1 {

   /**
    * Read on every invoke call; the same instance always takes the same branch.
    */
   public final int variant;
   public final WifiPasswordActivity activity;

   public WifiPasswordClickHandler(WifiPasswordActivity wifiPasswordActivity, int variant) {
      super(1);
      this.variant = variant;
      this.activity = wifiPasswordActivity;
   }

   /**
    * Variant 1 goes through the dispatcher, so any registered back callbacks run. Every other
    * variant reaching here, in practice 2 from invoke, shows the login-field sheet.
    */
   public final void handleClick(View view) {
      WifiPasswordActivity wifiPasswordActivity = this.activity;
      switch (this.variant) {
         case 1:
            Intrinsics.checkNotNullParameter(view, "it");
            wifiPasswordActivity.getOnBackPressedDispatcher().onBackPressed();
            return;
         default:
            Intrinsics.checkNotNullParameter(view, "it");
            LoginFieldDialog loginFieldDialog = wifiPasswordActivity.addFieldLoginBottomSheet;
            if (loginFieldDialog != null) {
               BottomSheetUtils.show(loginFieldDialog, wifiPasswordActivity);
            } else {
               // A null lateinit sheet means it was never set; Kotlin's helper throws, naming the
               // property, and the throw null after it is never reached.
               Intrinsics.throwUninitializedPropertyAccessException("addFieldLoginBottomSheet");
               throw null;
            }
            return;
      }
   }

   /**
    * The field is appended before refreshCustomFields is called, so the refresh sees the new
    * entry.
    */
   public final void addField(CustomField customField) {
      WifiPasswordActivity wifiPasswordActivity = this.activity;
      Intrinsics.checkNotNullParameter(customField, "it");
      wifiPasswordActivity.customFields.add(customField);
      wifiPasswordActivity.refreshCustomFields();
   }

   @Override
   public final Object invoke(Object obj) {
      WifiPasswordActivity wifiPasswordActivity = this.activity;
      switch (this.variant) {
         case 0:
            // The cast requires an OnBackPressedCallback; the callback itself is not needed beyond
            // that check.
            Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
            ActivityExtensions.handleBackPressed(wifiPasswordActivity);
            return Unit.INSTANCE;
         case 1:
         case 2:
            // Both variants share handleClick, which tells them apart by variant again.
            handleClick((View) obj);
            return Unit.INSTANCE;
         case 3:
         case 4:
         case 5:
            addField((CustomField) obj);
            return Unit.INSTANCE;
         case 6:
            // Opens the sheet for the chosen field type; its result is added as a custom field.
            switch (((Number) obj).intValue()) {
               // The sheet is shown first and its callback attached afterwards; the property is
               // read twice, and a null at either read throws.
               case 0:
                  AddFieldDialogFragment textSheet = wifiPasswordActivity.addFieldTextSheet;
                  if (textSheet != null) {
                     BottomSheetUtils.show(textSheet, wifiPasswordActivity);
                     AddFieldDialogFragment textSheetForResult = wifiPasswordActivity.addFieldTextSheet;
                     if (textSheetForResult != null) {
                        // Variant 3 sends the text field the sheet produces to addField.
                        textSheetForResult.factory = new WifiPasswordClickHandler(wifiPasswordActivity, 3);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("addFieldTextSheet");
                     throw null;
                  }
                  break;
               case 1:
                  PasswordFieldDialog passwordSheet = wifiPasswordActivity.addFieldPasswordSheet;
                  if (passwordSheet != null) {
                     BottomSheetUtils.show(passwordSheet, wifiPasswordActivity);
                     PasswordFieldDialog passwordSheetForResult = wifiPasswordActivity.addFieldPasswordSheet;
                     if (passwordSheetForResult != null) {
                        // Variant 4 sends the submitted password field to addField.
                        passwordSheetForResult.onSubmit = new WifiPasswordClickHandler(wifiPasswordActivity, 4);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("addFieldPasswordSheet");
                     throw null;
                  }
                  break;
               case 2:
                  DateFieldDialog dateSheet = wifiPasswordActivity.addFieldDateSheet;
                  if (dateSheet != null) {
                     BottomSheetUtils.show(dateSheet, wifiPasswordActivity);
                     DateFieldDialog dateSheetForResult = wifiPasswordActivity.addFieldDateSheet;
                     if (dateSheetForResult != null) {
                        // Variant 5 sends the submitted date field to addField.
                        dateSheetForResult.onSubmit = new WifiPasswordClickHandler(wifiPasswordActivity, 5);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("addFieldDateSheet");
                     throw null;
                  }
                  break;
               default:
                  // Any type number other than 0, 1 or 2 returns without showing a sheet.
                  return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
         default:
            // Save is only enabled while the network name is not empty.
            CharSequence charSequence = (CharSequence) obj;
            int defaultId = WifiPasswordActivity.DEFAULT_ID;
            ActivityNewWifiPasswordBinding activityNewWifiPasswordBinding = (ActivityNewWifiPasswordBinding) wifiPasswordActivity.getBinding();
            Editable text = activityNewWifiPasswordBinding.edtNetworkName.getText();
            // The name is re-read from the binding and trimmed: "  ab " gives length 2 and enables
            // save, "   " gives 0 and disables it.
            int length = String.valueOf(text != null ? StringsKt.trim(text) : null).length();
            TextView textView = activityNewWifiPasswordBinding.save;
            if (length == 0) {
               textView.setEnabled(false);
               // Lowered alpha makes the disabled button look dimmed; the enabled branch restores
               // full opacity.
               textView.setAlpha(0.3f);
            } else {
               textView.setEnabled(true);
               textView.setAlpha(1.0f);
            }
            return Unit.INSTANCE;
      }
   }
}
