package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved password (table Password). Columns as read by app/worker/DispatchingCallable mode 3.
 */
@Entity(tableName = "Password")
public class PasswordEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    @NonNull
    public String link = "";
    // GenerationMode ordinal of the service name.
    public int serviceId;
    @NonNull
    public String service = "";
    @NonNull
    public String account = "";
    @NonNull
    public String password = "";
    public String note;
    public long createdAt = System.currentTimeMillis();
    public long updatedAt = createdAt;

    public int getMode() { return serviceId; }
    public void setMode(int mode) { this.serviceId = mode; }

}
