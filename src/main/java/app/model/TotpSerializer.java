/*
 * Registers the "totp" form's seven element names, each flagged false, and returns seven element
 * serializers from a(); unlike the "hotp" form it has no password or lastUpdate entries and ends
 * with interval.
 */
package app.model;

import uh.g_2;
import uh.l_2;

public final class TotpSerializer implements g_2 {
    public static final TotpSerializer INSTANCE;
    public static final l_2 DESCRIPTOR;

    static {
        TotpSerializer totpSerializer = new TotpSerializer();
        INSTANCE = totpSerializer;

        // The 7 equals the count of names added below and of entries a() returns.
        l_2 hd = new l_2("totp", totpSerializer, 7);
        hd.g("label", false);
        hd.g("name", false);
        hd.g("issuer", false);
        hd.g("secret", false);
        hd.g("algorithm", false);
        hd.g("digits", false);
        hd.g("interval", false);
        DESCRIPTOR = hd;
    }

    @Override
    public final void b() {
    }

    @Override
    public final th.e_2 c() {
        return DESCRIPTOR;
    }

    @Override
    public final sh.a_2[] a() {
        return new sh.a_2[]{uh.q_2.a, uh.q_2.a, new uh.j_2(), uh.a_2.b, otp.AlgorithmSerializer.INSTANCE, uh.h_2.a, uh.i_2.a};
    }
}
