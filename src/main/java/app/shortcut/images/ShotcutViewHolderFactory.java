/*
 * Function reference to the ShotViewHolder constructor, used as the view holder factory in the
 * item definition: invoke wraps a row View in a new ShotViewHolder, and the owner and signature
 * methods describe that constructor for Kotlin reflection.
 */
package app.shortcut.images;

import android.view.View;

public final class ShotcutViewHolderFactory extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance; it holds no state.
     */
    public static final ShotcutViewHolderFactory viewHolderFactory = new ShotcutViewHolderFactory();

    public ShotcutViewHolderFactory() {
        super(1);
    }

    @Override
    public final ShotViewHolder invoke(Object p1) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(p1, "p1");
        return new ShotViewHolder((View) p1);
    }

    @Override
    public final String getName() {
        // "<init>" names a constructor, which matches the signature returned by getSignature().
        return "<init>";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShotViewHolder.class);
    }

    @Override
    public final String getSignature() {
        // Descriptor of a constructor that takes one View and returns void.
        return "<init>(Landroid/view/View;)V";
    }
}
