/*
 * Shared no-op function of one argument. invoke unboxes the value to int and accept ignores it,
 * then returns Unit. A non-Number argument throws ClassCastException.
 */
package app.media.ui;

public final class EmptyIntAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final EmptyIntAction INSTANCE = new EmptyIntAction();

  public EmptyIntAction() {
    super(1);
  }

  @Override
  public Object invoke(Object value) {
    accept(((Number) value).intValue());
    return kotlin.Unit.INSTANCE;
  }

  public final void accept(int value) {
  }
}
