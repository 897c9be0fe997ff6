/*
 * Backs the language list: it holds a copy of AppLanguage.entries, marks one entry as selected and
 * binds each row from LanguageItemBindingInflater layouts. The starting selection comes from
 * AppConfig: it is Default when isDefaultLanguage is set, otherwise it is the entry whose code
 * equals the saved language. Each row's selectLanguage view gets a debounced click handler built
 * from the adapter and that row's language; other code later changes selected and notifies the
 * rows involved.
 */
package app.language.ui;

import app.datastore.ActionRunner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.databinding.LayoutItemLanguageBinding;

import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;

import clicks.Closer;

import app.config.AppConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.dialog.BindingViewHolder;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    // Row-click callback; LanguageActivity sets it and ActionRunner 4 calls it.
    public Function1 inflater;
    /**
     * Starts empty, so the constructor's comparison with the entries list sees a change and fills
     * it; an entry's index in this list is its adapter position.
     */
    public List languages = Collections.emptyList();
    public final AppConfig config;
    /**
     * Read on every bind to choose a row's style; it is compared by identity.
     */
    public AppLanguage selected;

    public LanguageAdapter(AppConfig appConfig) {
        this.config = appConfig;
        Object isDefault = appConfig.isDefaultLanguage.get();
        Intrinsics.checkNotNullExpressionValue(isDefault, "get(...)");
        AppLanguage appLanguage;
        if (!((Boolean) isDefault).booleanValue()) {
            // Find the language whose code matches the saved one, else fall back to Default
            List entries = AppLanguage.entries;
            Iterator iterator = entries.iterator();
            Object found;
            // Linear search that yields the first entry whose code equals the saved language, or
            // null after the last entry; for example, a saved code that matches no entry ends as
            // null and falls back to Default below.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((AppLanguage) found).code, this.config.language.get()));
            appLanguage = (AppLanguage) found;
            if (appLanguage == null) {
                appLanguage = AppLanguage.Default;
            }
        } else {
            appLanguage = AppLanguage.Default;
        }
        this.selected = appLanguage;
        // A copy of the entries; the adapter is notified only if it differs from the current list,
        // which is the case whenever entries is non-empty.
        List list = CollectionsKt.toList(AppLanguage.entries);
        if (!Intrinsics.areEqual(this.languages, list)) {
            this.languages = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder bindingViewHolder, int i10) {
        // getOrNull yields null for a position outside the list, and the holder is then left as it
        // was.
        Object item = CollectionsKt.getOrNull(this.languages, i10);
        if (item != null) {
            AppLanguage appLanguage = (AppLanguage) item;
            LayoutItemLanguageBinding layoutItemLanguageBinding = (LayoutItemLanguageBinding) bindingViewHolder.binding;
            Intrinsics.checkNotNullParameter(layoutItemLanguageBinding, "binding");
            View view = layoutItemLanguageBinding.rootView;
            String string = view.getContext().getResources().getString(appLanguage.labelRes);
            TextView textView = layoutItemLanguageBinding.textLanguage;
            textView.setText(string);
            // Both branches set a value because holders are reused: a row that was drawn as
            // selected must go back to bg_language and black text when it is rebound for another
            // language.
            layoutItemLanguageBinding.layoutLang.setBackgroundResource(this.selected == appLanguage ? R.drawable.bg_gradient_main : R.drawable.bg_language);
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setTextColor(ContextCompat.getColor(context, this.selected == appLanguage ? R.color.white : R.color.black_language));
            View view2 = layoutItemLanguageBinding.selectLanguage;
            Intrinsics.checkNotNullExpressionValue(view2, "selectLanguage");
            // A handler carrying this row's language is attached on every bind, because the holder
            // may have shown another language before.
            Closer.debounceClickSimple(view2, 0L, new ActionRunner(this, 4, appLanguage), 3);
        }
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i10) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LanguageItemBindingInflater languageItemBindingInflater = LanguageItemBindingInflater.INSTANCE;
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // attachToRoot is FALSE: the parent is passed only so the layout parameters can be
        // resolved, and RecyclerView adds the row view itself.
        ViewBinding viewBinding = (ViewBinding) ((Function3) languageItemBindingInflater).invoke(from, recyclerView, Boolean.FALSE);
        return new BindingViewHolder(viewBinding);
    }
}
