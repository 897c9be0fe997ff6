/*
 * Checks its input in each constructor and keeps none of it: one rejects log tags longer than 23
 * characters, the other reads two rental fields from a JSON object.
 */
package billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogTag {
    public LogTag(String tag){
        // A 23-character tag passes and a 24-character tag throws; a null tag throws
        // NullPointerException.
        if (!(tag.length() <= 23)) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", new Object[]{tag, 23}));
        }
    }

    public LogTag(JSONObject object) throws JSONException {
        // getString throws JSONException when rentalPeriod is absent; the value itself is
        // discarded.
        object.getString("rentalPeriod");
        String rentalExpirationPeriod = object.optString("rentalExpirationPeriod");
        if (rentalExpirationPeriod == null)
        {
            throw new NullPointerException();
        }
    }
}
