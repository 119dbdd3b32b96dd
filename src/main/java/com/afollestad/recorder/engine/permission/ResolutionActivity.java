/*
 * Asks the user to pick a recording resolution in a dialog as soon as the activity is created, and
 * keeps the outcome in preferences. Each preference and the service controller sits in a Lazy,
 * built on first use by a provider given a named qualifier, and is read through a typed getter.
 * The dialog preselects the radio button for the stored value. A shared int holder carries the
 * current choice between the checked-change listener, the Select callback and the key listener.
 * Pressing back marks the choice as made and starts recording through the service controller.
 */
package com.afollestad.recorder.engine.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.recorder.common.analytics.EventTracker;
import com.afollestad.recorder.engine.R;
import com.afollestad.recorder.engine.service.ServiceController;
import com.afollestad.rxkprefs.Pref;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.qualifier.QualifierKt;

/**
 * Shows a dialog to select a resolution for the recorder.
 */
public final class ResolutionActivity extends AppCompatActivity {
    /**
     * Property references filled by the static initializer, one per Lazy field in declaration
     * order; each getter reads its own index before resolving its Lazy.
     */
    public static final KProperty[] propertyDelegates;
    public final Lazy resolutionValue;
    public final Lazy alreadySubs;
    public final Lazy alreadyInApps;
    public final Lazy hasChoosed;
    public final Lazy serviceController;
    public final Lazy random;

    public ResolutionActivity() {
        super();
        // Each Lazy stores a provider that receives this activity and a named qualifier; Kotlin's
        // lazy runs it once on the first getValue call and caches the result, so nothing is looked
        // up until a getter is used.
        this.resolutionValue = LazyKt.lazy(new ResolutionValuePrefProvider(this, QualifierKt.named("resolution_value"), null));
        this.alreadySubs = LazyKt.lazy(new AlreadySubsPrefProvider(this, QualifierKt.named("subscrip"), null));
        this.alreadyInApps = LazyKt.lazy(new AlreadyInAppsPrefProvider(this, QualifierKt.named("inapp_already"), null));
        this.hasChoosed = LazyKt.lazy(new HasChoosedPrefProvider(this, QualifierKt.named("choose_resolution"), null));
        this.serviceController = LazyKt.lazy(new ServiceControllerProvider(this, null, null));
        this.random = LazyKt.lazy(new RandomPrefProvider(this, QualifierKt.named("random"), null));
    }

    public final Pref<Integer> getResolutionValue() {
        Lazy lazy = this.resolutionValue;
        KProperty property = propertyDelegates[0];
        return (Pref) lazy.getValue();
    }

    public final Pref<Boolean> getAlreadySubs() {
        Lazy lazy = this.alreadySubs;
        KProperty property = propertyDelegates[1];
        return (Pref) lazy.getValue();
    }

    public final Pref<Boolean> getAlreadyInApps() {
        Lazy lazy = this.alreadyInApps;
        KProperty property = propertyDelegates[2];
        return (Pref) lazy.getValue();
    }

    public final Pref<Boolean> getHasChoosed() {
        Lazy lazy = this.hasChoosed;
        KProperty property = propertyDelegates[3];
        return (Pref) lazy.getValue();
    }

    public final ServiceController getServiceController() {
        Lazy lazy = this.serviceController;
        KProperty property = propertyDelegates[4];
        return (ServiceController) lazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.showResolutionDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // These run after the superclass back handling, so the preference is written and recording
        // starts even though back was pressed rather than Select.
        getHasChoosed().set(true);
        getServiceController().startRecording();
    }

    public final void showResolutionDialog() {
        final View view = View.inflate(this, R.layout.resolution_dialog, null);
        // Throws with this message if inflation returned null, before any view lookup runs.
        Intrinsics.checkExpressionValueIsNotNull(view, "View.inflate(this, R.lay\u2026.resolution_dialog, null)");
        // Positions in this array map one-to-one onto the six radio button ids in the switch
        // below.
        final Integer[] resolutionList = new Integer[]{2020, 1080, 720, 480, 360, 240};
        // A negative stored value falls back to 2
        int resolution = 2;
        if (((Number) this.getResolutionValue().get()).intValue() >= 0) {
            resolution = ((Number) this.getResolutionValue().get()).intValue();
        }

        // Mutable holder shared by reference with the listener, the Select callback and the key
        // listener, so a value written through it by one is read by the others.
        final Ref.IntRef resolutionChosen = new Ref.IntRef();
        // indexOf returns the position of the value, e.g. a stored 720 gives 2 and checks
        // md_control_third; a value not in the array gives -1, matches no case and leaves every
        // button unchecked.
        resolutionChosen.element = ArraysKt.indexOf((Object[]) resolutionList, resolution);
        RadioGroup group = (RadioGroup) view.findViewById(R.id.resolution_choose);
        switch (resolutionChosen.element) {
            case 0:
                resolution = R.id.md_control;
                group.check(resolution);
                break;
            case 1:
                resolution = R.id.md_control_hd;
                group.check(resolution);
                break;
            case 2:
                resolution = R.id.md_control_third;
                group.check(resolution);
                break;
            case 3:
                resolution = R.id.md_control_fourth;
                group.check(resolution);
                break;
            case 4:
                resolution = R.id.md_control_fifth;
                group.check(resolution);
                break;
            case 5:
                resolution = R.id.md_control_sixth;
                group.check(resolution);
                break;
        }

        group.setOnCheckedChangeListener(new ResolutionCheckedChangeListener(resolutionChosen));
        // The trailing 2 is the Kotlin default-argument mask: bit 1 set means the second parameter
        // takes its default.
        EventTracker.logEvent$default(EventTracker.Companion.getInstance(), "promote_resolution_show", null, 2, null);
        // The same event name is also sent through reportEvent, so one display of the dialog
        // produces two reports.
        EventTracker.Companion.getInstance().reportEvent("promote_resolution_show");
        // The mask 2 leaves the second constructor argument at its default, so only the context is
        // supplied.
        final MaterialDialog dialog = new MaterialDialog(this, null, 2, null);
        MaterialDialog.title$default(dialog, Integer.valueOf(R.string.z_resolution1), (String) null, 2, (Object) null);
        // The mask 61 is binary 111101, so only the inflated view (bit 1) is used as passed and
        // every other custom-view option takes its default.
        DialogCustomViewExtKt.customView$default(dialog, null, view, false, false, false, false, 61, null);
        // The Select callback and the key listener below are built from the same five objects,
        // including the shared holder and the resolution array.
        MaterialDialog.positiveButton$default(dialog, Integer.valueOf(R.string.z_select1), null,
                new ResolutionSelectCallback(dialog, this, view, resolutionChosen, resolutionList), 2, null);
        dialog.setOnKeyListener(new ResolutionDialogKeyListener(dialog, this, view, resolutionChosen, resolutionList));
        dialog.show();
    }

    /**
     * Static accessors that return the same objects as the instance getters, for callers that
     * reach them through a static method with the activity as argument.
     */
    public static final Pref access$getResolutionValue$p(ResolutionActivity activity) {
        return activity.getResolutionValue();
    }

    public static final Pref access$getAlreadySubs$p(ResolutionActivity activity) {
        return activity.getAlreadySubs();
    }

    public static final Pref access$getAlreadyInApps$p(ResolutionActivity activity) {
        return activity.getAlreadyInApps();
    }

    public static final Pref access$getHasChoosed$p(ResolutionActivity activity) {
        return activity.getHasChoosed();
    }

    public static final ServiceController access$getServiceController$p(ResolutionActivity activity) {
        return activity.getServiceController();
    }

    static {
        // Builds one reference per delegated property, in the same order as the Lazy fields, so
        // indexes 0 to 5 line up with resolutionValue through random; reordering either side would
        // pair a getter with the wrong reference.
        KProperty[] properties = new KProperty[6];
        PropertyReference1Impl resolutionValueRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "resolutionValue",
                "getResolutionValue()Lcom/afollestad/rxkprefs/Pref;");
        Reflection.property1(resolutionValueRef);
        properties[0] = resolutionValueRef;
        PropertyReference1Impl alreadySubsRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "alreadySubs", "getAlreadySubs()Lcom/afollestad/rxkprefs/Pref;");
        Reflection.property1(alreadySubsRef);
        properties[1] = alreadySubsRef;
        PropertyReference1Impl alreadyInAppsRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "alreadyInApps", "getAlreadyInApps()Lcom/afollestad/rxkprefs/Pref;");
        Reflection.property1(alreadyInAppsRef);
        properties[2] = alreadyInAppsRef;
        PropertyReference1Impl hasChoosedRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "hasChoosed", "getHasChoosed()Lcom/afollestad/rxkprefs/Pref;");
        Reflection.property1(hasChoosedRef);
        properties[3] = hasChoosedRef;
        PropertyReference1Impl serviceControllerRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "serviceController",
                "getServiceController()Lcom/afollestad/recorder/engine/service/ServiceController;");
        Reflection.property1(serviceControllerRef);
        properties[4] = serviceControllerRef;
        PropertyReference1Impl randomRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "random", "getRandom()Lcom/afollestad/rxkprefs/Pref;");
        Reflection.property1(randomRef);
        properties[5] = randomRef;
        propertyDelegates = properties;
    }
}
