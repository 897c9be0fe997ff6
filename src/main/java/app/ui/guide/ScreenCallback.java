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

import qg.k_2;

import zg.l_2;

/**
 * Forwards each value to the wrapped function, used as a consumer, a mapper or a predicate
 * depending on the kind.
 */
public final class ScreenCallback implements bg.a_2, bg.d_2, bg.c_2 {
    /**
     * Kind only picks a branch inside a, apply and d. Which of those three methods runs is up to
     * the caller.
     */
    public final int kind;
    public final l_2 function;

    public ScreenCallback(int kind, l_2 function) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Every branch does the same thing: it passes obj to the function and drops the return value.
     * So kind never changes how this consumer behaves, and the default branch takes every kind not
     * listed, including those that apply and d use.
     */
    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        l_2 function = this.function;
        switch (kind) {
            case 0:
                {
                    int defaultFlags = GuideActivity.DEFAULT_FLAGS;
                    // Only the function goes through this check here. Unlike apply and d, obj
                    // itself is not checked before it is passed on.
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 2:
                {
                    int defaultState = IAPActivity.DEFAULT_STATE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 3:
                {
                    int defaultState = IAPActivity.DEFAULT_STATE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 4:
                {
                    int defaultState = IAPActivity.DEFAULT_STATE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 5:
                {
                    int defaultState = LanguageActivity.DEFAULT_STATE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 6:
                {
                    int initialTab = MainActivity.initialTab;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 7:
                {
                    int initialTab = MainActivity.initialTab;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 8:
                {
                    int initialTab = MainActivity.initialTab;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 9:
                {
                    int initialTab = MainActivity.initialTab;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 11:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 12:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 13:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 14:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 15:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 16:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 17:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 18:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 19:
                {
                    int defaultMode = PasswordFragment.DEFAULT_MODE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 23:
                {
                    int defaultState = ManuallyActivity.DEFAULT_STATE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 27:
                {
                    int defaultValue = PasswordActivity.DEFAULT_VALUE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            case 28:
                {
                    int defaultFlag = AuthModeDialog.DEFAULT_FLAG;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
            default:
                {
                    int unsetValue = MibeRaActivity.UNSET_VALUE;
                    k_2.i(function, "$tmp0");
                    function.k(obj);
                    return;
                }
        }
    }

    /**
     * Every branch checks both the function and obj, then casts the result to Boolean. A function
     * that returns any other type throws ClassCastException. A null result is returned as null.
     */
    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        l_2 function = this.function;
        switch (kind) {
            // Kinds 20 to 22 and 24 to 25 have their own branches, but they match the default
            // branch. Any kind not listed ends up in default.
            case 20:
                {
                    int defaultState = ManuallyActivity.DEFAULT_STATE;
                    k_2.i(function, "$tmp0");
                    k_2.i(obj, "p0");
                    return (Boolean) function.k(obj);
                }
            case 21:
                {
                    int defaultState = ManuallyActivity.DEFAULT_STATE;
                    k_2.i(function, "$tmp0");
                    k_2.i(obj, "p0");
                    return (Boolean) function.k(obj);
                }
            case 22:
                {
                    int defaultState = ManuallyActivity.DEFAULT_STATE;
                    k_2.i(function, "$tmp0");
                    k_2.i(obj, "p0");
                    return (Boolean) function.k(obj);
                }
            case 24:
                {
                    int defaultValue = PasswordActivity.DEFAULT_VALUE;
                    k_2.i(function, "$tmp0");
                    k_2.i(obj, "p0");
                    return (Boolean) function.k(obj);
                }
            case 25:
                {
                    int defaultValue = PasswordActivity.DEFAULT_VALUE;
                    k_2.i(function, "$tmp0");
                    k_2.i(obj, "p0");
                    return (Boolean) function.k(obj);
                }
            default:
                {
                    int defaultValue = PasswordActivity.DEFAULT_VALUE;
                    k_2.i(function, "$tmp0");
                    k_2.i(obj, "p0");
                    return (Boolean) function.k(obj);
                }
        }
    }

    /**
     * Only kind 1 has its own branch, and it acts like the default one. The result is cast to
     * Boolean and then unboxed, so a null result throws NullPointerException and a non-Boolean
     * result throws ClassCastException.
     */
    @Override
    public final boolean d(Object obj) {
        int kind = this.kind;
        l_2 function = this.function;
        switch (kind) {
            case 1:
                {
                    int defaultState = IAPActivity.DEFAULT_STATE;
                    k_2.i(function, "$tmp0");
                    k_2.i(obj, "p0");
                    return (Boolean) function.k(obj);
                }
            default:
                {
                    int noFilterCode = SearchFragment.NO_FILTER_CODE;
                    k_2.i(function, "$tmp0");
                    k_2.i(obj, "p0");
                    return (Boolean) function.k(obj);
                }
        }
    }
}
