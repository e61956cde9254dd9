/*
 * Binds a horizontal study top layout to typed fields. It holds a header with a text label, a
 * ViewPager2 flanked by left and right image buttons, and two study buttons. The inflate overloads
 * create the layout and pass its root to bind. bind casts the root to LinearLayout, looks up seven
 * children in order, and either builds the instance or throws with the first missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;

public final class FragmentStudyTopHorizontalBinding implements ViewBinding {
    /**
     * This is the same object as rootView, since bind passes the root for both.
     */
    public final LinearLayout baseFrame;
    public final Button buttonBrushUpStudy;
    public final Button buttonStartStudy;
    public final ImageButton frameLeftArrow;
    public final ImageButton frameRightArrow;
    private final LinearLayout rootView;
    public final LinearLayout studyTopHeader;
    public final ViewPager2 studyTopViewPager;
    public final TextView tvStudyTopHeader;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    public static FragmentStudyTopHorizontalBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentStudyTopHorizontalBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach is always false here, so bind receives the layout's root view instead of the
        // parent that attaching would return.
        View inflate = layoutInflater.inflate(R.layout.fragment_study_top_horizontal, viewGroup, false);
        // viewGroup must not be null when attachToParent is true, as addView is invoked on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentStudyTopHorizontalBinding(LinearLayout linearLayout, LinearLayout linearLayout2, Button button, Button button2, ImageButton imageButton, ImageButton imageButton2, LinearLayout linearLayout3, ViewPager2 viewPager2, TextView textView) {
        this.rootView = linearLayout;
        this.baseFrame = linearLayout2;
        this.buttonBrushUpStudy = button;
        this.buttonStartStudy = button2;
        this.frameLeftArrow = imageButton;
        this.frameRightArrow = imageButton2;
        this.studyTopHeader = linearLayout3;
        this.studyTopViewPager = viewPager2;
        this.tvStudyTopHeader = textView;
    }

    /**
     * id tracks the view currently being looked up, so the throw at the end names the first child
     * that was not found. For example, if frame_right_arrow is absent, the message names it, and
     * study_top_header and the views after it are never looked up.
     */
    public static FragmentStudyTopHorizontalBinding bind(View view) {
        // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
        // before any child is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.button_brush_up_study;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_brush_up_study);
        if (button != null) {
            id = R.id.button_start_study;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.button_start_study);
            if (button2 != null) {
                id = R.id.frame_left_arrow;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.frame_left_arrow);
                if (imageButton != null) {
                    id = R.id.frame_right_arrow;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.frame_right_arrow);
                    if (imageButton2 != null) {
                        id = R.id.study_top_header;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.study_top_header);
                        if (linearLayout2 != null) {
                            id = R.id.study_top_view_pager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.study_top_view_pager);
                            if (viewPager2 != null) {
                                id = R.id.tv_study_top_header;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_study_top_header);
                                if (textView != null) {
                                    // linearLayout is passed for both rootView and baseFrame.
                                    return new FragmentStudyTopHorizontalBinding(linearLayout, linearLayout, button, button2, imageButton, imageButton2, linearLayout2, viewPager2, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves id, the last lookup attempted, into the full resource name used
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
