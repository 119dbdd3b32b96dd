package app.shortcut.images;

import android.view.View;

import com.afollestad.recorder.engine.recordings.Recording;

/**
 * Opens the tapped recording in the home fragment, reached through the adapter's parent chain.
 */
public final class RecordingItemClickListener implements View.OnClickListener {
   public final RecordingAdapter adapter;
   public final RecordingViewHolder viewHolder;
   public final Recording recording;

   @Override
   public final void onClick(View view) {
      HomeFragment fragment = this.adapter.parent.parent.homeFragment;
      // Both the holder's current item and the recording captured at bind time are passed on.
      fragment.openRecording(this.viewHolder.getItem(), this.recording);
   }

   public RecordingItemClickListener(RecordingAdapter adapter, RecordingViewHolder viewHolder, Recording recording) {
      this.adapter = adapter;
      this.viewHolder = viewHolder;
      this.recording = recording;
   }
}
