package app.shortcut.images;

import com.selnemex.recorder.ui.main.MainActivity;

/**
 * Callback that finishes the held activity; its behaviour matches MainActivityFinisher.
 */
public final class ActivityFinisher extends g.f.b.k_2 implements g.f.a.b_2 {
    public final MainActivity activity;

    public ActivityFinisher(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object a(Object dialog) {
        finishActivity((c.a.b.c_2) dialog);
        return g.p.a;
    }

    public final void finishActivity(c.a.b.c_2 it) {
        // The dialog argument must be non-null even though it is not used.
        g.f.b.j_2.b(it, "it");
        this.activity.finish();
    }
}
