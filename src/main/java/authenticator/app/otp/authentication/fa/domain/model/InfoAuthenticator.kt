/*
 * Holds the common fields of an OTP credential and gives it value equality. Two instances are
 * equal only when they share the runtime class and match in issuer, account name, note, key bytes,
 * algorithm and digits. hashCode mixes the same six fields, so equal objects hash alike.
 */
package authenticator.app.otp.authentication.fa.domain.model

import otp.Algorithm

/**
 * Base of the OTP credentials (app.model.HotpCredential / TotpCredential; also named
 * AuthenticatorInfo). label is the note, name the account name, secret the key bytes.
 */
abstract class InfoAuthenticator {
    abstract val issuer: String
    abstract val accountName: String
    abstract val secretKey: ByteArray
    abstract val algorithm: Algorithm
    abstract val digits: Int
    abstract val note: String?

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps instances of different subclasses unequal even when all their
        // fields match.
        if (javaClass != other?.javaClass) return false

        other as InfoAuthenticator

        if (issuer != other.issuer) return false
        if (accountName != other.accountName) return false
        if (note != other.note) return false
        // Key arrays are compared by content, because == on arrays compares references; hashCode
        // uses contentHashCode to stay consistent.
        if (!secretKey.contentEquals(other.secretKey)) return false
        if (algorithm != other.algorithm) return false
        if (digits != other.digits) return false

        return true
    }

    override fun hashCode(): Int {
        var result = issuer.hashCode()
        result = 31 * result + accountName.hashCode()
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + secretKey.contentHashCode()
        result = 31 * result + algorithm.hashCode()
        result = 31 * result + digits
        return result
    }
}
