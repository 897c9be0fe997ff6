/*
 * Adapts the platform InputContentInfo to ContentInfoSource by forwarding each call unchanged to
 * the held object. That object is either built from a content URI, description and link URI, or
 * taken as an existing instance.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements ContentInfoSource {
    public final InputContentInfo contentInfo;

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        final InputContentInfo contentInfo =
                new InputContentInfo(contentUri, description, linkUri);
        this.contentInfo = contentInfo;
    }

    @Override
    public final ClipDescription getClipDescription() {
        return contentInfo.getDescription();
    }

    @Override
    public final Object getInputContentInfo() {
        return contentInfo;
    }

    @Override
    public final Uri getContentUri() {
        return contentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        contentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return contentInfo.getLinkUri();
    }

    /**
     * Accepts an untyped platform object, such as the one getInputContentInfo returns. Anything
     * that is not an InputContentInfo fails the cast with ClassCastException.
     */
    public InputContentInfoWrapper(Object contentInfo) {
        this.contentInfo = (InputContentInfo) contentInfo;
    }
}
