/*
 * Binds the views of the fragment_video_phrase_explanation layout, whose root is a
 * CoordinatorLayout holding a media player, a pager, a toolbar, two image buttons, a fragment
 * container, a panel and a custom media control view. inflate creates the tree from the layout
 * resource and passes its root to bind. bind checks the eight children in a fixed order and
 * returns a binding only when every one is present. Any miss ends in a NullPointerException that
 * names the first absent ID, and a root of another type fails its cast.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.organisms.media.control.VideoPhraseStudyMediaControlView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentVideoPhraseExplanationBinding implements ViewBinding {
    public final ImageButton aiExplanationBtn;
    public final ImageButton bookmarkBtn;
    /**
     * Refers to the same object as rootView, so both fields give the root CoordinatorLayout.
     */
    public final CoordinatorLayout fragmentVideoPhraseExplanation;
    public final FragmentContainerView phrasePreviewSheetFragment;
    private final CoordinatorLayout rootView;
    public final ViewPager2 videoPhraseExplanationPager;
    /**
     * Holds the media3 PlayerView from the layout; this class only stores the reference and never
     * attaches a player.
     */
    public final PlayerView videoPhraseExplanationPlayer;
    public final MaterialToolbar videoPhraseExplanationToolBar;
    /**
     * Required by bind like every other child here, though the layout may keep it hidden.
     */
    public final LinearLayout videoPhraseExplanationVideoUnplayablePnl;
    public final VideoPhraseStudyMediaControlView videoPhraseStudyMediaControl;

    public static FragmentVideoPhraseExplanationBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static FragmentVideoPhraseExplanationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when attachToParent is true, addView does it, and a null
        // parent then throws.
        View root = inflater.inflate(R.layout.fragment_video_phrase_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FragmentVideoPhraseExplanationBinding(CoordinatorLayout rootView, ImageButton aiExplanationBtn, ImageButton bookmarkBtn, CoordinatorLayout fragmentVideoPhraseExplanation, FragmentContainerView phrasePreviewSheetFragment, ViewPager2 videoPhraseExplanationPager, PlayerView videoPhraseExplanationPlayer, MaterialToolbar videoPhraseExplanationToolBar, LinearLayout videoPhraseExplanationVideoUnplayablePnl, VideoPhraseStudyMediaControlView videoPhraseStudyMediaControl) {
        this.rootView = rootView;
        this.aiExplanationBtn = aiExplanationBtn;
        this.bookmarkBtn = bookmarkBtn;
        this.fragmentVideoPhraseExplanation = fragmentVideoPhraseExplanation;
        this.phrasePreviewSheetFragment = phrasePreviewSheetFragment;
        this.videoPhraseExplanationPager = videoPhraseExplanationPager;
        this.videoPhraseExplanationPlayer = videoPhraseExplanationPlayer;
        this.videoPhraseExplanationToolBar = videoPhraseExplanationToolBar;
        this.videoPhraseExplanationVideoUnplayablePnl = videoPhraseExplanationVideoUnplayablePnl;
        this.videoPhraseStudyMediaControl = videoPhraseStudyMediaControl;
    }

    public static FragmentVideoPhraseExplanationBinding bind(View rootView) {
        // i tracks the ID of the current lookup. If the AI explanation and bookmark buttons are
        // found but the pager is not, i ends as R.id.video_phrase_explanation_pager, and the throw
        // below reports exactly that view.
        int i = R.id.ai_explanation_btn;
        ImageButton aiExplanationBtn = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (aiExplanationBtn != null) {
            i = R.id.bookmark_btn;
            ImageButton bookmarkBtn = (ImageButton) ViewBindings.findChildViewById(rootView, i);
            if (bookmarkBtn != null) {
                // Cast from rootView between two lookups; it leaves i untouched, so a missing
                // preview sheet is still reported under its own ID.
                CoordinatorLayout fragmentVideoPhraseExplanation = (CoordinatorLayout) rootView;
                i = R.id.phrase_preview_sheet_fragment;
                FragmentContainerView phrasePreviewSheetFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, i);
                if (phrasePreviewSheetFragment != null) {
                    i = R.id.video_phrase_explanation_pager;
                    ViewPager2 videoPhraseExplanationPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
                    if (videoPhraseExplanationPager != null) {
                        i = R.id.video_phrase_explanation_player;
                        PlayerView videoPhraseExplanationPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, i);
                        if (videoPhraseExplanationPlayer != null) {
                            i = R.id.video_phrase_explanation_tool_bar;
                            MaterialToolbar videoPhraseExplanationToolBar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, i);
                            if (videoPhraseExplanationToolBar != null) {
                                i = R.id.video_phrase_explanation_video_unplayable_pnl;
                                LinearLayout videoPhraseExplanationVideoUnplayablePnl = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (videoPhraseExplanationVideoUnplayablePnl != null) {
                                    i = R.id.video_phrase_study_media_control;
                                    // The cast assumes the view with this ID is the custom control
                                    // class; a plain View under the same ID would throw
                                    // ClassCastException instead of the missing-view error.
                                    VideoPhraseStudyMediaControlView videoPhraseStudyMediaControl = (VideoPhraseStudyMediaControlView) ViewBindings.findChildViewById(rootView, i);
                                    if (videoPhraseStudyMediaControl != null) {
                                        // The same rootView reference is passed twice, once as the
                                        // private root and once as the public alias.
                                        return new FragmentVideoPhraseExplanationBinding((CoordinatorLayout) rootView, aiExplanationBtn, bookmarkBtn, fragmentVideoPhraseExplanation, phrasePreviewSheetFragment, videoPhraseExplanationPager, videoPhraseExplanationPlayer, videoPhraseExplanationToolBar, videoPhraseExplanationVideoUnplayablePnl, videoPhraseStudyMediaControl);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with i set to that lookup's ID.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
