/*
 * Backup screen that wires a header row and three cards to click handlers, registers two
 * activity-result launchers, and restores entries from a JSON backup string. importBackup parses
 * the text and lets Gson map the array to a list, using the Type from BackupTypeToken. It then
 * replaces every stored entry through authenticatorDao inside one database transaction and reports
 * the outcome with a toast. authenticatorDao must be assigned before importBackup runs, and
 * setupViews needs the binding to be a CardGroupBinding.
 */
package authenticator.app.otp.authentication.fa.feature.back_up;

import android.graphics.Color;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import backup.ActionHandler;
import backup.BackupInflater;
import backup.BackupTypeToken;
import backup.ResultCallback;

import base.BaseBindingActivity;

import ui.binding.CardGroupBinding;

import clicks.Closer;

import app.code2fa.Code2faDao;

import kotlin.jvm.internal.Intrinsics;

import p.BackPressedUtils;

import c9.WindowUtils;

public final class BackupActivity extends BaseBindingActivity {
    public static final int requestCodeDefault = 0;
    public final ActivityResultLauncher exportFileLauncher;
    public final ActivityResultLauncher importFileLauncher;
    /**
     * Not assigned in this class. When it is null, importBackup throws
     * UninitializedPropertyAccessException, which its own catch turns into the import_fail toast,
     * leaving stored entries untouched.
     */
    public Code2faDao authenticatorDao;

    public BackupActivity() {
        super(10, BackupInflater.INFLATER);
        // Both launchers are registered while the activity is constructed, because AndroidX only
        // allows registerForActivityResult before the activity reaches STARTED and throws
        // IllegalStateException later. The export launcher's ResultCallback gets 0 and the import
        // launcher's gets 1.
        ActivityResultContracts.StartActivityForResult exportFileContract = new ActivityResultContracts.StartActivityForResult();
        this.exportFileLauncher = registerForActivityResult(exportFileContract, new ResultCallback(this, 0));
        ActivityResultContracts.StartActivityForResult importFileContract = new ActivityResultContracts.StartActivityForResult();
        this.importFileLauncher = registerForActivityResult(importFileContract, new ResultCallback(this, 1));
    }

    /**
     * Input that parses to anything other than a JSON array is not a backup: import_fail, nothing
     * changed. Any exception from parsing, mapping or the DAO shows the import_fail toast too.
     */
    public final void importBackup(String fileContent) {
        try {
            JsonElement jsonTree = JsonParser.parseString(fileContent);
            if (jsonTree instanceof JsonArray) {
                Gson gson = new Gson();
                // The reflective Type held in BackupTypeToken's b field decides which element
                // class Gson builds; wrapping it in a TypeToken and reading getType back yields
                // that same Type.
                Type type = new BackupTypeToken().b;
                TypeToken typeToken = TypeToken.get(type);
                Object dataListAuthentication = gson.fromJson(jsonTree, typeToken.getType());
                Intrinsics.checkNotNullExpressionValue(dataListAuthentication, "fromJson(...)");
                // An empty array "[]" gives an empty list, so the transaction below deletes every
                // stored entry, inserts nothing and still shows import_successfully. A JSON object
                // such as "{}" parses but is not an array, so it takes the import_fail branch.
                List list = (List) dataListAuthentication;
                Code2faDao code2faDao = this.authenticatorDao;
                if (code2faDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("authenticatorDao");
                    throw null;
                }
                // Stored entries are cleared before the parsed list is inserted, in one
                // transaction: if insertAll throws, the stored entries stay as they were.
                code2faDao.database.runInTransaction(() -> {
                    code2faDao.deleteAll();
                    code2faDao.insertAll(list);
                });
                Toast.makeText(this, getString(authenticator.app.otp.authentication.fa.R.string.import_successfully), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(authenticator.app.otp.authentication.fa.R.string.import_fail), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(authenticator.app.otp.authentication.fa.R.string.import_fail), Toast.LENGTH_SHORT).show();
            // The exception is only printed; apart from the toast, the user gets no other signal.
            e.printStackTrace();
        }
    }

    @Override
    public final void setupViews() {
        // Colors, edge-to-edge and system-bar setup are skipped together when there is no window.
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(ContextCompat.getColor(this, authenticator.app.otp.authentication.fa.R.color.white));
            window.setNavigationBarColor(Color.parseColor("#F3F3F6"));
            WindowUtils.enableEdgeToEdge(this);
            WindowUtils.prepareSystemBars(this);
        }

        // Back presses and the header's click go to ActionHandler tags 0 and 1, and cardTwo,
        // cardThree and cardOne get tags 2, 3 and 4. Each view is null-checked first, so a binding
        // that lacks one throws NullPointerException here rather than at click time.
        BackPressedUtils.addCallback(getOnBackPressedDispatcher(), this, new ActionHandler(this, 0));

        LinearLayout back = ((CardGroupBinding) getBinding()).header;
        Intrinsics.checkNotNullExpressionValue(back, "back");
        Closer.setSafeClickListener(back, 0L, false, new ActionHandler(this, 1), 7);
        MaterialCardView viewExportAccount = ((CardGroupBinding) getBinding()).cardTwo;
        Intrinsics.checkNotNullExpressionValue(viewExportAccount, "viewExportAccount");
        Closer.setSafeClickListener(viewExportAccount, 0L, false, new ActionHandler(this, 2), 7);
        MaterialCardView viewImportAccount = ((CardGroupBinding) getBinding()).cardThree;
        Intrinsics.checkNotNullExpressionValue(viewImportAccount, "viewImportAccount");
        Closer.setSafeClickListener(viewImportAccount, 0L, false, new ActionHandler(this, 3), 7);
        MaterialCardView viewBackupSync = ((CardGroupBinding) getBinding()).cardOne;
        Intrinsics.checkNotNullExpressionValue(viewBackupSync, "viewBackupSync");
        Closer.setSafeClickListener(viewBackupSync, 0L, false, new ActionHandler(this, 4), 7);
    }
}
