/*
 * Handles clicks on the login edit screen's actions: mode 0 saves the form in the background, and
 * the other modes copy one field's trimmed text to the clipboard. invoke casts its argument to
 * View and delegates to onClick, which branches on the same mode. onClick reads the stored
 * SearchFormBinding at click time, so the copied text is whatever the field holds at that moment.
 */
package app.login;

import app.util.ActivityUtils;
import kotlin.text.StringsKt;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import authenticator.app.otp.authentication.fa.feature.add.login.LoginActivity;

import ui.binding.SearchFormBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import util.ActivityExtensions;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginFieldActionHandler extends Lambda implements Function1 {
    public final int mode;
    public final LoginActivity activity;
    public final SearchFormBinding binding;

    /**
     * mode is fixed per instance, and the binding is kept so clicks can read fields directly.
     */
    public LoginFieldActionHandler(LoginActivity loginActivity, SearchFormBinding searchFormBinding, int i) {
        super(1);
        this.mode = i;
        this.activity = loginActivity;
        this.binding = searchFormBinding;
    }

    public final void onClick(View view) {
        int i = this.mode;
        SearchFormBinding searchFormBinding = this.binding;
        LoginActivity loginActivity = this.activity;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                // Launched on the activity's lifecycle scope with the IO dispatcher, so the save
                // runs off the main thread and is cancelled if the activity is destroyed.
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(loginActivity);
                // Every click starts a new LoginSaveAction, so repeated taps start separate saves.
                BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new LoginSaveAction(loginActivity, searchFormBinding).run(cont));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(view, "it");
                // A null Editable makes String.valueOf copy the literal text "null"; otherwise
                // text such as "  abc " is copied as "abc".
                Editable text = searchFormBinding.fieldOne.getText();
                ActivityUtils.copyToClipboard(loginActivity, String.valueOf(text != null ? StringsKt.trim(text) : null));
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                // Mode 2 copies fieldThree and mode 3 copies fieldTwo, so the mode numbers do not
                // follow the field names.
                Editable text = searchFormBinding.fieldThree.getText();
                ActivityUtils.copyToClipboard(loginActivity, String.valueOf(text != null ? StringsKt.trim(text) : null));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(view, "it");
                Editable text = searchFormBinding.fieldTwo.getText();
                ActivityUtils.copyToClipboard(loginActivity, String.valueOf(text != null ? StringsKt.trim(text) : null));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                // Every mode other than 0 to 3 copies the search input.
                Editable text = searchFormBinding.inputSearch.getText();
                ActivityUtils.copyToClipboard(loginActivity, String.valueOf(text != null ? StringsKt.trim(text) : null));
                return;
            }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every mode casts to View, goes through onClick and returns Unit, so the branches differ
        // only in local names.
        switch (this.mode) {
            case 0:
                View it = (View) obj;
                onClick(it);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                View it2 = (View) obj;
                onClick(it2);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                View view = (View) obj;
                onClick(view);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                View view2 = (View) obj;
                onClick(view2);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            default:
                View it3 = (View) obj;
                onClick(it3);
                Unit unit5 = Unit.INSTANCE;
                return unit5;
        }
    }
}
