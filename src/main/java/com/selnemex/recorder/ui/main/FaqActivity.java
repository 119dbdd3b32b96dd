/*
 * Shows a FAQ screen as an expandable list of questions with one answer each. onCreate inflates
 * the layout, finds the list and toolbar, and calls populateData, which reads six question/answer
 * string pairs and builds the adapter. It then sets the toolbar title and navigation listener and
 * attaches the adapter. populateData must run before setAdapter, because the adapter field stays
 * null until populateData builds it. The activity is its own click listener, and its only
 * registration is the toolbar navigation icon, so that icon closes the screen. A FAQ-shown
 * analytics event is logged once per creation.
 */
package com.selnemex.recorder.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;

import app.analytics.Analytics;
import app.shortcut.images.FaqExpandableAdapter;

import com.afollestad.recorder.common.BaseMentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import screenrecorder.videorecorder.recordscreen.irecorder.R;

public final class FaqActivity extends BaseMentActivity implements View.OnClickListener {
    /**
     * Group texts for the list, filled in populateData.
     */
    public ArrayList<String> questions;
    public FaqExpandableAdapter adapter;
    public ExpandableListView listView;
    /**
     * Child lists, kept at the same indexes as questions.
     */
    public ArrayList<ArrayList<String>> answers;
    public Toolbar toolbar;

    @Override
    public void onClick(View view) {
        // Any click delivered here finishes the activity; the toolbar navigation icon is the only
        // view registered with it.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bi);

        // findViewById returns null if the layout lacks an id. The null checks below then skip
        // that setup step instead of crashing.
        this.listView = (ExpandableListView) findViewById(R.id.g_);
        this.toolbar = (Toolbar) findViewById(R.id.ql);
        // Must come before setAdapter, because populateData is what creates the adapter.
        populateData();
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setTitle(getResources().getString(R.string.dz));
        }
        Toolbar toolbar2 = this.toolbar;
        if (toolbar2 != null) {
            toolbar2.setNavigationOnClickListener(this);
        }
        ExpandableListView expandableListView = this.listView;
        if (expandableListView != null) {
            // If populateData had not run, this would attach a null adapter.
            expandableListView.setAdapter(this.adapter);
        }
        Analytics.instance.get().logEvent("FAQ_show");
        Analytics.instance.get().trackEvent("FAQ_show");
    }

    /**
     * Builds questions and answers as parallel lists: the answer list at position i goes with
     * the question at position i, and each answer list holds one string.
     */
    public final void populateData() {
        // Each later read of the field is null-checked, and a null makes the method throw through
        // Intrinsics.throwNpe. The field was assigned just above, so on a single thread those
        // branches are not taken.
        this.questions = new ArrayList<>();
        ArrayList<String> arrayList = this.questions;
        if (arrayList != null) {
            // The six questions go in the order gx, h0, gz, gw, gv, gy.
            arrayList.add(getResources().getString(R.string.gx));
            ArrayList<String> arrayList2 = this.questions;
            if (arrayList2 != null) {
                arrayList2.add(getResources().getString(R.string.h0));
                ArrayList<String> arrayList3 = this.questions;
                if (arrayList3 != null) {
                    arrayList3.add(getResources().getString(R.string.gz));
                    ArrayList<String> arrayList4 = this.questions;
                    if (arrayList4 != null) {
                        arrayList4.add(getResources().getString(R.string.gw));
                        ArrayList<String> arrayList5 = this.questions;
                        if (arrayList5 != null) {
                            arrayList5.add(getResources().getString(R.string.gv));
                            ArrayList<String> arrayList6 = this.questions;
                            if (arrayList6 != null) {
                                arrayList6.add(getResources().getString(R.string.gy));
                                // Each answer goes in a list of its own, the one-item shape
                                // FaqExpandableAdapter is given.
                                this.answers = new ArrayList<>();
                                // Pairing by position: gx goes with z, h0 with a2, gz with a1, gw
                                // with y, gv with x, and gy with a0.
                                ArrayList arrayList7 = new ArrayList();
                                arrayList7.add(getResources().getString(R.string.z));
                                ArrayList arrayList8 = new ArrayList();
                                arrayList8.add(getResources().getString(R.string.a2));
                                ArrayList arrayList9 = new ArrayList();
                                arrayList9.add(getResources().getString(R.string.a1));
                                ArrayList arrayList10 = new ArrayList();
                                arrayList10.add(getResources().getString(R.string.y));
                                ArrayList arrayList11 = new ArrayList();
                                arrayList11.add(getResources().getString(R.string.x));
                                ArrayList arrayList12 = new ArrayList();
                                arrayList12.add(getResources().getString(R.string.a0));
                                // Answers are added in the same order as their questions, so
                                // inserting or moving one pair means changing both lists in step.
                                ArrayList<ArrayList<String>> arrayList13 = this.answers;
                                if (arrayList13 != null) {
                                    arrayList13.add(arrayList7);
                                    ArrayList<ArrayList<String>> arrayList14 = this.answers;
                                    if (arrayList14 != null) {
                                        arrayList14.add(arrayList8);
                                        ArrayList<ArrayList<String>> arrayList15 = this.answers;
                                        if (arrayList15 != null) {
                                            arrayList15.add(arrayList9);
                                            ArrayList<ArrayList<String>> arrayList16 = this.answers;
                                            if (arrayList16 != null) {
                                                arrayList16.add(arrayList10);
                                                ArrayList<ArrayList<String>> arrayList17 = this.answers;
                                                if (arrayList17 != null) {
                                                    arrayList17.add(arrayList11);
                                                    ArrayList<ArrayList<String>> arrayList18 = this.answers;
                                                    if (arrayList18 != null) {
                                                        arrayList18.add(arrayList12);
                                                        // The adapter is built only after all six pairs are
                                                        // in place. It receives the activity as context
                                                        // together with both lists.
                                                        this.adapter = new FaqExpandableAdapter(this, this.questions, this.answers);
                                                        // The only normal exit; every other path ends by
                                                        // throwing.
                                                        return;
                                                    }
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        // Intrinsics.throwNpe throws a NullPointerException. The throw null after it ends the path
        // so that no return value is needed.
        Intrinsics.throwNpe();
        throw null;
    }
}
