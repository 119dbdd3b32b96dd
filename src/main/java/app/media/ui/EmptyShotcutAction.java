package app.media.ui;

import com.afollestad.recorder.engine.recordings.Shotcut;

/**
 * Shotcut callback that only checks for a non-null argument.
 */
public final class EmptyShotcutAction extends g.f.b.k_2 implements g.f.a.b_2 {
  public static final EmptyShotcutAction INSTANCE = new EmptyShotcutAction();

  public EmptyShotcutAction() {
    super(1);
  }

  @Override
  public Object a(Object shotcut) {
    accept((Shotcut) shotcut);
    return g.p.a;
  }

  public final void accept(Shotcut shotcut) {
    g.f.b.j_2.b(shotcut, "it");
  }
}
