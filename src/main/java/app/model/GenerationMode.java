package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * How the service name of an entry was chosen: Auto (from the link) or Manually (typed in). Stored
 * by ordinal (AuthenticatorEntity.serviceId, PasswordEntity.serviceId); BY_CODE maps it back.
 */
public enum GenerationMode {
    Auto,
    Manually;

    public static final Map<Integer, GenerationMode> BY_CODE = new HashMap<>();

    static {
        for (GenerationMode mode : values()) {
            BY_CODE.put(mode.ordinal(), mode);
        }
    }
}
