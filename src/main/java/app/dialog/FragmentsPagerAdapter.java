package app.dialog;

import androidx.lifecycle.w_2;

import java.util.ArrayList;

import q1.s0_2;

import qg.Intrinsics;

import v2.e_2;

/**
 * The page count is the size of fragments, so a page exists only once its fragment is in that
 * list.
 */
public final class FragmentsPagerAdapter extends e_2 {
    public final ArrayList fragments = new ArrayList();

    public FragmentsPagerAdapter(s0_2 fragmentManager, w_2 lifecycle) {
        Intrinsics.i(lifecycle, "lifecycle");
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int a() {
        return this.fragments.size();
    }
}
