package app.backup.drive;

import androidx.lifecycle.Observer;

import java.util.List;

import app.filter.SearchFragment;
import entity.FileInfo;

/**
 * Observer of the backup files of the backup account (FileBackupDao.getFilesByUsername): the
 * number of accounts in the newest backup becomes the header row's synced count (mode 1, the main
 * list's header).
 */
public final class DriveBackupCallback implements Observer<List<FileInfo>> {
    public final int mode;
    public final SearchFragment fragment;

    public DriveBackupCallback(int mode, SearchFragment fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<FileInfo> files) {
        FileInfo newest = null;
        if (files != null) {
            for (FileInfo file : files) {
                long time = file.lastModified != null ? file.lastModified : 0L;
                if (newest == null || time > (newest.lastModified != null ? newest.lastModified : 0L)) {
                    newest = file;
                }
            }
        }
        fragment.getViewAdapter().syncedCount = newest != null ? newest.infoCode2FAs.size() : 0;
        // Row 0 is the header that shows the count.
        fragment.getViewAdapter().notifyItemChanged(0);
    }
}
