/*
 * Holds the views of one recording row, found once by id when the holder is created so binding
 * code can set them without searching the layout again. Each lookup is null-checked in the
 * constructor, so a row layout lacking any of the seven ids fails with an exception at creation
 * rather than later during binding.
 */
package app.shortcut.images;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Six fields have getters; thumbnailView has none and is read through the public field.
     */
    public final ImageView checkBoxView;
    public final TextView detailsView;
    public final ImageView menuShareView;
    public final TextView nameView;
    public final TextView sizeView;
    public final ImageView thumbnailView;
    public final TextView timeView;

    public RecordingViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        ImageView imageView = (ImageView) view.findViewById(ViewIds.thumbnail);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "itemView.thumbnail");
        this.thumbnailView = imageView;
        // Name, details and size are cast to AppCompatTextView, so the layout must use that type
        // or a subclass for those ids; time only needs to be a TextView and the three image ids
        // ImageViews.
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(ViewIds.name);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView, "itemView.name");
        this.nameView = appCompatTextView;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(ViewIds.details);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView2, "itemView.details");
        this.detailsView = appCompatTextView2;
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) view.findViewById(ViewIds.size);
        Intrinsics.checkExpressionValueIsNotNull(appCompatTextView3, "itemView.size");
        this.sizeView = appCompatTextView3;
        ImageView imageView2 = (ImageView) view.findViewById(ViewIds.checkBox);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "itemView.checkBox");
        this.checkBoxView = imageView2;
        TextView textView = (TextView) view.findViewById(ViewIds.time);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.time");
        this.timeView = textView;
        ImageView imageView3 = (ImageView) view.findViewById(ViewIds.menu_share);
        Intrinsics.checkExpressionValueIsNotNull(imageView3, "itemView.menu_share");
        this.menuShareView = imageView3;
    }

    public final ImageView getCheckBoxView() {
        return this.checkBoxView;
    }

    public final TextView getDetailsView() {
        return this.detailsView;
    }

    public final ImageView getMenuShareView() {
        return this.menuShareView;
    }

    public final TextView getNameView() {
        return this.nameView;
    }

    public final TextView getSizeView() {
        return this.sizeView;
    }

    public final TextView getTimeView() {
        return this.timeView;
    }
}
