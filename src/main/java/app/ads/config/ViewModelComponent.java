package app.ads.config;

import app.otp.ui.v_2;

/**
 * Holds only its AppComponent and ActivityComponent parents and builds nothing itself.
 */
public final class ViewModelComponent implements d5.i_2, e5.e_2, h5.i_2, k5.o_2, v_2, lf.b_2, of.a_2 {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public ViewModelComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
