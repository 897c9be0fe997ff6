/*
 * On each animation update, records in the indicator whether the animator's progress is exactly
 * 1.0, and calls invalidateSelf on drawableState only when that flag changes.
 */
package app.ui.animation;

import callbacks.UpdateListener;

public final class ProgressAnimationListener implements UpdateListener {
    public final ProgressIndicatorView indicator;

    public ProgressAnimationListener(ProgressIndicatorView progressIndicatorView) {
        this.indicator = progressIndicatorView;
    }

    @Override
    public final void onUpdate() {
        boolean finished = this.indicator.animator.getProgress() == 1.0f;
        if (finished != this.indicator.isDrawable) {
            this.indicator.isDrawable = finished;
            this.indicator.drawableState.invalidateSelf();
        }
    }
}
