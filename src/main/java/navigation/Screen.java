package navigation;

/**
 * The screens the language step routes to. complete() is the after-navigation event; nothing
 * listens to it, so it does nothing.
 */
public enum Screen {
    ON_BOARD,
    NEXT;

    public void complete() {
    }
}
