/*
 * Binds the pronunciation layout, whose root is a ScrollView holding an explanation image with its
 * progress indicator, a ContentsStudyHistoryHeaderView, a PronounceTextView, a
 * PronounceSoundButtonsView and a SpeakingResultFeedbackView. inflate creates the layout and
 * delegates to bind, which finds the six children in order. If all are found, bind returns an
 * instance with final non-null fields; otherwise it throws a NullPointerException naming the first
 * missing view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.audiobar.audioPlayer.ContentsStudyHistoryHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.PronounceSoundButtonsView;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.PronounceTextView;
import com.zalrarex.abceedanalytics.presentation.contents.study.pronounce.SpeakingResultFeedbackView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutPronounceBinding implements ViewBinding {
    /**
     * Unlike the sibling bindings, the root here is a ScrollView, and bind casts the given view to
     * that type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView explanationImage;

    @NonNull
    public final CircularProgressIndicator explanationImageProgress;

    @NonNull
    public final ContentsStudyHistoryHeaderView headerView;

    @NonNull
    public final PronounceTextView pronounceTextView;

    @NonNull
    public final PronounceSoundButtonsView soundButtons;

    @NonNull
    public final SpeakingResultFeedbackView speakingFeedbackView;

    private LayoutPronounceBinding(@NonNull ScrollView rootView, @NonNull ImageView explanationImage,
                                   @NonNull CircularProgressIndicator explanationImageProgress,
                                   @NonNull ContentsStudyHistoryHeaderView headerView,
                                   @NonNull PronounceTextView pronounceTextView, @NonNull PronounceSoundButtonsView soundButtons,
                                   @NonNull SpeakingResultFeedbackView speakingFeedbackView) {
        this.rootView = rootView;
        this.explanationImage = explanationImage;
        this.explanationImageProgress = explanationImageProgress;
        this.headerView = headerView;
        this.pronounceTextView = pronounceTextView;
        this.soundButtons = soundButtons;
        this.speakingFeedbackView = speakingFeedbackView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPronounceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is unattached and has no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPronounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed so layout params can be made for it, and attachToRoot is false so
        // the ScrollView itself is returned.
        View root = inflater.inflate(R.layout.layout_pronounce, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPronounceBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that when control reaches the throw it holds the ID that
        // failed.
        int id;
        missingId:
        {
            id = R.id.explanation_image;
            // Lookup order is image, progress indicator, header, text view, sound buttons,
            // feedback view, and the first one missing is reported.
            ImageView explanationImage = ViewBindings.findChildViewById(rootView, id);
            if (explanationImage != null) {
                id = R.id.explanation_image_progress;
                CircularProgressIndicator explanationImageProgress = ViewBindings.findChildViewById(rootView, id);
                if (explanationImageProgress != null) {
                    id = R.id.headerView;
                    ContentsStudyHistoryHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
                    if (headerView != null) {
                        id = R.id.pronounce_text_view;
                        PronounceTextView pronounceTextView = ViewBindings.findChildViewById(rootView, id);
                        if (pronounceTextView != null) {
                            id = R.id.sound_buttons;
                            PronounceSoundButtonsView soundButtons = ViewBindings.findChildViewById(rootView, id);
                            if (soundButtons != null) {
                                id = R.id.speaking_feedback_view;
                                SpeakingResultFeedbackView speakingFeedbackView = ViewBindings.findChildViewById(rootView, id);
                                if (speakingFeedbackView != null) {
                                    // Built only after all six lookups have returned non-null
                                    // views.
                                    return new LayoutPronounceBinding((ScrollView) rootView, explanationImage,
                                            explanationImageProgress, headerView, pronounceTextView, soundButtons,
                                            speakingFeedbackView);
                                }
                            }
                        }
                    }
                    // This break sits inside the progress-indicator branch, so misses from the
                    // header onward reach it. Misses of the image or the progress indicator leave
                    // the block by running past its end. Either way, control reaches the throw
                    // with id set to the missing view's ID.
                    break missingId;
                }
            }
        }
        // For example, if sound_buttons is absent, id holds that ID, and the message contains its
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
