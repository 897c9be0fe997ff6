/*
 * Routes decoding through one of three modes picked by kind. Kind 0 wraps another decoder's result
 * together with Resources. Kind 1 decodes an android.resource Uri to a drawable, then converts it
 * using the bitmap pool and the requested size. Any other kind decodes an InputStream through a
 * buffered, pooled wrapper and a SampledBitmapDecoder. Because delegate and context are untyped
 * and are cast per kind, the constructor arguments must match the kind they are used with. handles
 * follows the same three-way split.
 */
package app.decode;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import app.decode.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.google.android.gms.internal.measurement.m4_2;

import drawable.DrawableHolder;
import drawable.UriDrawableDecoder;

import image.StreamImageReader;

import stream.ForwardingStream;
import stream.PooledInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class MultiSourceDecoder implements ResourceDecoder {
    /**
     * The Resources constructor fixes this at 0. The general constructor takes any value, and
     * every value other than 0 and 1 selects the stream mode.
     */
    public final int kind;
    public final Object delegate;
    public final Object context;

    public MultiSourceDecoder(Resources resources, ResourceDecoder resourceDecoder) {
        this.kind = 0;
        this.context = resources;
        this.delegate = resourceDecoder;
    }

    public MultiSourceDecoder(Object delegate, int kind, Object context) {
        this.kind = kind;
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        int kindValue = this.kind;
        Object delegateRef = this.delegate;
        Object contextRef = this.context;
        switch (kindValue) {
            case 0:
                Resource decode = ((ResourceDecoder) delegateRef).decode(source, width, height, options);
                // A null result from the delegate is passed on as null rather than wrapped.
                if (decode != null) {
                    return new BitmapHolder((Resources) contextRef, decode);
                }
                return null;
            case 1:
                Resource resource = ((UriDrawableDecoder) delegateRef).decodeUri((Uri) source, options);
                // Returns null when either the Uri decode or the drawable conversion yields
                // nothing.
                if (resource != null) {
                    Drawable drawable = (Drawable) ((DrawableHolder) resource).get();
                    BitmapHolder converted = m4_2.e((BitmapPool) contextRef, drawable, width, height);
                    if (converted != null) {
                        return converted;
                    }
                }
                return null;
            default:
                InputStream inputStream = (InputStream) source;
                BufferedStream bufferedStream;
                boolean ownsStream;
                // An incoming BufferedStream is reused and left for its owner to release. Only a
                // stream created here is released in the finally block, as tracked by ownsStream.
                if (inputStream instanceof BufferedStream) {
                    bufferedStream = (BufferedStream) inputStream;
                    ownsStream = false;
                } else {
                    ArrayPool arrayPool = (ArrayPool) contextRef;
                    bufferedStream = new BufferedStream(inputStream, arrayPool);
                    ownsStream = true;
                }
                // Wrappers are recycled through one shared static deque, and every poll and offer
                // synchronizes on that deque so all access uses the same lock.
                ArrayDeque arrayDeque = PooledInputStream.POOL;
                PooledInputStream pooled;
                synchronized (arrayDeque) {
                    pooled = (PooledInputStream) arrayDeque.poll();
                }
                // An empty pool returns null from poll, and in that case a new wrapper is created.
                PooledInputStream wrapper = pooled == null ? new PooledInputStream() : pooled;
                wrapper.source = bufferedStream;
                ForwardingStream forwardingStream = new ForwardingStream(wrapper, 0);
                com.google.android.gms.internal.auth.m_2 callbacks = new com.google.android.gms.internal.auth.m_2(bufferedStream, 14, wrapper);
                try {
                    SampledBitmapDecoder sampledDecoder = (SampledBitmapDecoder) delegateRef;
                    return sampledDecoder.decode(new StreamImageReader(sampledDecoder.arrayPool, forwardingStream, sampledDecoder.parsers), width, height, options, callbacks);
                } finally {
                    // Clearing error and source before returning the wrapper to the pool keeps the
                    // next borrower from seeing this decode's stream or failure. This cleanup runs
                    // even when decoding throws.
                    wrapper.error = null;
                    wrapper.source = null;
                    synchronized (arrayDeque) {
                        arrayDeque.offer(wrapper);
                    }
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                }
        }
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        int kindValue = this.kind;
        Object delegateRef = this.delegate;
        switch (kindValue) {
            case 0:
                // In kind 0 the wrapped decoder alone decides.
                return ((ResourceDecoder) delegateRef).handles(source, options);
            case 1:
                // Only the android.resource scheme is accepted, so other Uri schemes such as
                // content or file are declined.
                if ("android.resource".equals(((Uri) source).getScheme())) {
                    return true;
                } else {
                    return false;
                }
            default:
                return true;
        }
    }
}
