package app.language.ui;

import app.datastore.ActionRunner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;
import authenticator.app.otp.authentication.fa.databinding.LayoutItemLanguageBinding;

import binding.ViewBinding;

import click.Closer;

import app.config.AppConfig;

import app.enums.EnumEntriesList;

import extensions.ResourceUtils;

import functions.Function1;

import app.dialog.BindingViewHolder;

import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

import stdlib.CollectionUtils;
import stdlib.EmptyList;
import stdlib.EntriesIterator;
import stdlib.Intrinsics;

/**
 * Lists every AppLanguage and highlights the one in selected, which is never null after
 * construction.
 */
public final class LanguageAdapter extends BaseRecyclerAdapter {
    public Function1 onItemClick;
    public List languages = EmptyList.INSTANCE;
    public final AppConfig config;
    public AppLanguage selected;

    public LanguageAdapter(AppConfig appConfig) {
        this.config = appConfig;
        // When isDefaultLanguage is true, Default is chosen without looking at the saved code.
        Object isDefault = appConfig.isDefaultLanguage.get();
        Intrinsics.h(isDefault, "get(...)");
        AppLanguage appLanguage;
        if (!((Boolean) isDefault).booleanValue()) {
            // Find the language whose code matches the saved one, else fall back to Default
            EnumEntriesList entries = AppLanguage.entries;
            EntriesIterator iterator = new EntriesIterator(entries);
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.a(((AppLanguage) found).code, this.config.language.get()));
            appLanguage = (AppLanguage) found;
            if (appLanguage == null) {
                appLanguage = AppLanguage.Default;
            }
        } else {
            appLanguage = AppLanguage.Default;
        }
        this.selected = appLanguage;
        // languages starts as EmptyList, so this assignment and refresh() always run once here.
        List list = CollectionUtils.toList(AppLanguage.entries);
        if (!Intrinsics.a(this.languages, list)) {
            this.languages = list;
            refresh();
        }
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i10) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) baseViewHolder;
        // A position outside the list leaves the row as it was.
        Object item = CollectionUtils.getOrNull(i10, this.languages);
        if (item != null) {
            AppLanguage appLanguage = (AppLanguage) item;
            LayoutItemLanguageBinding layoutItemLanguageBinding = (LayoutItemLanguageBinding) bindingViewHolder.binding;
            Intrinsics.i(layoutItemLanguageBinding, "binding");
            View view = layoutItemLanguageBinding.root;
            String string = view.getContext().getResources().getString(appLanguage.labelRes);
            TextView textView = layoutItemLanguageBinding.textLanguage;
            textView.setText(string);
            // Both the background and the text color are set on every bind, so a recycled row
            // never keeps another row's highlight.
            layoutItemLanguageBinding.layoutLang.setBackgroundResource(this.selected == appLanguage ? R.drawable.bg_gradient_main : R.drawable.bg_language);
            Context context = view.getContext();
            Intrinsics.h(context, "getContext(...)");
            textView.setTextColor(ResourceUtils.getColor(context, this.selected == appLanguage ? R.color.white : R.color.black_language));
            View view2 = layoutItemLanguageBinding.selectLanguage;
            Intrinsics.h(view2, "selectLanguage");
            Closer.setClickListener(view2, 0L, new ActionRunner(this, 4, appLanguage), 3);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i10) {
        Intrinsics.i(recyclerView, "parent");
        LanguageItemBindingInflater languageItemBindingInflater = LanguageItemBindingInflater.INSTANCE;
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        Intrinsics.h(from, "from(...)");
        // Passes false because RecyclerView attaches the item view itself.
        ViewBinding viewBinding = (ViewBinding) languageItemBindingInflater.h(from, recyclerView, Boolean.FALSE);
        return new BindingViewHolder(viewBinding);
    }
}
