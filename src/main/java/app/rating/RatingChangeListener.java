/*
 * Reacts to each rating change in a RateDialog. It hides the description layout, enables the
 * rate-now view and sets its colour, then labels and colours the mode view by the whole number of
 * stars. It reaches the dialog's views only through RateDialog's static getters, so it works on
 * whatever views the latest show call stored. A null description layout or rate-now view, or a
 * null mode view when a label is due, makes it throw through Intrinsics.throwNpe.
 */
package app.rating;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingChangeListener implements MaterialRatingBar.OnRatingChangeListener {
    /**
     * The dialog whose stored views are changed, fixed at construction.
     */
    public final RateDialog dialog;

    @Override
    public final void onRatingChanged(MaterialRatingBar ratingBar, float rate) {
        LinearLayout descLayout = RateDialog.getDescLayout(this.dialog);
        // When the description layout is missing, nothing else is changed before the throw.
        if (descLayout != null) {
            // GONE: the description is removed from layout, not just hidden. It stays
            // gone for the rest of this dialog.
            descLayout.setVisibility(View.GONE);
            TextView rateNowView = RateDialog.getRateNowView(this.dialog);
            if (rateNowView != null) {
                // Enabled on every change, including a drop to zero. No path here disables it
                // again, so it stays usable once any change has fired.
                rateNowView.setEnabled(true);
                rateNowView = RateDialog.getRateNowView(this.dialog);
                if (rateNowView != null) {
                    // getColor(int) looks the colour up in the activity's resources on each call.
                    rateNowView.setTextColor(RateDialog.getActivity(this.dialog).getResources().getColor(ColorRes.mp_progress_main));
                    TextView modeView;
                    // The float rating is truncated toward zero. For example, 3.5 picks case 3 and
                    // 0.5 falls to case 0.
                    switch ((int) rate) {
                        // Zero, and any value outside 1 to 5, leaves the mode view's text and
                        // colour as they were. The layout has still been hidden and the rate-now
                        // view enabled above.
                        case 0:
                        default:
                            break;
                        // Cases 1 and 2 set text before colour, and cases 3 to 5 set colour before
                        // text. Each case fetches the mode view twice, and a null on either fetch
                        // throws.
                        case 1:
                            modeView = RateDialog.getModeView(this.dialog);
                            if (modeView != null) {
                                modeView.setText(StringRes.hateit);
                                modeView = RateDialog.getModeView(this.dialog);
                                if (modeView != null) {
                                    modeView.setTextColor(RateDialog.getActivity(this.dialog).getResources().getColor(ColorRes.light_middle_pink));
                                    break;
                                }
                                Intrinsics.throwNpe();
                                throw (RuntimeException) null;
                            }
                            Intrinsics.throwNpe();
                            throw (RuntimeException) null;
                        case 2:
                            modeView = RateDialog.getModeView(this.dialog);
                            if (modeView != null) {
                                modeView.setText(StringRes.dislikeit);
                                modeView = RateDialog.getModeView(this.dialog);
                                if (modeView != null) {
                                    modeView.setTextColor(RateDialog.getActivity(this.dialog).getResources().getColor(ColorRes.light_pink));
                                    break;
                                }
                                Intrinsics.throwNpe();
                                throw (RuntimeException) null;
                            }
                            Intrinsics.throwNpe();
                            throw (RuntimeException) null;
                        // Each break leaves the switch only after both the text and the colour are
                        // set.
                        case 3:
                            modeView = RateDialog.getModeView(this.dialog);
                            if (modeView != null) {
                                modeView.setTextColor(RateDialog.getActivity(this.dialog).getResources().getColor(ColorRes.light_orange));
                                modeView = RateDialog.getModeView(this.dialog);
                                if (modeView != null) {
                                    modeView.setText(StringRes.okay);
                                    break;
                                }
                                Intrinsics.throwNpe();
                                throw (RuntimeException) null;
                            }
                            Intrinsics.throwNpe();
                            throw (RuntimeException) null;
                        case 4:
                            modeView = RateDialog.getModeView(this.dialog);
                            if (modeView != null) {
                                modeView.setTextColor(RateDialog.getActivity(this.dialog).getResources().getColor(ColorRes.light_green));
                                modeView = RateDialog.getModeView(this.dialog);
                                if (modeView != null) {
                                    modeView.setText(StringRes.likeit);
                                    break;
                                }
                                Intrinsics.throwNpe();
                                throw (RuntimeException) null;
                            }
                            Intrinsics.throwNpe();
                            throw (RuntimeException) null;
                        case 5:
                            modeView = RateDialog.getModeView(this.dialog);
                            if (modeView != null) {
                                modeView.setTextColor(RateDialog.getActivity(this.dialog).getResources().getColor(ColorRes.middle_green));
                                modeView = RateDialog.getModeView(this.dialog);
                                if (modeView != null) {
                                    modeView.setText(StringRes.loveit);
                                    break;
                                }
                                Intrinsics.throwNpe();
                                throw (RuntimeException) null;
                            }
                            Intrinsics.throwNpe();
                            throw (RuntimeException) null;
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
     * RateDialog.show builds this listener and passes itself as the argument.
     */
    public RatingChangeListener(RateDialog dialog) {
        this.dialog = dialog;
    }
}
