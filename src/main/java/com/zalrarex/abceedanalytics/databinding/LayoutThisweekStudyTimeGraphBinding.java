/*
 * Binds a layout whose RelativeLayout root contains two more RelativeLayouts, a LinearLayout and
 * eight text views, exposing them as public final fields. inflate builds the view and passes it to
 * bind, which takes the root itself as baseFrame and then finds the other eleven children by id in
 * a fixed order, throwing on the first missing one. The root appears twice in a binding, once as
 * the private rootView and once as the public baseFrame field.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrarex.abceedanalytics.R;

public final class LayoutThisweekStudyTimeGraphBinding implements ViewBinding {
    /**
     * Same object as rootView; it is the root cast to RelativeLayout, not a child found by id.
     */
    public final RelativeLayout baseFrame;
    public final LinearLayout bottomTextView;
    public final RelativeLayout graphBaseView;
    public final RelativeLayout graphRedView;
    private final RelativeLayout rootView;
    /**
     * The text fields are declared and looked up in alphabetical order of their names, so textFive
     * is checked before textOne and textRatio sits between textOne and textSeven.
     */
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textRatio;
    public final TextView textSeven;
    public final TextView textSix;
    public final TextView textThree;
    public final TextView textTwo;

    public static LayoutThisweekStudyTimeGraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view to root only when attachToRoot is true, which then needs
     * a non-null root.
     */
    public static LayoutThisweekStudyTimeGraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_thisweek_study_time_graph, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static LayoutThisweekStudyTimeGraphBinding bind(View rootView) {
        // The root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException even if every child is present; baseFrame comes from this cast
        // because it is the root itself rather than a child.
        RelativeLayout baseFrame = (RelativeLayout) rootView;
        // i follows the id being sought, so the exception names the first one missing; if textOne
        // is absent, i holds textOne's id after textFive and textFour were found.
        int i = R.id.bottomTextView;
        LinearLayout bottomTextView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottomTextView);
        if (bottomTextView != null) {
            i = R.id.graphBaseView;
            RelativeLayout graphBaseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.graphBaseView);
            if (graphBaseView != null) {
                i = R.id.graphRedView;
                RelativeLayout graphRedView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.graphRedView);
                if (graphRedView != null) {
                    i = R.id.textFive;
                    TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, R.id.textFive);
                    if (textFive != null) {
                        i = R.id.textFour;
                        TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, R.id.textFour);
                        if (textFour != null) {
                            i = R.id.textOne;
                            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.textOne);
                            if (textOne != null) {
                                i = R.id.textRatio;
                                TextView textRatio = (TextView) ViewBindings.findChildViewById(rootView, R.id.textRatio);
                                if (textRatio != null) {
                                    i = R.id.textSeven;
                                    TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, R.id.textSeven);
                                    if (textSeven != null) {
                                        i = R.id.textSix;
                                        TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, R.id.textSix);
                                        if (textSix != null) {
                                            i = R.id.textThree;
                                            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.textThree);
                                            if (textThree != null) {
                                                i = R.id.textTwo;
                                                TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.textTwo);
                                                if (textTwo != null) {
                                                    // baseFrame is passed twice, filling both rootView
                                                    // and the public baseFrame field with the same view.
                                                    return new LayoutThisweekStudyTimeGraphBinding(baseFrame, baseFrame, bottomTextView, graphBaseView, graphRedView, textFive, textFour, textOne, textRatio, textSeven, textSix, textThree, textTwo);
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
        // Reached only when a lookup failed; the full resource name of i goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Private, so only bind builds a binding, with every view already checked non-null.
     */
    private LayoutThisweekStudyTimeGraphBinding(RelativeLayout rootView, RelativeLayout baseFrame, LinearLayout bottomTextView, RelativeLayout graphBaseView, RelativeLayout graphRedView, TextView textFive, TextView textFour, TextView textOne, TextView textRatio, TextView textSeven, TextView textSix, TextView textThree, TextView textTwo) {
        this.rootView = rootView;
        this.baseFrame = baseFrame;
        this.bottomTextView = bottomTextView;
        this.graphBaseView = graphBaseView;
        this.graphRedView = graphRedView;
        this.textFive = textFive;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textRatio = textRatio;
        this.textSeven = textSeven;
        this.textSix = textSix;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    /**
     * Returns the same RelativeLayout as baseFrame.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
