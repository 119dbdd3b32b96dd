/*
 * Runnable that carries a string captured at construction, so the text is applied later when the
 * task runs.
 */
package app.shortcut.images;

/**
 * Sets the owner's time text when posted.
 */
public final class SetTextRunnable implements Runnable {
   public final ShowRecordingTitle host;
   public final String text;

   @Override
   public final void run() {
      this.host.getOwner().getTimeView().setText((CharSequence)this.text);
   }

   public SetTextRunnable(ShowRecordingTitle host, String text) {
      this.host = host;
      this.text = text;
   }
}
