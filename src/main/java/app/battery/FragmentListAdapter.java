/*
 * Backs a ViewPager with a fixed list of fragments: the page count is the list size, and page n is
 * the n-th fragment. The list is held by reference, so later changes to it change what the adapter
 * reports.
 */
package app.battery;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FragmentListAdapter extends FragmentPagerAdapter {
    public final List<Fragment> list;

    public FragmentListAdapter(FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        super(fragmentManager);
        // A null manager or list fails here with Kotlin's null-check exception, after super has
        // already been given the manager.
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
        Intrinsics.checkParameterIsNotNull(fragments, "list");
        this.list = (List<Fragment>) fragments;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.list.get(position);
    }
}
