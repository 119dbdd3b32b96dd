/*
 * RecyclerView adapter that shows one image per VideoEditInfo, loading each item's path with Glide
 * into a thumbnail whose width is fixed to thumbWidth. Items are only appended, and each append
 * sends an insert notification at the new last position.
 */
package app.trim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.di.R;
import app.di.ViewIds;
import com.bumptech.glide.Glide;
import app.trim.model.VideoEditInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * ThumbAdapter for displaying the video thumbnails
 *
 */

public class ThumbAdapter extends RecyclerView.Adapter {

    /**
     * Backing list in display order. Changes go through addItem so the RecyclerView is notified.
     */
    public List<VideoEditInfo> items = new ArrayList<>();
    public LayoutInflater inflater;
    public Context context;
    public int thumbWidth;

    public ThumbAdapter(Context context, int thumbWidth) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.thumbWidth = thumbWidth;
    }

    public void addItem(VideoEditInfo videoEditInfo) {
        items.add(videoEditInfo);
        // After the add, size minus one is the new item's index; for example, the third item is
        // inserted at position 2.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbHolder thumbHolder = (ThumbHolder) holder;
        VideoEditInfo info = items.get(position);
        // Glide loads asynchronously, and a new request into the same ImageView replaces the
        // earlier one when a holder is recycled.
        Glide.with(context).load(info.path).into(thumbHolder.thumb);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView attaches the view itself while the parent
        // still supplies the layout params.
        return new ThumbHolder(inflater.inflate(R.layout.video_thumb_item_layout, parent, false));
    }


    /**
     * Inner class so it can read the adapter's thumbWidth. The cast needs the thumb's parent in
     * the item layout to be a LinearLayout, or a ClassCastException is thrown.
     */
    private final class ThumbHolder extends RecyclerView.ViewHolder {

        public ImageView thumb;

        public ThumbHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(ViewIds.thumb);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) thumb.getLayoutParams();
            params.width = thumbWidth;
            thumb.setLayoutParams(params);
        }
    }
}
