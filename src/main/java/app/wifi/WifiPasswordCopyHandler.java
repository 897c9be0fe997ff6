/*
 * Handles clicks on the Wi-Fi password screen, choosing by a fixed variant between saving the
 * entry and copying one field's trimmed text. The save starts a coroutine in the activity's
 * lifecycle scope that calls saveWifiPassword with the same binding, and the copy branches read
 * one EditText each and pass its text to ActivityUtils.copyText.
 */
package app.wifi;

import utils.ActivityUtils;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Lambda;

import android.text.Editable;
import android.view.View;


import authenticator.app.otp.authentication.fa.feature.add.wifi.WifiPasswordActivity;


import kotlin.text.StringsKt;



import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ActivityNewWifiPasswordBinding;

import util.ActivityExtensions;

import kotlin.jvm.functions.Function1;

public final class WifiPasswordCopyHandler extends Lambda implements Function1 {

   /**
    * 0 saves; 1 to 5 copy the network name, Wi-Fi password, router name, router password and
    * network security; any other value copies the IP address.
    */
   public final int variant;
   public final ActivityNewWifiPasswordBinding binding;
   public final WifiPasswordActivity activity;

   public WifiPasswordCopyHandler(WifiPasswordActivity wifiPasswordActivity, ActivityNewWifiPasswordBinding activityNewWifiPasswordBinding, int variant) {
      super(1);
      this.variant = variant;
      this.activity = wifiPasswordActivity;
      this.binding = activityNewWifiPasswordBinding;
   }

   public final void handleClick(View view) {
      ActivityNewWifiPasswordBinding activityNewWifiPasswordBinding = this.binding;
      WifiPasswordActivity wifiPasswordActivity = this.activity;
      switch (this.variant) {
         case 0:
            Intrinsics_check(view);
            // Saves the entry in a coroutine on the main dispatcher.
            // The save runs in the activity's lifecycle scope, so it is tied to the activity's
            // lifecycle rather than outliving it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(wifiPasswordActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> SaveWifiPasswordKt.saveWifiPassword(wifiPasswordActivity, activityNewWifiPasswordBinding, cont));
            break;
         case 1:
            Intrinsics_check(view);
            Editable text = activityNewWifiPasswordBinding.edtNetworkName.getText();
            // Text is trimmed before copying: " home " copies "home". Each later branch does the
            // same with its own field.
            ActivityUtils.copyText(wifiPasswordActivity, String.valueOf(text != null ? StringsKt.trim(text) : null));
            break;
         case 2:
            Intrinsics_check(view);
            Editable text2 = activityNewWifiPasswordBinding.edtWifiPassword.getText();
            ActivityUtils.copyText(wifiPasswordActivity, String.valueOf(text2 != null ? StringsKt.trim(text2) : null));
            break;
         case 3:
            Intrinsics_check(view);
            Editable text3 = activityNewWifiPasswordBinding.edtRouterName.getText();
            ActivityUtils.copyText(wifiPasswordActivity, String.valueOf(text3 != null ? StringsKt.trim(text3) : null));
            break;
         case 4:
            Intrinsics_check(view);
            Editable text4 = activityNewWifiPasswordBinding.edtRouterPassword.getText();
            ActivityUtils.copyText(wifiPasswordActivity, String.valueOf(text4 != null ? StringsKt.trim(text4) : null));
            break;
         case 5:
            Intrinsics_check(view);
            Editable text5 = activityNewWifiPasswordBinding.edtNetworkSecurity.getText();
            ActivityUtils.copyText(wifiPasswordActivity, String.valueOf(text5 != null ? StringsKt.trim(text5) : null));
            break;
         default:
            Intrinsics_check(view);
            Editable text6 = activityNewWifiPasswordBinding.edtIPAddress.getText();
            ActivityUtils.copyText(wifiPasswordActivity, String.valueOf(text6 != null ? StringsKt.trim(text6) : null));
            break;
      }
   }

   /**
    * Shared by every branch; Kotlin's check throws when view is null, naming the parameter "it".
    */
   private static void Intrinsics_check(View view) {
      Intrinsics.checkNotNullParameter(view, "it");
   }

   @Override
   public final Object invoke(Object obj) {
      // obj is cast to View, so a caller must pass the clicked View; the result is always Unit.
      handleClick((View) obj);
      return Unit.INSTANCE;
   }
}
