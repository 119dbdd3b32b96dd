package app.battery;

import androidx.fragment.app.Fragment;

import b.n.a.m;
import b.n.a.y;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FragmentListAdapter extends y {
    public final List<Fragment> list;

    public FragmentListAdapter(m fragmentManager, List<? extends Fragment> fragments) {
        super(fragmentManager);
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
        Intrinsics.checkParameterIsNotNull(fragments, "list");
        this.list = (List<Fragment>) fragments;
    }

    @Override
    public int a() {
        return this.list.size();
    }

    @Override
    public Fragment c(int position) {
        return (Fragment) this.list.get(position);
    }
}
