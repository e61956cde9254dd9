/*
 * Binds the views of R.layout.fragment_svl_choice to typed final fields, so callers reach each
 * child without repeated lookups. A caller either uses an inflate overload, which inflates the
 * layout and passes the result to bind, or calls bind directly on a view that already holds this
 * layout. bind finds each required child by id in a fixed order and wraps the note-list child in
 * its own LayoutSvlMeanNoteListBinding. It builds the object only when every lookup succeeds, and
 * otherwise throws naming the first missing id. The private constructor sets every field once, and
 * they never change afterwards.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.common.TimerBarView;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceParagraphView;
import com.zalrarex.abceedanalytics.presentation.contents.study.speechchoice.SpeechChoiceSelectionView;
import com.zalrarex.abceedanalytics.ui.view.study.AnswerImageView;

public final class FragmentSvlChoiceBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat because bind casts the root to that class; getRoot and
     * getRootLayout both return it.
     */
    private final LinearLayoutCompat rootView;
    public final SpeechChoiceSelectionView svlChoiceAnswerSelectionList;
    public final AnswerImageView svlChoiceAnswerStatus;
    public final AppCompatButton svlChoiceGradeFab;
    public final StudyTimeHeaderView svlChoiceHeader;
    public final TextView svlChoiceParagraphLbl;
    public final SpeechChoiceParagraphView svlChoiceParagraphList;
    public final FrameLayout svlChoiceParagraphListWrapper;
    public final AppCompatTextView svlChoiceQuestionNumberLbl;
    /**
     * Holds a nested binding rather than a view, so callers reach the note list's children through
     * this object's own fields.
     */
    public final LayoutSvlMeanNoteListBinding svlChoiceSvlNoteList;
    public final TimerBarView svlChoiceTimer;

    /**
     * Passes a null parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it to a hierarchy itself.
     */
    public static FragmentSvlChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        // Satisfies ViewBinding by returning the same object as getRootLayout, typed as View.
        return getRootLayout();
    }

    public static FragmentSvlChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater can still use parent to build the root's layout params,
        // leaving attachment to the explicit addView below; attachToParent true with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_svl_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a layout missing any required child
        // fails here.
        return bind(root);
    }

    public LinearLayoutCompat getRootLayout() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which passes only non-null views.
     */
    private FragmentSvlChoiceBinding(LinearLayoutCompat rootView, SpeechChoiceSelectionView svlChoiceAnswerSelectionList, AnswerImageView svlChoiceAnswerStatus, AppCompatButton svlChoiceGradeFab, StudyTimeHeaderView svlChoiceHeader, TextView svlChoiceParagraphLbl, SpeechChoiceParagraphView svlChoiceParagraphList, FrameLayout svlChoiceParagraphListWrapper, AppCompatTextView svlChoiceQuestionNumberLbl, LayoutSvlMeanNoteListBinding svlChoiceSvlNoteList, TimerBarView svlChoiceTimer) {
        this.rootView = rootView;
        this.svlChoiceAnswerSelectionList = svlChoiceAnswerSelectionList;
        this.svlChoiceAnswerStatus = svlChoiceAnswerStatus;
        this.svlChoiceGradeFab = svlChoiceGradeFab;
        this.svlChoiceHeader = svlChoiceHeader;
        this.svlChoiceParagraphLbl = svlChoiceParagraphLbl;
        this.svlChoiceParagraphList = svlChoiceParagraphList;
        this.svlChoiceParagraphListWrapper = svlChoiceParagraphListWrapper;
        this.svlChoiceQuestionNumberLbl = svlChoiceQuestionNumberLbl;
        this.svlChoiceSvlNoteList = svlChoiceSvlNoteList;
        this.svlChoiceTimer = svlChoiceTimer;
    }

    public static FragmentSvlChoiceBinding bind(View rootView) {
        // id always names the lookup being tried, so when one returns null the throw at the end
        // reports exactly that resource.
        int id = R.id.svlChoiceAnswerSelectionList;
        // findChildViewById searches the root's descendants and returns null when no match exists;
        // the cast throws ClassCastException if the matched view is of another type.
        SpeechChoiceSelectionView svlChoiceAnswerSelectionList = (SpeechChoiceSelectionView) ViewBindings.findChildViewById(rootView, R.id.svlChoiceAnswerSelectionList);
        if (svlChoiceAnswerSelectionList != null) {
            id = R.id.svlChoiceAnswerStatus;
            AnswerImageView svlChoiceAnswerStatus = (AnswerImageView) ViewBindings.findChildViewById(rootView, R.id.svlChoiceAnswerStatus);
            if (svlChoiceAnswerStatus != null) {
                id = R.id.svlChoiceGradeFab;
                AppCompatButton svlChoiceGradeFab = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.svlChoiceGradeFab);
                if (svlChoiceGradeFab != null) {
                    id = R.id.svlChoiceHeader;
                    StudyTimeHeaderView svlChoiceHeader = (StudyTimeHeaderView) ViewBindings.findChildViewById(rootView, R.id.svlChoiceHeader);
                    if (svlChoiceHeader != null) {
                        id = R.id.svlChoiceParagraphLbl;
                        TextView svlChoiceParagraphLbl = (TextView) ViewBindings.findChildViewById(rootView, R.id.svlChoiceParagraphLbl);
                        if (svlChoiceParagraphLbl != null) {
                            id = R.id.svlChoiceParagraphList;
                            SpeechChoiceParagraphView svlChoiceParagraphList = (SpeechChoiceParagraphView) ViewBindings.findChildViewById(rootView, R.id.svlChoiceParagraphList);
                            if (svlChoiceParagraphList != null) {
                                id = R.id.svlChoiceParagraphListWrapper;
                                FrameLayout svlChoiceParagraphListWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.svlChoiceParagraphListWrapper);
                                if (svlChoiceParagraphListWrapper != null) {
                                    id = R.id.svlChoiceQuestionNumberLbl;
                                    AppCompatTextView svlChoiceQuestionNumberLbl = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.svlChoiceQuestionNumberLbl);
                                    if (svlChoiceQuestionNumberLbl != null) {
                                        id = R.id.svlChoiceSvlNoteList;
                                        // Fetched as a plain View because it is the root of an
                                        // included layout, which LayoutSvlMeanNoteListBinding.bind
                                        // then wraps.
                                        View svlChoiceSvlNoteList = ViewBindings.findChildViewById(rootView, R.id.svlChoiceSvlNoteList);
                                        if (svlChoiceSvlNoteList != null) {
                                            LayoutSvlMeanNoteListBinding bind = LayoutSvlMeanNoteListBinding.bind(svlChoiceSvlNoteList);
                                            // id moves on only after the nested bind returns, so
                                            // an exception from that bind propagates as is and
                                            // never reaches the throw below.
                                            id = R.id.svlChoiceTimer;
                                            TimerBarView svlChoiceTimer = (TimerBarView) ViewBindings.findChildViewById(rootView, R.id.svlChoiceTimer);
                                            if (svlChoiceTimer != null) {
                                                // Casting the root throws ClassCastException if bind
                                                // was handed a view whose root is not a
                                                // LinearLayoutCompat.
                                                return new FragmentSvlChoiceBinding((LinearLayoutCompat) rootView, svlChoiceAnswerSelectionList, svlChoiceAnswerStatus, svlChoiceGradeFab, svlChoiceHeader, svlChoiceParagraphLbl, svlChoiceParagraphList, svlChoiceParagraphListWrapper, svlChoiceQuestionNumberLbl, bind, svlChoiceTimer);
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
        // Reached only after some lookup returned null. getResourceName renders the id as
        // package:id/entry, so a missing timer yields a message ending in "id/svlChoiceTimer". If
        // the header and the timer are both missing, only the header is named, because the checks
        // stop at the first failure.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
