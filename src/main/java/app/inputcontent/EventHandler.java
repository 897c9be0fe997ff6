/*
 * Serves as one handler for several unrelated callbacks; each instance pairs an integer kind with
 * a target object that each callback casts to the type it expects. The consent-failure callback
 * forwards to another handler's fetchRemoteConfig. That method logs any form error, starts ads
 * when consent allows, then gives Remote Config its settings and in-code defaults before fetching
 * and activating. onCommitContent turns input-method content into a ContentInfoCompat and offers
 * it to a View. onItemAction uses kind to pick which screen's list deletion or restore to run, and
 * onActivityResult hands a received Uri to a background scan coroutine.
 */
package app.inputcontent;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.add.bankaccount.BankAccountActivity;
import authenticator.app.otp.authentication.fa.feature.add.identify.IdentifyActivity;
import authenticator.app.otp.authentication.fa.feature.add.login.LoginActivity;
import authenticator.app.otp.authentication.fa.feature.add.note.SecureNoteActivity;
import authenticator.app.otp.authentication.fa.feature.add.passport.PassportActivity;
import authenticator.app.otp.authentication.fa.feature.add.software.SoftwareLicenseActivity;
import authenticator.app.otp.authentication.fa.feature.add.wifi.WifiPasswordActivity;
import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;
import authenticator.app.otp.authentication.fa.feature.recent_deleted.MibeRaActivity;
import authenticator.app.otp.authentication.fa.feature.scan.ScanActivity;
import authenticator.app.otp.authentication.fa.feature.splash.SplashActivity;
import authenticator.app.otp.authentication.fa.common.App;

import app.ads.ConsentManager;
import app.async.ConfigTask;
import app.datastore.SettingsSelector;
import app.backup.drive.DialogAction;
import app.code2fa.Code2faDao;
import app.dialog.BaseBindingAdapter;
import app.otp.ui.ScanUriCoroutineKt;
import ui.touch.ItemDeleteListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dialogactions.DeleteBackupAction;

import entity.AuthenticatorEntity;
import entity.CustomField;
import entity.FileInfo;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import recent.DeleteEntryAction;

/**
 * The callbacks an instance can serve depend on its target: fetchRemoteConfig needs a
 * SplashActivity, onConsentInfoUpdateFailure another EventHandler, onCommitContent a View,
 * onActivityResult a ScanActivity, and onItemAction the activity matching kind. A mismatched
 * target fails with ClassCastException at the cast.
 */
public final class EventHandler implements ItemDeleteListener, ActivityResultCallback, InputConnectionCompat.OnCommitContentListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Read only by onItemAction: values 5 to 12 select the custom-field and backup screens, and
     * any other value falls to the MibeRaActivity branch.
     */
    public final int kind;
    /**
     * Held as Object, cast anew in each callback, and never reassigned after construction. A null
     * target makes the Kotlin null checks throw NullPointerException in the callbacks that perform
     * them.
     */
    public final Object target;

    public EventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * billingResult may be null, in which case nothing is logged. A non-null error is only logged
     * and does not stop the ad and Remote Config steps below.
     */
    public final void fetchRemoteConfig(FormError billingResult) {
        SplashActivity activity = (SplashActivity) target;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        if (billingResult != null) {
            // Formats the error as code, colon, message; error code 2 with message "timeout" logs
            // "2: timeout".
            String result = String.format("%s: %s", Arrays.copyOf(new Object[]{billingResult.getErrorCode(), billingResult.getMessage()}, 2));
            Intrinsics.checkNotNullExpressionValue(result, "format(...)");
            Log.w("Main12345", result);
        }

        // Ads start only when the consent state permits requesting them. Remote Config still loads
        // below either way.
        boolean isGranted = ((ConsentManager) activity.adsInitializer.getValue()).consentInformation.canRequestAds();
        if (isGranted) {
            SplashActivity.initializeAds(activity);
        }

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");

        // Applies the settings, then fetches and activates; the listener sees the final outcome.
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        // SettingsSelector fills the builder before build(), so its values are what
        // setConfigSettingsAsync receives.
        SettingsSelector.REMOTE_CONFIG_SETTINGS.invoke(settings);
        remoteConfig.setConfigSettingsAsync(settings.build());
        // The code's own defaults (App's field values) answer for keys the remote does not send.
        App app = App.instance;
        // Each key is paired with the App field's value at this moment. If the fetched config
        // lacks timeLoadingAds, for example, reading that key yields whatever app.timeLoadingAds
        // held when this ran. App.instance must already be set, or reading its fields throws.
        remoteConfig.setDefaultsAsync(MapsKt.mapOf(new Pair("isAllAds_v27_12_2024", app.isAllAds), new Pair("abFullSplashOrFullIap_v27_12_2024", app.abFullSplashOrFullIap),
                new Pair("isOpenBackground_v27_12_2024", app.isOpenBackground), new Pair("isBannerHome_v27_12_2024", app.isBannerHome),
                new Pair("timeLoadingAds", app.timeLoadingAds), new Pair("timeDismissLoadingAds", app.timeDismissLoadingAds)));
        // The call returns before the task finishes. Anything that needs the fetched values
        // therefore belongs in the ConfigTask listener, which receives this remoteConfig and the
        // activity.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigTask(remoteConfig, 0, activity));
    }

    /** Kind 3: the consent information could not be updated; the flow goes on as after consent. */
    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        ((EventHandler) target).fetchRemoteConfig(error);
    }

    /**
     * Converts committed content to a ContentInfoCompat and hands it to the target View's
     * receive-content handling. Returns true when the View consumes everything, and false when the
     * permission request fails or some content is left over.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat wrapper, int flags, Bundle options) {
        View view = (View) target;
        boolean success = true;
        int codeFlag = 1;
        // Flag bit 1 is INPUT_CONTENT_GRANT_READ_URI_PERMISSION: the input method asks the app to
        // take read access to the content URI before using it. The grant needs API 25, so older
        // devices skip this block.
        if (Build.VERSION.SDK_INT >= 25 &&
            (flags & codeFlag) != 0) {
            try {
                wrapper.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Without the grant the URI cannot be read, so the commit is refused rather than
                // passed on.
                return false;
            }
            Object parcel = wrapper.unwrap();
            // The caller's Bundle is copied, never modified; a null one becomes an empty Bundle.
            if (options == null) {
                options = new Bundle();
            } else {
                options = new Bundle(options);
            }
            // The platform InputContentInfo travels in the extras under this key, so a receiver
            // can reach the object whose permission was granted.
            options.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (android.os.Parcelable) parcel);
        }
        ClipDescription potent = wrapper.getDescription();
        ClipData clip = new ClipData(potent, new ClipData.Item(wrapper.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD. The clip holds a single item, the
        // content URI, under the wrapper's own description.
        ContentInfoCompat.Builder mutable = new ContentInfoCompat.Builder(clip, 2);
        Uri uri = wrapper.getLinkUri();
        mutable.setLinkUri(uri);
        mutable.setExtras(options);
        // performReceiveContent returns the part no receiver consumed. Null means all was taken,
        // so true is returned; any remainder makes the commit count as unhandled.
        if (ViewCompat.performReceiveContent(view, mutable.build()) == null) {
            return success;
        } else {
            return false;
        }
    }

    /**
     * Handles an action on a list row, with kind deciding which screen and list apply. Only
     * R.id.delete, and in the default branch also R.id.rollback, do anything; other action ids
     * simply return.
     */
    @Override
    public final void onItemAction(int action, int position) {
        switch (kind) {
            case 5:
                BankAccountActivity activity = (BankAccountActivity) target;
                int index = BankAccountActivity.initialMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (action == R.id.delete) {
                    BaseBindingAdapter adapter = activity.customFieldAdapter;
                    // A customFieldAdapter that was never set raises
                    // UninitializedPropertyAccessException naming the property, rather than a
                    // plain NullPointerException.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
                        throw null;
                    }
                    // position must index an existing adapter item, since get() throws
                    // IndexOutOfBoundsException otherwise. The backup and default branches use
                    // getOrNull instead.
                    CustomField field = (CustomField) adapter.getItems().get(position);
                    // The row leaves the activity's customFields collection, matched by equality
                    // with the adapter item. The refresh call follows so the screen can be rebuilt
                    // from that collection.
                    activity.customFields.remove(field);
                    activity.refreshCustomFields();
                }
                return;
            // Cases 6 to 11 repeat case 5 for other activity types; only the target class and the
            // name of the refresh method differ.
            case 6:
                IdentifyActivity identify = (IdentifyActivity) target;
                int i = IdentifyActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(identify, "this$0");
                if (action == R.id.delete) {
                    BaseBindingAdapter adapter2 = identify.customFieldAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
                        throw null;
                    }
                    CustomField field2 = (CustomField) adapter2.getItems().get(position);
                    identify.customFields.remove(field2);
                    identify.updateCustomFields();
                }
                return;
            case 7:
                LoginActivity login = (LoginActivity) target;
                Intrinsics.checkNotNullParameter(login, "this$0");
                if (action == R.id.delete) {
                    BaseBindingAdapter adapter3 = login.customFieldAdapter;
                    if (adapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
                        throw null;
                    }
                    CustomField field3 = (CustomField) adapter3.getItems().get(position);
                    login.customFields.remove(field3);
                    login.updateCustomFields();
                }
                return;
            case 8:
                SecureNoteActivity note = (SecureNoteActivity) target;
                Intrinsics.checkNotNullParameter(note, "this$0");
                if (action == R.id.delete) {
                    BaseBindingAdapter adapter4 = note.customFieldAdapter;
                    if (adapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
                        throw null;
                    }
                    CustomField field4 = (CustomField) adapter4.getItems().get(position);
                    note.customFields.remove(field4);
                    note.refreshCustomFields();
                }
                return;
            case 9:
                PassportActivity passport = (PassportActivity) target;
                Intrinsics.checkNotNullParameter(passport, "this$0");
                if (action == R.id.delete) {
                    BaseBindingAdapter adapter5 = passport.customFieldAdapter;
                    if (adapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
                        throw null;
                    }
                    CustomField field5 = (CustomField) adapter5.getItems().get(position);
                    passport.customFields.remove(field5);
                    passport.refreshCustomFields();
                }
                return;
            case 10:
                SoftwareLicenseActivity soft = (SoftwareLicenseActivity) target;
                Intrinsics.checkNotNullParameter(soft, "this$0");
                if (action == R.id.delete) {
                    BaseBindingAdapter adapter6 = soft.customFieldAdapter;
                    if (adapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
                        throw null;
                    }
                    CustomField field6 = (CustomField) adapter6.getItems().get(position);
                    soft.customFields.remove(field6);
                    soft.refreshCustomFields();
                }
                return;
            case 11:
                WifiPasswordActivity wifi = (WifiPasswordActivity) target;
                Intrinsics.checkNotNullParameter(wifi, "this$0");
                if (action == R.id.delete) {
                    BaseBindingAdapter adapter7 = wifi.customFieldAdapter;
                    if (adapter7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customFieldAdapter");
                        throw null;
                    }
                    CustomField field7 = (CustomField) adapter7.getItems().get(position);
                    wifi.customFields.remove(field7);
                    wifi.refreshCustomFields();
                }
                return;
            case 12:
                BackupDriveActivity backup = (BackupDriveActivity) target;
                Intrinsics.checkNotNullParameter(backup, "this$0");
                if (action == R.id.delete) {
                    BaseBindingAdapter adapter8 = backup.backupAdapter;
                    if (adapter8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("backupAdapter");
                        throw null;
                    }
                    // getOrNull yields null for a position outside the list, such as a stale index
                    // after the list shrank. The action is then dropped without showing a dialog.
                    FileInfo fileInfo = (FileInfo) CollectionsKt.getOrNull(adapter8.getItems(), position);
                    if (fileInfo == null) return;
                    // Nothing is deleted here. Deletion waits for the dialog's positive button,
                    // whose DeleteBackupAction receives the backup activity and the chosen
                    // FileInfo.
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(backup);
                    dialogBuilder.setTitle(backup.getString(R.string.delete_this_backup_file));
                    dialogBuilder.setMessage(backup.getString(R.string.you_re_going_to_delete_this_backup_file_are_you_sure));
                    dialogBuilder.setPositiveButton(backup.getString(R.string.yes_delete), new DeleteBackupAction(backup, fileInfo, 1));
                    dialogBuilder.setNegativeButton(backup.getString(R.string.no_keep_it), new DialogAction(1));
                    dialogBuilder.show();
                }
                return;
            // Any kind outside 5 to 12 lands here and assumes a MibeRaActivity target.
            default:
                MibeRaActivity recent = (MibeRaActivity) target;
                Intrinsics.checkNotNullParameter(recent, "this$0");
                if (action == R.id.delete) {
                    AuthenticatorEntity entity = (AuthenticatorEntity) CollectionsKt.getOrNull(recent.getAdapter().getItems(), position);
                    if (entity == null) return;
                    // Deletion again waits for confirmation; DeleteEntryAction receives the
                    // activity and the chosen entity, and the title names the entity.
                    AlertDialog.Builder dialogBuilder2 = new AlertDialog.Builder(recent);
                    dialogBuilder2.setTitle(recent.getString(R.string.delete_name, entity.name));
                    dialogBuilder2.setMessage(recent.getString(R.string.you_re_going_to_delete_this_account_are_you_sure));
                    dialogBuilder2.setPositiveButton(recent.getString(R.string.yes_delete), new DeleteEntryAction(recent, entity));
                    dialogBuilder2.setNegativeButton(recent.getString(R.string.no_keep_it), new DialogAction(5));
                    dialogBuilder2.show();
                } else if (action == R.id.rollback) {
                    AuthenticatorEntity entity = (AuthenticatorEntity) CollectionsKt.getOrNull(recent.getAdapter().getItems(), position);
                    if (entity == null) return;
                    // Restoring needs no confirmation: it clears the deleted flag on the entity
                    // and writes it back through authenticatorDao.
                    entity.setDeleted(false);
                    Code2faDao dao = recent.authenticatorDao;
                    if (dao != null) {
                        dao.updateAll(entity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
                        throw null;
                    }
                }
                return;
        }
    }

    /**
     * Receives an activity result, casts it to Uri, and starts a scan of it.
     */
    @Override
    public final void onActivityResult(Object response) {
        ScanActivity scan = (ScanActivity) target;
        Uri uri = (Uri) response;
        int defaultCode = ScanActivity.initialCode;
        Intrinsics.checkNotNullParameter(scan, "this$0");

        // The coroutine runs on the IO dispatcher in the ScanActivity's lifecycleScope, so it is
        // cancelled when that lifecycle is destroyed. This method returns at once, before the scan
        // finishes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(scan), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ScanUriCoroutineKt.scanUriCoroutine(uri, scan, continuation));
    }
}
