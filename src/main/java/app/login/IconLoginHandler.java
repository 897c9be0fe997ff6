/*
 * Acts as the single callback type for the icon picker screen, with mode choosing the behaviour:
 * back handling, closing, opening the login form for a picked entry, or live filtering of the
 * list. Every branch works on the stored IconLoginActivity and returns Unit. The filter branch
 * reads AuthSettings.entries, shows or hides the empty placeholder, and passes the resulting list
 * to the activity's IconLoginAdapter.
 */
package app.login;

import kotlin.text.StringsKt;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import authenticator.app.otp.authentication.fa.feature.add.login.IconLoginActivity;

import android.content.Intent;

import authenticator.app.otp.authentication.fa.feature.add.login.LoginActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.model.AuthSettings;

import util.ActivityExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.IconLoginBinding;

/**
 * mode picks the action: 0 handles back, 1 and any unknown mode call getOnBackPressedDispatcher().onBackPressed(), 2 takes the chosen
 * entry, and 3 filters the list by search text.
 */
public final class IconLoginHandler extends Lambda implements Function1 {
    public final int mode;
    public final IconLoginActivity activity;

    /**
     * The mode is fixed at construction, so each behaviour needs its own instance.
     */
    public IconLoginHandler(IconLoginActivity iconLoginActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = iconLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        IconLoginActivity iconLoginActivity = this.activity;
        switch (i) {
            case 0:
                // Used as the body of an OnBackPressedCallback, which is only checked for null
                // here.
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                ActivityExtensions.handleBackPressed(iconLoginActivity);
                return unit;
            case 1:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                iconLoginActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            case 2:
                // The picked entry is stored on the shared config before LoginActivity starts, so
                // it is already in place when that screen is created.
                AuthSettings it2 = (AuthSettings) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                iconLoginActivity.getConfigApp().config = it2;
                // The login form opens as new; this list stays until the login is saved (event bus) or closed.
                iconLoginActivity.startActivity(new Intent(iconLoginActivity, LoginActivity.class));
                return unit;
            case 3:
                CharSequence it3 = (CharSequence) obj;
                // Null text throws here. Trimming removes surrounding whitespace, so input of only
                // spaces counts as empty and restores the full list.
                Intrinsics.checkNotNull(it3);
                String query = StringsKt.trim(it3).toString();
                List items;
                if (query.length() > 0) {
                    List<AuthSettings> entries = AuthSettings.entries;
                    ArrayList filtered = new ArrayList<>();
                    items = filtered;
                    Iterator<AuthSettings> iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        String title = ((AuthSettings) entry).title;
                        Locale locale = Locale.ROOT;
                        // Both sides are lowercased with Locale.ROOT and contains also ignores
                        // case. For example, the query " box " trims to "box" and matches the
                        // title "Mail Box".
                        String titleLower = title.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(titleLower, "toLowerCase(...)");
                        String queryLower = query.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(queryLower, "toLowerCase(...)");
                        if (StringsKt.contains(titleLower, queryLower, true)) {
                            filtered.add(entry);
                        }
                    }
                } else {
                    // An empty query shows every entry, in entries order.
                    items = AuthSettings.entries;
                }
                // getBinding() must return an IconLoginBinding, the type that
                // IconLoginBindingInflater produces.
                View emptyView = ((IconLoginBinding) iconLoginActivity.getBinding()).viewEmpty;
                Intrinsics.checkNotNullExpressionValue(emptyView, "viewEmpty");
                // The empty placeholder shows only when nothing matches.
                emptyView.setVisibility(!items.isEmpty() ? View.GONE : View.VISIBLE);
                ((IconLoginAdapter) iconLoginActivity.iconAdapter$delegate.getValue()).setItems(items);
                return unit;
            default:
                iconLoginActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
