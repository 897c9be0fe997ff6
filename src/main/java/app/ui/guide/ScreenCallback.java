/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer, Function and Predicate, so one
 * instance can fill any of those slots. accept calls the function and drops its result. apply
 * returns the result as a Boolean object, and test unboxes it to a boolean. Inside each method the
 * kind chooses a switch branch, yet every branch of that method makes the same call, so a kind
 * chosen for one method behaves the same if passed to another.
 */
package app.ui.guide;

import authenticator.app.otp.authentication.fa.feature.guide.GuideActivity;
import authenticator.app.otp.authentication.fa.feature.iap.IAPActivity;
import authenticator.app.otp.authentication.fa.feature.language.LanguageActivity;
import authenticator.app.otp.authentication.fa.feature.main.MainActivity;
import authenticator.app.otp.authentication.fa.feature.manually.ManuallyActivity;
import authenticator.app.otp.authentication.fa.feature.password.PasswordActivity;
import authenticator.app.otp.authentication.fa.feature.recent_deleted.MibeRaActivity;

import app.filter.SearchFragment;
import app.ui.password.PasswordFragment;

import authmode.AuthModeDialog;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each value to the wrapped function, used as a consumer, a mapper or a predicate
 * depending on the kind.
 */
public final class ScreenCallback implements Consumer, Function, Predicate {
    /**
     * Kind only picks a branch inside accept, apply and test. Which of those three methods runs is up to
     * the caller.
     */
    public final int kind;
    /**
     * Called once for each value. apply and test need it to return a Boolean, while accept ignores
     * what it returns.
     */
    public final Function1 function;

    /**
     * Neither argument is checked here; a null function is caught only when one of the three
     * methods runs.
     */
    public ScreenCallback(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Every branch does the same thing: it passes obj to the function and drops the return value.
     * So kind never changes how this consumer behaves, and the default branch takes every kind not
     * listed, including those that apply and test use.
     */
    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                {
                    int defaultFlags = GuideActivity.DEFAULT_FLAGS;
                    // Only the function goes through this check here. Unlike apply and test, obj
                    // itself is not checked before it is passed on.
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            // Kinds 2, 3 and 4 each have their own case, and each body forwards the value as case
            // 0 does.
            case 2:
                {
                    int defaultState = IAPActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 3:
                {
                    int defaultState = IAPActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 4:
                {
                    int defaultState = IAPActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 5:
                {
                    int defaultState = LanguageActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            // Kinds 6 to 9 read MainActivity.initialTab into a local before forwarding, and the
            // value read does not reach the function.
            case 6:
                {
                    int initialTab = MainActivity.initialTab;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 7:
                {
                    int initialTab = MainActivity.initialTab;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 8:
                {
                    int initialTab = MainActivity.initialTab;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 9:
                {
                    int initialTab = MainActivity.initialTab;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            // Kinds 11 to 18 read SearchFragment.NO_FILTER_CODE, the same field that the default
            // branch of test reads.
            case 11:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 12:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 13:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 14:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 15:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 16:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 17:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 18:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            // Kind 19 is the only one that reads PasswordFragment.DEFAULT_MODE; the forwarded call
            // is the same as in the other branches.
            case 19:
                {
                    int defaultMode = PasswordFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            // Kind 23 falls between apply's kinds 20 to 22 and 24, yet it is listed here for
            // accept.
            case 23:
                {
                    int defaultState = ManuallyActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 27:
                {
                    int defaultValue = PasswordActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            case 28:
                {
                    int defaultFlag = AuthModeDialog.$stable;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
            // Reached by kind 1, kind 10, kinds 20 to 22 and 24 to 26, any value above 28 and any
            // negative value, and it still forwards the value.
            default:
                {
                    int unsetValue = MibeRaActivity.UNSET_VALUE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(obj);
                    return;
                }
        }
    }

    /**
     * The result is cast to Boolean. A result of another type throws ClassCastException, and a
     * null result passes the cast and is returned, although RxJava does not accept null from a
     * mapper.
     */
    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Only kinds 20 to 22, 24 and 25 have their own cases, and the default takes the rest,
        // including 26. Every branch checks the function and obj and returns the same cast.
        switch (kind) {
            case 20:
                {
                    int defaultState = ManuallyActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    // Unlike accept, this rejects a null value before the function sees it.
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Boolean) function.invoke(obj);
                }
            case 21:
                {
                    int defaultState = ManuallyActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Boolean) function.invoke(obj);
                }
            case 22:
                {
                    int defaultState = ManuallyActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Boolean) function.invoke(obj);
                }
            // Kinds 24 and 25 and the default read PasswordActivity.DEFAULT_VALUE, while kinds 20
            // to 22 read ManuallyActivity.DEFAULT_STATE. The returned value depends on neither.
            case 24:
                {
                    int defaultValue = PasswordActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Boolean) function.invoke(obj);
                }
            case 25:
                {
                    int defaultValue = PasswordActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Boolean) function.invoke(obj);
                }
            default:
                {
                    int defaultValue = PasswordActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Boolean) function.invoke(obj);
                }
        }
    }

    /**
     * The Boolean result is unboxed to boolean, so a null result throws NullPointerException and a
     * result of another type throws ClassCastException.
     */
    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // Only kind 1 has its own case; every other kind, such as 18, goes to the default, which
        // behaves the same.
        switch (kind) {
            case 1:
                {
                    int defaultState = IAPActivity.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    // Both the function and the tested value must be non-null, or the check
                    // throws.
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Boolean) function.invoke(obj);
                }
            default:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    Intrinsics.checkNotNullParameter(obj, "p0");
                    return (Boolean) function.invoke(obj);
                }
        }
    }
}
