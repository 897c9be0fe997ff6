package authenticator.app.otp.authentication.fa.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import timer.Ticker;

/**
 * Text view of a code row showing the seconds left in the 30-second code period. It follows the
 * countdown published on Ticker.timeEvents while it is attached to a window.
 */
public class TimeTextView extends AppCompatTextView {
    private Disposable subscription;

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Seconds left in the current period, from the clock; used until the next tick arrives. */
    static int remainingNow() {
        return 30 - (int) ((System.currentTimeMillis() / 1000L) % 30);
    }

    public void setRemaining(int seconds) {
        setText(String.valueOf(seconds));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setRemaining(remainingNow());
        subscription = Ticker.timeEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> setRemaining(event.timeRemaining));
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
