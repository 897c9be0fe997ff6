/*
 * Maps one int tag to a backup-screen action each time the Lambda is invoked, ignoring the
 * argument. Export and import build document Intents and hand them to the activity's result
 * launchers, whose results come back through those launchers; tag 4 starts the Drive screen, and
 * any other tag finishes the activity.
 */
package backup;

import android.content.Intent;

import authenticator.app.otp.authentication.fa.feature.back_up.BackupActivity;
import authenticator.app.otp.authentication.fa.feature.back_up.drive.BackupDriveActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The backup screen's actions by tag: 0 system back and 1 the back row close the screen, 2 export
 * (the user picks where to create the file), 3 import (the user picks a file), 4 the Drive screen.
 */
public final class ActionHandler extends Lambda implements Function1 {
    public final BackupActivity activity;
    /**
     * Tags 0 and 1, and any tag not handled below, all reach finish().
     */
    public final int tag;

    public ActionHandler(BackupActivity activity, int tag) {
        super(1);
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        BackupActivity activity = this.activity;
        switch (this.tag) {
            case 2: {
                // Locale.US keeps the digits ASCII on every device; the fixed-width, year-first
                // stamp makes these names sort by time, and the title is only a suggestion the
                // user can change.
                String stamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
                Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/json")
                        .putExtra(Intent.EXTRA_TITLE, "backup_" + stamp + ".json");
                activity.exportFileLauncher.launch(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("*/*");
                activity.importFileLauncher.launch(intent);
                break;
            }
            case 4:
                activity.startActivity(new Intent(activity, BackupDriveActivity.class));
                break;
            default:
                activity.finish();
                break;
        }
        // Returns Unit because callers use this object as a Kotlin Function1 and expect a result.
        return Unit.INSTANCE;
    }
}
