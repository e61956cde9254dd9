/*
 * Wraps the inflated speech-choice question layout and exposes its root and eight required child
 * views as typed fields, so callers reach them without repeated findViewById calls and casts.
 * Callers get an instance from inflate, which inflates the layout and hands the root to bind, or
 * from bind directly on a view already inflated from this layout. bind looks up each child by id
 * in a fixed order. It builds the binding only when all of them are found; otherwise it throws,
 * naming the first id it could not find. Every field is final and assigned once in the
 * constructor, so a binding never changes after it is built.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.common.TimerBarView;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceParagraphView;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceSelectionView;
import com.zalrarex.abceedanalytics.ui.view.study.AnswerImageView;

public final class FragmentSpeechChoiceBinding implements ViewBinding {
    /**
     * getRoot returns this field, and bind passes the cast root here, so it is the same object as
     * fragmentSpeechChoice.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds the root view itself rather than a descendant, so changes made through this field and
     * through getRoot() act on the same layout.
     */
    @NonNull
    public final LinearLayoutCompat fragmentSpeechChoice;

    @NonNull
    public final SpeechChoiceSelectionView speechChoiceAnswerSelectionList;

    @NonNull
    public final AnswerImageView speechChoiceAnswerStatus;

    @NonNull
    public final AppCompatButton speechChoiceGradeFab;

    @NonNull
    public final StudyTimeHeaderView speechChoiceHeader;

    @NonNull
    public final TextView speechChoiceParagraphLbl;

    @NonNull
    public final SpeechChoiceParagraphView speechChoiceParagraphList;

    @NonNull
    public final AppCompatTextView speechChoiceQuestionNumberLbl;

    @NonNull
    public final TimerBarView speechChoiceTimer;

    /**
     * Private, so every instance comes from bind, which only calls it once all nine references are
     * non-null.
     */
    private FragmentSpeechChoiceBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull LinearLayoutCompat fragmentSpeechChoice,
        @NonNull SpeechChoiceSelectionView speechChoiceAnswerSelectionList,
        @NonNull AnswerImageView speechChoiceAnswerStatus,
        @NonNull AppCompatButton speechChoiceGradeFab,
        @NonNull StudyTimeHeaderView speechChoiceHeader,
        @NonNull TextView speechChoiceParagraphLbl,
        @NonNull SpeechChoiceParagraphView speechChoiceParagraphList,
        @NonNull AppCompatTextView speechChoiceQuestionNumberLbl,
        @NonNull TimerBarView speechChoiceTimer
    ) {
        this.rootView = rootView;
        this.fragmentSpeechChoice = fragmentSpeechChoice;
        this.speechChoiceAnswerSelectionList = speechChoiceAnswerSelectionList;
        this.speechChoiceAnswerStatus = speechChoiceAnswerStatus;
        this.speechChoiceGradeFab = speechChoiceGradeFab;
        this.speechChoiceHeader = speechChoiceHeader;
        this.speechChoiceParagraphLbl = speechChoiceParagraphLbl;
        this.speechChoiceParagraphList = speechChoiceParagraphList;
        this.speechChoiceQuestionNumberLbl = speechChoiceQuestionNumberLbl;
        this.speechChoiceTimer = speechChoiceTimer;
    }

    /**
     * Narrows the interface's View return type to LinearLayoutCompat, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpeechChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams and the
        // view stays detached, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpeechChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent only supplies
        // LayoutParams for the root, so inflate returns the layout's own root for bind instead of
        // the parent.
        View root = inflater.inflate(R.layout.fragment_speech_choice, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpeechChoiceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // The nested ifs return only on full success. Every failed lookup leaves this labeled
        // block and falls through to the shared exception below.
        missingId: {
            // Casting before any lookup means a root of the wrong type fails with
            // ClassCastException rather than with the missing-view error.
            LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;
            id = R.id.speech_choice_answer_selection_list;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // returns null when nothing matches. A match of an incompatible class fails with
            // ClassCastException when it is assigned to the typed local.
            SpeechChoiceSelectionView speechChoiceAnswerSelectionList = ViewBindings.findChildViewById(rootView, id);
            if (speechChoiceAnswerSelectionList != null) {
                id = R.id.speech_choice_answer_status;
                AnswerImageView speechChoiceAnswerStatus = ViewBindings.findChildViewById(rootView, id);
                if (speechChoiceAnswerStatus != null) {
                    id = R.id.speech_choice_grade_fab;
                    AppCompatButton speechChoiceGradeFab = ViewBindings.findChildViewById(rootView, id);
                    if (speechChoiceGradeFab != null) {
                        id = R.id.speech_choice_header;
                        StudyTimeHeaderView speechChoiceHeader = ViewBindings.findChildViewById(rootView, id);
                        if (speechChoiceHeader != null) {
                            id = R.id.speech_choice_paragraph_lbl;
                            TextView speechChoiceParagraphLbl = ViewBindings.findChildViewById(rootView, id);
                            if (speechChoiceParagraphLbl != null) {
                                id = R.id.speech_choice_paragraph_list;
                                SpeechChoiceParagraphView speechChoiceParagraphList = ViewBindings.findChildViewById(rootView, id);
                                if (speechChoiceParagraphList != null) {
                                    id = R.id.speech_choice_question_number_lbl;
                                    AppCompatTextView speechChoiceQuestionNumberLbl = ViewBindings.findChildViewById(rootView, id);
                                    if (speechChoiceQuestionNumberLbl != null) {
                                        id = R.id.speech_choice_timer;
                                        TimerBarView speechChoiceTimer = ViewBindings.findChildViewById(rootView, id);
                                        if (speechChoiceTimer != null) {
                                            // The root is passed twice: cast, for the private
                                            // rootView field, and as rootView2, for
                                            // fragmentSpeechChoice.
                                            return new FragmentSpeechChoiceBinding((LinearLayoutCompat) rootView,
                                                rootView2, speechChoiceAnswerSelectionList, speechChoiceAnswerStatus,
                                                speechChoiceGradeFab, speechChoiceHeader, speechChoiceParagraphLbl,
                                                speechChoiceParagraphList, speechChoiceQuestionNumberLbl,
                                                speechChoiceTimer);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, with id still holding the last value
            // assigned. For example, if the answer status view exists but the grade button does
            // not, id is R.id.speech_choice_grade_fab.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view in readable form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
