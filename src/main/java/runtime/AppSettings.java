package runtime;

/** Application name the Drive client reports; set by each new BackupManager. */
public final class AppSettings {
    public static volatile String appName;

    private AppSettings() {
    }
}
