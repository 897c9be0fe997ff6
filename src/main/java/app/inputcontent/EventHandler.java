package app.inputcontent;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.p_2;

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

import runnables.EmptyList;

import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.measurement.v4_2;

import messaging.IntentStarter;
import messaging.Constants;
import messaging.ResultCallbackHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.coroutines.job.MainDispatcher;

import responses.ServerResponse;

import lifecycle.ActivityExtensions;

import dispatch.IoDispatcher;

import work.FetchContinuation;
import work.Uploader;
import work.WorkInitializer;
import work.WorkScheduler;

import collections.CollectionUtils;
import qg.k_2;

import util.Closer;
import util.SettingsTask;

import eventstore.CleanupTask;
import eventstore.MetadataEntry;
import eventstore.SqlEventStore;
import eventstore.StoreFunction;
import eventstore.StoreTask;

import tasks.CompletedTask;
import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.PendingTask;
import tasks.SuccessHandler;

import retries.RetryFunction;

import viewcompat.ContentBuilder;
import viewcompat.ViewSupport;

import scheduling.DefaultDispatcher;

import activityresult.ResultCallback;
import adapters.ItemAdapter;
import app.ads.ConsentManager;
import appcore.AppInstance;
import app.async.ConfigTask;
import calls.ConfigCall;
import collect.MetricsCollector;
import components.ProviderHandler;
import components.ValueProvider;
import app.datastore.SettingsSelector;
import consent.ConsentError;
import crash.NativeComponent;
import crash.NativeComponentHolder;
import app.code2fa.Code2faDao;
import dialogactions.DeleteBackupAction;
import app.backup.drive.DialogAction;
import dialogs.DialogBuilder;
import encoding.EncodingFailedException;
import events.EventContext;
import executors.DirectExecutor;
import fetch.FetchHandler;
import fetch.FetchMetadata;
import functions.FetchResultMapper;
import functions.PendingContextsQuery;
import inputcompat.CompatWrapper;
import listeners.ItemDeleteListener;
import metrics.MetricsSnapshot;
import entity.AuthenticatorEntity;
import entity.CustomField;
import entity.FileInfo;
import payload.PayloadEncoding;
import recent.DeleteEntryAction;
import remoteconfig.ActivateHandler;
import remoteconfig.ConfigClient;
import remoteconfig.ConfigComponent;
import remoteconfig.ConfigSettingsBuilder;
import rows.DroppedEventReader;
import app.otp.ui.ScanUriCoroutine;
import support.Unchecked;
import sync.GuardedWork;
import taskutils.TaskUtils;
import time.TimeSource;
import tokenapi.AccessToken;
import tokens.RawToken;
import tokens.RefreshTimer;
import tokens.RetryRunnable;
import tokens.RetryScheduler;
import tokens.TokenManager;
import tokens.TokenResult;
import transport.BackendRequest;
import transport.BackendResponse;
import transport.TransportBackend;
import ui.BottomSheetUtils;

/**
 * Each interface method casts target according to kind, so a handler must only be invoked through
 * the callback its kind was built for.
 */
public final class EventHandler implements RetryFunction, ItemDeleteListener, ResultCallback, GuardedWork, StoreFunction, SuccessHandler, FailureListener, ProviderHandler, CompletionListener {
    public final int kind;
    public final Object target;

    public EventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(PendingTask task) {
        // Kind 0 starts the intent, kind 1 delivers a null result, and any other kind cancels the
        // scheduled future.
        switch (kind) {
            case 0: {
                IntentStarter.start((Intent) target);
                return;
            }
            case 1: {
                ResultCallbackHolder callback = (ResultCallbackHolder) target;
                int version = Constants.FLAG;
                callback.callback.onResult(null);
                return;
            }
            default: {
                ((ScheduledFuture<?>) target).cancel(false);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object p1) {
        try {
            Object obj = target;
            switch (kind) {
                // Sends one gzip-compressed JSON POST. A connect or host-lookup failure becomes
                // 500, and an encoding or write failure becomes 400; failures after that propagate
                // through sneakyThrow.
                case 18: {
                    TransportBackend consent = (TransportBackend) obj;
                    BackendRequest request = (BackendRequest) p1;
                    consent.getClass();
                    URL url = request.url;
                    String tag3 = Closer.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag3, 4)) {
                        Log.i(tag3, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection conn = (HttpURLConnection) request.url.openConnection();
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(consent.readTimeout);
                    conn.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // caller with its Location as a URL.
                    conn.setInstanceFollowRedirects(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    conn.setRequestProperty("Content-Encoding", "gzip");
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setRequestProperty("Accept-Encoding", "gzip");
                    String str = request.apiKey;
                    if (str != null) {
                        conn.setRequestProperty("X-Goog-Api-Key", str);
                    }
                    // Closing the gzip stream here writes its trailer before the response code is
                    // read; reading the code first would send a truncated body.
                    try (OutputStream os = conn.getOutputStream();
                         GZIPOutputStream gzos = new GZIPOutputStream(os)) {
                        consent.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzos)));
                    } catch (ConnectException
                             | UnknownHostException ace) {
                        Closer.error("CctTransportBackend", "Couldn't open connection, returning with 500", ace);
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingFailedException
                             | IOException e) {
                        Closer.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new BackendResponse(400, null, 0L);
                    }
                    int responseCode = conn.getResponseCode();
                    String tag = Closer.getTag("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Status Code: %d", responseCode));
                    }
                    Closer.debug(conn.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    Closer.debug(conn.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String redirectUrl = conn.getHeaderField("Location");
                        // A redirect without a Location header makes new URL throw, and that
                        // exception is rethrown.
                        return new BackendResponse(responseCode, new URL(redirectUrl), 0L);
                    }
                    // Any other non-200 status is returned without a wait time, and the body is
                    // not read.
                    if (responseCode != 200) {
                        return new BackendResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = conn.getInputStream();
                         InputStream gzis = "gzip".equals(conn.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        long waitMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(gzis))).nextRequestWaitMillis;
                        return new BackendResponse(responseCode, null, waitMillis);
                    }
                }
                default: {
                    // Groups metadata rows by context id, with column 0 the id and columns 1 and 2
                    // the entry. The caller's map is filled in place and null is returned; an
                    // empty cursor leaves the map unchanged.
                    Map<Long, Set<Object>> map = (Map<Long, Set<Object>>) obj;
                    Cursor cursor = (Cursor) p1;
                    PayloadEncoding c = SqlEventStore.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        long contextId = cursor.getLong(0);
                        Set<Object> idSet = map.get(contextId);
                        if (idSet == null) {
                            idSet = new HashSet<Object>();
                            map.put(contextId, idSet);
                        }
                        idSet.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions leave apply unwrapped, so callers see the original type.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void setNativeComponent(ValueProvider provider) {
        NativeComponentHolder holder = (NativeComponentHolder) target;
        holder.getClass();
        ln.M.N("Crashlytics native component now available.", null);
        NativeComponent component = (NativeComponent) provider.get();
        holder.component.set(component);
    }

    @Override
    public final Object compute() {
        switch (kind) {
            // Deletes events older than the cleanup age and returns the count. With now at
            // 1,000,000 ms and an age of 200,000 ms, anything before 800,000 is removed.
            case 19: {
                SqlEventStore store = (SqlEventStore) target;
                long nowMs = ((TimeSource) store.clock).now();
                long threshold = nowMs - store.config.eventCleanUpAge;
                CleanupTask job = new CleanupTask(store, threshold);
                return ((Integer) store.inTransaction(job)).intValue();
            }
            case 20: {
                Uploader uploader = (Uploader) target;
                SqlEventStore store = (SqlEventStore) uploader.metricsStore;
                store.getClass();
                StoreTask job = new StoreTask(store, 0);
                store.inTransaction(job);
                return null;
            }
            // Reads all dropped-event counts in one transaction. If the reader throws,
            // setTransactionSuccessful is skipped and endTransaction in finally still runs.
            case 21: {
                SqlEventStore store = (SqlEventStore) target;
                store.getClass();
                int maxExamples = MetricsSnapshot.MAX_EXAMPLES;
                MetricsCollector extractor = new MetricsCollector(8);
                HashMap testMap = new HashMap<>();
                SQLiteDatabase readableDb = store.getDatabase();
                readableDb.beginTransaction();
                MetricsSnapshot recovery;
                try {
                    String query = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
                    Cursor cursor = readableDb.rawQuery(query, new String[0]);
                    DroppedEventReader parser = new DroppedEventReader(store, testMap, extractor, 5);
                    recovery = (MetricsSnapshot) SqlEventStore.tryWithCursor(cursor, parser);
                    readableDb.setTransactionSuccessful();
                } finally {
                    readableDb.endTransaction();
                }
                return recovery;
            }
            // Hands every context returned by the store query back to the scheduler with the
            // arguments 1 and false.
            default: {
                WorkInitializer store = (WorkInitializer) target;
                SqlEventStore jalapen = (SqlEventStore) store.eventStore;
                jalapen.getClass();
                PendingContextsQuery deferredSnells = new PendingContextsQuery(3);
                Iterator lime = ((Iterable) jalapen.inTransaction(deferredSnells)).iterator();
                while (lime.hasNext()) {
                    EventContext orange = (EventContext) lime.next();
                    ((WorkScheduler) store.workScheduler).schedule(orange, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Runs once consent is resolved: logs any consent error, starts ads only if they may be
     * requested, then applies settings and fetches and activates remote config.
     */
    public final void fetchRemoteConfig(ConsentError billingResult) {
        SplashActivity activity = (SplashActivity) target;
        k_2.i(activity, "this$0");

        // A null error means consent finished without failure; the flow continues either way.
        if (billingResult != null) {
            String result = String.format("%s: %s", Arrays.copyOf(new Object[]{billingResult.errorCode, billingResult.message}, 2));
            k_2.h(result, "format(...)");
            Log.w("Main12345", result);
        }

        boolean isGranted = ((ConsentManager) activity.adsInitializer.getValue()).consentInformation.canRequestAds();
        // Ads are initialized only when the consent information allows requests.
        if (isGranted) {
            SplashActivity.initializeAds(activity);
        }

        ConfigClient remoteConfig = ((ConfigComponent) AppInstance.getInstance().getComponent(ConfigComponent.class)).getDefault();
        k_2.h(remoteConfig, "getInstance()");

        SettingsSelector selector = SettingsSelector.REMOTE_CONFIG_SETTINGS;
        final ConfigSettingsBuilder settings = new ConfigSettingsBuilder();
        selector.invoke(settings);

        SettingsTask caller = new SettingsTask(settings, 0);
        ConfigCall config = new ConfigCall(remoteConfig, 4, caller);
        Executor executor = remoteConfig.executor;
        TaskUtils.call(config, executor);

        FetchHandler onSuccess = remoteConfig.fetchHandler;
        FetchMetadata job = onSuccess.metadata;
        job.getClass();

        long interval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
        // A stored minimum interval overrides the default one.
        long intervalSeconds = job.preferences.getLong("minimum_fetch_interval_in_seconds", interval);
        // The headers are copied so the fetch-type header does not enter the handler's shared map.
        Map<String, String> copy = new HashMap<String, String>(onSuccess.customHttpHeaders);
        copy.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        PendingTask configFuture = onSuccess.configStore.get();
        FetchContinuation executor2 = new FetchContinuation(onSuccess, intervalSeconds, copy);
        // Waits for the stored config, fetches, maps the result, then activates. Each
        // onSuccessTask step runs only if the one before it succeeded, and the listener sees the
        // final outcome.
        PendingTask forf = configFuture.continueWithTask(onSuccess.executor, executor2).onSuccessTask(DirectExecutor.INSTANCE, new FetchResultMapper(13)).onSuccessTask(executor, new ActivateHandler(remoteConfig));
        forf.addOnCompleteListener(new ConfigTask(remoteConfig, 0, activity));
    }

    /**
     * Returns true only when the view took all of the content; false lets the connection fall back
     * to the default handling.
     */
    public final boolean onCommitContent(CompatWrapper wrapper, int flags, Bundle options) {
        View view = (View) target;
        boolean success = true;
        int codeFlag = 1;
        // Bit 1 is the flag asking for temporary read permission on the content URI. The
        // permission must be granted before the view reads the URI.
        if (Build.VERSION.SDK_INT >= 25 &&
            (flags & codeFlag) != 0) {
            try {
                ((ContentInfoSource) wrapper.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // Without the permission the content cannot be read, so the commit is refused.
                return false;
            }
            Object potent = (ContentInfoSource) wrapper.impl;
            Object parcel = ((ContentInfoSource) potent).getInputContentInfo();
            // The caller's Bundle is copied, not modified, before the content info is added.
            if (options == null) {
                options = new Bundle();
            } else {
                options = new Bundle(options);
            }
            options.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) parcel);
        }
        ClipDescription potent = ((ContentInfoSource) wrapper.impl).getClipDescription();
        ClipData clip = new ClipData(potent, new ClipData.Item(((ContentInfoSource) wrapper.impl).getContentUri()));
        CompatWrapper mutable = new CompatWrapper(clip, 2);
        Uri uri = ((ContentInfoSource) wrapper.impl).getLinkUri();
        ((ContentBuilder) mutable.impl).setLinkUri(uri);
        ((ContentBuilder) mutable.impl).setExtras(options);
        // A null result means the view consumed everything; any remaining content counts as not
        // handled.
        if (ViewSupport.performReceiveContent(view, ((ContentBuilder) mutable.impl).build()) == null) {
            return success;
        } else {
            return false;
        }
    }

    /**
     * Kinds 5 to 11 remove the custom field at the given position on delete. Kind 12 asks before
     * deleting a backup file, and the default kind handles delete and restore for recently deleted
     * accounts.
     */
    @Override
    public final void onItemAction(int action, int position) {
        switch (kind) {
            case 5:
                BankAccountActivity activity = (BankAccountActivity) target;
                int index = BankAccountActivity.initialMode;
                k_2.i(activity, "this$0");
                if (action == R.ViewIds.delete) {
                    ItemAdapter adapter = activity.customFieldAdapter;
                    if (adapter == null) {
                        // Fails when the adapter has not been initialized yet.
                        k_2.A("customFieldAdapter");
                        throw null;
                    }
                    // get throws for a position outside the list, unlike the getOrNull lookups
                    // used for backups and deleted accounts.
                    CustomField field = (CustomField) adapter.getItems().get(position);
                    activity.customFields.remove(field);
                    activity.refreshCustomFields();
                }
                return;
            case 6:
                IdentifyActivity identify = (IdentifyActivity) target;
                int i = IdentifyActivity.DEFAULT_INT;
                k_2.i(identify, "this$0");
                if (action == R.ViewIds.delete) {
                    ItemAdapter adapter2 = identify.customFieldAdapter;
                    if (adapter2 == null) {
                        k_2.A("customFieldAdapter");
                        throw null;
                    }
                    CustomField field2 = (CustomField) adapter2.getItems().get(position);
                    identify.customFields.remove(field2);
                    identify.updateCustomFields();
                }
                return;
            case 7:
                LoginActivity login = (LoginActivity) target;
                int i2 = LoginActivity.DEFAULT_INT;
                k_2.i(login, "this$0");
                if (action == R.ViewIds.delete) {
                    ItemAdapter adapter3 = login.customFieldAdapter;
                    if (adapter3 == null) {
                        k_2.A("customFieldAdapter");
                        throw null;
                    }
                    CustomField field3 = (CustomField) adapter3.getItems().get(position);
                    login.customFields.remove(field3);
                    login.updateCustomFields();
                }
                return;
            case 8:
                SecureNoteActivity note = (SecureNoteActivity) target;
                int i3 = SecureNoteActivity.initialMode;
                k_2.i(note, "this$0");
                if (action == R.ViewIds.delete) {
                    ItemAdapter adapter4 = note.customFieldAdapter;
                    if (adapter4 == null) {
                        k_2.A("customFieldAdapter");
                        throw null;
                    }
                    CustomField field4 = (CustomField) adapter4.getItems().get(position);
                    note.customFields.remove(field4);
                    note.refreshCustomFields();
                }
                return;
            case 9:
                PassportActivity passport = (PassportActivity) target;
                int i4 = PassportActivity.initialMode;
                k_2.i(passport, "this$0");
                if (action == R.ViewIds.delete) {
                    ItemAdapter adapter5 = passport.customFieldAdapter;
                    if (adapter5 == null) {
                        k_2.A("customFieldAdapter");
                        throw null;
                    }
                    CustomField field5 = (CustomField) adapter5.getItems().get(position);
                    passport.customFields.remove(field5);
                    passport.refreshCustomFields();
                }
                return;
            case 10:
                SoftwareLicenseActivity soft = (SoftwareLicenseActivity) target;
                int i5 = SoftwareLicenseActivity.DEFAULT_ID;
                k_2.i(soft, "this$0");
                if (action == R.ViewIds.delete) {
                    ItemAdapter adapter6 = soft.customFieldAdapter;
                    if (adapter6 == null) {
                        k_2.A("customFieldAdapter");
                        throw null;
                    }
                    CustomField field6 = (CustomField) adapter6.getItems().get(position);
                    soft.customFields.remove(field6);
                    soft.refreshCustomFields();
                }
                return;
            case 11:
                WifiPasswordActivity wifi = (WifiPasswordActivity) target;
                int i6 = WifiPasswordActivity.DEFAULT_ID;
                k_2.i(wifi, "this$0");
                if (action == R.ViewIds.delete) {
                    ItemAdapter adapter7 = wifi.customFieldAdapter;
                    if (adapter7 == null) {
                        k_2.A("customFieldAdapter");
                        throw null;
                    }
                    CustomField field7 = (CustomField) adapter7.getItems().get(position);
                    wifi.customFields.remove(field7);
                    wifi.refreshCustomFields();
                }
                return;
            case 12:
                BackupDriveActivity backup = (BackupDriveActivity) target;
                int i7 = BackupDriveActivity.requestCodeDefault;
                k_2.i(backup, "this$0");
                if (action == R.ViewIds.delete) {
                    ItemAdapter adapter8 = backup.backupAdapter;
                    if (adapter8 == null) {
                        k_2.A("backupAdapter");
                        throw null;
                    }
                    FileInfo fileInfo = (FileInfo) CollectionUtils.getOrNull(position, adapter8.getItems());
                    // Nothing happens when no file is found at the position.
                    if (fileInfo == null) return;
                    DialogBuilder dialogBuilder = new DialogBuilder(backup);
                    dialogBuilder.setTitle(backup.getString(R.string.delete_this_backup_file));
                    dialogBuilder.setMessage(backup.getString(R.string.you_re_going_to_delete_this_backup_file_are_you_sure));
                    // The file is deleted only from the confirm button; the negative button just
                    // dismisses.
                    dialogBuilder.setPositiveButton(backup.getString(R.string.yes_delete), new DeleteBackupAction(backup, fileInfo, 1));
                    dialogBuilder.setNegativeButton(backup.getString(R.string.no_keep_it), new DialogAction(1));
                    dialogBuilder.show();
                }
                return;
            default:
                MibeRaActivity recent = (MibeRaActivity) target;
                int i8 = MibeRaActivity.UNSET_VALUE;
                k_2.i(recent, "this$0");
                if (action == R.ViewIds.delete) {
                    AuthenticatorEntity entity = (AuthenticatorEntity) CollectionUtils.getOrNull(position, recent.getAdapter().getItems());
                    if (entity == null) return;
                    DialogBuilder dialogBuilder2 = new DialogBuilder(recent);
                    dialogBuilder2.setTitle(recent.getString(R.string.delete_name, entity.name));
                    dialogBuilder2.setMessage(recent.getString(R.string.you_re_going_to_delete_this_account_are_you_sure));
                    dialogBuilder2.setPositiveButton(recent.getString(R.string.yes_delete), new DeleteEntryAction(recent, entity));
                    dialogBuilder2.setNegativeButton(recent.getString(R.string.no_keep_it), new DialogAction(5));
                    dialogBuilder2.show();
                } else if (action == R.ViewIds.rollback) {
                    AuthenticatorEntity entity = (AuthenticatorEntity) CollectionUtils.getOrNull(position, recent.getAdapter().getItems());
                    if (entity == null) return;
                    entity.setDeleted(false);
                    Code2faDao dao = recent.authenticatorDao;
                    if (dao != null) {
                        dao.updateAll(entity);
                    } else {
                        k_2.A("authenticatorDao");
                        throw null;
                    }
                }
                return;
        }
    }

    /**
     * The picked image is scanned on the IO dispatcher within the activity's lifecycle scope,
     * keeping decoding off the main thread.
     */
    @Override
    public final void onImageSelected(Object response) {
        ScanActivity scan = (ScanActivity) target;
        Uri uri = (Uri) response;
        int defaultCode = ScanActivity.initialCode;
        k_2.i(scan, "this$0");

        p_2 scope = ActivityExtensions.getLifecycleScope(scan);
        DefaultDispatcher m = MainDispatcher.DEFAULT;
        v4_2.k(scope, IoDispatcher.dispatcher, new ScanUriCoroutine(uri, scan, null), 2);
    }

    @Override
    public final CompletedTask handleResponse(Object obj) {
        TokenManager creds = (TokenManager) target;
        AccessToken verdict = (AccessToken) obj;
        EmptyList list = new EmptyList(creds, 15, verdict);
        creds.backgroundExecutor.execute(list);

        RefreshTimer channel = creds.refreshTimer;
        channel.getClass();
        RawToken settings;
        if (verdict instanceof RawToken) {
            settings = (RawToken) verdict;
        } else {
            settings = RawToken.fromRaw(((RawToken) verdict).token);
        }

        // Refresh halfway through the lifetime plus five minutes. Example: received at T with a
        // 3,600,000 ms lifetime gives T + 1,800,000 + 300,000 = T + 2,100,000.
        long halfInterval = (long) (settings.expiresInMillis * 0.5);
        long base = 300000L;
        long timeStamp = settings.receivedAtMillis + halfInterval + base;
        channel.nextRefreshTimeMillis = timeStamp;
        long deadline = settings.receivedAtMillis + settings.expiresInMillis;
        // For short lifetimes that time would pass expiry. With a 400,000 ms lifetime, T + 500,000
        // is beyond T + 400,000, so the refresh moves to one minute before expiry: T + 340,000.
        if (timeStamp > deadline) {
            channel.nextRefreshTimeMillis = deadline - (60 * 1000);
        }

        Iterator cream = creds.tokenListeners.iterator();
        if (cream.hasNext()) {
            Unchecked.fail(cream.next());
            throw null;
        }
        BottomSheetUtils.requireNonNull(verdict);
        new TokenResult(((RawToken) verdict).token);
        Iterator pole = creds.resultListeners.iterator();
        if (pole.hasNext()) {
            Unchecked.fail(pole.next());
            throw null;
        }
        return TaskUtils.forResult(verdict);
    }

    @Override
    public final void scheduleRetry(Exception exception) {
        RetryScheduler manager = (RetryScheduler) target;
        // The pending retry is cancelled first so that at most one retry is scheduled.
        manager.cancelPending();
        // Start at 30 seconds, then double up to a cap of 960 seconds
        manager.delaySeconds = manager.delaySeconds == -1L ? 30L : manager.delaySeconds * 2L < 960L ? manager.delaySeconds * 2L : 960L;
        RetryRunnable rebound = new RetryRunnable(manager, 1);
        // The delays run 30, 60, 120, 240, 480, 960, then stay at 960 seconds; a delaySeconds of
        // -1 means no retry has happened yet.
        manager.pendingFuture = manager.executor.schedule(rebound, manager.delaySeconds, TimeUnit.SECONDS);
    }

    // Rethrows checked exceptions from apply without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
