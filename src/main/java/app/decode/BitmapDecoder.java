/*
 * Decodes a source into a pooled bitmap resource in one of two modes fixed at construction. Kind 0
 * decodes an ImageDecoder source, with sizing driven by the requested width, height and options.
 * Kind 1 takes the next frame from a StandardFrameDecoder and wraps it together with the supplied
 * pool. decode dispatches on kind, and handles accepts every source in both modes.
 */
package app.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import com.bumptech.glide.load.Options;
import app.decode.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.android.gms.internal.ads.ln;

import gif.StandardFrameDecoder;

import header.SizingHeaderListener;

import java.io.IOException;

public final class BitmapDecoder implements ResourceDecoder {
    /**
     * The no-argument constructor sets 0 and the pool constructor sets 1; decode and handles
     * branch on it.
     */
    public final int kind;
    public final BitmapPool bitmapPool;

    public BitmapDecoder() {
        this.kind = 0;
        this.bitmapPool = new ln();
    }

    public BitmapDecoder(BitmapPool bitmapPool) {
        this.kind = 1;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        BitmapPool pool = this.bitmapPool;
        switch (this.kind) {
            case 0:
                // The source must be an ImageDecoder.Source here, or the cast throws
                // ClassCastException.
                return decodeBitmap((ImageDecoder.Source) source, width, height, options);
            default:
                // Any kind other than 0 lands here, so the source must be a StandardFrameDecoder.
                return BitmapHolder.wrap(((StandardFrameDecoder) source).nextFrame(), pool);
        }
    }

    @Override
    public final boolean handles(Object source, Options options) {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    public final BitmapHolder decodeBitmap(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        Bitmap decodeBitmap = ImageDecoder.decodeBitmap(source, new SizingHeaderListener(width, height, options));
        // The message is built only when verbose logging (level 2) is enabled for this tag. A
        // 1600x1200 image requested at 800x600 would log "Decoded [..x..] for [800x600]", with the
        // actual output size in the first brackets.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            StringBuilder message = new StringBuilder("Decoded [");
            message.append(decodeBitmap.getWidth());
            message.append("x");
            message.append(decodeBitmap.getHeight());
            message.append("] for [");
            message.append(width);
            message.append("x");
            message.append(height);
            message.append("]");
            Log.v("BitmapImageDecoder", message.toString());
        }
        return new BitmapHolder(decodeBitmap, this.bitmapPool);
    }
}
