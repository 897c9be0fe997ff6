/*
 * Receives the results of the backup screen's two document pickers; tag 0 is the export result and
 * any other tag is the import result. Export serialises the DAO's full list with Gson into the
 * chosen document and shows a toast for success or failure. Import reads the whole file as UTF-8
 * text and passes it on.
 */
package backup;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.feature.back_up.BackupActivity;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * The file pickers' results by tag: 0 writes every stored item to the created file as a JSON array
 * (the format importBackup reads); 1 reads the picked file's text and imports it. A cancelled
 * pick does nothing.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final BackupActivity activity;
    public final int tag;

    public ResultCallback(BackupActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // A result code other than RESULT_OK, a missing Intent, or an Intent with no Uri ends here
        // without any message.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri uri = result.getData().getData();
        BackupActivity activity = this.activity;
        if (this.tag == 0) {
            // try-with-resources closes the stream even on failure; if the resolver returns null,
            // write throws a NullPointerException, which the catch turns into the export_fail
            // toast.
            try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                // getAll runs on the calling thread, and any exception it throws is also reported
                // as export_fail.
                String json = new Gson().toJson(activity.authenticatorDao.getAll());
                out.write(json.getBytes(StandardCharsets.UTF_8));
                Toast.makeText(activity, activity.getString(R.string.export_successfully), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(activity, activity.getString(R.string.export_fail), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        String text;
        // Both resources are closed in reverse order; a null stream makes InputStreamReader throw,
        // and that is reported as import_fail.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            StringWriter writer = new StringWriter();
            // Reads in 8192-character chunks until read returns -1, so a file of any length is
            // read whole; an empty file gives an empty string, which still reaches importBackup.
            char[] buffer = new char[8192];
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            text = writer.toString();
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.import_fail), Toast.LENGTH_SHORT).show();
            return;
        }
        // Called outside the try, so an exception thrown by importBackup is not caught or reported
        // by this callback.
        activity.importBackup(text);
    }
}
