package app.ads.config;

/**
 * Activity-level component that keeps only references to its parent AppComponent and
 * ScopeComponent.
 */
public final class ActivityComponent implements g4.d_2, i4.f_2, j4.j_2, l4.f_2, m4.e_2, m4.k_2, n4.e_2, o4.g_2, q4.g_2, r4.f_2, s4.f_2, t4.k_2, v4.d_2, w4.g_2, x4.c_2, y4.d_2, z4.d_2, a5.h_2, b5.e_2, c5.j_2, f5.e_2, g5.e_2, h5.e_2, i5.e_2, j5.c_2, k5.j_2, l5.c_2, n5.f_2, o5.f_2, p5.f_2, lf.a_2, mf.h_2, of.a_2 {
    public final ActivityComponent self = this;
    public final AppComponent appComponent;
    public final ScopeComponent scopeComponent;

    public ActivityComponent(AppComponent appComponent, ScopeComponent scopeComponent) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
    }
}
