/*
 * Callback run when an entry in the filter strip is picked, taking the ItemFilter and its
 * position. It stores the filter in the adapter's config.consentLevel, scrolls the strip to that
 * position, then emits the filter on filterClicks.
 */
package app.filter;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;

import app.ads.config.AdConsentManager;
import app.ext.Closer;
import app.model.ItemFilter;

import authenticator.app.otp.authentication.fa.databinding.ViewFilterAuthenticatorBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function2;

public final class FilterBindAction extends Lambda implements Function2 {
    public final AuthenticatorListAdapter adapter;
    public final ViewBinding binding;

    public FilterBindAction(AuthenticatorListAdapter adapter, ViewBinding binding) {
        super(2);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ItemFilter filter = (ItemFilter) o;
        // position arrives as a boxed Number, so any numeric boxed type is accepted and narrowed
        // to int.
        int position = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(filter, "item");
        Log.d("HH2323223", "bindItem: " + position);
        AuthenticatorListAdapter adapter = this.adapter;
        AdConsentManager config = adapter.config;
        config.getClass();
        // Written before filterClicks emits, so a subscriber that reads config.consentLevel
        // already sees the new filter.
        config.consentLevel = filter;
        // The cast holds because bindItem builds this action only in its
        // ViewFilterAuthenticatorBinding branch.
        RecyclerView list = ((ViewFilterAuthenticatorBinding) binding).recyclerFilter;
        Intrinsics.checkNotNullExpressionValue(list, "recyclerFilter");
        Closer.scrollToPosition(list, position);
        adapter.filterClicks.onNext(filter);
        return Unit.INSTANCE;
    }
}
