package app.ads.config;

/**
 * Each get call builds a new lf.f_2. Nothing is cached here.
 */
public final class FactoryProvider implements og.a_2 {
    @Override
    public final Object get() {
        return new lf.f_2();
    }
}
