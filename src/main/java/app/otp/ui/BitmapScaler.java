/*
 * A suspendable block that resizes a bitmap to fit inside a targetSize square, keeping its aspect
 * ratio, and returns the new bitmap. create copies the captured bitmap and size into a fresh
 * instance for each run, and invoke starts that run with Unit.
 */
package app.otp.ui;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BitmapScaler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final int targetSize;

    public BitmapScaler(Bitmap bitmap, int targetSize, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.targetSize = targetSize;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapScaler(this.bitmap, this.targetSize, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapScaler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the block is resumed with one.
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int i = this.targetSize;
        float w = width;
        float h = height;
        // fit the bitmap inside a targetSize square, keeping its aspect ratio
        float fMin = Math.min(i / w, i / h);
        // For a 400x200 bitmap and targetSize 100, fMin is min(0.25, 0.5) = 0.25, giving 100x50.
        // The int cast truncates, and false turns off filtering. Bitmaps smaller than the target
        // are scaled up the same way.
        return Bitmap.createScaledBitmap(bitmap, (int) (w * fMin), (int) (h * fMin), false);
    }
}
