/*
 * Full-screen activity that pages through the shotcut list held in PreviewData.shotcuts, opening
 * on the page index passed in the launching intent's "position" extra. onCreate sets up the
 * window, reads the index and list, binds views and click handlers, then builds the pager;
 * bindViews and setupPager depend on the fields assigned before them. The top and bottom bars
 * slide in and out through the show and hide methods. The static accessors let the separate
 * listener classes read the list, views and controlsShown flag and start those animations. Back,
 * share, delete and edit clicks all go through onClick.
 */
package com.afollestad.recorder.engine.picture;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.WindowManager;

import com.afollestad.recorder.common.BaseMentActivity;
import app.dialog.Dialogs;
import app.analytics.Analytics;
import app.share.ShareUtils;
import com.afollestad.recorder.engine.R;
import app.media.ui.KoinLazyGetter;
import app.media.ui.ShotcutPagerAdapter;
import app.picture.preview.DeleteShotcutListener;
import app.picture.preview.HideBarAnimationListener;
import app.picture.preview.HidePanelAnimationListener;
import app.picture.preview.PageChangeListener;
import app.picture.preview.PreviewData;
import app.picture.preview.PreviewToggleListener;
import app.picture.preview.ShowBarAnimationListener;
import app.picture.preview.ShowPanelAnimationListener;
import app.data.recordings.MediaSource;
import com.afollestad.recorder.engine.recordings.Shotcut;
import com.afollestad.recorder.engine.view.CroperActivity;
import com.afollestad.recorder.engine.view.ShowImagesViewPager;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.File;
import java.util.List;

public final class PicturePreView extends BaseMentActivity implements View.OnClickListener {
    public ImageView backButton;
    public RelativeLayout bottomBar;
    public Context context;
    /**
     * Starts true to match the bars being visible at launch; within this class it is only read and
     * written through isBarsShown and setBarsShown.
     */
    public boolean controlsShown = true;
    public ImageView deleteButton;
    public ImageView editButton;
    public TextView numbersView;
    public ShotcutPagerAdapter pagerAdapter;
    public TextView picName;
    /**
     * Starting page index from the intent. It is also the fallback index in onClick when viewPager
     * was not found.
     */
    public int position;
    /**
     * The initializer runs on the first getValue call, so the MediaSource is not obtained until
     * getRecordingManager is first called.
     */
    public final Lazy recordingManager = LazyKt.lazy(new KoinLazyGetter(this, null, null));
    public ImageView shareButton;
    /**
     * Refers to the same list object as PreviewData.shotcuts, because the assignment in onCreate
     * copies only the reference.
     */
    public List<Shotcut> shotcuts;
    public RelativeLayout topBar;
    public ShowImagesViewPager viewPager;

    // Static accessors used by the listener classes of this screen.
    public static final List<Shotcut> getShots(PicturePreView view) {
        return view.shotcuts;
    }

    public static final void setBarsShown(PicturePreView view, boolean z) {
        view.controlsShown = z;
    }

    public static final Context getContext(PicturePreView view) {
        return view.context;
    }

    public static final RelativeLayout getBottomBar(PicturePreView view) {
        return view.bottomBar;
    }

    public static final RelativeLayout getTopBar(PicturePreView view) {
        return view.topBar;
    }

    public static final TextView getNameView(PicturePreView view) {
        return view.picName;
    }

    public static final void accessAnimateBottomBarOut(PicturePreView view) {
        view.hideBottomBar();
    }

    public static final void accessAnimateTopBarOut(PicturePreView view) {
        view.hideTopBar();
    }

    public static final boolean isBarsShown(PicturePreView view) {
        return view.controlsShown;
    }

    public static final void accessAnimateBottomBarIn(PicturePreView view) {
        view.showBottomBar();
    }

    public static final void accessAnimateTopBarIn(PicturePreView view) {
        view.showTopBar();
    }

    public final void hideBottomBar() {
        // Hides only a bar that is currently VISIBLE. The listener presumably sets the final
        // visibility once the exit animation ends.
        if (this.bottomBar != null && this.bottomBar.getVisibility() == View.VISIBLE) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.mp_anim_exit_from_bottom);
            loadAnimation.setAnimationListener(new HidePanelAnimationListener(this));
            if (this.bottomBar != null) {
                // Clearing first makes the exit animation replace any enter animation still
                // running on the bar instead of competing with it.
                this.bottomBar.clearAnimation();
            }
            if (this.bottomBar != null) {
                this.bottomBar.startAnimation(loadAnimation);
            }
        }
    }

    /**
     * Mirrors hideBottomBar for the top bar, using the exit-from-top animation and
     * HideBarAnimationListener.
     */
    public final void hideTopBar() {
        if (this.topBar != null && this.topBar.getVisibility() == View.VISIBLE) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.mp_anim_exit_from_top);
            loadAnimation.setAnimationListener(new HideBarAnimationListener(this));
            if (this.topBar != null) {
                this.topBar.clearAnimation();
            }
            if (this.topBar != null) {
                this.topBar.startAnimation(loadAnimation);
            }
        }
    }

    public final void showBottomBar() {
        // Runs when the bar is missing or is GONE or INVISIBLE, and a VISIBLE bar is left as is so
        // repeated calls do not restart the slide. With a null bar the animation is loaded but
        // never started.
        if (this.bottomBar == null || this.bottomBar.getVisibility() != View.VISIBLE) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.mp_anim_enter_from_bottom);
            loadAnimation.setAnimationListener(new ShowPanelAnimationListener(this));
            if (this.bottomBar != null) {
                this.bottomBar.clearAnimation();
            }
            if (this.bottomBar != null) {
                this.bottomBar.startAnimation(loadAnimation);
            }
        }
    }

    /**
     * Mirrors showBottomBar for the top bar, using the enter-from-top animation and
     * ShowBarAnimationListener.
     */
    public final void showTopBar() {
        if (this.topBar == null || this.topBar.getVisibility() != View.VISIBLE) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.mp_anim_enter_from_top);
            loadAnimation.setAnimationListener(new ShowBarAnimationListener(this));
            if (this.topBar != null) {
                this.topBar.clearAnimation();
            }
            if (this.topBar != null) {
                this.topBar.startAnimation(loadAnimation);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Window features must be requested before setContentView, or Android throws when the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_view_photo);
        setupWindow();
        // An intent without the extra opens page 0.
        this.position = getIntent().getIntExtra("position", 0);
        this.context = this;
        this.shotcuts = PreviewData.shotcuts;
        // Logs the index and list size, with "null" in place of the size when no list was set.
        Log.d("ppnn", "picture preview: " + this.position + "  " + (this.shotcuts != null ? Integer.valueOf(this.shotcuts.size()) : null));
        // bindViews must come first because setupPager uses the viewPager field that bindViews
        // assigns.
        bindViews();
        setupPager();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // The back button skips every branch below and reaches the finish() at the end.
        if (view.getId() != R.id.mp_status_back) {
            String str = null;
            if (view.getId() == R.id.bottom_share) {
                List<Shotcut> list = this.shotcuts;
                // Share and edit act on the shotcut of the page being viewed.
                int current = this.viewPager != null ? this.viewPager.getCurrentItem() : this.position;
                String path = (list == null || list.get(current) == null) ? null : list.get(current).getPath();
                if (path != null) {
                    ShareUtils.shareFile(this, path);
                    return;
                }
                throw new NullPointerException();
            } else if (view.getId() == R.id.bottom_delete) {
                Dialogs.showConfirmDialog(this.context, null, getResources().getString(R.string.confirm_delete_shot), getResources().getString(R.string.menu_delete), getResources().getString(R.string.cancel), new DeleteShotcutListener(this));
                return;
            } else if (view.getId() != R.id.bottom_editor) {
                return;
            } else {
                try {
                    Analytics.Companion.getInstance().logEvent("image_edit_preview_click");
                    Intent intent = new Intent(this, CroperActivity.class);
                    Bundle bundle = new Bundle();
                    List<Shotcut> list2 = this.shotcuts;
                    int current = this.viewPager != null ? this.viewPager.getCurrentItem() : this.position;
                    if (!(list2 == null || list2.get(current) == null)) {
                        str = list2.get(current).getPath();
                    }
                    bundle.putParcelable("crop_uri", Uri.fromFile(new File(str)));
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception unused) {
                } catch (Throwable th) {
                    // A Throwable that is not an Exception still closes the preview before it
                    // propagates.
                    finish();
                    throw th;
                }
            }
        }
        // Reached after a back click and after the edit branch, so the preview closes once the
        // cropper has been started.
        finish();
    }

    /**
     * The first call triggers the lazy initializer, and later calls return the same MediaSource.
     */
    public final MediaSource getRecordingManager() {
        return (MediaSource) this.recordingManager.getValue();
    }

    public final void setupPager() {
        // PreviewToggleListener is given to the adapter so that page interactions can toggle the
        // bars through the static accessors.
        this.pagerAdapter = new ShotcutPagerAdapter(this, this.shotcuts, new PreviewToggleListener(this));
        if (this.viewPager != null) {
            this.viewPager.setAdapter(this.pagerAdapter);
        }
        if (this.viewPager != null) {
            this.viewPager.setOnPageChangeListener(new PageChangeListener(this));
        }
        if (this.viewPager != null) {
            // Selecting the page after the adapter is attached makes the pager open on the
            // requested item. For example, position 3 with five shotcuts opens the fourth image.
            this.viewPager.setCurrentItem(this.position);
        }
    }

    /**
     * Looks up the screen's views and routes the four buttons to onClick. Each registration is
     * guarded so that a view missing from the layout is skipped.
     */
    public final void bindViews() {
        this.numbersView = (TextView) findViewById(R.id.numbers);
        this.viewPager = (ShowImagesViewPager) findViewById(R.id.vp_images);
        this.topBar = (RelativeLayout) findViewById(R.id.top_bar);
        this.bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
        this.picName = (TextView) findViewById(R.id.pic_name);
        this.backButton = (ImageView) findViewById(R.id.mp_status_back);
        this.shareButton = (ImageView) findViewById(R.id.bottom_share);
        this.deleteButton = (ImageView) findViewById(R.id.bottom_delete);
        this.editButton = (ImageView) findViewById(R.id.bottom_editor);
        if (this.backButton != null) {
            this.backButton.setOnClickListener(this);
        }
        if (this.shareButton != null) {
            this.shareButton.setOnClickListener(this);
        }
        if (this.deleteButton != null) {
            this.deleteButton.setOnClickListener(this);
        }
        if (this.editButton != null) {
            this.editButton.setOnClickListener(this);
        }
        // The name is filled in only for a non-empty list.
        List<Shotcut> list = this.shotcuts;
        if (list != null) {
            if (list == null) {
                throw new NullPointerException();
            } else if (!list.isEmpty()) {
                TextView textView = this.picName;
                if (textView != null) {
                    List<Shotcut> list2 = this.shotcuts;
                    if (list2 != null) {
                        // position must be a valid index into the list here, because it is used
                        // directly without a bounds check.
                        textView.setText(list2.get(this.position).getName());
                    } else {
                        throw new NullPointerException();
                    }
                }
            }
        }
    }

    public final void setupWindow() {
        // Immersive fullscreen: hide the status and navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(5894);
        // A color value of 0 is fully transparent, so content drawn behind the status bar area
        // shows through.
        getWindow().setStatusBarColor(0);
        // The flag is passed as both the value and the mask so that only this flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
