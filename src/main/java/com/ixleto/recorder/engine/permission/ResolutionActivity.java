/*
 * Shows a non-cancelable dialog for picking a recording resolution as soon as the activity is
 * created. Seven preferences, found by named qualifiers, and one ServiceController are injected
 * lazily, and static access$ methods give helper classes the same objects. showResolutionDialog
 * turns the stored resolution into an index in a fixed list of six heights and preselects the
 * matching radio button. It then shares the index, the dialog reference, the list and the
 * don't-show checkbox with its listeners through Ref holders. Pressing back marks the choice as
 * made and starts the service controller.
 */
package com.ixleto.recorder.engine.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.recorder.common.BaseMentActivity;
import com.afollestad.recorder.common.utils.Analytics;
import com.afollestad.rxkprefs.Pref;
import com.ixleto.recorder.engine.R;
import com.ixleto.recorder.engine.service.ServiceController;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.qualifier.QualifierKt;

public final class ResolutionActivity extends BaseMentActivity {


    /**
     * Entries 0 to 7 line up with the indexes the getters below read, so adding a property means
     * adding its reference at the matching position.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "resolutionValue", "getResolutionValue()Lcom/afollestad/rxkprefs/Pref;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "resolutionDontShowTime", "getResolutionDontShowTime()Lcom/afollestad/rxkprefs/Pref;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "alreadySubs", "getAlreadySubs()Lcom/afollestad/rxkprefs/Pref;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "alreadyInApps", "getAlreadyInApps()Lcom/afollestad/rxkprefs/Pref;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "hasChoosed", "getHasChoosed()Lcom/afollestad/rxkprefs/Pref;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "serviceController", "getServiceController()Lcom/ixleto/recorder/engine/service/ServiceController;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "dontShow", "getDontShow()Lcom/afollestad/rxkprefs/Pref;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ResolutionActivity.class), "recordsTimes", "getRecordsTimes()Lcom/afollestad/rxkprefs/Pref;"))};

    /**
     * Each qualifier name picks which injected preference the provider returns; none is resolved
     * until its getter is first called.
     */
    public final Lazy resolutionValue$delegate = LazyKt.lazy(new ResolutionValuePrefProvider(this, QualifierKt.named("resolution_value"), null));
    public final Lazy resolutionDontShowTime$delegate = LazyKt.lazy(new ResolutionDontShowTimePrefProvider(this, QualifierKt.named("resolution_dont"), null));
    public final Lazy alreadySubs$delegate = LazyKt.lazy(new AlreadySubsPrefProvider(this, QualifierKt.named("subscrip"), null));
    public final Lazy alreadyInApps$delegate = LazyKt.lazy(new AlreadyInAppsPrefProvider(this, QualifierKt.named("inapp_already"), null));
    public final Lazy hasChoosed$delegate = LazyKt.lazy(new HasChoosedPrefProvider(this, QualifierKt.named("choose_resolution"), null));
    public final Lazy serviceController$delegate = LazyKt.lazy(new ResolutionServiceControllerProvider(this, null, null));
    public final Lazy dontShow$delegate = LazyKt.lazy(new DontShowPrefProvider(this, QualifierKt.named("re_again"), null));
    public final Lazy recordsTimes$delegate = LazyKt.lazy(new RecordsTimesPrefProvider(this, QualifierKt.named("record_times"), null));

    // Static accessors for the property getters.
    public static final Pref access$getAlreadyInApps$p(ResolutionActivity activity) {
        return activity.getAlreadyInApps();
    }

    public static final Pref access$getAlreadySubs$p(ResolutionActivity activity) {
        return activity.getAlreadySubs();
    }

    public static final Pref access$getDontShow$p(ResolutionActivity activity) {
        return activity.getDontShow();
    }

    public static final Pref access$getHasChoosed$p(ResolutionActivity activity) {
        return activity.getHasChoosed();
    }

    public static final Pref access$getRecordsTimes$p(ResolutionActivity activity) {
        return activity.getRecordsTimes();
    }

    public static final Pref access$getResolutionDontShowTime$p(ResolutionActivity activity) {
        return activity.getResolutionDontShowTime();
    }

    public static final Pref access$getResolutionValue$p(ResolutionActivity activity) {
        return activity.getResolutionValue();
    }

    public static final ServiceController access$getServiceController$p(ResolutionActivity activity) {
        return activity.getServiceController();
    }


    /**
     * Holds the chosen height from the list in showResolutionDialog; a negative value is treated
     * as unset there.
     */
    public final Pref<Integer> getResolutionValue() {
        Lazy lazy = this.resolutionValue$delegate;
        KProperty property = $$delegatedProperties[0];
        return (Pref) lazy.getValue();
    }

    public final Pref<Integer> getResolutionDontShowTime() {
        Lazy lazy = this.resolutionDontShowTime$delegate;
        KProperty property = $$delegatedProperties[1];
        return (Pref) lazy.getValue();
    }

    public final Pref<Boolean> getAlreadySubs() {
        Lazy lazy = this.alreadySubs$delegate;
        KProperty property = $$delegatedProperties[2];
        return (Pref) lazy.getValue();
    }

    public final Pref<Boolean> getAlreadyInApps() {
        Lazy lazy = this.alreadyInApps$delegate;
        KProperty property = $$delegatedProperties[3];
        return (Pref) lazy.getValue();
    }

    public final Pref<Boolean> getHasChoosed() {
        Lazy lazy = this.hasChoosed$delegate;
        KProperty property = $$delegatedProperties[4];
        return (Pref) lazy.getValue();
    }

    public final ServiceController getServiceController() {
        Lazy lazy = this.serviceController$delegate;
        KProperty property = $$delegatedProperties[5];
        return (ServiceController) lazy.getValue();
    }

    public final Pref<Boolean> getDontShow() {
        Lazy lazy = this.dontShow$delegate;
        KProperty property = $$delegatedProperties[6];
        return (Pref) lazy.getValue();
    }

    public final Pref<Long> getRecordsTimes() {
        Lazy lazy = this.recordsTimes$delegate;
        KProperty property = $$delegatedProperties[7];
        return (Pref) lazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        showResolutionDialog();
    }

    public final void showResolutionDialog() {
        View inflate = View.inflate(this, R.layout.resolution_dialog_resolution, null);
        // Positions 0 to 5 of this list correspond to the six radio buttons in the switch below,
        // so the two orders must agree.
        Integer[] arrayOf = new Integer[]{2020, 1080, 720, 480, 360, 240};
        // A negative stored value is replaced by 2 before the lookup; otherwise the stored value
        // is used as is.
        int intValue = ((Number) getResolutionValue().get()).intValue() < 0 ? 2 : ((Number) getResolutionValue().get()).intValue();
        // A holder is needed because the select listener is built before the dialog exists;
        // element is filled in only after show, so the listener must read it at click time.
        Ref.ObjectRef<MaterialDialog> dialogRef = new Ref.ObjectRef<>();
        dialogRef.element = null;
        Ref.IntRef selectedIndex = new Ref.IntRef();
        // Example: a stored 720 gives index 2 and checks md_control_third. Any value not in the
        // list gives -1, which matches no case, so no button is preselected.
        selectedIndex.element = ArraysKt.indexOf(arrayOf, Integer.valueOf(intValue));
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.resolution_choose);
        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.dont_show);
        // This switch maps the index to one of the six radio buttons.
        switch (selectedIndex.element) {
            case 0:
                radioGroup.check(R.id.md_control);
                break;
            case 1:
                radioGroup.check(R.id.md_control_hd);
                break;
            case 2:
                radioGroup.check(R.id.md_control_third);
                break;
            case 3:
                radioGroup.check(R.id.md_control_fourth);
                break;
            case 4:
                radioGroup.check(R.id.md_control_fifth);
                break;
            case 5:
                radioGroup.check(R.id.md_control_sixth);
                break;
        }
        // The listener is attached after the initial check(), so the preselection does not fire
        // it. Both listeners get the same IntRef, so an index stored by one is seen by the other.
        radioGroup.setOnCheckedChangeListener(new ResolutionCheckedChangeListener(selectedIndex));
        ((TextView) inflate.findViewById(R.id.resolution_select)).setOnClickListener(new ResolutionSelectClickListener(this, radioGroup, selectedIndex, dialogRef, arrayOf, checkBox));
        Analytics.logEvent$default(Analytics.shared.get(), "promote_resolution_show", null, 2, null);
        Analytics.shared.get().logEvent("promote_resolution_show");
        MaterialDialog promoDialog = new MaterialDialog(this, null, 2, null);
        MaterialDialog.title$default(promoDialog, Integer.valueOf(R.string.resolution_choose_dialog_title), (String) null, 2, (Object) null);
        // The inflated view with the radio group, checkbox and select button becomes the dialog
        // body.
        DialogCustomViewExtKt.customView$default(promoDialog, null, inflate, false, false, false, false, 61, null);
        // Because the dialog cannot be cancelled, back and other key presses reach
        // ResolutionDialogKeyListener, which gets the dialog, this activity and the view.
        promoDialog.setCancelable(false);
        promoDialog.setOnKeyListener(new ResolutionDialogKeyListener(promoDialog, this, inflate));
        promoDialog.show();
        dialogRef.element = promoDialog;

    }

    /**
     * Leaving by back still stores that a choice was made and calls start on the controller, even
     * if no resolution was selected.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getHasChoosed().set(true);
        getServiceController().start();
    }


}
