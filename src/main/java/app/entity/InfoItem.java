package app.entity;

/** One labelled value shown as an info row, with its icon; title falls back to defaultTitle. */
public final class InfoItem {
    public final int iconRes;
    public final String title;
    public final String defaultTitle;
    public final String value;

    public InfoItem(int iconRes, String title, String defaultTitle, String value) {
        this.iconRes = iconRes;
        this.title = title;
        this.defaultTitle = defaultTitle;
        this.value = value;
    }

    public final int getIconRes() {
        return iconRes;
    }
}
