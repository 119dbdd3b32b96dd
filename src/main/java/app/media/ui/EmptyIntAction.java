package app.media.ui;

/**
 * Int callback that does nothing, for places that need a handler but don't act.
 */
public final class EmptyIntAction extends g.f.b.k_2 implements g.f.a.b_2 {
  public static final EmptyIntAction INSTANCE = new EmptyIntAction();

  public EmptyIntAction() {
    super(1);
  }

  @Override
  public Object a(Object value) {
    accept(((Number) value).intValue());
    return g.p.a;
  }

  public final void accept(int value) {
  }
}
