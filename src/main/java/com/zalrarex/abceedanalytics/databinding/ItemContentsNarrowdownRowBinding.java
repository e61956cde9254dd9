/*
 * Binds one row layout that holds a checkbox, a CardView named graph with two frames, a
 * RelativeLayout frame and two text views. Either inflate overload builds the row and hands it to
 * bind, which looks up each child by ID, in field order, and throws on the first one missing. The
 * binding never changes which views it holds after bind returns.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zalrarex.abceedanalytics.R;

/**
 * Every field is final and is set only by bind through the private constructor.
 */
public final class ItemContentsNarrowdownRowBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final CheckBox checkbox;
    public final CardView graph;
    public final FrameLayout graphBase;
    public final FrameLayout graphMain;
    public final RelativeLayout mainFrame;
    public final TextView mainText;
    public final TextView rate;

    private ItemContentsNarrowdownRowBinding(RelativeLayout rootView, CheckBox checkbox, CardView graph, FrameLayout graphBase, FrameLayout graphMain, RelativeLayout mainFrame, TextView mainText, TextView rate) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.graph = graph;
        this.graphBase = graphBase;
        this.graphMain = graphMain;
        this.mainFrame = mainFrame;
        this.mainText = mainText;
        this.rate = rate;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemContentsNarrowdownRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemContentsNarrowdownRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the row itself comes back; the parent is only added to
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_contents_narrowdown_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * i tracks the ID being looked up so the exception below can name it. If graph_main is
     * missing, the message names graph_main and the checkbox, graph and graph_base already found
     * are discarded.
     */
    public static ItemContentsNarrowdownRowBinding bind(View view) {
        int i = R.id.checkbox;
        CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox != null) {
            i = R.id.graph;
            CardView graph = (CardView) ViewBindings.findChildViewById(view, R.id.graph);
            if (graph != null) {
                i = R.id.graph_base;
                FrameLayout graphBase = (FrameLayout) ViewBindings.findChildViewById(view, R.id.graph_base);
                if (graphBase != null) {
                    i = R.id.graph_main;
                    FrameLayout graphMain = (FrameLayout) ViewBindings.findChildViewById(view, R.id.graph_main);
                    if (graphMain != null) {
                        i = R.id.main_frame;
                        RelativeLayout mainFrame = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.main_frame);
                        if (mainFrame != null) {
                            i = R.id.main_text;
                            TextView mainText = (TextView) ViewBindings.findChildViewById(view, R.id.main_text);
                            if (mainText != null) {
                                i = R.id.rate;
                                TextView rate = (TextView) ViewBindings.findChildViewById(view, R.id.rate);
                                if (rate != null) {
                                    // The root is cast only here, after all seven lookups; a root
                                    // that is not a RelativeLayout throws ClassCastException
                                    // rather than the missing-view exception.
                                    return new ItemContentsNarrowdownRowBinding((RelativeLayout) view, checkbox, graph, graphBase, graphMain, mainFrame, mainText, rate);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; a null viewGroup with attachToParent true would
        // have thrown earlier, in addView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
