/*
 * Describes content committed by an input method: its description, content and link URIs, the
 * platform object, and a permission request.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    ClipDescription getClipDescription();
    Object getInputContentInfo();
    Uri getContentUri();
    void requestPermission();
    Uri getLinkUri();
}
