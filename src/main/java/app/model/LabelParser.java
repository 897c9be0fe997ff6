package app.model;

import java.util.List;
import java.util.regex.Pattern;

public abstract class LabelParser {
    public static final Pattern LABEL_PATTERN = Pattern.compile(":");

    // "issuer:name" yields name and issuer, a label without ':' only a name
    public static ParsedLabel parseLabel(String label) {
        // A limit of 2 splits on the first ':' only. For example, "a:b:c" gives issuer "a" and
        // name "b:c".
        String[] split = LABEL_PATTERN.split(label, 2);
        List parts = qg.j_2.C(split);
        String name;
        if (parts.size() == 2) {
            name = (String) parts.get(1);
            return new ParsedLabel(name, 0, (String) parts.get(0));
        } else {
            name = (String) parts.get(0);
            return new ParsedLabel(name, 0, null);
        }
    }
}
