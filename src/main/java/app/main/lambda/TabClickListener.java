/*
 * Switches the main ViewPager2 between its two pages when a tab is clicked: id 0 selects page 0,
 * and any other id selects page 1. invoke only forwards the clicked view to onClick, which
 * null-checks the view before it changes the page.
 */
package app.main.lambda;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import ui.binding.ActivityMainBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class TabClickListener extends Lambda implements Function1 {
    public final int id;
    public final ActivityMainBinding binding;

    public TabClickListener(ActivityMainBinding binding, int id) {
        super(1);
        this.id = id;
        this.binding = binding;
    }

    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                Intrinsics.checkNotNullParameter((Object) view, "it");
                // In ViewPager2, setCurrentItem without a flag scrolls smoothly to the page.
                this.binding.viewPager.setCurrentItem(0);
                return;
            default:
                Intrinsics.checkNotNullParameter((Object) view, "it");
                this.binding.viewPager.setCurrentItem(1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
