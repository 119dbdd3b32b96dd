/*
 * Shows the home list of recordings and a native ad card, wiring the list and the action button to
 * the view model held by the MainActivity instance. onViewCreated calls observeViewModel, which
 * sets up the RecyclerView and binds the button's click, icon, text, tint and visibility to
 * LiveData from that view model. Row actions reach this fragment through static access$ bridges
 * that forward to its menu, open and compress-or-convert methods. Each time the fragment is
 * unhidden for a non-VIP user it shows a ready ad or requests one, and view lookups go through an
 * id cache that onDestroyView empties.
 */
package app.shortcut.images;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import mediation.ads.AdViewBinder;
import ads.networks.AdLoader;
import ads.networks.AdBase;
import app.analytics.Analytics;
import app.analytics.FileOpener;
import app.analytics.NetworkState;
import app.view.RecyclerViews;
import app.ext.ViewClicks;
import com.afollestad.recyclical.RecyclicalKt;
import com.afollestad.recyclical.datasource.SelectableDataSource;
import com.afollestad.recyclical.datasource.DataSourceKt;
import app.res.ViewIds;
import app.share.FileMimeType;
import app.util.FabBindings;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.afollestad.recorder.engine.recordings.Recording;
import com.afollestad.recorder.engine.trim.TrimVideoActivity;
import com.google.android.material.button.MaterialButton;
import com.selnemex.recorder.App;
import com.selnemex.recorder.billing.VipBIllingActivity;
import com.selnemex.recorder.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import screenrecorder.videorecorder.recordscreen.irecorder.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class HomeFragment extends Fragment {
    /**
     * Maps a view id to the View found in the current root; null until the first lookup and
     * emptied in onDestroyView so views from a destroyed hierarchy are not handed out.
     */
    public HashMap _$_findViewCache;
    /**
     * Selection-aware source of recordings, created in the constructor with its selection-change
     * handler already attached.
     */
    public final SelectableDataSource<Recording> recordingSubject;

    public HomeFragment() {
        SelectableDataSource<Recording> source = DataSourceKt.emptySelectableDataSource();
        // Registering here, at construction, puts the handler in place before setupRecyclerView
        // binds the list.
        source.onSelectionChange(RecordingRefreshAction.INSTANCE);
        recordingSubject = source;
    }

    /**
     * Static bridges used by helper classes in this package; each only forwards to the matching
     * field or instance method.
     */
    public static final SelectableDataSource access$getRecordingSubject$p(HomeFragment fragment) {
        return fragment.recordingSubject;
    }

    public static final void access$showRecordingMenu(HomeFragment fragment, View view, Recording recording) {
        fragment.showRecordingMenu(view, recording);
    }

    public static final void access$openRecording(HomeFragment fragment, Recording recording) {
        fragment.openRecording(recording);
    }

    public static final void access$openCompressOrConvert(HomeFragment fragment, String path, boolean compress) {
        fragment.openCompressOrConvert(path, compress);
    }

    public static final void access$showNativeAd(HomeFragment fragment, AdBase ad) {
        fragment.showNativeAd(ad);
    }

    /**
     * Leaves the map allocated but empty, so the next lookup fills it again from whatever view is
     * current.
     */
    public void clearViewCache() {
        HashMap map = this._$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Needs the view to exist because every lookup goes through getView; onViewCreated is its
     * caller. The view model is fetched again from the MainActivity instance for each binding.
     */
    public final void observeViewModel() {
        setupRecyclerView();
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(ViewIds.fab_home);
        Intrinsics.checkExpressionValueIsNotNull(materialButton, "fab_home");
        // Clicks on the button are debounced and handled by ToolbarClickAction.
        ViewClicks.onDebouncedClick$default((View) materialButton, 0L, ToolbarClickAction.INSTANCE, 1, null);
        Lifecycle lifecycle = getLifecycle();
        MainActivity cur = MainActivity.companion.getInstance();
        // The view model is added as an observer of this fragment's lifecycle, so it receives this
        // fragment's lifecycle events.
        lifecycle.addObserver(cur != null ? cur.getViewModel() : null);
        // Observed with this fragment as owner: RecordingsObserver gets updates only while the
        // fragment is at least started, and LiveData removes it when the fragment is destroyed.
        MainActivity cur1 = MainActivity.companion.getInstance();
        (cur1 != null ? cur1.getViewModel() : null).getRecordings().observe(this, new RecordingsObserver(this));
        MainActivity cur3 = MainActivity.companion.getInstance();
        LiveData<Integer> fabIcon = (cur3 != null ? cur3.getViewModel() : null).getFabIcon();
        MaterialButton materialButton2 = (MaterialButton) _$_findCachedViewById(ViewIds.fab_home);
        Intrinsics.checkExpressionValueIsNotNull(materialButton2, "fab_home");
        // Icon, text, tint and visibility are each bound the same way: one LiveData from the view
        // model, this fragment as lifecycle owner, and the cached button.
        FabBindings.bindIcon(fabIcon, this, (View) materialButton2);
        MainActivity cur4 = MainActivity.companion.getInstance();
        LiveData<Integer> fabText = (cur4 != null ? cur4.getViewModel() : null).getFabText();
        MaterialButton materialButton3 = (MaterialButton) _$_findCachedViewById(ViewIds.fab_home);
        Intrinsics.checkExpressionValueIsNotNull(materialButton3, "fab_home");
        FabBindings.bindText(fabText, this, (View) materialButton3);
        MainActivity cur5 = MainActivity.companion.getInstance();
        LiveData<Integer> fabTint = (cur5 != null ? cur5.getViewModel() : null).getFabTint();
        MaterialButton materialButton4 = (MaterialButton) _$_findCachedViewById(ViewIds.fab_home);
        Intrinsics.checkExpressionValueIsNotNull(materialButton4, "fab_home");
        FabBindings.bindTint(fabTint, this, (View) materialButton4);
        MainActivity cur6 = MainActivity.companion.getInstance();
        LiveData<Boolean> fabVisible = (cur6 != null ? cur6.getViewModel() : null).getFabVisible();
        MaterialButton materialButton5 = (MaterialButton) _$_findCachedViewById(ViewIds.fab_home);
        Intrinsics.checkExpressionValueIsNotNull(materialButton5, "fab_home");
        FabBindings.bindVisibility(fabVisible, (LifecycleOwner) this, (View) materialButton5);
    }

    @SuppressLint({"SetTextI18n"})
    public final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
        // The list's configuration, including its empty state, is supplied by
        // RecordingEmptyViewConfigurator, which holds this fragment.
        RecyclicalKt.setup(recyclerView, new RecordingEmptyViewConfigurator(this));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(ViewIds.list);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "list");
        RecyclerViews.attachScrollStateListener(recyclerView2, NoOpIntConsumer.instance);
    }

    public final void showRecordingMenu(View view, Recording recording) {
        // Anchored at the tapped row. show() sits outside the outer try, so the menu still appears
        // if inflating it or setting the listener throws.
        PopupMenu menu = new PopupMenu(getActivity(), view);
        try {
            menu.getMenuInflater().inflate(R.menu.c, menu.getMenu());
            // Force the popup to show item icons via the hidden MenuPopupHelper API.
            try {
                Field field = menu.getClass().getDeclaredField("mPopup");
                Intrinsics.checkExpressionValueIsNotNull(field, "field");
                field.setAccessible(true);
                Object mPopup = field.get(menu);
                Method method = Class.forName("com.android.internal.view.menu.MenuPopupHelper").getDeclaredMethod("setForceShowIcon", new Class[]{Boolean.TYPE});
                Intrinsics.checkExpressionValueIsNotNull(method, "method");
                method.setAccessible(true);
                method.invoke(mPopup, new Object[]{true});
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The listener gets both the fragment and the recording, so menu actions apply to the
            // row that opened this menu.
            menu.setOnMenuItemClickListener(new RecordingMenuListener(this, recording));
        } catch (Exception unused) {
        }
        menu.show();
    }

    public final void openRecording(Recording recording) {
        try {
            // Case-sensitive substring test on the MIME type: "audio/mp3" goes to the audio
            // opener, while "video/mp4" or "audio/MP3" falls through to FileMimeType below.
            if (kotlin.text.StringsKt.contains((CharSequence) recording.getMimeType(), (CharSequence) "mp3", false)) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    FileOpener.openMp3(activity, recording.getUri());
                    return;
                }
                // Reached only when no activity is attached; throwNpe raises a
                // NullPointerException that the surrounding catch swallows, so nothing opens.
                Intrinsics.throwNpe();
                return;
            }
            FileMimeType.openRecording(getActivity(), recording, 0);
        } catch (Exception unused) {
        }
    }

    public final void openCompressOrConvert(String path, boolean compress) {
        // Non-VIP users are sent to the billing screen and a failure to start it is ignored; VIP
        // users get compress when compress is true, otherwise conversion to audio.
        if (!App.Companion.get().isVip()) {
            try {
                startActivity(new Intent(getActivity(), VipBIllingActivity.class));
            } catch (Exception unused) {
            }
        } else if (compress) {
            TrimVideoActivity.launchCompress(getActivity(), path);
        } else {
            TrimVideoActivity.launchConvertToAudio(getActivity(), path);
        }
    }

    public final void showNativeAd(AdBase ad) {
        if (ad != null) {
            // Ad type "fb_native_banner" uses layout bk; every other type, including a null type,
            // uses bt.
            int layoutId = R.layout.bt;
            if (Intrinsics.areEqual((Object) "fb_native_banner", (Object) ad.getType())) {
                layoutId = R.layout.bk;
            }
            // The binder names the ids for title, text, call to action, icon, media and choices,
            // looked up in whichever layout was chosen above.
            AdViewBinder.Builder builder = new AdViewBinder.Builder(layoutId);
            builder.titleId(R.id.bp);
            builder.textId(R.id.bo);
            builder.callToActionId(R.id.bm);
            builder.iconId(R.id.bj);
            builder.mediaId(R.id.bg);
            builder.choicesId(R.id.bl);
            AdViewBinder binder = builder.build();
            try {
                // Any exception from creating or attaching the ad view is swallowed; the listener
                // at the end is still set.
                View adView = ad.createView(getActivity(), binder);
                if (adView != null) {
                    CardView card_native = (CardView) _$_findCachedViewById(ViewIds.ad_container);
                    if (card_native != null) {
                        // Old ad views are removed before adding, so a second call replaces the ad
                        // rather than stacking another one inside the card.
                        card_native.removeAllViews();
                    }
                    CardView card_native2 = (CardView) _$_findCachedViewById(ViewIds.ad_container);
                    if (card_native2 != null) {
                        card_native2.addView(adView);
                    }
                    CardView card_video_native = (CardView) _$_findCachedViewById(ViewIds.ad_container);
                    if (card_video_native != null) {
                        // This is the only place the card is made visible.
                        card_video_native.setVisibility(View.VISIBLE);
                    }
                    // Runs only after a view was created, so a further ad for this placement is
                    // preloaded right after one is shown.
                    AdLoader.get("ir_videolist_native", getActivity()).preload(getActivity());
                    Analytics.Companion.getInstance().logEvent("ad_homepage_adshow");
                    // Each hash branch is confirmed with equals, so only the exact types "adm",
                    // "mp" and "fb_native_banner" log a network event; a null or other type logs
                    // only the general event above.
                    String source = ad.getType();
                    if (source != null) {
                        int hashCode = source.hashCode();
                        if (hashCode != -916514287) {
                            if (hashCode != 3491) {
                                if (hashCode == 96426 && source.equals("adm")) {
                                    Analytics.Companion.getInstance().logEvent("ad_homepage_adshow_admob");
                                }
                            } else if (source.equals("mp")) {
                                Analytics.Companion.getInstance().logEvent("ad_homepage_adshow_mopub");
                            }
                        } else if (source.equals("fb_native_banner")) {
                            Analytics.Companion.getInstance().logEvent("ad_homepage_adshow_facebook");
                        }
                    }
                }
            } catch (Exception unused) {
            }
            // Set whenever ad is non-null, even when createView threw or returned null.
            ad.listener = new AdEventListener();
        }
    }

    /**
     * Returns null without caching when the fragment has no view. A null result from findViewById
     * is stored too, but because get then yields null, that id is looked up again on the next
     * call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view2 = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view2 == null) {
            View view3 = getView();
            if (view3 == null) {
                return null;
            }
            view2 = view3.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view2);
        }
        return view2;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.bq, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed hierarchy; the next created view
        // refills the cache lazily.
        clearViewCache();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Ads are handled only when the fragment becomes visible for a non-VIP user: a ready ad is
        // shown at once, otherwise a load is started whose callback, VideoListNativeAdLoader,
        // holds this fragment.
        if (!hidden && !App.Companion.get().isVip()) {
            AdLoader loader = AdLoader.get("ir_videolist_native", getActivity());
            Intrinsics.checkExpressionValueIsNotNull(loader, "FuseAdLoader.get(Constan\u2026LIST_NATIVE_AD, activity)");
            AdBase ad = (AdBase) loader.loadAd();
            if (ad == null) {
                AdLoader.get("ir_videolist_native", getActivity()).load(getActivity(), 3, 500L, new VideoListNativeAdLoader(this));
            } else {
                showNativeAd(ad);
            }
        }
        // Visit events log on every unhide regardless of VIP status, plus one event saying whether
        // the device is online.
        if (!hidden) {
            Analytics.Companion.getInstance().logEvent("ad_homepage_come");
            if (NetworkState.isOnline()) {
                Analytics.Companion.getInstance().logEvent("ad_homepage_with_network");
            } else {
                Analytics.Companion.getInstance().logEvent("ad_homepage_with_no_network");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false while the fragment is hidden, so this event logs only when it resumes
        // on screen.
        if (isVisible()) {
            Analytics.Companion.getInstance().logEvent("video_page_show");
            Analytics.Companion.getInstance().logNewUserEvent("video_page_show");
        }
        // The card is not re-shown here if the preference is later turned off.
        if (((Boolean) App.Companion.get().getHideAdsPref().get()).booleanValue()) {
            // With the hide-ads preference true, the card is set to GONE on every resume.
            CardView card_native = (CardView) _$_findCachedViewById(ViewIds.ad_container);
            if (card_native != null) {
                card_native.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // observeViewModel runs once per created view, so each new view gets its own list setup
        // and button bindings.
        observeViewModel();
    }
}
