/*
 * Shows five tool tiles that each open the Matisse media picker and then launch an editing screen
 * for what was picked. initViews binds the tiles once the layout is inflated. onClick logs
 * analytics, checks storage permission and, for three of the tiles, VIP status, then configures
 * the picker with a tile-specific request code. onActivityResult maps that request code back to
 * the matching launch call. Without storage permission, the main activity is asked to request it;
 * a non-VIP user is sent to the billing screen instead.
 */
package app.shortcut.images;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.analytics.Analytics;
import app.permission.PermissionChecker;
import com.afollestad.recorder.common.view.EditorCateView;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.afollestad.recorder.engine.view.CroperActivity;
import com.selnemex.recorder.App;
import com.selnemex.recorder.billing.VipBIllingActivity;
import com.selnemex.recorder.ui.main.MainActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

import java.util.HashMap;

public final class AdvancedToolsFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the reflective property reference for permissionChecker, built in the static block;
     * getPermissionChecker indexes slot 0, so the array must have at least one entry.
     */
    public static final KProperty[] properties;
    public static final Companion Companion;
    /**
     * Emptied by clearViewCache when the view is destroyed; it may be null, which clearViewCache
     * tolerates.
     */
    public HashMap viewCache;
    /**
     * The five tile fields are filled in initViews and compared against the clicked view in
     * onClick; any of them stays null if its id is absent from the inflated layout.
     */
    public EditorCateView editCate;
    public EditorCateView trimCate;
    public EditorCateView combineCate;
    public EditorCateView convertCate;
    public EditorCateView compressCate;
    /**
     * The Lazy runs KoinGetFunction only on the first getValue and then returns the same
     * PermissionChecker, so the Koin lookup happens once per fragment instance.
     */
    public final Lazy permissionChecker$delegate = LazyKt.lazy(new KoinGetFunction(this, null, null));

    static {
        // Registers the permissionChecker property reference with Kotlin reflection before storing
        // it in properties; the Companion singleton is created here as well.
        PropertyReference1Impl permissionCheckerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdvancedToolsFragment.class), "permissionChecker", "getPermissionChecker()Lcom/afollestad/recorder/common/permissions/PermissionChecker;");
        Reflection.property1(permissionCheckerProperty);
        properties = new KProperty[]{permissionCheckerProperty};
        Companion = new Companion(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.bd, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViews(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any cached views together with the destroyed view hierarchy, so a recreated view
        // does not see stale references.
        this.clearViewCache();
    }

    /**
     * Reading the delegate triggers the Koin lookup on first call only; the property reference
     * read here does not affect the returned value.
     */
    public final PermissionChecker getPermissionChecker() {
        Lazy delegate = this.permissionChecker$delegate;
        KProperty property = properties[0];
        return (PermissionChecker) delegate.getValue();
    }

    public final void initViews(View view) {

        // findViewById returns null for an id missing from the layout, so each listener assignment
        // below is null-guarded rather than assumed.
        editCate = view.findViewById(R.id.fh);
        trimCate = view.findViewById(R.id.ej);
        combineCate = view.findViewById(R.id.rg);
        convertCate = view.findViewById(R.id.e2);
        compressCate = view.findViewById(R.id.re);
        if (editCate != null) {
            editCate.setOnClickListener(this);
        }

        if (trimCate != null) {
            trimCate.setOnClickListener(this);
        }

        if (combineCate != null) {
            combineCate.setOnClickListener(this);
        }

        if (convertCate != null) {
            convertCate.setOnClickListener(this);
        }

        if (compressCate != null) {
            compressCate.setOnClickListener(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false when the fragment is hidden, for example behind another tab, so the
        // show event is logged only while the tab is actually on screen.
        if (this.isVisible()) {
            // The same event name goes to two tracker calls, logEvent and sendEvent, which the
            // other handlers in this class also pair.
            Analytics tracker = Analytics.Instance.getTracker();
            tracker.logEvent("advanced_tools_tab_show");
            Analytics.Instance.getTracker().sendEvent("advanced_tools_tab_show");
        }
    }

    @Override
    public void onClick(View view) {
        SelectionCreator creator;
        // The clicked view is matched against the tile fields; a null tile field never equals a
        // real view, so a missing tile cannot be triggered. Each branch logs its click before
        // checking permission or VIP, so the event is recorded even when the flow stops there.
        if (Intrinsics.areEqual(view, editCate)) {
            Analytics.Instance.getTracker().logEvent("advanced_tools_edit_click");
            Analytics.Instance.getTracker().sendEvent("advanced_tools_edit_click");
            // When permission is missing, the branch skips the picker, leaves the if-chain and
            // reaches the permission request at the end of the method.
            if (getPermissionChecker().hasStoragePermission()) {
                // Request code 29 sends the result to TrimVideoActivity.launchTrim with a single path.
                creator = Matisse.from(this).choose(MimeType.ofVideo(), false);
                creator.countable(true);
                creator.spanCount(1);
                creator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dn));
                creator.restrictOrientation(1);
                creator.thumbnailScale(0.85F);
                creator.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
                creator.setOnSelectedListener(EditPickCallback.INSTANCE);
                creator.autoHideToolbarOnSingleTap(true);
                creator.originalEnable(true);
                // Only one video can be chosen, and onActivityResult reads only the first path for
                // request code 29.
                creator.maxSelectable(1);
                creator.showSingleMediaType(false);
                creator.setOnCheckedListener(EditCallback.INSTANCE);
                creator.forResult(29);
                return;
            }
        } else if (Intrinsics.areEqual(view, trimCate)) {
            Analytics.Instance.getTracker().logEvent("advanced_tools_trim_click");
            Analytics.Instance.getTracker().sendEvent("advanced_tools_trim_click");
            if (getPermissionChecker().hasStoragePermission()) {
                // This tile opens an image picker, not a video picker; its request code 25 makes
                // onActivityResult pass the first picked Uri to CroperActivity.
                creator = Matisse.from(this).choose(MimeType.ofImage(), false);
                creator.countable(true);
                creator.spanCount(1);
                creator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dn));
                creator.thumbnailScale(0.85F);
                creator.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
                creator.setOnSelectedListener(TrimPickCallback.INSTANCE);
                creator.autoHideToolbarOnSingleTap(true);
                creator.originalEnable(true);
                creator.setOnCheckedListener(TrimCallback.INSTANCE);
                creator.forResult(25);
                return;
            }
        } else if (Intrinsics.areEqual(view, combineCate)) {
            Analytics.Instance.getTracker().logEvent("advanced_tools_combine_click");
            Analytics.Instance.getTracker().sendEvent("advanced_tools_combine_click");
            if (getPermissionChecker().hasStoragePermission()) {
                // Merge, convert and compress are VIP-only: a VIP user gets the picker, and
                // everyone else falls through to the billing screen below.
                if (App.instance.getPrefs().isVip()) {
                    Analytics.Instance.getTracker().logEvent("vip_entery_setting_merge");
                    creator = Matisse.from(this).choose(MimeType.ofVideo(), false);
                    creator.countable(true);
                    // Two columns and up to ten selections; onActivityResult passes the whole path
                    // list plus the first path to the merge screen.
                    creator.spanCount(2);
                    creator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dn));
                    creator.thumbnailScale(0.85F);
                    creator.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
                    creator.setOnSelectedListener(CombinePickCallback.INSTANCE);
                    creator.autoHideToolbarOnSingleTap(true);
                    creator.originalEnable(true);
                    creator.maxSelectable(10);
                    creator.showSingleMediaType(true);
                    creator.setOnCheckedListener(CombineCallback.INSTANCE);
                    creator.forResult(26);
                    return;
                }

                // Any exception from starting the billing screen is swallowed and the click simply
                // ends.
                try {
                    startActivity(new Intent(this.getActivity(), VipBIllingActivity.class));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        } else if (Intrinsics.areEqual(view, convertCate)) {
            Analytics.Instance.getTracker().logEvent("advanced_tools_convertmp3_click");
            Analytics.Instance.getTracker().sendEvent("advanced_tools_convertmp3_click");
            if (getPermissionChecker().hasStoragePermission()) {
                if (App.instance.getPrefs().isVip()) {
                    Analytics.Instance.getTracker().logEvent("vip_entery_setting_convertmp3");
                    // No maxSelectable call is made here, but onActivityResult passes only the
                    // first path to the audio conversion.
                    creator = Matisse.from(this).choose(MimeType.ofVideo(), false);
                    creator.countable(true);
                    creator.spanCount(1);
                    creator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dn));
                    creator.restrictOrientation(1);
                    creator.thumbnailScale(0.85F);
                    creator.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
                    creator.setOnSelectedListener(NoOpUriCallback.INSTANCE);
                    creator.autoHideToolbarOnSingleTap(true);
                    creator.originalEnable(true);
                    creator.showSingleMediaType(true);
                    creator.setOnCheckedListener(NoOpBooleanCallback.INSTANCE);
                    // Request code 27 is handled by TrimVideoActivity.launchConvertToAudio.
                    creator.forResult(27);
                    return;
                }

                try {
                    startActivity(new Intent(this.getActivity(), VipBIllingActivity.class));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        } else if (Intrinsics.areEqual(view, compressCate)) {
            Analytics.Instance.getTracker().logEvent("advanced_tools_compress_click");
            Analytics.Instance.getTracker().sendEvent("advanced_tools_compress_click");
            if (getPermissionChecker().hasStoragePermission()) {
                if (App.instance.getPrefs().isVip()) {
                    Analytics.Instance.getTracker().logEvent("vip_entery_setting_compress");
                    // Same picker setup as convert, except for the listeners; request code 28
                    // routes the first path to the compress screen.
                    creator = Matisse.from(this).choose(MimeType.ofVideo(), false);
                    creator.countable(true);
                    creator.spanCount(1);
                    creator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dn));
                    creator.restrictOrientation(1);
                    creator.thumbnailScale(0.85F);
                    creator.imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine());
                    creator.setOnSelectedListener(NoOpUriListCallback.INSTANCE);
                    creator.autoHideToolbarOnSingleTap(true);
                    creator.originalEnable(true);
                    creator.showSingleMediaType(true);
                    creator.setOnCheckedListener(CompressCallback.INSTANCE);
                    // Request code 28 is handled by TrimVideoActivity.launchCompress.
                    creator.forResult(28);
                    return;
                }

                try {
                    startActivity(new Intent(this.getActivity(), VipBIllingActivity.class));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
        } else {
            // A click from any other view returns here, so it neither logs an event nor asks for
            // permission.
            return;
        }

        // Permission is missing: let the main screen ask for it.
        try {
            // Reached only from a branch whose permission check failed; an exception, such as the
            // main activity not being available, is swallowed so the click never crashes the
            // fragment.
            MainActivity.Companion.getInstance().requestStoragePermission(0);
        } catch (Exception e) {
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing runs without result data, and an empty selection list skips every branch below.
        if (data != null && (Matisse.obtainResult(data) == null || Matisse.obtainResult(data).size() >= 1)) {
            // A resultCode of -1 is Activity.RESULT_OK, so a cancelled picker launches nothing.
            // The first Uri is handed to CroperActivity under the crop_uri extra.
            if (requestCode == 25 && resultCode == -1) {
                Intent cropIntent = new Intent(this.getContext(), CroperActivity.class);
                Bundle extras = new Bundle();
                extras.putParcelable("crop_uri", (Parcelable) Matisse.obtainResult(data).get(0));
                cropIntent.putExtras(extras);
                this.startActivity(cropIntent);
            } else if (requestCode == 27 && resultCode == -1) {
                TrimVideoActivity.launchConvertToAudio(this.getActivity(), (String) Matisse.obtainPathResult(data).get(0));
            } else if (requestCode == 26 && resultCode == -1) {
                // Merge receives the first path as a separate argument together with the whole
                // list of up to ten selected paths.
                TrimVideoActivity.launchMerge(this.getActivity(), (String) Matisse.obtainPathResult(data).get(0), Matisse.obtainPathResult(data));
            } else if (requestCode == 29 && resultCode == -1) {
                TrimVideoActivity.launchTrim(this.getActivity(), (String) Matisse.obtainPathResult(data).get(0));
            } else if (requestCode == 28 && resultCode == -1) {
                TrimVideoActivity.launchCompress(this.getActivity(), (String) Matisse.obtainPathResult(data).get(0));
            }

        }
    }

    /**
     * Null-safe: does nothing when no cache was ever created.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Holds no members; it exists only as the static Companion instance created in the static
     * block.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
