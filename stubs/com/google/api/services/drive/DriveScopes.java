// Stand-in for the Drive API's DriveScopes: the app asks only for its own app-data folder.
package com.google.api.services.drive;

public final class DriveScopes {
    public static final String DRIVE_APPDATA = "https://www.googleapis.com/auth/drive.appdata";

    private DriveScopes() {
    }
}
