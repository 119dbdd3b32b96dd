/*
 * Singleton function reference to the AudioViewHolder constructor. invoke takes a row View and
 * returns a new holder, and AudioAdapterConfigurer passes INSTANCE to onBind as the holder
 * creator.
 */
package app.media.ui;

import android.view.View;

import kotlin.jvm.internal.Reflection;

public final class AudioHolderFactory extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
  public static final AudioHolderFactory INSTANCE = new AudioHolderFactory();

  public AudioHolderFactory() {
    super(1);
  }

  @Override
  public Object invoke(Object view) {
    return invoke((View) view);
  }

  public final AudioViewHolder invoke(View view) {
    // A null view throws here, before any holder is built.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "p1");
    return new AudioViewHolder(view);
  }

  /**
   * getName, getOwner and getSignature describe this reference to Kotlin reflection as
   * AudioViewHolder's one-View constructor. They must be kept in line with that constructor.
   */
  @Override
  public final String getName() {
    return "<init>";
  }

  @Override
  public final kotlin.reflect.KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(AudioViewHolder.class);
  }

  @Override
  public final String getSignature() {
    return "<init>(Landroid/view/View;)V";
  }
}
