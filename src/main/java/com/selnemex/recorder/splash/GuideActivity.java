/*
 * Shows a first-run guide screen that leads the user to grant a floating-window permission.
 * onCreate inflates the layout, sets up the window and the allow/pass buttons, swaps the default
 * margins for dimension resources, and logs that the guide was shown. Each onResume schedules the
 * hand animation and, 500 ms later, a FloatingPermissionRunnable on the decor view. The static
 * access$ methods give those helper runnables and listeners access to the handler, margins,
 * delayed runnable, permission checker and the permissionRequested flag. attachBaseContext applies
 * the chosen language before any resources load, and onDestroy releases the view model and removes
 * the delayed runnable.
 */
package com.selnemex.recorder.splash;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics.Analytics;
import app.analytics.Utils;
import app.guide.FloatingPermissionRunnable;
import app.guide.GuideHandAnimationRunnable;
import app.guide.GuideStartRunnable;
import app.guide.LazyServiceInjector;
import app.guide.MainViewModelLazy;
import app.guide.NotificationGuideClickListener;
import app.guide.OverlayPermissionClickListener;
import app.permission.PermissionChecker;
import app.prefs.flags.LanguageFlags;
import app.res.ViewIds;

import com.afollestad.recorder.common.BaseMentActivity;
import com.selnemex.recorder.ui.main.MainViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class GuideActivity extends BaseMentActivity {
    /**
     * Cache of views keyed by resource id. It is created on the first getCachedView call.
     */
    public HashMap _$_cache;

    public final Lazy viewModel = LazyKt.lazy(new MainViewModelLazy(this, null, null));

    public final Lazy permissionChecker = LazyKt.lazy(new LazyServiceInjector(this, null, null));

    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * activity.
     */
    public Handler handler = new Handler();
    /**
     * The defaults of 30 and 40 hold only until onCreate overwrites both margins with pixel sizes
     * from dimension resources.
     */
    public float topMargin = 30.0F;
    public float bottomMargin = 40.0F;

    /**
     * This flag is set and read only through the access$ accessors below, by the guide helpers.
     */
    public boolean permissionRequested;

    /**
     * onDestroy removes this runnable from handler, so it cannot run after the activity is gone.
     */
    public Runnable delayedRunnable = new GuideStartRunnable(this);

    /**
     * Index 0 is permissionChecker and index 1 is viewModel. The static block fills them in that
     * order, and the getters rely on it.
     */
    public static final KProperty[] propertyDelegates;

    // Accessors used by the guide's listeners and runnables.
    public static final void access$showSwitchIcon(GuideActivity activity) {
        activity.showSwitchIcon();
    }

    public static final void access$setPermissionRequested$p(GuideActivity activity, boolean value) {
        activity.permissionRequested = value;
    }

    public static final float access$getTopMargin$p(GuideActivity activity) {
        return activity.topMargin;
    }

    public static final float access$getBottomMargin$p(GuideActivity activity) {
        return activity.bottomMargin;
    }

    public static final Handler access$getHandler$p(GuideActivity activity) {
        return activity.handler;
    }

    public static final PermissionChecker access$getPermissionChecker(GuideActivity activity) {
        return activity.getPermissionChecker();
    }

    public static final Runnable access$getDelayedRunnable$p(GuideActivity activity) {
        return activity.delayedRunnable;
    }

    public static final boolean access$getPermissionRequested$p(GuideActivity activity) {
        return activity.permissionRequested;
    }

    /**
     * Returns the cached view or looks it up with findViewById and stores the result. A null
     * lookup is stored too, but get then returns null, so that id is searched again on every call.
     */
    public View getCachedView(int i) {
        if (this._$_cache == null) {
            this._$_cache = new HashMap();
        }
        View view = (View) this._$_cache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_cache.put(i, view);
        }
        return view;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Utils utils = Utils.getInstance(newBase);
        Intrinsics.checkExpressionValueIsNotNull(utils, "Utils.getInstance(newBase)");
        Locale locale;
        // Index 0 follows the locale from Utils.getLocale. Any other index selects from
        // LanguageFlags.locales, so index 2 uses locales.get(2). An index past the list's end
        // throws IndexOutOfBoundsException.
        if (utils.getLanguageIndex() == 0) {
            locale = Utils.getLocale(newBase);
        } else {
            List<Locale> locales = LanguageFlags.locales;
            Utils utils2 = Utils.getInstance(newBase);
            Intrinsics.checkExpressionValueIsNotNull(utils2, "Utils.getInstance(\n     \u2026    newBase\n            )");
            locale = locales.get(utils2.getLanguageIndex());
        }
        // The context is wrapped before super gets it, so the activity's resources resolve in the
        // chosen locale.
        super.attachBaseContext(Utils.wrapContext(newBase, locale));
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition comes after super.finish so the custom animation applies to
        // this exit. The cancel events below are logged on every finish, whatever the path.
        overridePendingTransition(R.anim.a3, R.anim.a4);
        Analytics.instance.get().logEvent("permission_floating_cancle");
        Analytics.instance.get().trackEvent("permission_floating_cancle");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2);
        setupWindow();
        // getDimension returns pixels for the current display. These values replace the 30/40
        // defaults read by the helpers.
        this.topMargin = getResources().getDimension(R.dimen.dv);
        this.bottomMargin = getResources().getDimension(R.dimen.du);
        Analytics.instance.get().logEvent("first_guide_show");
        Analytics.instance.get().trackEvent("first_guide_show");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Goes through the lazy getter, so the view model is created here if nothing used it
        // earlier.
        getViewModel().release();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.delayedRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the hand animation is scheduled again each time the guide
        // returns to the foreground.
        showSwitchIcon();
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        // Posted on the decor view rather than handler, so removing delayedRunnable in onDestroy
        // does not affect it.
        window.getDecorView().postDelayed(new FloatingPermissionRunnable(this), 500);
    }

    public final void showSwitchIcon() {
        try {
            ImageView imageView = (ImageView) getCachedView(ViewIds.switch_icon_guide);
            if (imageView != null) {
                // The animation starts one second after the icon is found. A missing icon is
                // skipped, and any exception thrown here is swallowed so the guide keeps running.
                imageView.postDelayed(new GuideHandAnimationRunnable(this), 1000);
            }
        } catch (Exception unused) {
        }
    }

    public final PermissionChecker getPermissionChecker() {
        Lazy lazy = this.permissionChecker;
        KProperty kProperty = propertyDelegates[0];
        return (PermissionChecker) lazy.getValue();
    }

    public final MainViewModel getViewModel() {
        Lazy lazy = this.viewModel;
        KProperty kProperty = propertyDelegates[1];
        return (MainViewModel) lazy.getValue();
    }

    public final void setupWindow() {
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.setStatusBarColor(-16777216);
        Window window2 = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window2, "window");
        View decorView = window2.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        // Besides the status bar colour and system UI flags, this wires the allow button to
        // OverlayPermissionClickListener and the pass button to NotificationGuideClickListener.
        // Those casts assume both views exist and are TextViews.
        decorView.setSystemUiVisibility(5894);
        ((TextView) getCachedView(ViewIds.guide_allow)).setOnClickListener(new OverlayPermissionClickListener(this));
        ((TextView) getCachedView(ViewIds.guide_pass)).setOnClickListener(new NotificationGuideClickListener(this));
    }

    static {
        // The array order must match the indexes read in getPermissionChecker (0) and getViewModel
        // (1).
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl permissionCheckerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GuideActivity.class), "permissionChecker",
                "getPermissionChecker()Lcom/afollestad/recorder/common/permissions/PermissionChecker;");
        Reflection.property1(permissionCheckerProperty);
        properties[0] = permissionCheckerProperty;
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(GuideActivity.class), "viewModel",
                "getViewModel()Lcom/selnemex/recorder/ui/main/MainViewModel;");
        Reflection.property1(viewModelProperty);
        properties[1] = viewModelProperty;
        propertyDelegates = properties;
    }

}
