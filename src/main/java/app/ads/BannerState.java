/*
 * Holds one banner's ad unit id and flags; a new state starts enabled, unloaded and
 * non-collapsible.
 */
package app.ads;

public final class BannerState {
    public final String adUnitId;
    public boolean loaded;
    public final boolean collapsible;
    public boolean enabled;

    public BannerState(String str) {
        this.adUnitId = str;
        this.collapsible = false;
        this.enabled = true;
    }
}
