/*
 * Binds the views of the item_after_study_review_split_result layout to typed fields, so callers
 * reach the accuracy label, circular progress indicator, phrase texts, scene and phrase numbers
 * and video name without their own id lookups. Callers either inflate the layout through one of
 * the two inflate methods, which hand the new root to bind, or pass an already inflated root
 * straight to bind. bind resolves every required child by id and only then builds the instance
 * through the private constructor, so a finished binding never holds an absent view.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Instances are immutable: every field is final and set once in the constructor, which only bind
 * calls.
 */
public final class ItemAfterStudyReviewSplitResultBinding implements ViewBinding {
    /**
     * Root of the inflated row, returned by getRoot; bind fills it with the same object it
     * receives.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView itemAfterStudyReviewSplitResultAccuracyLbl;

    @NonNull
    public final CircularProgressIndicator itemAfterStudyReviewSplitResultAccuracyProgress;

    /**
     * Not a separate child: bind casts the root itself into this field, so it and getRoot refer to
     * one ConstraintLayout, and a change made through either shows on both.
     */
    @NonNull
    public final ConstraintLayout itemAfterStudyReviewSplitResultBg;

    @NonNull
    public final TextView itemAfterStudyReviewSplitResultPhrase;

    @NonNull
    public final TextView itemAfterStudyReviewSplitResultPhraseJa;

    @NonNull
    public final TextView itemAfterStudyReviewSplitResultPhraseNum;

    @NonNull
    public final TextView itemAfterStudyReviewSplitResultSceneNum;

    @NonNull
    public final TextView itemAfterStudyReviewSplitResultVideoName;

    /**
     * Inflates with no parent, so the layout_ attributes on the root element are not turned into
     * layout params; whatever container later adds the view supplies them.
     */
    @NonNull
    public static ItemAfterStudyReviewSplitResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true needs a non-null parent, because the code calls
     * parent.addView on it directly.
     */
    @NonNull
    public static ItemAfterStudyReviewSplitResultBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // Inflates with attach false even when the caller wants attaching, so the inflater returns
        // the layout root itself rather than the parent, and the parent only supplies layout
        // params; attaching is done on the next lines.
        View root = inflater.inflate(R.layout.item_after_study_review_split_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached before bind runs; if bind throws, the root stays in the parent.
        return bind(root);
    }

    /**
     * Returns the view the binding was built from, the same one inflate got from the inflater or
     * the caller passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private so that only bind creates instances, after it has checked every view; the
     * constructor itself stores its arguments without checks.
     */
    private ItemAfterStudyReviewSplitResultBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull TextView itemAfterStudyReviewSplitResultAccuracyLbl,
                                                   @NonNull CircularProgressIndicator
                                                            itemAfterStudyReviewSplitResultAccuracyProgress,
                                                   @NonNull ConstraintLayout itemAfterStudyReviewSplitResultBg,
                                                   @NonNull TextView itemAfterStudyReviewSplitResultPhrase,
                                                   @NonNull TextView itemAfterStudyReviewSplitResultPhraseJa,
                                                   @NonNull TextView itemAfterStudyReviewSplitResultPhraseNum,
                                                   @NonNull TextView itemAfterStudyReviewSplitResultSceneNum,
                                                   @NonNull TextView itemAfterStudyReviewSplitResultVideoName) {
        this.rootView = rootView;
        this.itemAfterStudyReviewSplitResultAccuracyLbl = itemAfterStudyReviewSplitResultAccuracyLbl;
        this.itemAfterStudyReviewSplitResultAccuracyProgress = 
        itemAfterStudyReviewSplitResultAccuracyProgress;
        this.itemAfterStudyReviewSplitResultBg = itemAfterStudyReviewSplitResultBg;
        this.itemAfterStudyReviewSplitResultPhrase = itemAfterStudyReviewSplitResultPhrase;
        this.itemAfterStudyReviewSplitResultPhraseJa = itemAfterStudyReviewSplitResultPhraseJa;
        this.itemAfterStudyReviewSplitResultPhraseNum = itemAfterStudyReviewSplitResultPhraseNum;
        this.itemAfterStudyReviewSplitResultSceneNum = itemAfterStudyReviewSplitResultSceneNum;
        this.itemAfterStudyReviewSplitResultVideoName = itemAfterStudyReviewSplitResultVideoName;
    }

    /**
     * Looks up each required child by id in a fixed order and builds the binding; the first id
     * with no matching view stops the search, and the method throws NullPointerException naming
     * that id, so the later ones are not checked. The root must be a ConstraintLayout or the casts
     * throw ClassCastException.
     */
    @NonNull
    public static ItemAfterStudyReviewSplitResultBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup leaves it with break, skipping the return, and control
        // falls to the throw below with id still holding the id that failed.
        missingId: {
            // id is set before each lookup so that a failure names this view; for example, a
            // layout lacking only the phrase_ja view passes the first checks, fails at that step
            // and reports the resource name of
            // R.id.item_after_study_review_split_result_phrase_ja.
            id = R.id.item_after_study_review_split_result_accuracy_lbl;
            TextView itemAfterStudyReviewSplitResultAccuracyLbl = ViewBindings.findChildViewById(rootView, id);
            if (itemAfterStudyReviewSplitResultAccuracyLbl == null) {
                break missingId;
            }

            id = R.id.item_after_study_review_split_result_accuracy_progress;
            CircularProgressIndicator itemAfterStudyReviewSplitResultAccuracyProgress =
                    ViewBindings.findChildViewById(rootView, id);
            if (itemAfterStudyReviewSplitResultAccuracyProgress == null) {
                break missingId;
            }

            // No lookup and no change to id here; the background field is the cast root, so it can
            // never be the missing view.
            ConstraintLayout itemAfterStudyReviewSplitResultBg = (ConstraintLayout) rootView;

            id = R.id.item_after_study_review_split_result_phrase;
            TextView itemAfterStudyReviewSplitResultPhrase = ViewBindings.findChildViewById(rootView, id);
            if (itemAfterStudyReviewSplitResultPhrase == null) {
                break missingId;
            }

            id = R.id.item_after_study_review_split_result_phrase_ja;
            TextView itemAfterStudyReviewSplitResultPhraseJa = ViewBindings.findChildViewById(rootView, id);
            if (itemAfterStudyReviewSplitResultPhraseJa == null) {
                break missingId;
            }

            id = R.id.item_after_study_review_split_result_phrase_num;
            TextView itemAfterStudyReviewSplitResultPhraseNum = ViewBindings.findChildViewById(rootView, id);
            if (itemAfterStudyReviewSplitResultPhraseNum == null) {
                break missingId;
            }

            id = R.id.item_after_study_review_split_result_scene_num;
            TextView itemAfterStudyReviewSplitResultSceneNum = ViewBindings.findChildViewById(rootView, id);
            if (itemAfterStudyReviewSplitResultSceneNum == null) {
                break missingId;
            }

            id = R.id.item_after_study_review_split_result_video_name;
            TextView itemAfterStudyReviewSplitResultVideoName = ViewBindings.findChildViewById(rootView, id);
            if (itemAfterStudyReviewSplitResultVideoName == null) {
                break missingId;
            }

            // Reached only when all seven looked-up children were found.
            return new ItemAfterStudyReviewSplitResultBinding((ConstraintLayout) rootView,
                    itemAfterStudyReviewSplitResultAccuracyLbl, itemAfterStudyReviewSplitResultAccuracyProgress,
                    itemAfterStudyReviewSplitResultBg, itemAfterStudyReviewSplitResultPhrase,
                    itemAfterStudyReviewSplitResultPhraseJa, itemAfterStudyReviewSplitResultPhraseNum,
                    itemAfterStudyReviewSplitResultSceneNum, itemAfterStudyReviewSplitResultVideoName);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
