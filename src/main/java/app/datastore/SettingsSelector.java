/*
 * A one-argument Kotlin function whose behaviour is picked by kind, with static instances shared
 * for most kinds. invoke is the single entry. Kind 0 yields an empty list, 1 formats a preference
 * entry, and 2 to 7 forward to SQLite database or statement calls. Kind 12 logs a sign-out
 * failure, 13 and 14 trim text, 15 to 17 and 19 to 25 test for non-empty text, 18 returns its
 * Boolean, and 26 configures remote config fetching. Kind 28 and every unlisted kind handle
 * DataStore corruption, while 8 to 11 and 27 only cast or unbox their input and return Unit.
 */
package app.datastore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import timber.log.Timber;

public final class SettingsSelector extends Lambda implements Function1 {
    /**
     * Kinds 2 to 8 have no shared constant here, so those functions have to be made through the
     * constructor.
     */
    public static final SettingsSelector SETTINGS_LOCATOR = new SettingsSelector(0);
    public static final SettingsSelector ENTRY_FORMATTER = new SettingsSelector(1);
    public static final SettingsSelector BOOLEAN_TRUE_CHECK = new SettingsSelector(9);
    public static final SettingsSelector BOOLEAN_FLAG_CHECK = new SettingsSelector(10);
    public static final SettingsSelector DRAWABLE_CHECK = new SettingsSelector(11);
    public static final SettingsSelector SIGN_OUT_FAILURE_LOGGER = new SettingsSelector(12);
    public static final SettingsSelector TRIM_TO_STRING_FIRST = new SettingsSelector(13);
    public static final SettingsSelector TRIM_TO_STRING_SECOND = new SettingsSelector(14);
    public static final SettingsSelector NON_EMPTY_CHECK_FIFTEEN = new SettingsSelector(15);
    public static final SettingsSelector NON_EMPTY_CHECK_SIXTEEN = new SettingsSelector(16);
    public static final SettingsSelector NON_EMPTY_CHECK_SEVENTEEN = new SettingsSelector(17);
    public static final SettingsSelector UPGRADED_FLAG_CHECK = new SettingsSelector(18);
    public static final SettingsSelector USERNAME_NON_EMPTY_CHECK = new SettingsSelector(19);
    public static final SettingsSelector NON_EMPTY_CHECK_TWENTY = new SettingsSelector(20);
    public static final SettingsSelector NON_EMPTY_CHECK_TWENTY_ONE = new SettingsSelector(21);
    public static final SettingsSelector NON_EMPTY_CHECK_TWENTY_TWO = new SettingsSelector(22);
    public static final SettingsSelector NON_EMPTY_CHECK_TWENTY_THREE = new SettingsSelector(23);
    public static final SettingsSelector NON_EMPTY_CHECK_TWENTY_FOUR = new SettingsSelector(24);
    public static final SettingsSelector NON_EMPTY_CHECK_TWENTY_FIVE = new SettingsSelector(25);
    public static final SettingsSelector REMOTE_CONFIG_SETTINGS = new SettingsSelector(26);
    public static final SettingsSelector BOOLEAN_FLAG_CHECK_TWENTY_SEVEN = new SettingsSelector(27);
    public static final SettingsSelector CORRUPTION_HANDLER_TWENTY_EIGHT = new SettingsSelector(28);
    public static final SettingsSelector CORRUPTION_HANDLER_DEFAULT = new SettingsSelector(29);
    /**
     * Fixed at construction and read by every method to choose its branch.
     */
    public final int kind;

    public SettingsSelector(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Both branches log the exception and return a newly allocated, empty preference set. When
     * this serves as a DataStore corruption handler, the damaged data is therefore replaced by
     * empty preferences. Kind 28 logs under a sessions tag; every other kind logs under a settings
     * tag.
     */
    public final MutablePreferences handleCorruption(CorruptionException exception) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(exception, "");
                Log.w("SessionsSettings", "CorruptionException in settings DataStore in " + Application.getProcessName() + ".", exception);
                return new MutablePreferences(new LinkedHashMap(), true);
            }
            case 28:{
                Intrinsics.checkNotNullParameter(exception, "");
                Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " + Application.getProcessName() + ".", exception);
                return new MutablePreferences(new LinkedHashMap(), true);
            }
        }
    }

    /**
     * Every branch applies the same length test: "" gives false, while " " gives true because
     * whitespace counts. A null text throws from the null check before the length is read. Kind 25
     * and any unlisted kind reach the default branch.
     */
    public final Boolean isNotEmpty(CharSequence text) {
        int i = this.kind;
        boolean b = true;
        switch (i) {
            default: {
                Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() <= 0) {
                    b = false;
                }
                return b;
            }
            case 20: 
                Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() <= 0) {
                    b = false;
                }
                return b;
            case 21: 
                Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() <= 0) {
                    b = false;
                }
                return b;
            case 22: 
                Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() <= 0) {
                    b = false;
                }
                return b;
            case 23: 
                Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() <= 0) {
                    b = false;
                }
                return b;
            case 24: 
                Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() <= 0) {
                    b = false;
                }
                return b;
            case 17: 
                Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() <= 0) {
                    b = false;
                }
                return b;
            case 16: 
                Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() <= 0) {
                    b = false;
                }
                return b;
            case 15: 
                Intrinsics.checkNotNullParameter(text, "text");
                if (text.length() <= 0) {
                    b = false;
                }
                return b;
        }
    }
    /**
     * Both branches are identical: "  ab " becomes "ab". Only leading and trailing whitespace is
     * removed, never inner spaces.
     */
    public final String trimToString(CharSequence charSequence) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(charSequence, "");
                return StringsKt.trim(charSequence).toString();
            }
            case 13:
                Intrinsics.checkNotNullParameter(charSequence, "");
                return StringsKt.trim(charSequence).toString();
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        boolean b = false;
        switch (i) {
            // Ignores the context beyond rejecting null and always yields the same empty list.
            case 0:
                Intrinsics.checkNotNullParameter((Context)value, "");
                return EmptyList.INSTANCE;
            case 1:
                final Map.Entry entry = (Map.Entry)value;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // A key named theme with value dark yields "  theme = dark", with two leading
                // spaces. The value goes through string concatenation, so a null value prints as
                // null.
                return "  " + ((Preferences.Key)entry.getKey()).getName() + " = " + entry.getValue();
            case 2:
                // Kinds 2 to 7 null-check their input and forward one call. The results are the
                // attached databases, the path, the integrity check, the new row id for an insert,
                // or the affected row count for an update or delete.
                final SupportSQLiteDatabase supportSQLiteQuery = (SupportSQLiteDatabase)value;
                Intrinsics.checkNotNullParameter(supportSQLiteQuery, "obj");
                return supportSQLiteQuery.getAttachedDbs();
            case 4:
                final SupportSQLiteDatabase supportSQLiteQuery2 = (SupportSQLiteDatabase)value;
                Intrinsics.checkNotNullParameter(supportSQLiteQuery2, "obj");
                return supportSQLiteQuery2.isDatabaseIntegrityOk();
            case 3:
                final SupportSQLiteDatabase supportSQLiteQuery3 = (SupportSQLiteDatabase)value;
                Intrinsics.checkNotNullParameter(supportSQLiteQuery3, "");
                return supportSQLiteQuery3.getPath();
            case 5:
                // Kind 5 only rejects a null database and returns null.
                Intrinsics.checkNotNullParameter((SupportSQLiteDatabase)value, "");
                return null;
            case 6:
                final SupportSQLiteStatement supportSQLiteStatement = (SupportSQLiteStatement)value;
                Intrinsics.checkNotNullParameter(supportSQLiteStatement, "obj");
                return supportSQLiteStatement.executeInsert();
            case 7:
                final SupportSQLiteStatement supportSQLiteStatement2 = (SupportSQLiteStatement)value;
                Intrinsics.checkNotNullParameter(supportSQLiteStatement2, "obj");
                return supportSQLiteStatement2.executeUpdateDelete();
            // Kinds 8, 9, 10 and 27 only unbox the value, which throws NullPointerException for
            // null, and otherwise do nothing.
            case 8:
                ((Boolean)value).booleanValue();
                return unit;
            case 9:
                ((Boolean)value).booleanValue();
                return unit;
            case 10:
                ((Boolean)value).booleanValue();
                return unit;
            case 11:
                // The drawable is cast but neither checked nor used, so a null passes through.
                final Drawable drawable = (Drawable)value;
                return unit;
            case 12:
                // Any Throwable that is not an Exception fails the cast. A null message is
                // concatenated as the text null, so the log line still appears.
                final Throwable ex = (Exception)value;
                Intrinsics.checkNotNullParameter(ex, "");
                Timber.d("signOut failed " + ex.getMessage());
                return unit;
            case 13:
                return this.trimToString((CharSequence)value);
            case 14:
                return this.trimToString((CharSequence)value);
            case 15:
                return this.isNotEmpty((CharSequence)value);
            case 16:
                return this.isNotEmpty((CharSequence)value);
            case 17:
                return this.isNotEmpty((CharSequence)value);
            case 18:
                // Returns the same Boolean it was given, after rejecting null.
                final Boolean b2 = (Boolean)value;
                Intrinsics.checkNotNullParameter(b2, "isUpgraded");
                return b2;
            case 19:
                final String s = (String)value;
                Intrinsics.checkNotNullParameter(s, "username");
                // Same rule as isNotEmpty but on a String: "bob" gives true and "" gives false.
                if (s.length() > 0) {
                    b = true;
                }
                return b;
            case 20:
                return this.isNotEmpty((CharSequence)value);
            case 21:
                return this.isNotEmpty((CharSequence)value);
            case 22:
                return this.isNotEmpty((CharSequence)value);
            case 23:
                return this.isNotEmpty((CharSequence)value);
            case 24:
                return this.isNotEmpty((CharSequence)value);
            case 25:
                return this.isNotEmpty((CharSequence)value);
            case 26:
                final FirebaseRemoteConfigSettings.Builder remoteConfigSettingsBuilder = (FirebaseRemoteConfigSettings.Builder)value;
                Intrinsics.checkNotNullParameter(remoteConfigSettingsBuilder, "$this$remoteConfigSettings");
                // A zero minimum interval lets every fetch go to the backend instead of reusing a
                // recent result. A fetch taking longer than 5 seconds times out.
                remoteConfigSettingsBuilder.setMinimumFetchIntervalInSeconds(0L);
                remoteConfigSettingsBuilder.setFetchTimeoutInSeconds(5L);
                return unit;
            case 27:
                ((Boolean)value).booleanValue();
                return unit;
            // Kind 28 and the default both delegate to handleCorruption, which picks the log tag
            // by kind.
            case 28:
                return this.handleCorruption((CorruptionException)value);
            default:
                return this.handleCorruption((CorruptionException)value);
        }
    }
}
