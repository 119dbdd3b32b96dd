/*
 * Matisse checked-state listener that ignores every change. INSTANCE is the shared empty callback.
 */
package app.shortcut.images;

public final class NoOpBooleanCallback implements com.zhihu.matisse.listener.OnCheckedListener {
   public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

   @Override
   public final void onCheck(boolean b) {
   }
}
