package app.model;

import java.util.List;
import java.util.regex.Pattern;

public abstract class LabelParser {
    public static final Pattern LABEL_PATTERN = Pattern.compile(":");

    // "issuer:name" yields name and issuer, a label without ':' only a name. The label must be
    // URL-decoded already (an encoded ':' is "%3A"); both parts are trimmed.
    public static ParsedLabel parseLabel(String label) {
        // A limit of 2 splits on the first ':' only. For example, "a:b:c" gives issuer "a" and
        // name "b:c".
        String[] split = LABEL_PATTERN.split(label, 2);
        List parts = java.util.Arrays.asList(split);
        String name;
        if (parts.size() == 2) {
            name = ((String) parts.get(1)).trim();
            return new ParsedLabel(name, ((String) parts.get(0)).trim());
        } else {
            name = ((String) parts.get(0)).trim();
            return new ParsedLabel(name, null);
        }
    }
}
