package app.main.lambda;

import android.view.View;

import ah.h_2;

import ui.binding.ActivityMainBinding;

import pg.i_2;

import qg.k_2;

import zg.l_2;

/**
 * Tab click handler: id 0 moves the pager to page 0, and any other id moves it to page 1.
 */
public final class TabClickListener extends h_2 implements l_2 {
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
                k_2.i((Object) view, "it");
                this.binding.viewPager.setCurrentItem(0);
                return;
            default:
                k_2.i((Object) view, "it");
                this.binding.viewPager.setCurrentItem(1);
                return;
        }
    }

    @Override
    public final Object k(Object obj) {
        i_2 unit = i_2.a;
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
