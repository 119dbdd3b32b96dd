/*
 * Long-click handler on a thumbnail; it opens the fragment's popup menu for its shotcut, anchored
 * to the holder's checkbox view rather than to the pressed thumbnail.
 */
package app.shortcut.images;

import android.view.View;

import com.afollestad.recorder.engine.recordings.Shotcut;

public final class ShotcutLongClickListener implements View.OnLongClickListener {
    public final ShotcutItemBinder binder;
    public final ShotViewHolder holder;
    public final Shotcut shotcut;

    public ShotcutLongClickListener(ShotcutItemBinder shotcutItemBinder, ShotViewHolder shotViewHolder, Shotcut shotcut2) {
        this.binder = shotcutItemBinder;
        this.holder = shotViewHolder;
        this.shotcut = shotcut2;
    }

    @Override
    public final boolean onLongClick(View view) {
        ShotcutListFragment.showMenuFor(this.binder.parent.builder.fragment, this.holder.getCheckBox(), this.shotcut);
        // Returning true consumes the long press, so the thumbnail's click listener does not also
        // fire.
        return true;
    }
}
