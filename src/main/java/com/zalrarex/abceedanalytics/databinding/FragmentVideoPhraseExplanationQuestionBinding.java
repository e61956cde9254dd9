/*
 * Binds the views of the fragment_video_phrase_explanation_question layout, whose root is a
 * ScrollView. The children include answer count labels and icons, meaning and explanation texts, a
 * memo view, a dictation sentence view, an acquire status view and two buttons. inflate creates
 * the tree from the layout resource and passes the root to bind. bind looks up sixteen children in
 * a fixed order and builds the binding through the private constructor only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID, and a root that is not a
 * ScrollView fails its cast.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase.MovieParagraphMemoView;
import com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult.DictationSentenceView;
import com.zalrarex.abceedanalytics.ui.view.study.AcquireStatusView;
import com.google.android.material.button.MaterialButton;

public final class FragmentVideoPhraseExplanationQuestionBinding implements ViewBinding {
    public final MaterialButton answeredHistoryBtn;
    public final DictationSentenceView dictationAnswerSentence;
    public final TextView explanationPagingLbl;
    /**
     * The same object as rootView, given a public name that matches the layout; code can use
     * either this or getRoot.
     */
    public final ScrollView fragmentVideoPhraseExplanationQuestion;
    public final TextView japaneseLbl;
    public final ImageButton questionBugReportBtn;
    public final ImageView succeedAnswerCountImg;
    public final TextView succeedAnswerCountLbl;
    /**
     * Kept private and exposed only through getRoot, which returns it typed as ScrollView.
     */
    private final ScrollView rootView;
    public final LinearLayout videoPhraseExplanationAside;
    public final TextView videoPhraseExplanationMeaningLbl;
    public final TextView videoPhraseExplanationMeaningTitleLbl;
    public final MovieParagraphMemoView videoPhraseExplanationMemo;
    public final TextView videoPhraseExplanationPhraseExplanationLbl;
    public final TextView videoPhraseExplanationPhraseExplanationTitleLbl;
    public final AcquireStatusView videoPhraseExplanationQuestionAcquiredView;
    public final ImageView wrongAnswerCountImg;
    public final TextView wrongAnswerCountLbl;

    /**
     * Same as calling the three-argument form with a null parent and false, so nothing is attached
     * and no parent layout params apply.
     */
    public static FragmentVideoPhraseExplanationQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentVideoPhraseExplanationQuestionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params; the real attach is the
        // addView below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_video_phrase_explanation_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The eighteen parameters are positional, and many are TextViews or ImageViews; a swap between
     * two same-typed parameters here or at the call in bind would compile and silently mismatch
     * fields with views.
     */
    private FragmentVideoPhraseExplanationQuestionBinding(ScrollView rootView, MaterialButton answeredHistoryBtn, DictationSentenceView dictationAnswerSentence, TextView explanationPagingLbl, ScrollView fragmentVideoPhraseExplanationQuestion, TextView japaneseLbl, ImageButton questionBugReportBtn, ImageView succeedAnswerCountImg, TextView succeedAnswerCountLbl, LinearLayout videoPhraseExplanationAside, TextView videoPhraseExplanationMeaningLbl, TextView videoPhraseExplanationMeaningTitleLbl, MovieParagraphMemoView videoPhraseExplanationMemo, TextView videoPhraseExplanationPhraseExplanationLbl, TextView videoPhraseExplanationPhraseExplanationTitleLbl, AcquireStatusView videoPhraseExplanationQuestionAcquiredView, ImageView wrongAnswerCountImg, TextView wrongAnswerCountLbl) {
        this.rootView = rootView;
        this.answeredHistoryBtn = answeredHistoryBtn;
        this.dictationAnswerSentence = dictationAnswerSentence;
        this.explanationPagingLbl = explanationPagingLbl;
        this.fragmentVideoPhraseExplanationQuestion = fragmentVideoPhraseExplanationQuestion;
        this.japaneseLbl = japaneseLbl;
        this.questionBugReportBtn = questionBugReportBtn;
        this.succeedAnswerCountImg = succeedAnswerCountImg;
        this.succeedAnswerCountLbl = succeedAnswerCountLbl;
        this.videoPhraseExplanationAside = videoPhraseExplanationAside;
        this.videoPhraseExplanationMeaningLbl = videoPhraseExplanationMeaningLbl;
        this.videoPhraseExplanationMeaningTitleLbl = videoPhraseExplanationMeaningTitleLbl;
        this.videoPhraseExplanationMemo = videoPhraseExplanationMemo;
        this.videoPhraseExplanationPhraseExplanationLbl = videoPhraseExplanationPhraseExplanationLbl;
        this.videoPhraseExplanationPhraseExplanationTitleLbl = videoPhraseExplanationPhraseExplanationTitleLbl;
        this.videoPhraseExplanationQuestionAcquiredView = videoPhraseExplanationQuestionAcquiredView;
        this.wrongAnswerCountImg = wrongAnswerCountImg;
        this.wrongAnswerCountLbl = wrongAnswerCountLbl;
    }

    public static FragmentVideoPhraseExplanationQuestionBinding bind(View rootView) {
        // i holds the ID of whichever lookup runs now. For example, if the first six children are
        // found but succeed_answer_count_lbl is absent, the nested checks stop there, i keeps
        // R.id.succeed_answer_count_lbl, and the throw names that view.
        int i = R.id.answered_history_btn;
        MaterialButton answeredHistoryBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (answeredHistoryBtn != null) {
            i = R.id.dictation_answer_sentence;
            DictationSentenceView dictationAnswerSentence = (DictationSentenceView) ViewBindings.findChildViewById(rootView, i);
            if (dictationAnswerSentence != null) {
                i = R.id.explanation_paging_lbl;
                TextView explanationPagingLbl = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (explanationPagingLbl != null) {
                    // Assigned from rootView, not found by ID, so it has no null check and does
                    // not touch i; a non-ScrollView root throws ClassCastException at this point.
                    ScrollView fragmentVideoPhraseExplanationQuestion = (ScrollView) rootView;
                    i = R.id.japanese_lbl;
                    TextView japaneseLbl = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (japaneseLbl != null) {
                        i = R.id.question_bug_report_btn;
                        ImageButton questionBugReportBtn = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                        if (questionBugReportBtn != null) {
                            i = R.id.succeed_answer_count_img;
                            ImageView succeedAnswerCountImg = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (succeedAnswerCountImg != null) {
                                i = R.id.succeed_answer_count_lbl;
                                TextView succeedAnswerCountLbl = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (succeedAnswerCountLbl != null) {
                                    i = R.id.video_phrase_explanation_aside;
                                    LinearLayout videoPhraseExplanationAside = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (videoPhraseExplanationAside != null) {
                                        i = R.id.video_phrase_explanation_meaning_lbl;
                                        TextView videoPhraseExplanationMeaningLbl = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (videoPhraseExplanationMeaningLbl != null) {
                                            i = R.id.video_phrase_explanation_meaning_title_lbl;
                                            TextView videoPhraseExplanationMeaningTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (videoPhraseExplanationMeaningTitleLbl != null) {
                                                i = R.id.video_phrase_explanation_memo;
                                                // Each lookup is cast to the type the layout is
                                                // expected to use; a view of another class under
                                                // this ID throws ClassCastException, not the
                                                // missing-view error.
                                                MovieParagraphMemoView videoPhraseExplanationMemo = (MovieParagraphMemoView) ViewBindings.findChildViewById(rootView, i);
                                                if (videoPhraseExplanationMemo != null) {
                                                    i = R.id.video_phrase_explanation_phrase_explanation_lbl;
                                                    TextView videoPhraseExplanationPhraseExplanationLbl = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (videoPhraseExplanationPhraseExplanationLbl != null) {
                                                        i = R.id.video_phrase_explanation_phrase_explanation_title_lbl;
                                                        TextView videoPhraseExplanationPhraseExplanationTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (videoPhraseExplanationPhraseExplanationTitleLbl != null) {
                                                            i = R.id.video_phrase_explanation_question_acquired_view;
                                                            // Fourteenth of the sixteen lookups; the order of
                                                            // checks only decides which ID is reported when more
                                                            // than one is missing.
                                                            AcquireStatusView videoPhraseExplanationQuestionAcquiredView = (AcquireStatusView) ViewBindings.findChildViewById(rootView, i);
                                                            if (videoPhraseExplanationQuestionAcquiredView != null) {
                                                                i = R.id.wrong_answer_count_img;
                                                                ImageView wrongAnswerCountImg = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                                if (wrongAnswerCountImg != null) {
                                                                    i = R.id.wrong_answer_count_lbl;
                                                                    TextView wrongAnswerCountLbl = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (wrongAnswerCountLbl != null) {
                                                                        // Reached only after all sixteen lookups returned
                                                                        // non-null, so every public field except the root
                                                                        // alias holds a found child view.
                                                                        return new FragmentVideoPhraseExplanationQuestionBinding((ScrollView) rootView, answeredHistoryBtn, dictationAnswerSentence, explanationPagingLbl, fragmentVideoPhraseExplanationQuestion, japaneseLbl, questionBugReportBtn, succeedAnswerCountImg, succeedAnswerCountLbl, videoPhraseExplanationAside, videoPhraseExplanationMeaningLbl, videoPhraseExplanationMeaningTitleLbl, videoPhraseExplanationMemo, videoPhraseExplanationPhraseExplanationLbl, videoPhraseExplanationPhraseExplanationTitleLbl, videoPhraseExplanationQuestionAcquiredView, wrongAnswerCountImg, wrongAnswerCountLbl);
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
        // getResourceName expands the numeric ID in i into its resource name, which makes the
        // message point at the view in the layout file.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
