/*
 * Adapts one object to many callback interfaces, with the constructor-chosen `kind` and `target`
 * deciding what each call does. Task success, failure and cancel callbacks all count down a
 * one-shot `CountDownLatch`, so a waiting thread is released by whichever outcome comes first.
 * `onResponse` either forwards to a response handler or processes a deferred deep link for an
 * analytics runtime. `apply` either returns a fixed value or spreads a three-element array into a
 * `TriFunction`. Other methods run error correction over interleaved byte codewords, encode
 * objects to JSON from an encoder config, and slide a view off screen for swipe dismissal.
 */
package app.wrappers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.l_2;

import authenticator.app.otp.authentication.fa.feature.detail.DetailAccountActivity;
import authenticator.app.otp.authentication.fa.feature.manually.ManuallyActivity;
import authenticator.app.otp.authentication.fa.feature.password.PasswordActivity;

import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import accessibility.ViewCommand;
import adapters.TriFunctionAdapter;
import checks.NullChecks;
import correction.ErrorCorrector;
import decoding.ChecksumError;
import encoding.EncoderConfig;
import encoding.JsonEncoderContext;
import functions.Transform;
import functions.TriFunction;
import galois.CorrectionException;
import galois.GaloisField;
import mappers.ValueMapper;
import taskutil.TaskResults;
import tasks.AsyncResult;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.ResultContinuation;
import tasks.SuccessListener;
import views.ViewHelper;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchWrapper implements NetworkCallback, ViewCommand, SuccessListener, ResultContinuation, FailureListener, CancelListener, ValueMapper, Transform {
    /**
     * Its type depends on the constructor and the methods used: a latch, an `ErrorCorrector`, or
     * the object passed in; each method casts it to the type it needs.
     */
    public final Object target;
    /**
     * Selects the branch in `onResponse` and `apply`; it stays mutable even though `target` is
     * final.
     */
    public int kind;

    public DispatchWrapper() {
        this(8);
    }

    /**
     * Kind 9 builds the error corrector `decodeInterleaved` needs; every other kind gets a latch
     * with count 1, released by the first `countDown`.
     */
    public DispatchWrapper(int kind) {
        this.kind = kind;
        if (kind != 9) {
            this.target = new CountDownLatch(1);
        } else {
            this.target = new ErrorCorrector(28, GaloisField.CODE_FIELD);
        }
    }

    public DispatchWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String url, int status, Throwable error, byte[] body, Map map) {
        // Only kind 0 handles the deep-link response itself; every other kind hands all arguments
        // unchanged to the target handler.
        switch (this.kind) {
            default:
                ((NetworkResponseHandler) this.target).handleResponse(url, status, error, body, map);
                return;
            case 0:
                AnalyticsRuntime runtime = (AnalyticsRuntime) this.target;
                runtime.getClass();
                boolean successStatus = true;
                // Only HTTP 200, 204 and 304 count as success; any other status, or any exception,
                // ends the request with a warning before state is touched.
                if (status != 200 && status != 204 && status != 304) {
                    successStatus = false;
                }
                if (error != null || !successStatus) {
                    AnalyticsRuntime.checkReady(runtime.log);
                    runtime.log.warning.logTwo(Integer.valueOf(status), error, "Network Request for Deferred Deep Link failed. response, exception");
                    return;
                }
                AnalyticsRuntime.checkInitialized(runtime.preferences);
                // The request is marked done before the body is examined, so an empty, unparsable
                // or invalid body still counts as completed.
                runtime.preferences.deepLinkRequestDone.set(true);
                if (body != null && body.length != 0) {
                    try {
                        JSONObject json = new JSONObject(new String(body));
                        // Missing keys default to empty strings and a timestamp of 0.0, so only an
                        // empty deep link stops processing here.
                        String deepLink = json.optString("deeplink", "");
                        String gclid = json.optString("gclid", "");
                        String gbraid = json.optString("gbraid", "");
                        double optDouble = json.optDouble("timestamp", 0.0d);
                        if (TextUtils.isEmpty(deepLink)) {
                            AnalyticsRuntime.checkReady(runtime.log);
                            runtime.log.info.log("Deferred Deep Link is empty.");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        n9_2.a();
                        // Both branches validate the same deep link; with the flag on, the warning
                        // also reports gbraid and gbraid goes into the event bundle.
                        if (runtime.config.isEnabled(null, Flags.DEEP_LINK_GBRAID)) {
                            AnalyticsRuntime.checkInitialized(runtime.utils);
                            if (!runtime.utils.isValidDeepLink(deepLink)) {
                                AnalyticsRuntime.checkReady(runtime.log);
                                runtime.log.warning.logThree("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                                return;
                            }
                            bundle.putString("gbraid", gbraid);
                        } else {
                            AnalyticsRuntime.checkInitialized(runtime.utils);
                            if (!runtime.utils.isValidDeepLink(deepLink)) {
                                AnalyticsRuntime.checkReady(runtime.log);
                                runtime.log.warning.logTwo(gclid, deepLink, "Deferred Deep Link validation failed. gclid, deep link");
                                return;
                            }
                        }
                        // The campaign event is logged before the link is persisted, so it is
                        // recorded even if the preference write then fails.
                        bundle.putString("gclid", gclid);
                        bundle.putString("_cis", "ddp");
                        runtime.events.logEvent("auto", "_cmp", bundle);
                        AnalyticsRuntime.checkInitialized(runtime.utils);
                        if (!TextUtils.isEmpty(deepLink)) {
                            boolean committed = false;
                            try {
                                SharedPreferences.Editor edit = runtime.utils.getContext().getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                                edit.putString("deeplink", deepLink);
                                // The double timestamp is stored through its raw bit pattern, so a
                                // reader must convert it back with `Double.longBitsToDouble`.
                                edit.putLong("timestamp", Double.doubleToRawLongBits(optDouble));
                                committed = edit.commit();
                            } catch (RuntimeException persistError) {
                                runtime.utils.getLog().error.logOne(persistError, "Failed to persist Deferred Deep Link. exception");
                            }
                            // The broadcast goes out only when `commit` reported success; a thrown
                            // `RuntimeException` leaves `committed` false.
                            if (committed) {
                                runtime.utils.getContext().sendBroadcast(new Intent("android.google.analytics.action.DEEPLINK_ACTION"));
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (JSONException parseError) {
                        AnalyticsRuntime.checkReady(runtime.log);
                        runtime.log.error.logOne(parseError, "Failed to parse the Deferred Deep Link response. exception");
                        return;
                    }
                }
                AnalyticsRuntime.checkReady(runtime.log);
                runtime.log.info.log("Deferred Deep Link response empty.");
                return;
        }
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            // Kind 10 ignores the input and always returns the stored target.
            case 10:
                l_2 value = (l_2) input;
                return (l_2) this.target;
            default:
                Object[] args = (Object[]) input;
                // For example, a two-element array throws with the message "Array of size 3
                // expected but got 2" before the target is touched.
                if (args.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + args.length);
                }
                TriFunction function = (TriFunction) this.target;
                Object first = args[0];
                Object second = args[1];
                Object third = args[2];
                TriFunctionAdapter adapter = (TriFunctionAdapter) function;
                // All three adapter kinds run the same null checks on the function and the three
                // arguments, then cast the call's result to `Boolean`.
                switch (adapter.kind) {
                    case 0:
                        int i = DetailAccountActivity.DEFAULT_FLAGS;
                        NullChecks.checkParameter(adapter.function, "$tmp0");
                        NullChecks.checkParameter(first, "p0");
                        NullChecks.checkParameter(second, "p1");
                        NullChecks.checkParameter(third, "p2");
                        return (Boolean) adapter.function.call(first, second, third);
                    case 1:
                        int i2 = ManuallyActivity.DEFAULT_STATE;
                        NullChecks.checkParameter(adapter.function, "$tmp0");
                        NullChecks.checkParameter(first, "p0");
                        NullChecks.checkParameter(second, "p1");
                        NullChecks.checkParameter(third, "p2");
                        return (Boolean) adapter.function.call(first, second, third);
                    default:
                        int i3 = PasswordActivity.DEFAULT_VALUE;
                        NullChecks.checkParameter(adapter.function, "$tmp0");
                        NullChecks.checkParameter(first, "p0");
                        NullChecks.checkParameter(second, "p1");
                        NullChecks.checkParameter(third, "p2");
                        return (Boolean) adapter.function.call(first, second, third);
                }
        }
    }

    /**
     * Mode 0 corrects every byte in the block; mode 1 takes the even-indexed bytes and mode 2 the
     * odd-indexed ones, halving both the codeword count and the error-correction count.
     */
    public void decodeInterleaved(byte[] bytes, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumError {
        int total = dataCodewords + ecCodewords;
        int divisor = 1;
        if (mode != 0) {
            divisor = 2;
        }
        int[] codewords = new int[total / divisor];
        for (int index = 0; index < total; index++) {
            // For example, with 6 data and 4 error-correction bytes in mode 2, indices 1, 3, 5, 7,
            // 9 fill `codewords[0..4]`, and 2 correction codewords are passed on.
            if (mode == 0 || index % 2 == mode - 1) {
                codewords[index / divisor] = bytes[index + start] & 255;
            }
        }
        try {
            ((ErrorCorrector) this.target).correct(codewords, ecCodewords / divisor);
            // Only data positions are written back into `bytes`; the corrected error-correction
            // codewords are discarded.
            for (int index = 0; index < dataCodewords; index++) {
                if (mode == 0 || index % 2 == mode - 1) {
                    bytes[index + start] = (byte) codewords[index / divisor];
                }
            }
        } catch (CorrectionException unused) {
            // A correction failure is reported as the shared `ChecksumError` instance, not as the
            // original exception.
            throw ChecksumError.getInstance();
        }
    }

    public String toJsonString(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            writeJson(obj, stringWriter);
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public void writeJson(Object obj, Writer writer) throws IOException {
        EncoderConfig config = (EncoderConfig) this.target;
        // Each call builds a fresh encoder context from the config's encoders and null-handling
        // flag, so no writer state carries over between calls.
        JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
        context.write(obj);
        // `finish` runs before the flush so the output is completed before it is pushed to the
        // writer.
        context.finish();
        context.jsonWriter.flush();
    }

    @Override
    public boolean onSwipeDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // When the behavior declines the view, nothing moves and `false` is returned.
        if (swipeDismissBehavior.w(view)) {
            // Read only for its class-initialization side effect.
            WeakHashMap<?, ?> registry = ViewHelper.registry;
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.d;
            int flip = 0;
            // A direction of 0 in right-to-left layout, or 1 in left-to-right layout, sends the
            // view left; for example, a 300-pixel-wide view is shifted by -300 instead of +300.
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                flip = 1;
            }
            int width = view.getWidth();
            if (flip != 0) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            // The view is shifted a full width sideways and made fully transparent in one step,
            // with no animation.
            view.setAlpha(0.0f);
            swipeDismissBehavior.getClass();
            return true;
        }
        return false;
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public AsyncResult toBooleanTask(Object obj) {
        Void ignored = (Void) obj;
        // The incoming value is ignored, and every call yields a task holding `TRUE`.
        return TaskResults.ofValue(Boolean.TRUE);
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }
}
