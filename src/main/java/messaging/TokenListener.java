/*
 * Completion listener for a messaging-token fetch: on success it logs the token at debug level, on
 * failure it logs the task's exception as a warning.
 */
package messaging;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/** Logs the messaging token once it is fetched. */
public final class TokenListener implements OnCompleteListener<String> {
    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Timber.d("Messaging token: %s", task.getResult());
        } else {
            Timber.w(task.getException(), "Fetching the messaging token failed");
        }
    }
}
