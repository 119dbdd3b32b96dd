package app.shortcut.images;

import android.view.View;

/**
 * Constructor reference used as the view-holder factory; one shared instance suffices because it
 * holds no state.
 */
public final class ShotcutViewHolderFactory extends g.f.b.i_2 implements kotlin.jvm.functions.Function1<View, ShotViewHolder> {
    public static final ShotcutViewHolderFactory viewHolderFactory = new ShotcutViewHolderFactory();

    public ShotcutViewHolderFactory() {
        super(1);
    }

    @Override
    public final ShotViewHolder a(View p1) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
        return new ShotViewHolder(p1);
    }

    @Override
    public final String f() {
        // "<init>" names a constructor, which matches the signature returned by i().
        return "<init>";
    }

    @Override
    public final g.i.e_2 g() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShotViewHolder.class);
    }

    @Override
    public final String i() {
        return "<init>(Landroid/view/View;)V";
    }
}
