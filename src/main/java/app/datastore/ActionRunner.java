package app.datastore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.p_2;
import androidx.lifecycle.u_2;
import androidx.viewpager2.widget.ViewPager2;

import app.code2fa.FileBackupDao;

import app.dialog.BaseActivity;

import app.lambda.DeferredProvider;

import app.language.ui.AppLanguage;
import app.language.ui.LanguageAdapter;

import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;
import authenticator.app.otp.authentication.fa.feature.tutorial.OnBoardActivity;

import entity.FileInfo;

import com.google.android.gms.internal.measurement.v4_2;

import extensions.ActivityExtensions;

import g2.y_2;

import iap.AdsInitContinuation;

import java.io.File;

import app.coroutines.job.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import oh.s_2;

import q1.h1_2;
import q1.n_2;
import q1.s0_2;

import qg.k_2;

import settings.SettingToggle;

import ui.binding.OnboardingBinding;

public final class ActionRunner extends Lambda implements Function0 {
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
            k_2.h(context, "applicationContext");
            String name = ((DataStoreDelegate)this.argument).name;
            k_2.i(name, "name");
            String fileName = k_2.x(".preferences_pb", name);
            k_2.i(fileName, "fileName");
            return new File(context.getApplicationContext().getFilesDir(), k_2.x(fileName, "datastore/"));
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
            f2.f0_2 adapter = viewPager.getAdapter();
            int adapterCount = -1;
            if (adapter != null) {
               adapterCount = adapter.a();
            }
            if (currentItem < adapterCount) {
               viewPager.b(currentItem + 1, true);
            }
            if (currentItem == 2) {
               BaseActivity activity = (OnBoardActivity)this.argument;
               boolean isBoarded = true;

               ((SettingToggle) activity.getPrefs().isBoarded).set(isBoarded);
               ((SettingToggle) activity.getPrefs().showOnboarding).set(false);
               ActivityExtensions.proceed(activity, new DeferredProvider(11, activity));
            }
            break;
         case 1:
            if (s0_2.L(2)) {
               Log.v("FragmentManager", "Animating to start");
            }

            n_2 effect = (n_2)this.owner;
            h1_2 operation = effect.f;
            effect.getClass();
            k_2.f(null);
            operation.getClass();
            break;
         case 2:
            BackupDriveActivity backupDriveActivity = (BackupDriveActivity) this.owner;
            FileBackupDao dao = backupDriveActivity.getFileBackupDao();
            FileInfo[] files = {(FileInfo)this.argument};
            y_2 db = dao.database;
            db.b();
            db.c();
            try {
               dao.insertAdapter.z(files);
               db.n();
            } finally {
               db.j();
            }

            backupDriveActivity.getDialogLoading().X(false, false);
            break;
         case 3:
            p_2 scope = ActivityExtensions.lifecycleScope((u_2)(Activity)this.owner);
            ph.d_2 defaultDispatcher = f0_2.a;
            v4_2.k(scope, s_2.a, new AdsInitContinuation((Function0)this.argument, null), 2);
            break;
         case 4:
            Function1 callback = ((LanguageAdapter)this.owner).inflater;
            if (callback != null) {
               callback.invoke((AppLanguage)this.argument);
            }
      }
   }
}
