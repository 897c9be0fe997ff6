/*
 * ViewPager2 adapter whose pages are the fragment instances that callers put in the public
 * fragments list. The page count is that list's size, and createFragment returns the stored
 * instance at the position instead of building a new one.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentsPagerAdapter extends FragmentStateAdapter {
    /**
     * Raw list that the adapter does not observe; changes made after attaching must be followed by
     * a notify call.
     */
    public final ArrayList fragments = new ArrayList();

    public FragmentsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
