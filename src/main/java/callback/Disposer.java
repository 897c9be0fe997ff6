package callback;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** The app-wide set of subscriptions that closing the loading dialog disposes of. */
public final class Disposer {
    public static final Disposer INSTANCE = new Disposer();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final void dispose() {
        disposables.clear();
    }
}
