/*
 * Registers the "hotp" form's nine element names in order, with password and lastUpdate flagged
 * true and the other seven false, and hands back nine element serializers from a().
 */
package app.model;

import uh.g_2;
import uh.l_2;

public final class HotpSerializer implements g_2 {
    public static final HotpSerializer INSTANCE;
    public static final l_2 DESCRIPTOR;

    static {
        HotpSerializer hotpSerializer = new HotpSerializer();
        INSTANCE = hotpSerializer;

        // The 9 equals the count of names added below and of entries a() returns.
        l_2 hd = new l_2("hotp", hotpSerializer, 9);
        hd.g("label", false);
        hd.g("name", false);
        hd.g("issuer", false);
        hd.g("secret", false);
        hd.g("algorithm", false);
        hd.g("digits", false);
        hd.g("counter", false);
        hd.g("password", true);
        hd.g("lastUpdate", true);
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
        // Builds a new array, and a new uh.j_2 for the third slot, on every call.
        return new sh.a_2[]{uh.q_2.a, uh.q_2.a, new uh.j_2(), uh.a_2.b, otp.AlgorithmSerializer.INSTANCE, uh.h_2.a, uh.i_2.a, uh.q_2.a, uh.i_2.a};
    }
}
