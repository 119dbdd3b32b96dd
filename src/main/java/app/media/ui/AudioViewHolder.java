/*
 * Row holder for the audio chooser list. The constructor looks up the row's five child views once
 * by id and keeps them in final fields, so binding code need not search the view tree again. Each
 * lookup is checked, and construction throws if the row layout lacks any of these ids.
 */
package app.media.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
  public final ImageView addButton;
  public final TextView nameText;
  public final TextView sizeText;
  public final ImageView thumbnail;
  public final TextView timeText;

  public AudioViewHolder(View itemView) {
    super(itemView);
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    // A missing id gives null and the check below throws; a view of the wrong type fails at the
    // cast instead.
    View view = itemView.findViewById(ViewIds.audio_thumbnail);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.audio_thumbnail)");
    this.thumbnail = (ImageView) view;
    view = itemView.findViewById(ViewIds.audio_name);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.audio_name)");
    this.nameText = (TextView) view;
    view = itemView.findViewById(ViewIds.audio_size);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.audio_size)");
    this.sizeText = (TextView) view;
    // audio_add is cast to ImageView, so the layout must use an ImageView or a subclass for that
    // id, not some other widget.
    view = itemView.findViewById(ViewIds.audio_add);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.audio_add)");
    this.addButton = (ImageView) view;
    view = itemView.findViewById(ViewIds.audio_time);
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.audio_time)");
    this.timeText = (TextView) view;
  }
}
