package app.restore;

import android.content.Context;
import android.widget.Toast;

import app.backup.BackupDependencies;
import app.code2fa.Code2faDao;

import authenticator.app.otp.authentication.fa.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * End of a Drive restore: receives (backup time, items). Items replace the stored ones in one
 * transaction, as a local import does; an empty list (a failed download or an empty backup)
 * changes nothing and says so.
 */
public final class RestoreCallback extends Lambda implements Function1 {
    public final BackupDependencies dependencies;
    public final Context context;

    public RestoreCallback(BackupDependencies dependencies, Context context) {
        super(1);
        this.dependencies = dependencies;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        List items = (List) ((Pair) obj).getSecond();
        if (items == null || items.isEmpty()) {
            Toast.makeText(this.context, this.context.getString(R.string.import_fail), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        Code2faDao dao = this.dependencies.authenticatorDao;
        dao.database.runInTransaction(() -> {
            dao.deleteAll();
            dao.insertAll(items);
        });
        Toast.makeText(this.context, this.context.getString(R.string.import_successfully), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
