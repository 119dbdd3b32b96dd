/*
 * Lets the user choose and edit a watermark, previews it, and writes it as a PNG into the app's
 * private files. The choice is held in two ints: style (0 for bundled images, 1 for a logo or font
 * with the user's text, 2 for the horizontal icon layout) and position (an index within that
 * style). onCreate loads style, position and text from stored preferences, then updatePreview
 * shows that choice and saveWatermark renders it into a Bitmap for saveBitmap. The public setters
 * and mode methods let other classes change this shared state. onCreate must call initFragments
 * before initViews, because the pager adapter is built from the fragments list.
 */
package com.ixleto.recorder.engine.watermark;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.i.a.ActivityCompat;

import c.a.c.a.a.DialogUtil;
import c.a.c.a.f.PermissionChecker;
import c.a.c.a.i.Analytics;
import c.a.c.a.i.KeyboardUtils;
import c.a.e.Pref;
import c.n.a.a.ColorResources;
import c.n.a.a.IdResources;
import c.n.a.a.LayoutResources;
import c.n.a.a.StringResources;
import c.n.a.a.ViewBitmapUtil;
import c.n.a.a.WatermarkResources;
import c.n.a.a.m.CancelClickListener;
import c.n.a.a.m.ApplyClickListener;
import c.n.a.a.m.DelayedPreviewRunnable;
import c.n.a.a.m.DoneClickListener;
import c.n.a.a.m.ExitDialogListener;
import c.n.a.a.m.HorizontalStyleFragment;
import c.n.a.a.m.ImageStyleFragment;
import c.n.a.a.m.ContentPrefInitializer;
import c.n.a.a.m.PermissionCheckerInitializer;
import c.n.a.a.m.PositionPrefInitializer;
import c.n.a.a.m.TabPrefInitializer;
import c.n.a.a.m.TextStyleFragment;
import c.n.a.a.m.WatermarkPagerAdapter;

import com.afollestad.recorder.common.BaseMentActivity;
import com.google.android.material.tabs.TabLayout;

import g.Lazy;
import g.LazyKt;
import g.a.h_2;

import j.b.c.h.b_2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/*
 * Watermark Activity
 * */
public final class WaterMarkActivity extends BaseMentActivity implements View.OnClickListener {

    /**
     * Pager that hosts the three style fragments; mTabLayout takes its tabs from this pager in
     * initViews.
     */
    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    public Toolbar mToolBar;
    public WatermarkPagerAdapter mPagerAdapter;
    /**
     * mPreviewImage shows the logo or bundled image in the vertical preview; mEditCancel and
     * mEditDone are the edit-mode buttons, which get listeners in initViews.
     */
    public ImageView mPreviewImage, mEditCancel, mEditDone;
    public RelativeLayout mEditLayout;
    /**
     * mPreviewText holds the text beside a logo, or the text alone for font styles, and
     * saveWatermark also renders it for style 1 positions 4 to 8; mPreviewTextTop is used only for
     * style 1 positions 2 and 3; mPreviewTextHori belongs to the horizontal layout.
     */
    public TextView mPreviewText, mPreviewTextTop, mPreviewTextHori;
    public EditText mEdetText;
    /**
     * style and position are the current selection. savedStyle and savedPosition are set only by
     * saveStyleAndPosition and are compared in enterEditMode. previousStyle and previousPosition
     * snapshot the stored values at onCreate and are only read through getters.
     */
    public int style, position, savedStyle, savedPosition, previousStyle, previousPosition;
    /**
     * updatePreview shows mVertiLayout for styles 0 and 1 and mHoriLayout for style 2, hiding the
     * other one; mApplyLayout is hidden while edit mode is active.
     */
    public LinearLayout mApplyLayout, mHoriLayout, mVertiLayout;
    public ImageView mPreviewImageHori;
    /**
     * Text drawn in every preview and in the saved bitmap; it stays empty until onCreate copies
     * the stored content into it.
     */
    public String watermarkText = "";
    /**
     * Rebuilt by saveWatermark for style 1 positions 0 to 3 and for every style 2 save; this class
     * never adds it to the activity layout and only converts it to a bitmap.
     */
    public WaterMarkView mWatermarkView;
    /**
     * Order is image, text, horizontal, so a tab index equals the style number used by
     * updatePreview and setFragmentValue.
     */
    public List<? extends Fragment> fragments;
    public ImageStyleFragment imageStyleFragment;
    public TextStyleFragment textStyleFragment;
    public HorizontalStyleFragment horizontalFragment;
    /**
     * Set once in onCreate from the stored text; this class does not change it afterwards.
     */
    public String savedText = "";
    /**
     * True from enterEditMode until exitEditMode; onBackPressed uses it to decide whether back
     * leaves edit mode or asks to exit.
     */
    public boolean editing;

    /**
     * The checker is built the first time getPermissionChecker is called, which happens at the end
     * of initViews.
     */
    public final Lazy permissionChecker$delegate =
            LazyKt.lazy(new PermissionCheckerInitializer(this, null, null));

    /**
     * Static holder with no members.
     */
    public static final WaterMarkActivity.Companion Companion = new WaterMarkActivity.Companion();
    /**
     * Name of the output file in the app's private files directory; each save replaces it.
     */
    private static final String WATERMARK_FILENAME = "watermark.png";
    /**
     * Request code passed to requestStoragePermissions; onRequestPermissionsResult does not
     * compare it.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 1;

    /**
     * Preference holder for the stored style, created on the first getWaterMarkOfTab call in
     * onCreate.
     */
    public final Lazy waterMarkOfTab$delegate;

    /**
     * Preference holder for the stored position within the style.
     */
    public final Lazy waterMarkOfPosition$delegate;

    /**
     * Preference holder for the stored watermark text.
     */
    public final Lazy waterMarkContent$delegate;

    /**
     * Only wires the lazy delegates, so no preference is read until a getter runs after
     * super.onCreate.
     */
    public WaterMarkActivity() {
        // Stored preferences are looked up by their qualifier names
        this.waterMarkOfTab$delegate = LazyKt.lazy(new TabPrefInitializer(this, b_2.a("water_tab"), null));
        this.waterMarkOfPosition$delegate = LazyKt.lazy(new PositionPrefInitializer(this, b_2.a("water_position"), null));
        this.waterMarkContent$delegate = LazyKt.lazy(new ContentPrefInitializer(this, b_2.a("water_string"), null));
    }

    /**
     * Resolves the lazy delegate, building the checker on first use and returning the same
     * instance afterwards.
     */
    public final PermissionChecker getPermissionChecker() {
        return (PermissionChecker) this.permissionChecker$delegate.getValue();
    }

    /**
     * Stored style as a Long; onCreate narrows it to int for the style field.
     */
    public final Pref<Long> getWaterMarkOfTab() {
        return (Pref) this.waterMarkOfTab$delegate.getValue();
    }

    /**
     * Stored position as a Long, narrowed to int in onCreate the same way.
     */
    public final Pref<Long> getWaterMarkOfPosition() {
        return (Pref) this.waterMarkOfPosition$delegate.getValue();
    }

    /**
     * Stored text; onCreate copies it into watermarkText and savedText.
     */
    public final Pref<String> getWaterMarkContent() {
        return (Pref) this.waterMarkContent$delegate.getValue();
    }

    /**
     * Order matters: fragments before views, the stored selection before the first updatePreview,
     * and views before the delayed post, because mToolBar is only assigned in initViews.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutResources.watermark_activity_layout);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(ColorResources.status_bar_bg));
        // The pager adapter in initViews reads this.fragments, so it must be filled first.
        this.initFragments();
        // A stored value of 2L becomes style 2, which updatePreview draws in the horizontal
        // layout.
        this.setStyle((int) this.getWaterMarkOfTab().get().longValue());
        this.setPosition((int) this.getWaterMarkOfPosition().get().longValue());
        this.watermarkText = this.getWaterMarkContent().get();
        this.savedText = this.watermarkText;
        // Snapshot the loaded selection before anything can change it through the setters.
        this.previousPosition = this.position;
        this.previousStyle = this.style;
        this.initViews();
        // An argument of 0 refreshes the views without pushing the position into the text or
        // horizontal fragment, which updatePreview does only for 1.
        this.updatePreview(0);
        if (this.mToolBar != null) {
            // Posted one second later only when the toolbar was found; the runnable receives this
            // activity.
            this.mToolBar.postDelayed(new DelayedPreviewRunnable(this), 1000L);
        }
    }

    /**
     * Creates new fragment instances on every call and fixes their order, which is the tab index:
     * 0 image, 1 text, 2 horizontal.
     */
    public final void initFragments() {
        this.imageStyleFragment = new ImageStyleFragment();
        this.textStyleFragment = new TextStyleFragment();
        this.horizontalFragment = new HorizontalStyleFragment();

        Fragment[] fragmentArray = new Fragment[3];
        fragmentArray[0] = this.imageStyleFragment;
        fragmentArray[1] = this.textStyleFragment;
        fragmentArray[2] = this.horizontalFragment;

        this.fragments = h_2.a(fragmentArray);
    }

    /**
     * Looks up every view by id and guards each use against a missing view, so a layout without
     * some ids still loads. It ends by asking for storage permissions if the checker reports they
     * are missing.
     */
    public final void initViews() {
        this.mToolBar = findViewById(IdResources.toolbar_main1);
        if (this.mToolBar != null) {
            this.mToolBar.setTitle(this.getResources().getString(StringResources.setting_watermark_title));
        }

        if (this.mToolBar != null) {
            this.mToolBar.setNavigationOnClickListener(this);
        }

        this.mTabLayout = findViewById(IdResources.tablayout);
        this.mViewPager = findViewById(IdResources.viewpager);
        // Uses the list built by initFragments; if fragments were still null here the adapter
        // would receive null.
        this.mPagerAdapter = new WatermarkPagerAdapter(this, this.getSupportFragmentManager(), (List) this.fragments);
        if (this.mViewPager != null) {
            this.mViewPager.setAdapter(this.mPagerAdapter);
        }

        if (this.mTabLayout != null) {
            // Builds the tabs from the adapter that was just set on the pager.
            this.mTabLayout.setupWithViewPager(this.mViewPager);
        }

        this.mPreviewImage = findViewById(IdResources.preview_img);
        this.mPreviewText = findViewById(IdResources.preview_text);
        this.mPreviewTextTop = findViewById(IdResources.preview_text_top);
        this.mEditCancel = findViewById(IdResources.edit_cancel);
        if (this.mEditCancel != null) {
            this.mEditCancel.setOnClickListener(new CancelClickListener(this));
        }

        this.mEditDone = findViewById(IdResources.edit_done);
        if (this.mEditDone != null) {
            this.mEditDone.setOnClickListener(new DoneClickListener(this));
        }

        this.mEditLayout = findViewById(IdResources.edit_layout);
        this.mEdetText = findViewById(IdResources.edit_text);
        this.mApplyLayout = findViewById(IdResources.apply_watermark);
        if (this.mApplyLayout != null) {
            this.mApplyLayout.setOnClickListener(new ApplyClickListener(this));
        }

        this.mHoriLayout = findViewById(IdResources.hori_watermark);
        this.mVertiLayout = findViewById(IdResources.vertical_watermark);
        this.mPreviewImageHori = findViewById(IdResources.preview_img_hori);
        this.mPreviewTextHori = findViewById(IdResources.preview_text_hori);
        // A denied request ends in onRequestPermissionsResult, which closes the activity.
        if (!this.getPermissionChecker().hasStoragePermissions()) {
            this.requestStoragePermissions(REQUEST_STORAGE_PERMISSION);
        }

    }

    /**
     * In this class only the toolbar navigation button is registered with this listener, so that
     * tap asks whether to exit.
     */
    @Override
    public void onClick(View view) {
        this.showExitDialog();
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. An empty result array, or a first result other than
     * granted, closes the activity; only the first entry is checked, so results of [0, -1] keep it
     * open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0 || grantResults[0] != 0) {
            this.finish();
        }
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The first back press while editing only closes the editor; the next one shows the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {
        if (this.editing) {
            this.exitEditMode();
        } else {
            this.showExitDialog();
        }

    }

    /**
     * Shows the current style and position in the preview views. A refreshTabIndex of 1 also
     * pushes position into the text or horizontal fragment, and the image fragment is never synced
     * here. Unknown positions return early after the layout visibility has already been switched.
     */
    public final void updatePreview(int refreshTabIndex) {
        switch (this.style) {
            case 0: {
                if (this.mVertiLayout != null) {
                    this.mVertiLayout.setVisibility(View.VISIBLE);
                }

                if (this.mHoriLayout != null) {
                    this.mHoriLayout.setVisibility(View.GONE);
                }

                // The mapping is not in numeric order: position 3 uses the seventh image and
                // positions 4 to 6 use images 4 to 6.
                int previewDrawable;
                switch (this.position) {
                    case 0:
                        previewDrawable = WatermarkResources.default_watermark1_white;
                        break;
                    case 1:
                        previewDrawable = WatermarkResources.default_watermark2_white;
                        break;
                    case 2:
                        previewDrawable = WatermarkResources.default_watermark3_white;
                        break;
                    case 3:
                        previewDrawable = WatermarkResources.default_watermark7_white;
                        break;
                    case 4:
                        previewDrawable = WatermarkResources.default_watermark4_white;
                        break;
                    case 5:
                        previewDrawable = WatermarkResources.default_watermark5_white;
                        break;
                    case 6:
                        previewDrawable = WatermarkResources.default_watermark6_white;
                        break;
                    // For example, style 0 with position 9 shows the vertical layout but leaves
                    // the earlier image and text in place.
                    default:
                        return;
                }
                // Hides the main text and shows only the chosen bundled image.
                this.showPreview(false, null, Integer.valueOf(previewDrawable));
                break;
            }
            case 1:
                if (this.mVertiLayout != null) {
                    this.mVertiLayout.setVisibility(View.VISIBLE);
                }

                if (this.mHoriLayout != null) {
                    this.mHoriLayout.setVisibility(View.GONE);
                }

                // Keeps the text tab's highlighted item in line with position when the caller asks
                // for a fragment refresh.
                if (refreshTabIndex == 1 && this.textStyleFragment != null) {
                    this.textStyleFragment.setSelectedPosition(this.position);
                }

                // Positions 0 and 1 show a logo with mPreviewText at 16sp in Roboto; 2 and 3 show
                // a logo with mPreviewTextTop; 4 to 8 show text alone at 20sp in a different font
                // per position. Every case sets the visibility of all three views, so switching
                // between positions leaves no stale view visible.
                switch (this.position) {
                    case 0: {
                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setVisibility(View.GONE);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setVisibility(View.VISIBLE);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setImageResource(WatermarkResources.watermark_name_logo1_white);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setVisibility(View.VISIBLE);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(16.0F);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Roboto.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }
                        break;
                    }
                    case 1: {
                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setVisibility(View.GONE);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setVisibility(View.VISIBLE);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setImageResource(WatermarkResources.watermark_name_logo2_white);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setVisibility(View.VISIBLE);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(16.0F);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Roboto.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }
                        break;
                    }
                    // Only the visibility and text of mPreviewTextTop change here; its typeface
                    // and size are left as the layout defines them.
                    case 2:
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setVisibility(View.GONE);
                        }

                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setVisibility(View.VISIBLE);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setVisibility(View.VISIBLE);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setImageResource(WatermarkResources.watermark_name_logo3_white);
                        }

                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setText(this.watermarkText);
                        }
                        break;
                    case 3:
                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setVisibility(View.VISIBLE);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setVisibility(View.GONE);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setVisibility(View.VISIBLE);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setImageResource(WatermarkResources.watermark_name_logo4_white);
                        }

                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setText(this.watermarkText);
                        }
                        break;
                    // Text-only font styles hide the logo image; these sizes and fonts must stay
                    // in step with the matching cases in saveWatermark.
                    case 4: {
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Baskerville.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(20.0F);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setVisibility(View.GONE);
                        }

                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setVisibility(View.GONE);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case 5: {
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Chalkboardse.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(20.0F);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setVisibility(View.GONE);
                        }

                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setVisibility(View.GONE);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case 6: {
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Futura-Medium.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(20.0F);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setVisibility(View.GONE);
                        }

                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setVisibility(View.GONE);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    case 7: {
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "OswaldMedium.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(20.0F);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setVisibility(View.GONE);
                        }

                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setVisibility(View.GONE);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // Same 20sp text-only look as 4 to 7, but in Roboto.
                    case 8: {
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(20.0F);
                        }

                        if (this.mPreviewImage != null) {
                            this.mPreviewImage.setVisibility(View.GONE);
                        }

                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Roboto.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }

                        if (this.mPreviewTextTop != null) {
                            this.mPreviewTextTop.setVisibility(View.GONE);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    // Positions above 8 stop here, leaving the views as they were.
                    default:
                        return;
                }
                break;
            // The horizontal text is set before the position switch, so it is updated even when
            // the position is unknown and the switch returns early.
            case 2:
                if (this.mVertiLayout != null) {
                    this.mVertiLayout.setVisibility(View.GONE);
                }

                if (this.mHoriLayout != null) {
                    this.mHoriLayout.setVisibility(View.VISIBLE);
                }

                if (this.mPreviewTextHori != null) {
                    this.mPreviewTextHori.setText(this.watermarkText);
                }

                if (refreshTabIndex == 1 && this.horizontalFragment != null) {
                    this.horizontalFragment.setSelectedPosition(this.position);
                }

                // Positions 0 to 9 each pick one icon; saveWatermark style 2 uses the same
                // mapping.
                switch (this.position) {
                    case 0:
                        if (this.mPreviewImageHori != null) {
                            this.mPreviewImageHori.setImageResource(WatermarkResources.watermark_ins);
                        }
                        break;
                    case 1:
                        if (this.mPreviewImageHori != null) {
                            this.mPreviewImageHori.setImageResource(WatermarkResources.watermark_ins_stroke);
                        }
                        break;
                    case 2:
                        if (this.mPreviewImageHori != null) {
                            this.mPreviewImageHori.setImageResource(WatermarkResources.watermark_tiktok);
                        }
                        break;
                    case 3:
                        if (this.mPreviewImageHori != null) {
                            this.mPreviewImageHori.setImageResource(WatermarkResources.watermark_facebook);
                        }
                        break;
                    case 4:
                        if (this.mPreviewImageHori != null) {
                            this.mPreviewImageHori.setImageResource(WatermarkResources.watermark_twitter);
                        }
                        break;
                    case 5:
                        if (this.mPreviewImageHori != null) {
                            this.mPreviewImageHori.setImageResource(WatermarkResources.watermark_youtube);
                        }
                        break;
                    case 6:
                        if (this.mPreviewImageHori != null) {
                            this.mPreviewImageHori.setImageResource(WatermarkResources.watermark_google);
                        }
                        break;
                    case 7:
                        if (this.mPreviewImageHori != null) {
                            this.mPreviewImageHori.setImageResource(WatermarkResources.watermark_whatsapp);
                        }
                        break;
                    case 8:
                        if (this.mPreviewImageHori != null) {
                            this.mPreviewImageHori.setImageResource(WatermarkResources.watermark_phone_white);
                        }
                        break;
                    case 9:
                        if (this.mPreviewImageHori != null) {
                            this.mPreviewImageHori.setImageResource(WatermarkResources.watermark_sms_phone);
                        }
                        break;
                    default:
                        return;
                }
                break;
            // Styles other than 0 to 2 leave every view untouched.
            default:
                break;
        }

    }

    /**
     * Switches to the edit color, shows the editor and hides the apply button. The field is
     * cleared and refilled only when the current selection equals the saved one: with saved (1, 0)
     * and current (1, 0) it shows watermarkText, while current (1, 4) gives an empty field. It
     * then opens the keyboard and logs an analytics event.
     */
    public final void enterEditMode() {
        this.editing = true;
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(ColorResources.editmode_color));
        if (this.mEditLayout != null) {
            this.mEditLayout.setVisibility(View.VISIBLE);
        }

        if (this.mApplyLayout != null) {
            this.mApplyLayout.setVisibility(View.GONE);
        }

        if (this.mEdetText != null) {
            this.mEdetText.requestFocus();
        }

        if (this.mEdetText != null) {
            // Drops any pending input-method composition before the text is replaced.
            this.mEdetText.clearComposingText();
        }

        if (this.mEdetText != null) {
            this.mEdetText.setText("");
        }

        if (this.savedStyle == this.style && this.savedPosition == this.position && this.mEdetText != null) {
            this.mEdetText.setText(this.watermarkText);
        }

        // Called after requestFocus so the keyboard attaches to the edit field.
        KeyboardUtils.show(this.getApplicationContext(), this.mEdetText);
        Analytics.logEvent$default(Analytics.Companion.get(), "watermark_style_edit_show", null, 2, null);
    }

    /**
     * Reverses enterEditMode's view changes and restores the normal status bar color; it does not
     * touch watermarkText or the selection.
     */
    public final void exitEditMode() {
        this.editing = false;
        Window window = this.getWindow();
        window.setStatusBarColor(this.getResources().getColor(ColorResources.status_bar_bg));
        if (this.mEditLayout != null) {
            this.mEditLayout.setVisibility(View.GONE);
        }

        if (this.mApplyLayout != null) {
            this.mApplyLayout.setVisibility(View.VISIBLE);
        }

        if (this.mEdetText != null) {
            this.mEdetText.clearFocus();
        }

        KeyboardUtils.hide(this.getApplicationContext(), this.mEdetText);
    }

    /**
     * Dialog with no title, an exit message, a yes button and a cancel button; ExitDialogListener
     * receives the choice.
     */
    public final void showExitDialog() {
        DialogUtil.show(this, (String) null, this.getResources()
                .getString(StringResources.watermark_exit_dialog_message),
                this.getResources().getString(StringResources.exit_yes), this.getResources().getString(StringResources.cancel),
                new ExitDialogListener(this));
    }

    /**
     * Asks for both external-storage permissions under the given request code; the answer arrives
     * in onRequestPermissionsResult.
     */
    public final void requestStoragePermissions(int request) {
        ActivityCompat.requestPermissions(this,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                request);
    }

    /**
     * Renders the current selection to a Bitmap and hands it to saveBitmap. Style 0 decodes a
     * bundled resource, style 1 renders either a new WaterMarkView or the live mPreviewText, and
     * style 2 renders a new horizontal WaterMarkView. Nothing is written when the bitmap is null,
     * when style 1 has an unknown position, or when style is outside 0 to 2.
     */
    public final void saveWatermark() {
        Bitmap bitmap = null;
        View watermarkSource;
        switch (this.style) {
            case 0:
                // Position 0 to 5 maps to default1 to default6, and position 6 decodes
                // default_watermark6_white; any other position leaves bitmap null, so the method
                // returns without saving.
                switch (this.position) {
                    case 0:
                        bitmap = BitmapFactory.decodeResource(this.getResources(), WatermarkResources.default1);
                        break;
                    case 1:
                        bitmap = BitmapFactory.decodeResource(this.getResources(), WatermarkResources.default2);
                        break;
                    case 2:
                        bitmap = BitmapFactory.decodeResource(this.getResources(), WatermarkResources.default3);
                        break;
                    case 3:
                        bitmap = BitmapFactory.decodeResource(this.getResources(), WatermarkResources.default4);
                        break;
                    case 4:
                        bitmap = BitmapFactory.decodeResource(this.getResources(), WatermarkResources.default5);
                        break;
                    case 5:
                        bitmap = BitmapFactory.decodeResource(this.getResources(), WatermarkResources.default6);
                        break;
                    case 6:
                        bitmap = BitmapFactory.decodeResource(this.getResources(), WatermarkResources.default_watermark6_white);
                        break;
                    default:
                        break;
                }

                if (bitmap == null) {
                    return;
                }
                this.saveBitmap(bitmap);
                break;
            case 1:
                // Positions 0 and 1 inflate the vertical layout and 2 and 3 the reverse layout,
                // each with its own logo; 4 to 8 reuse the on-screen mPreviewText, so saving also
                // changes the visible preview.
                switch (this.position) {
                    case 0:
                        this.mWatermarkView = new WaterMarkView(this, LayoutResources.watermarkview_layout_vertical);
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setUserNameText(this.watermarkText);
                        }

                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_name_logo1_white);
                        }

                        // Every non-default branch assigns watermarkSource and the default case
                        // returns, so it is always set when toBitmap runs.
                        watermarkSource = this.mWatermarkView;
                        break;
                    case 1:
                        this.mWatermarkView = new WaterMarkView(this, LayoutResources.watermarkview_layout_vertical);
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setUserNameText(this.watermarkText);
                        }

                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_name_logo2_white);
                        }

                        watermarkSource = this.mWatermarkView;
                        break;
                    case 2:
                        this.mWatermarkView = new WaterMarkView(this, LayoutResources.watermarkview_layout_vertical_reverse);
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setUserNameText(this.watermarkText);
                        }

                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_name_logo3_white);
                        }

                        watermarkSource = this.mWatermarkView;
                        break;
                    case 3:
                        this.mWatermarkView = new WaterMarkView(this, LayoutResources.watermarkview_layout_vertical_reverse);
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setUserNameText(this.watermarkText);
                        }

                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_name_logo4_white);
                        }

                        watermarkSource = this.mWatermarkView;
                        break;
                    case 4: {
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Baskerville.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(20.0F);
                        }

                        watermarkSource = this.mPreviewText;
                        break;
                    }
                    case 5: {
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Chalkboardse.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(20.0F);
                        }

                        watermarkSource = this.mPreviewText;
                        break;
                    }
                    case 6: {
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Futura-Medium.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(20.0F);
                        }

                        watermarkSource = this.mPreviewText;
                        break;
                    }
                    case 7: {
                        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "OswaldMedium.ttf");
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTypeface(typeface);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(20.0F);
                        }

                        watermarkSource = this.mPreviewText;
                        break;
                    }
                    // Sets no typeface, so the saved text uses whatever typeface mPreviewText
                    // already has; updatePreview gives it Roboto for this position.
                    case 8:
                        if (this.mPreviewText != null) {
                            this.mPreviewText.setText(this.watermarkText);
                        }

                        if (this.mPreviewText != null) {
                            this.mPreviewText.setTextSize(20.0F);
                        }

                        watermarkSource = this.mPreviewText;
                        break;
                    default:
                        return;
                }

                // A null result saves nothing.
                bitmap = ViewBitmapUtil.toBitmap(watermarkSource);
                if (bitmap == null) {
                    return;
                }
                this.saveBitmap(bitmap);
                break;
            case 2:
                // Text is set for all positions, but the switch below sets a logo only for
                // positions 0 to 9; other positions are still saved, with whatever logo the layout
                // shows.
                this.mWatermarkView = new WaterMarkView(this, LayoutResources.watermarkview_layout_horizental);
                if (this.mWatermarkView != null) {
                    this.mWatermarkView.setUserNameText(this.watermarkText);
                }

                switch (this.position) {
                    case 0:
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_ins);
                        }
                        break;
                    case 1:
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_ins_stroke);
                        }
                        break;
                    case 2:
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_tiktok);
                        }
                        break;
                    case 3:
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_facebook);
                        }
                        break;
                    case 4:
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_twitter);
                        }
                        break;
                    case 5:
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_youtube);
                        }
                        break;
                    case 6:
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_google);
                        }
                        break;
                    case 7:
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_whatsapp);
                        }
                        break;
                    case 8:
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_phone_white);
                        }
                        break;
                    case 9:
                        if (this.mWatermarkView != null) {
                            this.mWatermarkView.setLogoImg(WatermarkResources.watermark_sms_phone);
                        }
                        break;
                    default:
                        break;
                }

                // The view is converted whatever the position was; a null result saves nothing.
                bitmap = ViewBitmapUtil.toBitmap(this.mWatermarkView);
                if (bitmap == null) {
                    return;
                }
                this.saveBitmap(bitmap);
                break;
            default:
                break;
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is private to the app and an existing file is
     * replaced. PNG is lossless, so the quality value of 100 has no effect on the output. An
     * IOException escapes unchecked, so callers need no try block.
     */
    public final void saveBitmap(Bitmap bitmap) {
        try {
            FileOutputStream stream = this.openFileOutput(WATERMARK_FILENAME, 0);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
        } catch (IOException e) {
            // The throw keyword lets the compiler see that this path never falls through;
            // sneakyThrow itself always throws and never returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException occurs and the original
        // IOException object propagates unchanged.
        throw (T) thrown;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * Stores any int without a range check; a value outside the known positions makes
     * updatePreview and saveWatermark return early for that style.
     */
    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * Position loaded from preferences at onCreate.
     */
    public final int getPreviousPosition() {
        return this.previousPosition;
    }

    public final int getStyle() {
        return this.style;
    }

    /**
     * No preview refresh happens here; a caller must call updatePreview to show the change.
     */
    public final void setStyle(int style) {
        this.style = style;
    }

    /**
     * Style loaded from preferences at onCreate.
     */
    public final int getPreviousStyle() {
        return this.previousStyle;
    }

    public final String getWatermarkText() {
        return this.watermarkText;
    }

    /**
     * Changes only the field; previews and saves pick up the new text on their next call.
     */
    public final void setWatermarkText(String watermarkText) {
        this.watermarkText = watermarkText;
    }

    /**
     * Forces the vertical layout, shows or hides mPreviewText by showText, and first fills it with
     * the no_watermark string resource, which a non-null text replaces. The image changes and
     * becomes visible only when drawable is non-null; otherwise the previous image and its
     * visibility stay as they were.
     */
    public final void showPreview(boolean showText, String text, Integer drawable) {
        if (this.mVertiLayout != null) {
            this.mVertiLayout.setVisibility(View.VISIBLE);
        }

        if (this.mHoriLayout != null) {
            this.mHoriLayout.setVisibility(View.GONE);
        }

        if (this.mPreviewText != null) {
            this.mPreviewText.setVisibility(showText ? View.VISIBLE : View.GONE);
        }

        if (this.mPreviewText != null) {
            this.mPreviewText.setText(StringResources.no_watermark);
        }

        if (this.mPreviewTextTop != null) {
            this.mPreviewTextTop.setVisibility(View.GONE);
        }

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "Roboto.ttf");
        if (this.mPreviewText != null) {
            this.mPreviewText.setTypeface(typeface);
        }

        if (text != null && this.mPreviewText != null) {
            this.mPreviewText.setText(text);
        }

        if (drawable != null) {
            if (this.mPreviewImage != null) {
                this.mPreviewImage.setImageResource(drawable.intValue());
            }

            if (this.mPreviewImage != null) {
                this.mPreviewImage.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Position last recorded by saveStyleAndPosition, 0 until then.
     */
    public final int getSavedPosition() {
        return this.savedPosition;
    }

    /**
     * Style last recorded by saveStyleAndPosition, 0 until then.
     */
    public final int getSavedStyle() {
        return this.savedStyle;
    }

    /**
     * Routes a position to the fragment for the given style, using the same 0, 1, 2 numbering as
     * the tabs; other style values are ignored.
     */
    public final void setFragmentValue(int style, int position) {
        switch (style) {
            case 0:
                if (this.imageStyleFragment != null) {
                    this.imageStyleFragment.setSelectedPosition(position);
                }
                break;
            case 1:
                if (this.textStyleFragment != null) {
                    this.textStyleFragment.setSelectedPosition(position);
                }
                break;
            case 2:
                if (this.horizontalFragment != null) {
                    this.horizontalFragment.setSelectedPosition(position);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Updates only the current selection, with no preview refresh and no preference write.
     */
    public final void setStyleAndPosition(int style, int position) {
        this.style = style;
        this.position = position;
    }

    /**
     * Records the selection that enterEditMode compares against; nothing is written to preferences
     * here.
     */
    public final void saveStyleAndPosition(int style, int position) {
        this.savedStyle = style;
        this.savedPosition = position;
    }

    /**
     * Has no members; it exists only to back the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
