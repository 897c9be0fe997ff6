package authenticator.app.otp.authentication.fa.feature.back_up.drive;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.item.ViewTypeAdapter;

import backupdrive.BackupDriveInflater;
import backupdrive.BackupItemDeleteListener;
import app.backup.drive.BackupStatusListener;
import app.backup.drive.BackupToDriveJob;
import backupdrive.DriveMenuHelper;
import backupdrive.SyncToggleAction;

import base.BaseBindingActivity;

import ui.binding.MainScreenBinding;

import app.dialog.LambdaAdapter;

import clicks.Closer;

import cursor.CursorUtil;

import app.code2fa.FileBackupDao;

import app.backup.BackupDependencies;

import ui.dialog.LoadingDialogFragment;

import drive.DriveHelper;

import errors.BindingException;

import app.inputcontent.EventHandler;

import hg.m_2;

import app.coroutines.job.f0_2;

import l9.d0_2;
import l9.z_2;

import app.lambda.DeferredProvider;

import m.u_2;

import p.e_2;
import p.f_2;

import qg.Intrinsics;

import c9.WindowUtils;

import app.datastore.SettingsSelector;

import app.backup2.BackupManager;
import app.backup2.SignInHandler;

import app.ads.BackupStep;

import swipe.SwipeActionHelper;

/**
 * Lists Drive backups with swipe actions and drives the sync toggle, sign-in, sign-out and upload
 * from the view model's syncEnabled and signedIn values.
 */
public final class BackupDriveActivity extends BaseBindingActivity {
    public static final int requestCodeDefault = 0;
    public LoadingDialogFragment dialogLoading;
    public FileBackupDao fileBackupDao;
    public DriveHelper driveHelper;
    public BackupDependencies driveAccountHelper;
    public DriveMenuHelper driveMenuHelper;
    public ViewTypeAdapter backupAdapter;
    public final BackupManager driveSignInHelper = new BackupManager(this);

    public BackupDriveActivity() throws BindingException {
        super(11, BackupDriveInflater.INFLATER);
    }

    /**
     * Throws instead of returning null, so dialogLoading must be assigned before any handler that
     * shows the loading dialog runs.
     */
    public final LoadingDialogFragment getDialogLoading() {
        LoadingDialogFragment loadingDialog = this.dialogLoading;
        if (loadingDialog == null) {
            Intrinsics.A("dialogLoading");
            throw null;
        }
        return loadingDialog;
    }

    public final FileBackupDao getFileBackupDao() {
        FileBackupDao fileBackupDao = this.fileBackupDao;
        if (fileBackupDao == null) {
            Intrinsics.A("fileBackupDao");
            throw null;
        }
        return fileBackupDao;
    }

    @Override
    public final void setupViews() {
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(d0_2.i(this, authenticator.app.otp.authentication.fa.R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }
        // The swipe helper wires the delete id to BackupItemDeleteListener and the viewAction id
        // to EventHandler tag 12. Both ids must exist in the row layout.
        SwipeActionHelper swipeHelper = new SwipeActionHelper(this, ((MainScreenBinding) getBinding()).recycler);
        swipeHelper.setListener(new BackupItemDeleteListener(this));
        swipeHelper.setDeleteItemId(authenticator.app.otp.authentication.fa.R.id.delete);
        swipeHelper.addAction(authenticator.app.otp.authentication.fa.R.id.viewAction, new EventHandler(12, this));
        RecyclerView recycler = ((MainScreenBinding) getBinding()).recycler;
        recycler.setHasFixedSize(true);
        // backupAdapter must already be assigned when setupViews runs. Otherwise this throws
        // before the recycler gets an adapter.
        ViewTypeAdapter viewTypeAdapter = this.backupAdapter;
        if (viewTypeAdapter == null) {
            Intrinsics.A("backupAdapter");
            throw null;
        }
        recycler.setAdapter(viewTypeAdapter);
        recycler.h(swipeHelper);
        xf.c_2 asObservable = (xf.c_2) ((u_2) getViewModel().syncEnabled).e;
        Intrinsics.h(asObservable, "asObservable(...)");
        df.d_2 scope = e_2.a(ff.b_2.a(this));
        df.i_2 syncSubscription = new df.c_2(scope, asObservable);
        BackupStatusListener backupStatusListener = new BackupStatusListener(this, 3);
        syncSubscription.a(new LambdaAdapter(19, backupStatusListener));
        xf.c_2 backupStateObservable = (xf.c_2) ((u_2) getViewModel().backupState).e;
        m_2 wrappedObservable = new m_2(backupStateObservable);
        df.d_2 scope2 = e_2.a(ff.b_2.a(this));
        df.i_2 backupStateSubscription = new df.c_2(scope2, wrappedObservable);
        BackupStatusListener backupStatusListener2 = new BackupStatusListener(this, 4);
        backupStateSubscription.a(new LambdaAdapter(20, backupStatusListener2));
        f_2.a(o(), this, new BackupStatusListener(this, 5));

        // Binding names differ from the roles: container is back, separator is the backup row and
        // fab is the backup button. BackupStatusListener tags 6 to 8 follow that order.
        LinearLayout back = ((MainScreenBinding) getBinding()).container;
        Intrinsics.h(back, "back");
        Closer.setSafeClickListener(back, 0L, false, new BackupStatusListener(this, 6), 7);
        View viewBackup = ((MainScreenBinding) getBinding()).separator;
        Intrinsics.h(viewBackup, "viewBackup");
        Closer.setSafeClickListener(viewBackup, 0L, false, new BackupStatusListener(this, 7), 7);
        FloatingActionButton backup = ((MainScreenBinding) getBinding()).fab;
        Intrinsics.h(backup, "backup");
        Closer.setSafeClickListener(backup, 0L, false, new BackupStatusListener(this, 8), 7);
    }

    /**
     * Decision order: with sync off and signed out, sign in first. With sync on and signed in, a
     * checked toggle starts the upload. Every other combination falls through to sign-out.
     */
    public static final void handleSyncToggle(BackupDriveActivity activity, boolean isChecked) {
        // Unboxing means syncEnabled and signedIn must hold non-null values, or this method
        // throws.
        boolean isSyncEnabled = (Boolean) ((u_2) activity.getViewModel().syncEnabled).f();
        BackupManager signInHelper = activity.driveSignInHelper;
        if (!isSyncEnabled && !(Boolean) ((u_2) activity.getViewModel().signedIn).f()) {
            // Not signed in yet: sign in first, then apply the toggle
            BackupStatusListener onCancel = new BackupStatusListener(activity, 9);
            SyncToggleAction onSignedIn = new SyncToggleAction(activity, isChecked);
            signInHelper.signIn(onCancel, new SignInHandler(signInHelper, onSignedIn, onCancel, 1));
        } else {
            if (!(Boolean) ((u_2) activity.getViewModel().syncEnabled).f()) {
                Object signedIn = ((u_2) activity.getViewModel().signedIn).f();
                Intrinsics.h(signedIn, "get(...)");
                if ((Boolean) signedIn && !isChecked) {
                    ((u_2) activity.getViewModel().syncEnabled).h(!(Boolean) ((u_2) activity.getViewModel().syncEnabled).f());
                    return;
                }
            }
            Object syncEnabled = ((u_2) activity.getViewModel().syncEnabled).f();
            Intrinsics.h(syncEnabled, "get(...)");
            // This is the only path that starts an upload. The loading dialog is shown before the
            // job is launched.
            if ((Boolean) syncEnabled) {
                Object signedIn = ((u_2) activity.getViewModel().signedIn).f();
                Intrinsics.h(signedIn, "get(...)");
                if ((Boolean) signedIn && isChecked) {
                    CursorUtil.show(activity.getDialogLoading(), activity);
                    v4_2.k(z_2.t(activity), f0_2.b, new BackupToDriveJob(activity, null), 2);
                    return;
                }
            }
            // Any other state signs the account out
            SettingsSelector failureLogger = SettingsSelector.SIGN_OUT_FAILURE_LOGGER;
            DeferredProvider onSignedOut = new DeferredProvider(5, activity);
            // The account is cleared and onSignedOut runs only if signOut returns normally. An
            // exception skips both and is only logged, so the account field stays set.
            try {
                WindowUtils.signOut(signInHelper.activity, signInHelper.signInOptions);
                signInHelper.account = null;
                onSignedOut.run();
            } catch (Exception e) {
                failureLogger.log(e);
            }
        }
    }

    /**
     * Shows the loading dialog before sign-in starts. No cancel callback is passed, so the result
     * only reaches BackupStatusListener tag 2 through BackupStep.
     */
    public static final void startSignIn(BackupDriveActivity activity) {
        CursorUtil.show(activity.getDialogLoading(), activity);
        BackupStatusListener onResult = new BackupStatusListener(activity, 2);
        BackupStep backupStep = new BackupStep(2, onResult);
        BackupManager signInHelper = activity.driveSignInHelper;
        signInHelper.signIn(null, new SignInHandler(signInHelper, null, backupStep, 0));
    }
}
