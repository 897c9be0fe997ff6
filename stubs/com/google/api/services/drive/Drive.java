// Stand-in for the Drive REST API client (com.google.api.services.drive.Drive): no network. The "appDataFolder"
// of the signed-in account is a local directory, <app files dir>/drive-appdata/<account e-mail>/, holding each
// file's content as <id>.bin beside its metadata <id>.json. create uploads (copies) into it, list, get and
// executeMediaAndDownloadTo read from it, delete removes from it.
package com.google.api.services.drive;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.FileContent;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

public final class Drive {
    private static final Object LOCK = new Object();

    private final java.io.File folder;
    private final String applicationName;

    private Drive(Builder builder) {
        String account = builder.credential.getSelectedAccountName();
        if (account == null) {
            // The real client builds without a selected account and fails only when a request
            // needs a token; this stub throws here instead.
            throw new IllegalStateException("No account selected on the credential.");
        }
        this.folder = new java.io.File(new java.io.File(builder.credential.getContext().getFilesDir(), "drive-appdata"),
                account.replaceAll("[^A-Za-z0-9@._-]", "_"));
        this.applicationName = builder.applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Files files() {
        return new Files();
    }

    public static final class Builder {
        private final GoogleAccountCredential credential;
        private String applicationName;

        /** The transport and JSON factory are not used by the stand-in (no HTTP); pass null. */
        public Builder(Object transport, Object jsonFactory, GoogleAccountCredential credential) {
            this.credential = credential;
        }

        public Builder setApplicationName(String applicationName) {
            this.applicationName = applicationName;
            return this;
        }

        public Drive build() {
            return new Drive(this);
        }
    }

    public final class Files {
        private Files() {
        }

        public Create create(File metadata, FileContent mediaContent) {
            return new Create(metadata, mediaContent);
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public Delete delete(String fileId) {
            return new Delete(fileId);
        }

        public List list() {
            return new List();
        }

        public final class Create {
            private final File metadata;
            private final FileContent content;

            private Create(File metadata, FileContent content) {
                this.metadata = metadata;
                this.content = content;
            }

            /**
             * Ignored: the real API returns only the fields asked for, while this stub returns all
             * it keeps.
             */
            public Create setFields(String fields) {
                return this;
            }

            public File execute() throws IOException {
                String id = UUID.randomUUID().toString();
                synchronized (LOCK) {
                    if (!folder.isDirectory() && !folder.mkdirs()) {
                        throw new IOException("Cannot create " + folder);
                    }
                    java.io.File data = new java.io.File(folder, id + ".bin");
                    try (InputStream in = new FileInputStream(content.getFile()); OutputStream out = new FileOutputStream(data)) {
                        copy(in, out);
                    }
                    // Without parents the real API puts the file in the My Drive root; this stub
                    // files it under appDataFolder.
                    File file = new File().setId(id).setName(metadata.getName())
                            .setMimeType(metadata.getMimeType() != null ? metadata.getMimeType() : content.getType())
                            .setParents(metadata.getParents() != null ? metadata.getParents() : Collections.singletonList("appDataFolder"))
                            .setSize(data.length()).setModifiedTime(new DateTime(data.lastModified()));
                    writeMetadata(file);
                    return file;
                }
            }
        }

        public final class Get {
            private final String fileId;

            private Get(String fileId) {
                this.fileId = fileId;
            }

            public Get setFields(String fields) {
                return this;
            }

            public File execute() throws IOException {
                synchronized (LOCK) {
                    return readMetadata(fileId);
                }
            }

            public void executeMediaAndDownloadTo(OutputStream out) throws IOException {
                synchronized (LOCK) {
                    readMetadata(fileId);
                    try (InputStream in = new FileInputStream(new java.io.File(folder, fileId + ".bin"))) {
                        copy(in, out);
                    }
                }
            }
        }

        public final class Delete {
            private final String fileId;

            private Delete(String fileId) {
                this.fileId = fileId;
            }

            public Void execute() throws IOException {
                synchronized (LOCK) {
                    readMetadata(fileId);
                    new java.io.File(folder, fileId + ".bin").delete();
                    new java.io.File(folder, fileId + ".json").delete();
                    return null;
                }
            }
        }

        public final class List {
            private List() {
            }

            /**
             * Ignored: every file in the account's folder is listed, whatever spaces are named.
             */
            public List setSpaces(String spaces) {
                return this;
            }

            public List setFields(String fields) {
                return this;
            }

            /**
             * Returns every file in one page with no next page token, unlike the real API, which
             * pages results (100 per page by default).
             */
            public FileList execute() throws IOException {
                java.util.List<File> files = new ArrayList<>();
                synchronized (LOCK) {
                    java.io.File[] entries = folder.listFiles((dir, name) -> name.endsWith(".json"));
                    if (entries != null) {
                        for (java.io.File entry : entries) {
                            files.add(readMetadata(entry.getName().substring(0, entry.getName().length() - 5)));
                        }
                    }
                }
                return new FileList().setFiles(files);
            }
        }
    }

    private void writeMetadata(File file) throws IOException {
        try {
            JSONObject json = new JSONObject();
            json.put("id", file.getId());
            json.put("name", file.getName());
            json.put("mimeType", file.getMimeType());
            json.put("parents", new JSONArray(file.getParents()));
            try (OutputStream out = new FileOutputStream(new java.io.File(folder, file.getId() + ".json"))) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private File readMetadata(String fileId) throws IOException {
        java.io.File meta = new java.io.File(folder, fileId + ".json");
        java.io.File data = new java.io.File(folder, fileId + ".bin");
        if (fileId.contains("/") || !meta.isFile() || !data.isFile()) {
            // A missing file gives FileNotFoundException, where the real client throws a 404
            // response exception.
            throw new FileNotFoundException("File not found: " + fileId);
        }
        try (InputStream in = new FileInputStream(meta)) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            copy(in, bytes);
            JSONObject json = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            java.util.List<String> parents = new ArrayList<>();
            JSONArray array = json.optJSONArray("parents");
            for (int i = 0; array != null && i < array.length(); i++) {
                parents.add(array.getString(i));
            }
            return new File().setId(json.getString("id")).setName(json.optString("name", null))
                    .setMimeType(json.optString("mimeType", null)).setParents(parents)
                    .setSize(data.length()).setModifiedTime(new DateTime(data.lastModified()));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
