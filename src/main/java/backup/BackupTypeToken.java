package backup;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import entity.AuthenticatorEntity;

/** The local backup file's type: a JSON array of stored items. b is the reflected List type. */
public final class BackupTypeToken extends TypeToken<List<AuthenticatorEntity>> {
    public final Type b = getType();
}
