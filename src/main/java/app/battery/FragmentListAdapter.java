package app.battery;

import androidx.fragment.app.Fragment;

import b.n.a.m;
import b.n.a.y;

import g.f.b.j_2;

import java.util.List;

public final class FragmentListAdapter extends y {
    public final List<Fragment> list;

    public FragmentListAdapter(m fragmentManager, List<? extends Fragment> fragments) {
        super(fragmentManager);
        j_2.b(fragmentManager, "fm");
        j_2.b(fragments, "list");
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
