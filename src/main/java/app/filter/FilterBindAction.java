package app.filter;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import ah.h_2;

import app.ads.config.AdConsentManager;
import app.ext.Closer;
import app.model.ItemFilter;

import authenticator.app.otp.authentication.fa.databinding.ViewFilterAuthenticatorBinding;

import pg.i_2;

import qg.k_2;

import s2.a_2;

import zg.p_2;

/**
 * Runs when an entry in the filter list is selected. The second argument is that entry's position,
 * passed as a Number.
 */
public final class FilterBindAction extends h_2 implements p_2 {
    public final AuthenticatorListAdapter adapter;
    public final a_2 binding;

    public FilterBindAction(AuthenticatorListAdapter adapter, a_2 binding) {
        super(2);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final Object j(Object o, Object o1) {
        ItemFilter filter = (ItemFilter) o;
        int position = ((Number) o1).intValue();
        k_2.i(filter, "item");
        Log.d("HH2323223", "bindItem: " + position);
        AuthenticatorListAdapter adapter = this.adapter;
        AdConsentManager config = adapter.config;
        // Dereferencing config here makes a null config fail before any state changes.
        config.getClass();
        // The filter is stored in config before filterClicks emits, so subscribers that read
        // config see the new value. Once config holds something other than All, bindItem no longer
        // forces All back.
        config.consentLevel = filter;
        RecyclerView list = ((ViewFilterAuthenticatorBinding) binding).recyclerFilter;
        k_2.h(list, "recyclerFilter");
        Closer.scrollToPosition(list, position);
        adapter.filterClicks.emit(filter);
        return i_2.a;
    }
}
