/*
 * Provides zero-argument callbacks for activities and sheets: invoke dispatches on kind, returning
 * a view binding, a guide id, an array iterator, or Unit after updateUi runs a UI or preference
 * side effect. updateUi and getGuideId switch on kind again, so a kind handled in invoke must also
 * have its branch there. Kinds 4, 7 and 13 return values; kinds 5, 6, 8, 9, 10 and 11 return Unit;
 * every other kind ends in getGuideId and throws IllegalArgumentException.
 */
package app.lambda;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.common.App;
import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;
import authenticator.app.otp.authentication.fa.feature.create_password.CreatePasswordActivity;
import authenticator.app.otp.authentication.fa.feature.guide.step_guide.StepGuideActivity;
import authenticator.app.otp.authentication.fa.feature.manually.ManuallyActivity;
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity;

import app.dialog.BaseActivity;
import app.model.GenerationMode;
import app.model.CodeIcon;
import app.otp.ui.CodeDetailSheet;
import app.otp.ui.IconPickerSheet;
import app.setting.SettingToggle;

import extensions.ActivityExtensions;

import entity.AuthenticatorEntity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

import databinding.Sheet2faCodeBinding;
import ui.binding.ManuallyBinding;

/** Several no-argument lambda bodies merged into one class; {@link #kind} selects the body. */
public final class DeferredProvider extends Lambda implements Function0 {

   /**
    * Selects the body and decides the type target is cast to.
    */
   public final int kind;
   /**
    * The receiver object, or for kind 13 the array to iterate.
    */
   public final Object target;

   public DeferredProvider(int kind, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   public final Integer getGuideId() {
      switch (this.kind) {
      case 7:
         // Reads the guide id from the launching intent, giving 0 when the "idGuide" extra is
         // absent.
         return ((StepGuideActivity) this.target).getIntent().getIntExtra("idGuide", 0);
      default:
         throw new IllegalArgumentException("Unknown kind " + this.kind);
      }
   }

   public final void updateUi() {
      // Fallback preview icon, used only by kinds 9 and 10 when no other icon applies.
      int iconRes = R.drawable.preview_default;
      Object target = this.target;
      switch (this.kind) {
      case 5: {
         Timber.d("signOut successful");
         BaseActivity activity = (BackupDriveActivity) target;
         SettingToggle signedIn = activity.getPrefs().signedIn;
         Boolean disabled = Boolean.FALSE;
         // The same FALSE value clears both the signed-in flag and the drive-connected flag, so
         // both read as signed out afterwards.
         signedIn.set(disabled);
         activity.getPrefs().driveConnected.set(disabled);
         return;
      }
      case 6: {
         Activity activity = (CreatePasswordActivity) target;
         // -1 is Activity.RESULT_OK, so the caller receives a success result when this activity
         // finishes.
         activity.setResult(-1);
         activity.finish();
         return;
      }
      case 8: {
         App app = App.instance;
         AppCompatActivity host = (AppCompatActivity) (Activity) target;
         // Shows the app-wide lock dialog over the host activity with no fragment tag.
         app.lock.show(host.getSupportFragmentManager(), null);
         return;
      }
      case 9: {
         ManuallyActivity activity = (ManuallyActivity) target;
         AppCompatImageView imgIcon = ((ManuallyBinding) activity.getBinding()).imgIcon;
         GenerationMode mode = activity.getViewModel().authMode;
         GenerationMode manual = GenerationMode.Manually;
         // In manual mode the icon follows the typed text through iconFor; in any other mode the
         // default preview icon is shown.
         imgIcon.setImageResource(mode == manual ? ActivityExtensions.iconFor(activity.getViewModel().manualText) : iconRes);
         TextView txtService = ((ManuallyBinding) activity.getBinding()).txtService;
         String service;
         if (activity.getViewModel().authMode == manual) {
            service = activity.getViewModel().manualText;
            // An empty manual text counts as none, so manual mode with "" still shows the generic
            // service label.
            if (service.length() == 0) {
               service = null;
            }
            if (service == null) {
               service = activity.getString(R.string.service);
            }
         } else {
            service = activity.getString(R.string.service);
         }
         txtService.setText(service);
         ((ManuallyBinding) activity.getBinding()).txtMode
               .setText(activity.getString(activity.getViewModel().authMode == manual ? R.string.manually : R.string.auto));
         return;
      }
      case 10: {
         CodeDetailSheet sheet = (CodeDetailSheet) target;
         int initialIndex = CodeDetailSheet.INITIAL_ICON_INDEX;
         // The picker's index is written back into the sheet and used for the lookup in one step;
         // an index outside ENTRIES, such as -1, yields null instead of throwing.
         CodeIcon icon = (CodeIcon) CollectionsKt.getOrNull(CodeIcon.ENTRIES,
               sheet.selectedIconIndex = ((IconPickerSheet) sheet.iconLazy.getValue()).selectedIconIndex);
         Sheet2faCodeBinding binding = (Sheet2faCodeBinding) sheet.getBinding();
         if (icon != null) {
            iconRes = icon.iconRes;
         } else {
            // Without a picked icon the selected code's own icon is used; with neither, the
            // default preview stays.
            AuthenticatorEntity selectedCode = sheet.selectedCode;
            if (selectedCode != null) {
               iconRes = selectedCode.getIcon();
            }
         }
         binding.preview.setImageResource(iconRes);
         return;
      }
      case 11:
         ((OnBoardActivity) target).finish();
         return;
      default:
         throw new IllegalArgumentException("Unknown kind " + this.kind);
      }
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 4: {
         BaseActivity activity = (BaseActivity) this.target;
         Function1 bindingInflater = activity.bindingInflater;
         LayoutInflater layoutInflater = activity.getLayoutInflater();
         // Builds the activity's view binding by passing its LayoutInflater to the activity's
         // inflater function.
         return (ViewBinding) bindingInflater.invoke(layoutInflater);
      }
      case 5:
         this.updateUi();
         return Unit.INSTANCE;
      case 6:
         this.updateUi();
         return Unit.INSTANCE;
      case 7:
         return this.getGuideId();
      case 8:
         this.updateUi();
         return Unit.INSTANCE;
      case 9:
         this.updateUi();
         return Unit.INSTANCE;
      case 10:
         this.updateUi();
         return Unit.INSTANCE;
      case 11:
         this.updateUi();
         return Unit.INSTANCE;
      case 13: {
         Object[] array = (Object[]) this.target;
         // Returns a fresh iterator over the target array on each call.
         return ArrayIteratorKt.iterator(array);
      }
      default:
         // For any kind not listed above, getGuideId throws IllegalArgumentException.
         return this.getGuideId();
      }
   }
}
