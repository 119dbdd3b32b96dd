/*
 * Builds and shows a rating dialog and routes its two button clicks to a Listener. show inflates
 * the layout, stores its views, sets this object as click handler and a RatingChangeListener on
 * the bar, and then shows the dialog unless the activity is finishing. The static getters give
 * that rating listener the stored views. onClick reads the stored bar and dialog, so it relies on
 * show having run first.
 */
package app.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RateDialog implements View.OnClickListener {

    public interface Listener {
        void onShow();

        void onRate(int rating);

        void onLaterClick();
    }

    public final Activity activity;
    public LinearLayout descLayout;
    public TextView rateNowView;
    public TextView laterView;
    public TextView modeView;
    public TextView rateReasonView;
    public MaterialRatingBar ratingBar;
    public AlertDialog dialog;
    /**
     * May be null in onClick, which then only dismisses. show, however, calls onShow on its
     * argument without a check.
     */
    public Listener listener;

    public RateDialog(Activity mContext) {
        activity = mContext;
    }


    @Override
    public void onClick(View v) {

        // Plain comparisons are used because IdRes.later and IdRes.ratenow are not compile-time
        // constants and cannot be case labels. Any other view id is ignored.
        if (v.getId() == IdRes.later) {
            if (listener != null) {

                listener.onLaterClick();
            }
            // dialog is set only by show, so a click handled before show throws here.
            dialog.dismiss();

        } else {
            if (v.getId() == IdRes.ratenow) {
                if (listener != null) {

                    Listener currentListener = listener;
                    RatingBar bar = ratingBar;
                    if (bar != null) {
                        // Reports getProgress, the bar's integer progress, rather than its float
                        // rating. A null bar with a listener set throws before the dismiss is
                        // reached.
                        currentListener.onRate(bar.getProgress());
                    } else {
                        Intrinsics.throwNpe();
                    }
                }
                AlertDialog currentDialog = dialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();

                } else {
                    Intrinsics.throwNpe();
                }
            }

        }
    }

    public final void show(int rateReason, Listener listener) {
        this.listener = listener;

        // Each call inflates a new view and creates a new dialog, replacing every stored view and
        // the dialog reference.
        View view = LayoutInflater.from(activity).inflate(LayoutRes.dialog_five_star, null, false);
        rateNowView = (TextView) view.findViewById(IdRes.ratenow);
        if (rateNowView != null) {
            rateNowView.setOnClickListener(this);
            laterView = (TextView) view.findViewById(IdRes.later);
            if (laterView != null) {
                laterView.setOnClickListener(this);
                // descLayout and modeView are not checked here. RatingChangeListener checks them
                // when the rating changes.
                descLayout = (LinearLayout) view.findViewById(IdRes.desc);
                modeView = (TextView) view.findViewById(IdRes.mode);
                rateReasonView = (TextView) view.findViewById(IdRes.rate_reason);
                if (rateReasonView != null) {
                    // TextView.setText(int) treats rateReason as a string resource id.
                    rateReasonView.setText(rateReason);
                    ratingBar = (MaterialRatingBar) view.findViewById(IdRes.rate);
                    if (ratingBar != null) {
                        ratingBar.setOnRatingChangeListener(new RatingChangeListener(this));
                        dialog = (new AlertDialog.Builder(activity)).create();
                        if (dialog != null) {
                            dialog.setView(view);
                            if (dialog != null) {
                                // Outside touches no longer dismiss the dialog, but the back key
                                // can still cancel it. After a cancel, neither onRate nor
                                // onLaterClick is called.
                                dialog.setCanceledOnTouchOutside(false);
                                // When the activity is finishing, the views are wired but the
                                // dialog is not shown and onShow is not called.
                                if (!activity.isFinishing()) {
                                    if (dialog != null) {

                                        dialog.show();
                                        listener.onShow();
                                    } else {
                                        Intrinsics.throwNpe();
                                    }
                                }
                            } else {
                                Intrinsics.throwNpe();
                            }
                        } else {
                            Intrinsics.throwNpe();
                        }
                    } else {
                        Intrinsics.throwNpe();
                    }
                } else {
                    Intrinsics.throwNpe();
                }
            } else {
                Intrinsics.throwNpe();
            }
        } else {
            Intrinsics.throwNpe();
        }
    }

    /**
     * These static getters are how RatingChangeListener reaches the stored views and the activity.
     */
    public static final LinearLayout getDescLayout(RateDialog rateDialog) {
        return rateDialog.descLayout;
    }

    public static final TextView getRateNowView(RateDialog rateDialog) {
        return rateDialog.rateNowView;
    }

    public static final Activity getActivity(RateDialog rateDialog) {
        return rateDialog.activity;
    }

    public static final TextView getModeView(RateDialog rateDialog) {
        return rateDialog.modeView;
    }


}
