package app.media.ui;

import android.view.View;

import g.f.b.w;

/**
 * Single shared function that builds an AudioViewHolder from an inflated row view. The name and
 * signature strings describe that constructor reference.
 */
public final class AudioHolderFactory extends g.f.b.i_2 implements g.f.a.b_2<View, AudioViewHolder> {
  public static final AudioHolderFactory INSTANCE = new AudioHolderFactory();

  public AudioHolderFactory() {
    super(1);
  }

  @Override
  public final AudioViewHolder a(View view) {
    // Rejects a null view before the holder is built.
    g.f.b.j_2.b(view, "p1");
    return new AudioViewHolder(view);
  }

  @Override
  public final String f() {
    return "<init>";
  }

  @Override
  public final g.i.e_2 g() {
    return w.a(AudioViewHolder.class);
  }

  @Override
  public final String i() {
    return "<init>(Landroid/view/View;)V";
  }
}
