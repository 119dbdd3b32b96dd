/*
 * Fragment that lists shotcuts in a three-column grid. After the view is created, bindViewModel
 * sets up the RecyclerView through Recyclical and subscribes to the main activity's view model,
 * whose shotcut list ShotcutListObserver writes into this fragment's data source. A long press on
 * an item reaches showPopupMenu, whose listener handles the chosen action. Views are looked up
 * through getCachedView, and its cache is emptied in onDestroyView.
 */
package app.shortcut.images;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.res.ViewIds;
import app.view.RecyclerViews;
import com.afollestad.recyclical.RecyclicalKt;
import com.afollestad.recyclical.datasource.DataSourceKt;
import com.afollestad.recyclical.datasource.SelectableDataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.afollestad.recorder.engine.recordings.Shotcut;
import com.selnemex.recorder.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class ShotcutListFragment extends Fragment {
    /**
     * Map from view id to the View found under the current root; created on the first lookup and
     * emptied when the view is destroyed.
     */
    public HashMap viewCache;

    /**
     * Created once per fragment instance, so it outlives view recreation; the adapter builder and
     * the observer both read it through getDataSource.
     */
    public final SelectableDataSource<Shotcut> dataSource;


    public ShotcutListFragment() {
        SelectableDataSource<Shotcut> source = DataSourceKt.emptySelectableDataSource();
        // ShotcutJobCanceller is registered as the selection-change callback before the source is
        // stored in the field.
        source.onSelectionChange(ShotcutJobCanceller.INSTANCE);
        this.dataSource = source;
    }

    /**
     * The recycler must be set up before observing, since the observer writes into the data source.
     */
    public final void bindViewModel() {
        setupRecyclerView();
        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        // The view model is added as an observer of this fragment's lifecycle, so it receives this
        // fragment's lifecycle events.
        MainActivity activity = MainActivity.Companion.getInstance();
        lifecycle.addObserver(activity != null ? activity.getViewModel() : null);
        // LiveData delivers the shotcut list only while this fragment is at least started, and
        // drops the observer when the fragment is destroyed.
        MainActivity activity1 = MainActivity.Companion.getInstance();
        (activity1 != null ? activity1.getViewModel() : null).getShotcuts().observe(this, new ShotcutListObserver(this));
    }

    @SuppressLint("SetTextI18n")
    public final void setupRecyclerView() {
        // Center crop runs first, then rounded corners (radius 5, margin 0, all corners) are
        // applied to the cropped bitmap.
        MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(5, 0, RoundedCornersTransformation.CornerType.ALL));
        // Each lookup below goes through the cache, so the second and third calls return the same
        // RecyclerView without another findViewById.
        RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.shortcut_list);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView, "shortcut_list");
        RecyclicalKt.setup(recyclerView, new ShotcutAdapterBuilder(this, transformation));
        RecyclerView recyclerView2 = (RecyclerView) getCachedView(ViewIds.shortcut_list);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "shortcut_list");
        // A span count of 3 puts three thumbnails in each row.
        recyclerView2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        RecyclerView recyclerView3 = (RecyclerView) getCachedView(ViewIds.shortcut_list);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView3, "shortcut_list");
        // The scroll-state listener is the shared no-op, so scrolling triggers nothing here.
        RecyclerViews.attachScrollStateListener(recyclerView3, NoOpIndexAction.ignoreIndexAction);
    }

    /**
     * Shows the item menu; if inflation fails, an unpopulated menu still appears. If only the
     * reflection fails, the menu shows without icons and still answers its items.
     */
    public final void showPopupMenu(View view, Shotcut shotcut) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        try {
            popupMenu.getMenuInflater().inflate(R.menu.e, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new ShotcutMenuItemListener(this, shotcut));
            // Force the popup to show the menu item icons
            Field declaredField = popupMenu.getClass().getDeclaredField("mPopup");
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(declaredField, "field");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(popupMenu);
            Method declaredMethod = Class.forName("com.android.internal.view.menu.MenuPopupHelper").getDeclaredMethod("setForceShowIcon", Boolean.TYPE);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(declaredMethod, "method");
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(obj, true);
        } catch (Exception ex) {
        }
        popupMenu.show();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Example: the first call for shortcut_list misses the map, finds the view under getView() and
     * stores it, and later calls return the stored View. Returns null while the fragment has no
     * view.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id not yet found is searched again on the next
        // call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.dm, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here keeps a later view from being served Views that belonged to the destroyed
        // hierarchy.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is true only when the fragment is added, not hidden, and its view is attached
        // and visible, so a hidden page logs no show event.
        if (isVisible()) {
            Analytics.instance.get().logEvent("image_page_show");
            Analytics.instance.get().trackEvent("image_page_show");
        }

    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // getView() is already set at this point, so the cached lookups inside bindViewModel find
        // the inflated views.
        bindViewModel();
    }


    public static final SelectableDataSource getDataSource(ShotcutListFragment shotcutListFragment) {
        return shotcutListFragment.dataSource;
    }

    public static final void showMenuFor(ShotcutListFragment shotcutListFragment, View view, Shotcut shotcut) {
        shotcutListFragment.showPopupMenu(view, shotcut);
    }
}
