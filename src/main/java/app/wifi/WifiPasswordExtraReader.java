/*
 * Reads one launch Intent extra chosen by variant: 0 gives ID_INFO_CODE_2FA_ITEM as a Long with
 * default -1, and any other variant gives IS_NEW_WIFI_PASSWORD as a Boolean with default true.
 */
package app.wifi;

import kotlin.jvm.internal.Lambda;

import authenticator.app.otp.authentication.fa.feature.add.wifi.WifiPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class WifiPasswordExtraReader extends Lambda implements Function0 {

   public final int variant;
   public final WifiPasswordActivity activity;

   public WifiPasswordExtraReader(WifiPasswordActivity wifiPasswordActivity, int variant) {
      super(0);
      this.variant = variant;
      this.activity = wifiPasswordActivity;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return Long.valueOf(this.activity.getIntent().getLongExtra("ID_INFO_CODE_2FA_ITEM", -1));
         default:
            return Boolean.valueOf(this.activity.getIntent().getBooleanExtra("IS_NEW_WIFI_PASSWORD", true));
      }
   }
}
