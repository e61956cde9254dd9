/*
 * Binds the fragment_mybook_description layout, which holds an acquisition section and a
 * study-time section. Each section has a header, a value and unit text, an "over" label, a ratio
 * label and a vertical guideline; the acquisition section adds a card with base and green frames,
 * and the study-time section a rounded vertical graph view. The goal count and the 20/40/60/80
 * graph labels complete the set. inflate produces the tree and delegates to bind, which checks
 * each id in turn and builds the instance only once all of them are found.
 * fragmentMybookDescription is the root itself, not a looked-up child, so it equals rootView.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.graph.RoundedVerticalGraphBaseView;

public final class FragmentMybookDescriptionBinding implements ViewBinding {
    public final ConstraintLayout acquireBaseView;
    public final CardView acquireGraphArea;
    public final FrameLayout acquireGraphBase;
    public final FrameLayout acquireGraphGreen;
    public final TextView acquireOverPre;
    public final TextView acquireText;
    public final TextView acquireUnitText;
    /**
     * Guideline is a ConstraintLayout helper view. bind fetches it by id like any other child, and
     * it must be present or binding fails.
     */
    public final Guideline acquireVerticalGuideline;
    /**
     * bind passes the root view for this field as well as for rootView, so both name the same
     * LinearLayout.
     */
    public final LinearLayout fragmentMybookDescription;
    public final TextView goalCountText;
    public final TextView graphLabel20;
    public final TextView graphLabel40;
    public final TextView graphLabel60;
    public final TextView graphLabel80;
    public final TextView headerAcquire;
    public final TextView headerTime;
    public final TextView ratioLabel;
    private final LinearLayout rootView;
    public final ConstraintLayout studyTimeArea;
    public final TextView studyTimeRatioLabel;
    /**
     * This is the app's own graph view class. Whatever view carries time_graph in the layout must
     * be that class or a subclass, or the cast in bind throws.
     */
    public final RoundedVerticalGraphBaseView timeGraph;
    public final TextView timeOverPre;
    public final TextView timeText;
    public final TextView timeUnitText;
    public final Guideline timeVerticalGuideline;

    /**
     * This overload has no parent: the root is neither attached nor given parent-based layout
     * parameters.
     */
    public static FragmentMybookDescriptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent, when given, only shapes the root's layout parameters during inflation.
     * Attachment happens through the separate addView when z is true, which needs a non-null
     * viewGroup.
     */
    public static FragmentMybookDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_mybook_description, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The arguments map to fields purely by position. Fifteen are TextView, so a swapped pair
     * compiles and silently shows text in the wrong label. Keep the parameters, the assignments
     * and bind's argument list aligned whenever a view is added or removed.
     */
    private FragmentMybookDescriptionBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, CardView cardView, FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, TextView textView2, TextView textView3, Guideline guideline, LinearLayout linearLayout2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, ConstraintLayout constraintLayout2, TextView textView12, RoundedVerticalGraphBaseView roundedVerticalGraphBaseView, TextView textView13, TextView textView14, TextView textView15, Guideline guideline2) {
        this.rootView = linearLayout;
        this.acquireBaseView = constraintLayout;
        this.acquireGraphArea = cardView;
        this.acquireGraphBase = frameLayout;
        this.acquireGraphGreen = frameLayout2;
        this.acquireOverPre = textView;
        this.acquireText = textView2;
        this.acquireUnitText = textView3;
        this.acquireVerticalGuideline = guideline;
        this.fragmentMybookDescription = linearLayout2;
        this.goalCountText = textView4;
        this.graphLabel20 = textView5;
        this.graphLabel40 = textView6;
        this.graphLabel60 = textView7;
        this.graphLabel80 = textView8;
        this.headerAcquire = textView9;
        this.headerTime = textView10;
        this.ratioLabel = textView11;
        this.studyTimeArea = constraintLayout2;
        this.studyTimeRatioLabel = textView12;
        this.timeGraph = roundedVerticalGraphBaseView;
        this.timeOverPre = textView13;
        this.timeText = textView14;
        this.timeUnitText = textView15;
        this.timeVerticalGuideline = guideline2;
    }

    /**
     * Lookups search only below the root and return null for a non-ViewGroup root. Such a root
     * would be reported as missing acquire_base_view, the first id assigned to i. The nesting
     * guarantees that i names the first id whose lookup failed when control reaches the throw.
     */
    public static FragmentMybookDescriptionBinding bind(View view) {
        int i = R.id.acquire_base_view;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.acquire_base_view);
        if (constraintLayout != null) {
            i = R.id.acquire_graph_area;
            // acquire_graph_area must be a CardView or a subclass; a view of another class with
            // this id throws ClassCastException rather than being reported as missing.
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.acquire_graph_area);
            if (cardView != null) {
                i = R.id.acquire_graph_base;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.acquire_graph_base);
                if (frameLayout != null) {
                    i = R.id.acquire_graph_green;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.acquire_graph_green);
                    if (frameLayout2 != null) {
                        i = R.id.acquire_over_pre;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.acquire_over_pre);
                        if (textView != null) {
                            i = R.id.acquire_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.acquire_text);
                            if (textView2 != null) {
                                i = R.id.acquire_unit_text;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.acquire_unit_text);
                                if (textView3 != null) {
                                    i = R.id.acquire_vertical_guideline;
                                    // If the layout holds two elements with this id, the one under
                                    // the earlier direct child of the root is returned.
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.acquire_vertical_guideline);
                                    if (guideline != null) {
                                        // The root cast comes after the eight acquisition lookups.
                                        // A root that is not a LinearLayout passes those lookups
                                        // and then throws ClassCastException here.
                                        LinearLayout linearLayout = (LinearLayout) view;
                                        i = R.id.goal_count_text;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.goal_count_text);
                                        if (textView4 != null) {
                                            // The four graph labels are looked up in ascending
                                            // order. If graph_label_20 and graph_label_40 exist
                                            // but graph_label_60 does not, i ends as
                                            // R.id.graph_label_60 and the message names that id.
                                            i = R.id.graph_label_20;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.graph_label_20);
                                            if (textView5 != null) {
                                                i = R.id.graph_label_40;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.graph_label_40);
                                                if (textView6 != null) {
                                                    i = R.id.graph_label_60;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.graph_label_60);
                                                    if (textView7 != null) {
                                                        i = R.id.graph_label_80;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.graph_label_80);
                                                        if (textView8 != null) {
                                                            i = R.id.header_acquire;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.header_acquire);
                                                            if (textView9 != null) {
                                                                i = R.id.header_time;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.header_time);
                                                                if (textView10 != null) {
                                                                    i = R.id.ratioLabel;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.ratioLabel);
                                                                    if (textView11 != null) {
                                                                        i = R.id.study_time_area;
                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.study_time_area);
                                                                        if (constraintLayout2 != null) {
                                                                            i = R.id.study_time_ratioLabel;
                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.study_time_ratioLabel);
                                                                            if (textView12 != null) {
                                                                                i = R.id.time_graph;
                                                                                // This cast to the app's own graph class is checked
                                                                                // at run time, so the layout must declare that class
                                                                                // for time_graph.
                                                                                RoundedVerticalGraphBaseView roundedVerticalGraphBaseView = (RoundedVerticalGraphBaseView) ViewBindings.findChildViewById(view, R.id.time_graph);
                                                                                if (roundedVerticalGraphBaseView != null) {
                                                                                    i = R.id.time_over_pre;
                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.time_over_pre);
                                                                                    if (textView13 != null) {
                                                                                        i = R.id.time_text;
                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.time_text);
                                                                                        if (textView14 != null) {
                                                                                            i = R.id.time_unit_text;
                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.time_unit_text);
                                                                                            if (textView15 != null) {
                                                                                                i = R.id.time_vertical_guideline;
                                                                                                // This is the final lookup; only its success leads
                                                                                                // to the constructor, so a returned binding never
                                                                                                // has a null field.
                                                                                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.time_vertical_guideline);
                                                                                                if (guideline2 != null) {
                                                                                                    // linearLayout is passed both as the root and as the
                                                                                                    // fragmentMybookDescription argument, which is why
                                                                                                    // that field is not looked up.
                                                                                                    return new FragmentMybookDescriptionBinding(linearLayout, constraintLayout, cardView, frameLayout, frameLayout2, textView, textView2, textView3, guideline, linearLayout, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, constraintLayout2, textView12, roundedVerticalGraphBaseView, textView13, textView14, textView15, guideline2);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the failed id, for example ending in
        // id/time_unit_text when only that view is missing, so the layout at fault can be located.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
