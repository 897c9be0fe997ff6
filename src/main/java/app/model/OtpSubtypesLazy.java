/*
 * Builds, on each call to c(), a value tying AuthenticatorInfo to HotpCredential and
 * TotpCredential and, in the same order, to HotpSerializer and TotpSerializer, with an empty
 * annotation array.
 */
package app.model;

import java.lang.annotation.Annotation;

public final class OtpSubtypesLazy extends ah.h_2 implements zg.a_2 {
    public static final OtpSubtypesLazy INSTANCE = new OtpSubtypesLazy();

    public OtpSubtypesLazy() {
        super(0);
    }

    @Override
    public final Object c() {
        return new sh.b_2(ah.p_2.a(AuthenticatorInfo.class),
                new fh.b_2[]{ah.p_2.a(HotpCredential.class), ah.p_2.a(TotpCredential.class)},
                new sh.a_2[]{HotpSerializer.INSTANCE, TotpSerializer.INSTANCE},
                new Annotation[0]);
    }
}
