// Stand-in for the Drive API's FileList.
package com.google.api.services.drive.model;

import java.util.List;

/**
 * Holds only the file list; unlike Drive's FileList, it has no nextPageToken.
 */
public final class FileList {
    private List<File> files;

    public List<File> getFiles() {
        return files;
    }

    public FileList setFiles(List<File> files) {
        this.files = files;
        return this;
    }
}
