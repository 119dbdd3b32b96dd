package app.shortcut.images;

import android.view.View;

import com.afollestad.recorder.engine.recordings.Recording;

/**
 * Shows the recording's menu in the home fragment, reached through the adapter's parent chain.
 */
public final class RecordingItemClickListener implements View.OnClickListener {
   public final RecordingItemBinder adapter;
   public final RecordingViewHolder viewHolder;
   public final Recording recording;

   @Override
   public final void onClick(View view) {
      HomeFragment fragment = this.adapter.getHost().owner.owner;
      // The menu is anchored on the holder's menu view and acts on the recording captured at bind time.
      HomeFragment.access$showRecordingMenu(fragment, this.viewHolder.getCheckBoxView(), this.recording);
   }

   public RecordingItemClickListener(RecordingItemBinder adapter, RecordingViewHolder viewHolder, Recording recording) {
      this.adapter = adapter;
      this.viewHolder = viewHolder;
      this.recording = recording;
   }
}
