package authenticator.app.otp.authentication.fa.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import timer.Ticker;

/**
 * Progress bar of a code row (max 30) filled with the seconds left in the code period. It follows
 * Ticker.timeEvents while it is attached to a window. The layout gives it a determinate style.
 */
public class TimeProgressIndicator extends ProgressBar {
    private Disposable subscription;

    public TimeProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(false);
        setMax(30);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setProgress(TimeTextView.remainingNow());
        subscription = Ticker.timeEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> setProgress(event.timeRemaining));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        super.onDetachedFromWindow();
    }
}
