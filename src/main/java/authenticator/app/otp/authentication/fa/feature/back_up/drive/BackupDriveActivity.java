/*
 * Drive backup screen that lists backups in a RecyclerView with swipe-to-reveal actions, reacts to
 * stored settings, and routes toggle, sign-in, sign-out and upload through one shared
 * BackupManager. setupViews installs the adapter and touch helper, then subscribes to the
 * driveConnected and usernameBackup settings streams, each disposed by AutoDispose with the
 * activity lifecycle. It also binds back press and three click targets to BackupStatusListener
 * tags. The static handleSyncToggle and startSignIn take the activity explicitly and read its
 * settings, loading dialog and driveSignInHelper. dialogLoading and fileBackupDao must be assigned
 * before their getters, or the paths that use them, run.
 */
package authenticator.app.otp.authentication.fa.feature.back_up.drive;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ui.item.ViewTypeAdapter;

import backupdrive.BackupDriveInflater;
import backupdrive.BackupItemDeleteListener;
import app.backup.drive.BackupStatusListener;
import app.backup.drive.BackupToDriveJobKt;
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

import auth.AuthException;

import autodispose2.AutoDispose;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.core.Observable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.inputcontent.EventHandler;

import app.lambda.DeferredProvider;


import p.BackPressedUtils;

import kotlin.jvm.internal.Intrinsics;

import c9.WindowUtils;

import app.datastore.SettingsSelector;

import app.backup2.BackupManager;
import app.backup2.SignInHandler;

import app.backup.drive.BackupStep;

import ui.touch.RecyclerTouchListener;

/**
 * Lists Drive backups with swipe actions and drives the sync toggle, sign-in, sign-out and upload
 * from the stored sync (driveConnected) and signedIn settings.
 */
public final class BackupDriveActivity extends BaseBindingActivity {
    public static final int requestCodeDefault = 0;
    /**
     * Neither this nor the three fields below is assigned in this class; getDialogLoading and
     * getFileBackupDao throw UninitializedPropertyAccessException while their field is null.
     */
    public LoadingDialogFragment dialogLoading;
    public FileBackupDao fileBackupDao;
    public DriveHelper driveHelper;
    public BackupDependencies driveAccountHelper;
    public DriveMenuHelper driveMenuHelper;
    // Built here: the base's injection only fills adapters with a no-arg constructor.
    public ViewTypeAdapter backupAdapter = new ViewTypeAdapter(1);
    /**
     * One BackupManager per activity instance, built with the activity itself. handleSyncToggle
     * and startSignIn both sign in through it, and the sign-out branch clears its cachedAccount.
     */
    public final BackupManager driveSignInHelper = new BackupManager(this);

    public BackupDriveActivity() throws AuthException {
        super(11, BackupDriveInflater.INFLATER);
    }

    /**
     * Both the upload branch and startSignIn call this, so either fails before showing anything if
     * the dialog was never assigned.
     */
    public final LoadingDialogFragment getDialogLoading() {
        LoadingDialogFragment loadingDialog = this.dialogLoading;
        if (loadingDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
        return loadingDialog;
    }

    public final FileBackupDao getFileBackupDao() {
        FileBackupDao fileBackupDao = this.fileBackupDao;
        if (fileBackupDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileBackupDao");
            throw null;
        }
        return fileBackupDao;
    }

    @Override
    public final void setupViews() {
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(this, authenticator.app.otp.authentication.fa.R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }
        // The swipe helper uncovers the row's viewAction panel and its delete option; a tap on
        // delete goes to EventHandler tag 12, a tap on a closed row to BackupItemDeleteListener.
        // Both ids must exist in the row layout.
        RecyclerTouchListener swipeHelper = new RecyclerTouchListener(this, ((MainScreenBinding) getBinding()).recycler);
        swipeHelper.setRowClickListener(new BackupItemDeleteListener(this));
        swipeHelper.setOptionViews(authenticator.app.otp.authentication.fa.R.id.delete);
        swipeHelper.setSwipeListener(authenticator.app.otp.authentication.fa.R.id.viewAction, new EventHandler(12, this));
        RecyclerView recycler = ((MainScreenBinding) getBinding()).recycler;
        // Tells RecyclerView that adapter content changes do not change the list's own size, so
        // item updates skip a relayout of the parent.
        recycler.setHasFixedSize(true);
        ViewTypeAdapter viewTypeAdapter = this.backupAdapter;
        // backupAdapter is public and non-final, so this check throws if something set it to null
        // before setupViews.
        if (viewTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backupAdapter");
            throw null;
        }
        recycler.setAdapter(viewTypeAdapter);
        // Added after setAdapter; the swipe helper intercepts touches on the same recycler it was
        // constructed with.
        recycler.addOnItemTouchListener(swipeHelper);
        Observable asObservable = getPrefs().driveConnected.observable;
        Intrinsics.checkNotNullExpressionValue(asObservable, "asObservable(...)");
        // AutoDispose ends the subscription at the lifecycle event opposite the one current when
        // subscribing, for example ON_DESTROY when subscribed during onCreate. driveConnected has
        // no distinctUntilChanged, so repeated equal values still reach BackupStatusListener tag
        // 3.
        ObservableSubscribeProxy syncSubscription = (ObservableSubscribeProxy) asObservable.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        BackupStatusListener backupStatusListener = new BackupStatusListener(this, 3);
        syncSubscription.subscribe(new LambdaAdapter(19, backupStatusListener));
        Observable backupStateObservable = getPrefs().usernameBackup.observable;
        // Only changes reach tag 4: setting usernameBackup to the value it already holds emits
        // nothing downstream.
        Observable wrappedObservable = backupStateObservable.distinctUntilChanged();
        ObservableSubscribeProxy backupStateSubscription = (ObservableSubscribeProxy) wrappedObservable.to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        BackupStatusListener backupStatusListener2 = new BackupStatusListener(this, 4);
        backupStateSubscription.subscribe(new LambdaAdapter(20, backupStatusListener2));
        // Back press goes to tag 5, and the container row, the separator view and the fab get tags
        // 6, 7 and 8, each view null-checked before its listener is set.
        BackPressedUtils.addCallback(getOnBackPressedDispatcher(), this, new BackupStatusListener(this, 5));

        LinearLayout back = ((MainScreenBinding) getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        Closer.setSafeClickListener(back, 0L, false, new BackupStatusListener(this, 6), 7);
        View viewBackup = ((MainScreenBinding) getBinding()).separator;
        Intrinsics.checkNotNullExpressionValue(viewBackup, "viewBackup");
        Closer.setSafeClickListener(viewBackup, 0L, false, new BackupStatusListener(this, 7), 7);
        FloatingActionButton backup = ((MainScreenBinding) getBinding()).fab;
        Intrinsics.checkNotNullExpressionValue(backup, "backup");
        Closer.setSafeClickListener(backup, 0L, false, new BackupStatusListener(this, 8), 7);
    }

    /**
     * Decision order: with sync off and signed out, sign in first. With sync off and signed in, a
     * checked toggle turns sync on. With sync on and signed in, a checked toggle starts the upload.
     * Every other combination falls through to sign-out.
     */
    public static final void handleSyncToggle(BackupDriveActivity activity, boolean isChecked) {
        // Read once here for the first test; the later tests read driveConnected again. Example:
        // driveConnected false, signedIn true, isChecked false skips sign-in, fails the turn-on
        // test because the toggle is unchecked, fails the upload test because sync is off, and so
        // signs out.
        boolean isSyncEnabled = activity.getPrefs().driveConnected.get();
        BackupManager signInHelper = activity.driveSignInHelper;
        if (!isSyncEnabled && !activity.getPrefs().signedIn.get()) {
            // Not signed in yet: sign in first, then apply the toggle
            BackupStatusListener onCancel = new BackupStatusListener(activity, 9);
            // onCancel is passed both to signIn directly and inside the SignInHandler with tag 1,
            // while SyncToggleAction carries the original isChecked value.
            SyncToggleAction onSignedIn = new SyncToggleAction(activity, isChecked);
            signInHelper.signIn(onCancel, new SignInHandler(signInHelper, onSignedIn, onCancel, 1));
        } else {
            if (!activity.getPrefs().driveConnected.get()) {
                Object signedIn = activity.getPrefs().signedIn.get();
                Intrinsics.checkNotNullExpressionValue(signedIn, "get(...)");
                if ((Boolean) signedIn && isChecked) {
                    // driveConnected was just read as false, so this always stores true, then
                    // returns without uploading.
                    activity.getPrefs().driveConnected.set(!activity.getPrefs().driveConnected.get());
                    return;
                }
            }
            Object syncEnabled = activity.getPrefs().driveConnected.get();
            Intrinsics.checkNotNullExpressionValue(syncEnabled, "get(...)");
            if ((Boolean) syncEnabled) {
                Object signedIn = activity.getPrefs().signedIn.get();
                Intrinsics.checkNotNullExpressionValue(signedIn, "get(...)");
                if ((Boolean) signedIn && isChecked) {
                    // The loading dialog is shown before the upload job is launched on this
                    // activity.
                    CursorUtil.show(activity.getDialogLoading(), activity);
                    BackupToDriveJobKt.launchBackup(activity);
                    return;
                }
            }
            // Any other state signs the account out
            SettingsSelector failureLogger = SettingsSelector.SIGN_OUT_FAILURE_LOGGER;
            DeferredProvider onSignedOut = new DeferredProvider(5, activity);
            try {
                // Falls back to GoogleSignInOptions.DEFAULT_SIGN_IN when no options were stored.
                // signOut returns a Task that is not awaited, so cachedAccount is cleared and
                // onSignedOut runs right after the request is sent, not after it completes.
                GoogleSignIn.getClient(signInHelper.activity, signInHelper.signInOptions != null ? signInHelper.signInOptions : GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
                signInHelper.cachedAccount = null;
                onSignedOut.invoke();
            } catch (Exception e) {
                // Catches only exceptions thrown synchronously by getClient, signOut or
                // onSignedOut; if onSignedOut throws, cachedAccount is already null.
                failureLogger.invoke(e);
            }
        }
    }

    /**
     * Unlike the sign-in inside handleSyncToggle, this shows the loading dialog first and passes
     * no cancel callback. It also uses SignInHandler tag 0, with a BackupStep wrapping
     * BackupStatusListener tag 2 as its result handler.
     */
    public static final void startSignIn(BackupDriveActivity activity) {
        CursorUtil.show(activity.getDialogLoading(), activity);
        BackupStatusListener onResult = new BackupStatusListener(activity, 2);
        BackupStep backupStep = new BackupStep(2, onResult);
        BackupManager signInHelper = activity.driveSignInHelper;
        signInHelper.signIn(null, new SignInHandler(signInHelper, null, backupStep, 0));
    }
}
