/*
 * Static helpers, each observing one LiveData for an owner and applying every change to a view;
 * the owner's lifecycle decides when updates arrive and when observing stops.
 */
package app.util;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps the record button of the home screen in step with the view model: its icon, text and tint
 * (resource ids) and whether it shows.
 */
public final class FabBindings {

    private FabBindings() {
    }

    /**
     * The view must be a MaterialButton; each value is an icon resource id.
     */
    public static void bindIcon(LiveData<Integer> icon, LifecycleOwner owner, final View view) {
        icon.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer res) {
                ((MaterialButton) view).setIconResource(res);
            }
        });
    }

    /**
     * Values are string resource ids, resolved by setText(int).
     */
    public static void bindText(LiveData<Integer> text, LifecycleOwner owner, final View view) {
        text.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer res) {
                ((MaterialButton) view).setText(res);
            }
        });
    }

    public static void bindTint(LiveData<Integer> tint, LifecycleOwner owner, final View view) {
        tint.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer res) {
                // The colour resource id is resolved against the view's context and applied as one
                // tint for every state.
                view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), res)));
            }
        });
    }

    public static void bindVisibility(LiveData<Boolean> visible, LifecycleOwner owner, final View view) {
        visible.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // False uses GONE, so the hidden button takes no layout space; a null value fails
                // on unboxing.
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
