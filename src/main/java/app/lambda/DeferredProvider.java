package app.lambda;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.e1_2;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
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
import app.model.ServiceIcon;
import app.otp.ui.CodeDetailSheet;
import app.otp.ui.IconPickerSheet;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.o0_2;

import common.ActivityExtensions;

import entity.AuthenticatorEntity;

import host.HostActivity;

import java.io.File;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ArrayIterator;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.descriptors.SerialDescriptorImpl;

import logging.Logger;

import sqlite.DatabaseRef;

import state.SettingToggle;

import store.AdsManager;

import ui.binding.CodeDetailBinding;
import ui.binding.ManuallyBinding;

import util.CursorUtil;

import widget.ContentView;
import widget.ViewTask;

/** Several no-argument lambda bodies merged into one class; {@link #kind} selects the body. */
public final class DeferredProvider extends Lambda implements Function0 {

   public final int kind;
   public final Object target;

   public DeferredProvider(int kind, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
   }

   public final Integer getGuideId() {
      switch (this.kind) {
      case 7:
         // Returns 0 when the intent has no "idGuide" extra.
         return ((StepGuideActivity) this.target).getIntent().getIntExtra("idGuide", 0);
      default: {
         SerialDescriptorImpl descriptor = (SerialDescriptorImpl) this.target;
         return d_2.p(descriptor, descriptor.g);
      }
      }
   }

   public final void updateUi() {
      int iconRes = R.drawable.preview_default;
      Object target = this.target;
      switch (this.kind) {
      case 5: {
         Logger.INSTANCE.log("signOut successful");
         BaseActivity activity = (BackupDriveActivity) target;
         SettingToggle signedIn = (SettingToggle) activity.getPrefs().signedIn;
         Boolean disabled = Boolean.FALSE;
         // Sign-out clears both the signed-in flag and the drive-connected flag.
         signedIn.setValue(disabled);
         ((SettingToggle) activity.getPrefs().driveConnected).setValue(disabled);
         return;
      }
      case 6: {
         Activity activity = (CreatePasswordActivity) target;
         // -1 is Activity.RESULT_OK.
         activity.setResult(-1);
         activity.finish();
         return;
      }
      case 8: {
         App instance = App.instance;
         App app = AdsManager.getApp();
         HostActivity host = (HostActivity) (Activity) target;
         CursorUtil.attach(app.lock, host);
         return;
      }
      case 9: {
         ManuallyActivity activity = (ManuallyActivity) target;
         AppCompatImageView imgIcon = ((ManuallyBinding) activity.getBinding()).imgIcon;
         GenerationMode mode = activity.getViewModel().mode;
         GenerationMode manual = GenerationMode.Manually;
         // Only manual mode derives the icon from the service name. Other modes show the default
         // preview icon.
         imgIcon.setImageResource(mode == manual ? ActivityExtensions.iconFor(activity.getViewModel().serviceName) : iconRes);
         TextView txtService = ((ManuallyBinding) activity.getBinding()).txtService;
         String service;
         if (activity.getViewModel().mode == manual) {
            service = activity.getViewModel().serviceName;
            // An empty manual service name falls back to the generic service string.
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
               .setText(activity.getString(activity.getViewModel().mode == manual ? R.string.manually : R.string.auto));
         return;
      }
      case 10: {
         CodeDetailSheet sheet = (CodeDetailSheet) target;
         int initialIndex = CodeDetailSheet.INITIAL_ICON_INDEX;
         // The picker's index is stored on the sheet before lookup. If no icon matches, the
         // selected code's icon is used, and if there is no code either, the default preview icon
         // is used.
         ServiceIcon icon = (ServiceIcon) CollectionsKt.J(
               sheet.selectedIconIndex = ((IconPickerSheet) sheet.iconLazy.getValue()).selectedIconIndex,
               ServiceIcon.entries);
         CodeDetailBinding binding = (CodeDetailBinding) sheet.getBinding();
         if (icon != null) {
            iconRes = icon.iconRes;
         } else {
            AuthenticatorEntity selectedCode = sheet.selectedCode;
            if (selectedCode != null) {
               iconRes = selectedCode.getIcon();
            }
         }
         binding.imgIcon.setImageResource(iconRes);
         return;
      }
      case 11:
         ((OnBoardActivity) target).finish();
         return;
      default: {
         ContentView view = (ContentView) target;
         // Kind 12 and other unlisted kinds post the task to the view's queue instead of running
         // it now.
         view.post(new ViewTask(view, 3));
         return;
      }
      }
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0: {
         // Kind 0 registers the absolute path under the same lock that CallbackLambda kind 0 uses
         // to remove it. Two File objects with the same path therefore collide, and a second store
         // throws until the first one is released.
         File file = (File) ((FileDataStore) this.target).produceFile.invoke();
         String absolutePath = file.getAbsolutePath();
         synchronized (FileDataStore.activeFilesLock) {
            Set activeFiles = FileDataStore.activeFiles;
            if (activeFiles.contains(absolutePath)) {
               throw new IllegalStateException("There are multiple DataStores active for the same file: " + file
                     + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
            }
            activeFiles.add(absolutePath);
         }
         return file;
      }
      case 1:
         return o0_2.g((e1_2) this.target);
      case 2: {
         SharedSQLiteStatement statement = (SharedSQLiteStatement) this.target;
         String sql = statement.n();
         RoomDatabase database = (RoomDatabase) statement.a;
         // a() and b() run on the database before the statement is compiled from sql.
         database.a();
         database.b();
         return database.g().H().n(sql);
      }
      case 3: {
         FrameworkSQLiteOpenHelper factory = (FrameworkSQLiteOpenHelper) this.target;
         SQLiteOpenHelper helper;
         // With a non-null name and A set, the file is placed under the no-backup directory by
         // absolute path. Otherwise the name is passed through unchanged.
         if (factory.y != null && factory.A) {
            Context context = factory.x;
            File noBackupFilesDir = context.getNoBackupFilesDir();
            String name = factory.y;
            File file = new File(noBackupFilesDir, name);
            Context helperContext = factory.x;
            String absolutePath = file.getAbsolutePath();
            DatabaseRef databaseRef = new DatabaseRef(10, null);
            SupportSQLiteOpenHelper.Callback callback = factory.z;
            boolean allowDataLoss = factory.B;
            helper = new FrameworkSQLiteOpenHelper.OpenHelper(helperContext, absolutePath, databaseRef, callback, allowDataLoss);
         } else {
            Context context = factory.x;
            String name = factory.y;
            DatabaseRef databaseRef = new DatabaseRef(10, null);
            SupportSQLiteOpenHelper.Callback callback = factory.z;
            boolean allowDataLoss = factory.B;
            helper = new FrameworkSQLiteOpenHelper.OpenHelper(context, name, databaseRef, callback, allowDataLoss);
         }
         // The write-ahead-logging setting applies to both branches.
         helper.setWriteAheadLoggingEnabled(factory.D);
         return helper;
      }
      case 4: {
         BaseActivity activity = (BaseActivity) this.target;
         Function1 bindingInflater = activity.bindingInflater;
         LayoutInflater layoutInflater = activity.getLayoutInflater();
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
      case 12:
         this.updateUi();
         return Unit.INSTANCE;
      case 13: {
         // Iterates over the target array that was captured when this provider was built.
         Object[] array = (Object[]) this.target;
         return new ArrayIterator(array);
      }
      default:
         // Any kind without its own case returns d_2.p on the captured descriptor.
         return this.getGuideId();
      }
   }
}
