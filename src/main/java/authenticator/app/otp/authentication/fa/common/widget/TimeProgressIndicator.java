/*
 * Draws a gray full ring and, over it, a round-capped primary arc that starts at the top and
 * sweeps clockwise in proportion to progress. On attach it seeds progress from
 * TimeTextView.remainingNow, so the ring is right before the first tick. It then follows Ticker
 * ticks on the main thread. Detaching disposes that subscription, so a removed or recycled row
 * stops being updated.
 */
package authenticator.app.otp.authentication.fa.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import authenticator.app.otp.authentication.fa.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import timer.Ticker;

/**
 * Ring of a code row filled with the seconds left in the 30-second code period (full at 30). It
 * follows Ticker.timeEvents while it is attached to a window.
 */
public class TimeProgressIndicator extends View {
    public static final int MAX = 30;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * Starts full and stays so until attached.
     */
    private int progress = MAX;
    private Disposable subscription;

    public TimeProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke of 3 dp in pixels, for example 9 px at density 3; both paints use it.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(ContextCompat.getColor(context, R.color.gray_5));
        indicator.setStyle(Paint.Style.STROKE);
        indicator.setStrokeWidth(stroke);
        indicator.setStrokeCap(Paint.Cap.ROUND);
        indicator.setColor(ContextCompat.getColor(context, R.color.primary));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int seconds) {
        // Clamps to 0..30, so 45 draws as 30 and -2 as 0; invalidate schedules a redraw.
        progress = Math.max(0, Math.min(MAX, seconds));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half the stroke keeps it
        // inside the view. A 9 px stroke in an unpadded 100 px view gives bounds from 4.5 to 95.5.
        float inset = track.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(bounds, track);
        // -90 degrees is the top. The sweep is 360 times progress over 30, so 15 seconds gives 180
        // degrees, half the ring, and 0 draws no arc.
        canvas.drawArc(bounds, -90f, 360f * progress / MAX, false, indicator);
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
        // The null check lets a detach without a prior subscription pass; clearing the field lets
        // the next attach subscribe afresh.
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
        super.onDetachedFromWindow();
    }
}
