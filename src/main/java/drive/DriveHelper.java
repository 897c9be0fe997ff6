package drive;

/** Injected into the Drive screen (it declares the field); the screen calls nothing on it. */
public final class DriveHelper {
}
