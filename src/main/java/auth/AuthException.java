package auth;

/** Drive sign-in set-up error: a missing client id or app name, or a manager built too late. */
public final class AuthException extends RuntimeException {
    public AuthException(String message) {
        super(message);
    }
}
