/*
 * A list row that wraps one AuthenticatorEntity. Equality and hashing go through that entity, so
 * two rows holding equal entities count as the same item.
 */
package app.filter;

import entity.AuthenticatorEntity;

public final class AuthenticatorItem extends ListItem {
    public final AuthenticatorEntity infoCode2FA;

    public AuthenticatorItem(AuthenticatorEntity authenticatorEntity) {
        this.infoCode2FA = authenticatorEntity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticatorItem)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.infoCode2FA, ((AuthenticatorItem) obj).infoCode2FA);
    }

    public final int hashCode() {
        // Throws NullPointerException if the wrapped entity is null, while equals accepts a null
        // entity through areEqual.
        return this.infoCode2FA.hashCode();
    }

    public final String toString() {
        return "Item(infoCode2FA=" + this.infoCode2FA + ")";
    }
}
