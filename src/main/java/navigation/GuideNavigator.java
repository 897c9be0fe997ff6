package navigation;

/** After-navigation event of the guide screen; nothing listens to it, so it does nothing. */
public final class GuideNavigator {
    public static final GuideNavigator INSTANCE = new GuideNavigator();

    private GuideNavigator() {
    }

    public final void onNavigated() {
    }
}
