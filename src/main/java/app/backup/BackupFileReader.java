/*
 * Reads a downloaded backup file into a list and passes it on. The file is read as UTF-8 text,
 * Gson parses it into a ListHolder, and the items are parsed a second time with the type from
 * BackupTypeToken. The continuation then receives a Pair of the time given at construction and
 * that list. The list is empty when the file could not be read or held no items.
 */
package app.backup;

import kotlin.jvm.internal.Lambda;

import app.data.ListHolder;

import backup.BackupTypeToken;

import kotlin.io.TextStreamsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.io.CloseableKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

public final class BackupFileReader extends Lambda implements Function1 {
    public final BackupDependencies dependencies;
    public final long time;
    public final Function1 continuation;

    public BackupFileReader(Function1 continuation, long time, BackupDependencies backupDependencies) {
        super(1);
        this.continuation = continuation;
        this.time = time;
        this.dependencies = backupDependencies;
    }

	@Override
	public final Object invoke(Object object) {
        File file = (File) object;
		Intrinsics.checkNotNullParameter(file, "f");
        long backupTime = this.time;
        this.dependencies.getClass();
        ListHolder listHolder = null;
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8);
            String readText;
            try {
                readText = TextStreamsKt.readText(inputStreamReader);
            }
            catch (Throwable th) {
                try {
                    throw th;
                }
                catch (Throwable th2) {
                    CloseableKt.closeFinally(inputStreamReader, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(inputStreamReader, null);
            listHolder = (ListHolder) new Gson().fromJson(readText, ListHolder.class);
            // ListHolder.items is an untyped List, so Gson reads the rows as maps; they are read
            // again as stored items, the local backup's type.
            if (listHolder != null && listHolder.items != null) {
                Gson gson = new Gson();
                listHolder.items = gson.fromJson(gson.toJsonTree(listHolder.items), new BackupTypeToken().b);
            }
        }
        catch (Exception e) {
            // Any Exception from opening, reading or parsing is printed and swallowed. If it comes
            // from the second parse, listHolder keeps the untyped items of the first parse, and
            // those are sent on.
            e.printStackTrace();
        }

		// A missing holder and a null items field both fall back to CollectionsKt.emptyList().
		List itemList = CollectionsKt.emptyList();
        if (listHolder != null && listHolder.items != null) {
    		itemList = listHolder.items;
        }
        // The time is boxed as the Pair's first value, matching what DownloadFailureHandler sends.
        this.continuation.invoke(new Pair(backupTime, itemList));
		return Unit.INSTANCE;
	}
}
