/*
 * A no-argument Kotlin function whose behaviour is chosen by kind, with owner and argument cast to
 * whatever that kind needs. Kind 0 makes invoke return the File for a preferences DataStore, built
 * from an application Context and a DataStoreDelegate's name. Every other kind runs runAction and
 * returns Unit. runAction branches again: kind 2 stores a FileInfo and closes a loading dialog,
 * kind 3 starts a coroutine, kind 4 hands a language to an adapter callback, and every other kind
 * advances an onboarding pager.
 */
package app.datastore;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.code2fa.FileBackupDao;

import app.dialog.BaseActivity;

import app.lambda.DeferredProvider;

import app.language.ui.AppLanguage;
import app.language.ui.LanguageAdapter;

import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity;

import entity.FileInfo;

import extensions.ActivityExtensions;

import iap.AdsInitContinuation;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ui.binding.OnboardingBinding;

public final class ActionRunner extends Lambda implements Function0 {
   /**
    * Selects the branch in both invoke and runAction. Owner and argument are cast per kind, so a
    * mismatched pairing fails with ClassCastException only when invoked, not at construction.
    */
   public final int kind;
   public final Object owner;
   public final Object argument;

   public ActionRunner(Object owner, int kind, Object argument) {
      super(0);
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind){
         default:
            this.runAction();
            return unit;
         case 0:
            Context context = (Context)this.owner;
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            String name = ((DataStoreDelegate)this.argument).name;
            Intrinsics.checkNotNullParameter(name, "name");
            // For a delegate named settings this yields
            // <filesDir>/datastore/settings.preferences_pb, taken from the application context's
            // files directory.
            String fileName = name + ".preferences_pb";
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
         case 1:
            this.runAction();
            return unit;
         case 2:
            this.runAction();
            return unit;
         case 3:
            this.runAction();
            return unit;
         case 4:
            this.runAction();
            return unit;
         case 5:
            this.runAction();
            return unit;
      }
   }

   public final void runAction() {
      switch (this.kind){
         default:
            OnboardingBinding binding = (OnboardingBinding)this.owner;
            int currentItem = binding.viewPager.getCurrentItem();
            ViewPager2 viewPager = binding.viewPager;
            RecyclerView.Adapter adapter = viewPager.getAdapter();
            // With no adapter the count stays -1, so the current index, which is never negative,
            // can't be below it and the pager does not move.
            int adapterCount = -1;
            if (adapter != null) {
               adapterCount = adapter.getItemCount();
            }
            if (currentItem < adapterCount) {
               viewPager.setCurrentItem(currentItem + 1, true);
            }
            // Tests the index read before the scroll, so finishing happens when the action fires
            // while the third page (index 2) is showing. Both preference flags are written before
            // proceed is called.
            if (currentItem == 2) {
               BaseActivity activity = (OnBoardActivity)this.argument;
               boolean isBoarded = true;

               activity.getPrefs().isBoarded.set(isBoarded);
               activity.getPrefs().showOnboarding.set(false);
               ActivityExtensions.proceed(activity, new DeferredProvider(11, activity));
            }
            break;
         case 2:
            BackupDriveActivity backupDriveActivity = (BackupDriveActivity) this.owner;
            FileBackupDao dao = backupDriveActivity.getFileBackupDao();
            FileInfo[] files = {(FileInfo)this.argument};
            // Inserts the single FileInfo as a one-element array, then dismisses the loading
            // dialog once insert has returned.
            dao.insert(files);

            backupDriveActivity.getDialogLoading().dismiss();
            break;
         case 3:
            // The coroutine runs on the main dispatcher in the activity's lifecycle scope, so it
            // is cancelled if that lifecycle is destroyed first.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner)(Activity)this.owner), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                  (scope, continuation) -> new AdsInitContinuation((Function0)this.argument).invoke(scope, continuation));
            break;
         case 4:
            Function1 callback = ((LanguageAdapter)this.owner).inflater;
            // With no callback set, the chosen language is dropped without any effect.
            if (callback != null) {
               callback.invoke((AppLanguage)this.argument);
            }
      }
   }
}
