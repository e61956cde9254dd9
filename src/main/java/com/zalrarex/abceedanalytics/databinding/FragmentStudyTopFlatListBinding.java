/*
 * Binds the flat-list study top layout to typed fields. These cover a collapsing app bar, a
 * summary header, narrowing controls with several text buttons, and a RecyclerView. The inflate
 * overloads create the layout and call bind. bind looks up ten children in sequence and casts the
 * root to LinearLayoutCompat partway through. It builds the instance only when every lookup
 * succeeds, and otherwise throws with the resource name of the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.top.v3.ContentsStudyTopHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentStudyTopFlatListBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final TextView arrow;
    public final RecyclerView contentsStudyTopStudyListPnl;
    /**
     * This holds the same object as rootView, because bind passes the root into both constructor
     * slots. It is not a separate child view.
     */
    public final LinearLayoutCompat fragmentStudyTopFlatList;
    public final TextView narrowDownButton;
    public final LinearLayoutCompat narrowing;
    public final TextView recommendQuestionButton;
    public final TextView reviewButton;
    /**
     * This is the root of the layout, cast to LinearLayoutCompat in bind.
     */
    private final LinearLayoutCompat rootView;
    /**
     * This is an app-specific view class. The matching layout element must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    public final ContentsStudyTopHeader studyTopListSummaryHeader;
    public final TextView title;
    public final CollapsingToolbarLayout toolbarLayout;
    public final TextView unAnswerButton;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the result is unattached and has no parent-derived layout
     * parameters.
     */
    public static FragmentStudyTopFlatListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentStudyTopFlatListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach is fixed at false so that the returned view is the layout root that bind expects.
        // Attaching is done manually below instead.
        View inflate = layoutInflater.inflate(R.layout.fragment_study_top_flat_list, viewGroup, false);
        // A true attachToParent with a null viewGroup makes addView throw NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentStudyTopFlatListBinding(LinearLayoutCompat linearLayoutCompat, AppBarLayout appBarLayout, TextView textView, RecyclerView recyclerView, LinearLayoutCompat linearLayoutCompat2, TextView textView2, LinearLayoutCompat linearLayoutCompat3, TextView textView3, TextView textView4, ContentsStudyTopHeader contentsStudyTopHeader, TextView textView5, CollapsingToolbarLayout collapsingToolbarLayout, TextView textView6) {
        this.rootView = linearLayoutCompat;
        this.appBar = appBarLayout;
        this.arrow = textView;
        this.contentsStudyTopStudyListPnl = recyclerView;
        this.fragmentStudyTopFlatList = linearLayoutCompat2;
        this.narrowDownButton = textView2;
        this.narrowing = linearLayoutCompat3;
        this.recommendQuestionButton = textView3;
        this.reviewButton = textView4;
        this.studyTopListSummaryHeader = contentsStudyTopHeader;
        this.title = textView5;
        this.toolbarLayout = collapsingToolbarLayout;
        this.unAnswerButton = textView6;
    }

    /**
     * Lookups run in a fixed order, and id is set before each one. The first null result drops out
     * of the nested ifs to the throw with that id, and later views are never looked up. For
     * example, a layout without narrowing reports R.id.narrowing even if every later view is also
     * absent.
     */
    public static FragmentStudyTopFlatListBinding bind(View view) {
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout != null) {
            id = R.id.arrow;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.arrow);
            if (textView != null) {
                id = R.id.contents_study_top_study_list_pnl;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.contents_study_top_study_list_pnl);
                if (recyclerView != null) {
                    // The root is cast only after appBar, arrow and
                    // contents_study_top_study_list_pnl are found, so a missing one of those is
                    // reported before a wrong root type could raise ClassCastException.
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                    id = R.id.narrow_down_button;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.narrow_down_button);
                    if (textView2 != null) {
                        id = R.id.narrowing;
                        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.narrowing);
                        if (linearLayoutCompat2 != null) {
                            id = R.id.recommend_question_button;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.recommend_question_button);
                            if (textView3 != null) {
                                id = R.id.review_button;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.review_button);
                                if (textView4 != null) {
                                    id = R.id.study_top_list_summary_header;
                                    // The result is cast to the custom header type, so a different
                                    // view class at this id fails with ClassCastException rather
                                    // than the missing-view error.
                                    ContentsStudyTopHeader contentsStudyTopHeader = (ContentsStudyTopHeader) ViewBindings.findChildViewById(view, R.id.study_top_list_summary_header);
                                    if (contentsStudyTopHeader != null) {
                                        id = R.id.title;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                        if (textView5 != null) {
                                            id = R.id.toolbarLayout;
                                            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.toolbarLayout);
                                            if (collapsingToolbarLayout != null) {
                                                id = R.id.unAnswerButton;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.unAnswerButton);
                                                if (textView6 != null) {
                                                    // linearLayoutCompat is passed twice, as rootView
                                                    // and as fragmentStudyTopFlatList.
                                                    return new FragmentStudyTopFlatListBinding(linearLayoutCompat, appBarLayout, textView, recyclerView, linearLayoutCompat, textView2, linearLayoutCompat2, textView3, textView4, contentsStudyTopHeader, textView5, collapsingToolbarLayout, textView6);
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
        // Reached only when a lookup returned null. The message carries the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
