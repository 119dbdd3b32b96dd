/*
 * Holds one screenshot grid cell. The thumbnail ImageView and selection CheckBox are looked up
 * once, when the holder is created, so binding a reused cell does not search the view tree again.
 * Either field is null if the item layout lacks that id.
 */
package app.shortcut.images;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class ShotViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final CheckBox checkBox;

    public ShotViewHolder(View itemView) {
        super(itemView);
        ImageView imageView = itemView.findViewById(ViewIds.thumbnail_shot);
        thumbnail = imageView;
        CheckBox checkBox = itemView.findViewById(ViewIds.check_box_shot);
        this.checkBox = checkBox;

    }

    public final CheckBox getCheckBox() {
        return checkBox;
    }

    public final ImageView getThumbnail() {
        return thumbnail;
    }

}
