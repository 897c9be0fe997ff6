/*
 * Hands each drawable that a Glide request loads to the onReady callback. Both hooks return false,
 * so Glide still handles every outcome itself.
 */
package listeners;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/** Glide listener handing each loaded drawable to a callback; failures are left to Glide. */
public final class ImageRequestListener implements RequestListener<Drawable> {
    /**
     * Called with the loaded Drawable as its single argument; its return value is ignored.
     */
    public final Function1 onReady;

    public ImageRequestListener(Function1 onReady) {
        this.onReady = onReady;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // The callback runs first; returning false then lets Glide go on to set the drawable on
        // the target.
        onReady.invoke(resource);
        return false;
    }
}
