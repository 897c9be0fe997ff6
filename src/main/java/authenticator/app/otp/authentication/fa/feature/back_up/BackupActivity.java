package authenticator.app.otp.authentication.fa.feature.back_up;

import android.graphics.Color;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;

import d.g_2;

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

import app.coroutines.job.x_2;

import l9.d0_2;

import p.f_2;

import qg.Intrinsics;

import rd.p_2;
import rd.r_2;
import rd.s_2;

import c9.WindowUtils;

import ud.l_2;

import yd.a_2;

/**
 * Screen with the back, export, import and Drive-sync cards. Importing a file replaces every
 * stored entry rather than merging with them.
 */
public final class BackupActivity extends BaseBindingActivity {
    public static final int requestCodeDefault = 0;
    public final g_2 exportFileLauncher;
    public final g_2 importFileLauncher;
    public Code2faDao authenticatorDao;

    public BackupActivity() {
        super(10, BackupInflater.INFLATER);
        e.f_2 exportFileContract = new e.f_2();
        // The tag passed to ResultCallback (0 for export, 1 for import) is what tells the two file
        // results apart, so each launcher must keep its own tag.
        this.exportFileLauncher = q(new ResultCallback(this, 0), exportFileContract);
        e.f_2 importFileContract = new e.f_2();
        this.importFileLauncher = q(new ResultCallback(this, 1), importFileContract);
    }

    /**
     * Input that parses to anything other than an r_2 tree is ignored, with no toast. Any
     * exception from parsing, mapping or the DAO shows the import_fail toast instead.
     */
    public final void importBackup(String fileContent) {
        try {
            s_2 jsonTree = x_2.p(fileContent);
            if (jsonTree instanceof r_2) {
                p_2 gson = new p_2();
                Type type = new BackupTypeToken().b;
                a_2 typeToken = new a_2<>(type);
                Object dataListAuthentication = gson.c(new l_2(jsonTree), typeToken);
                Intrinsics.h(dataListAuthentication, "fromJson(...)");
                List list = (List) dataListAuthentication;
                Code2faDao code2faDao = this.authenticatorDao;
                // A null authenticatorDao never reaches deleteAll. This branch always ends in a
                // throw inside the try.
                if (code2faDao == null) {
                    Intrinsics.A("authenticatorDao");
                    throw null;
                }
                // Stored entries are cleared before the parsed list is inserted. If insertAll
                // throws, the table stays as deleteAll left it.
                code2faDao.deleteAll();
                Code2faDao code2faDao2 = this.authenticatorDao;
                if (code2faDao2 == null) {
                    Intrinsics.A("authenticatorDao");
                    throw null;
                }
                code2faDao2.insertAll(list);
                Toast.makeText(this, getString(authenticator.app.otp.authentication.fa.R.string.import_successfully), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, getString(authenticator.app.otp.authentication.fa.R.string.import_fail), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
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

        f_2.a(o(), this, new ActionHandler(this, 0));

        // Binding fields do not match the roles: header is the back row, cardTwo is export,
        // cardThree is import and cardOne is sync. ActionHandler tags 1 to 4 follow that order.
        LinearLayout back = ((CardGroupBinding) getBinding()).header;
        Intrinsics.h(back, "back");
        Closer.setSafeClickListener(back, 0L, false, new ActionHandler(this, 1), 7);
        MaterialCardView viewExportAccount = ((CardGroupBinding) getBinding()).cardTwo;
        Intrinsics.h(viewExportAccount, "viewExportAccount");
        Closer.setSafeClickListener(viewExportAccount, 0L, false, new ActionHandler(this, 2), 7);
        MaterialCardView viewImportAccount = ((CardGroupBinding) getBinding()).cardThree;
        Intrinsics.h(viewImportAccount, "viewImportAccount");
        Closer.setSafeClickListener(viewImportAccount, 0L, false, new ActionHandler(this, 3), 7);
        MaterialCardView viewBackupSync = ((CardGroupBinding) getBinding()).cardOne;
        Intrinsics.h(viewBackupSync, "viewBackupSync");
        Closer.setSafeClickListener(viewBackupSync, 0L, false, new ActionHandler(this, 4), 7);
    }
}
