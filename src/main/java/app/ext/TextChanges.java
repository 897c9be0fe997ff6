/*
 * Builds a cold Observable over a TextView. Each subscriber gets its own TextWatcher and receives
 * the current text, then every new text from onTextChanged. The watcher is removed when the
 * subscription is disposed.
 */
package app.ext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.rxjava3.core.Observable;

/** The text of a field as a stream: its current text first, then every change. */
public final class TextChanges {
    private TextChanges() {
    }

    public static Observable<CharSequence> of(TextView view) {
        return Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // toString takes a snapshot, since the CharSequence passed in can be the
                    // field's live editable buffer.
                    emitter.onNext(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            // The current text goes out before the watcher is added, so subscribers get a value
            // even if the user never types.
            emitter.onNext(view.getText().toString());
            view.addTextChangedListener(watcher);
            emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
        });
    }
}
