/*
 * Binds the fragment_movie_study_single layout to typed fields. Both inflate overloads build the
 * view tree from that layout and pass it to bind. bind looks up the bottom-sheet frame and the
 * movie container below the root and stores them with the root in an instance whose fields never
 * change. The constructor is private and only bind calls it, after both lookups return non-null,
 * so an instance always holds three real views.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMovieStudySingleBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final FrameLayout movieStudySingleBottomSheet;
    public final FragmentContainerView movieStudySingleMovieContainer;

    public static FragmentMovieStudySingleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated with attachToRoot false, so viewGroup only supplies layout parameters
     * for the root. When z is true the view is added to viewGroup here instead, so viewGroup must
     * then be non-null.
     */
    public static FragmentMovieStudySingleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_movie_study_single, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentMovieStudySingleBinding(CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = coordinatorLayout;
        this.movieStudySingleBottomSheet = frameLayout;
        this.movieStudySingleMovieContainer = fragmentContainerView;
    }

    /**
     * ViewBindings.findChildViewById searches only the root's children and their subtrees, never
     * the root itself. Each lookup runs only after the previous one succeeded. For example, if the
     * bottom sheet is found but the container is not, i holds
     * R.id.movie_study_single_movie_container, and the error names that resource.
     */
    public static FragmentMovieStudySingleBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message
        int i = R.id.movie_study_single_bottom_sheet;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.movie_study_single_bottom_sheet);
        if (frameLayout != null) {
            i = R.id.movie_study_single_movie_container;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.movie_study_single_movie_container);
            if (fragmentContainerView != null) {
                // If the layout's root is not a CoordinatorLayout, this cast throws
                // ClassCastException rather than the NullPointerException below.
                return new FragmentMovieStudySingleBinding((CoordinatorLayout) view, frameLayout, fragmentContainerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
