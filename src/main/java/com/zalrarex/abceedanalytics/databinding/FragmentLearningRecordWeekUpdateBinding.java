/*
 * Binds the learning-record week-update layout: a ConstraintLayout root with seventeen required
 * views below it. These include four LottieAnimationViews, a DrumRollCounterView, a Guideline, a
 * MaterialButton, a CircularProgressIndicator, several containers and text views. Both inflate
 * methods feed the new tree to bind, which checks the seventeen IDs one after another. bind leaves
 * the labelled block at the first absent ID and throws with its resource name; otherwise it passes
 * every reference to the private constructor. Construction happens only after every check passes,
 * so all eighteen public fields are non-null for any binding a caller holds.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.text.DrumRollCounterView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentLearningRecordWeekUpdateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself: bind passes the same cast view here and as rootView, so this equals
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout fragmentLearningRecordWeekUpdate;

    @NonNull
    public final AppCompatTextView learningRecordWeekAboutMessage;

    @NonNull
    public final LottieAnimationView learningRecordWeekReword;

    @NonNull
    public final ConstraintLayout learningRecordWeekRewordAnimationFrame;

    @NonNull
    public final LottieAnimationView learningRecordWeekRewordLoop;

    @NonNull
    public final LinearLayoutCompat learningRecordWeekUpdateBottomFrame;

    @NonNull
    public final DrumRollCounterView learningRecordWeekUpdateCounter;

    @NonNull
    public final Guideline learningRecordWeekUpdateCounterBaseGuide;

    @NonNull
    public final AppCompatTextView learningRecordWeekUpdateCounterDate;

    @NonNull
    public final LinearLayoutCompat learningRecordWeekUpdateDays;

    @NonNull
    public final ConstraintLayout learningRecordWeekUpdateDaysContainer;

    @NonNull
    public final LottieAnimationView learningRecordWeekUpdateFire;

    @NonNull
    public final LottieAnimationView learningRecordWeekUpdateFireLoop;

    @NonNull
    public final AppCompatTextView learningRecordWeekUpdateMessage;

    @NonNull
    public final MaterialButton learningRecordWeekUpdateNextBtn;

    @NonNull
    public final CircularProgressIndicator learningRecordWeekUpdateProgress;

    @NonNull
    public final FrameLayout learningRecordWeekUpdateProgressFrame;

    /**
     * Typed as FrameLayout. bind's assignment throws ClassCastException if the layout gives this
     * ID to a view that is not a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout learningRecordWeekUpdateShareBtn;

    /**
     * Private, so bind is the only caller and every argument has already been null-checked there;
     * the parameter order matches the field order.
     */
    private FragmentLearningRecordWeekUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout fragmentLearningRecordWeekUpdate,
            @NonNull AppCompatTextView learningRecordWeekAboutMessage,
            @NonNull LottieAnimationView learningRecordWeekReword,
            @NonNull ConstraintLayout learningRecordWeekRewordAnimationFrame,
            @NonNull LottieAnimationView learningRecordWeekRewordLoop,
            @NonNull LinearLayoutCompat learningRecordWeekUpdateBottomFrame,
            @NonNull DrumRollCounterView learningRecordWeekUpdateCounter,
            @NonNull Guideline learningRecordWeekUpdateCounterBaseGuide,
            @NonNull AppCompatTextView learningRecordWeekUpdateCounterDate,
            @NonNull LinearLayoutCompat learningRecordWeekUpdateDays,
            @NonNull ConstraintLayout learningRecordWeekUpdateDaysContainer,
            @NonNull LottieAnimationView learningRecordWeekUpdateFire,
            @NonNull LottieAnimationView learningRecordWeekUpdateFireLoop,
            @NonNull AppCompatTextView learningRecordWeekUpdateMessage,
            @NonNull MaterialButton learningRecordWeekUpdateNextBtn,
            @NonNull CircularProgressIndicator learningRecordWeekUpdateProgress,
            @NonNull FrameLayout learningRecordWeekUpdateProgressFrame,
            @NonNull FrameLayout learningRecordWeekUpdateShareBtn) {
        this.rootView = rootView;
        this.fragmentLearningRecordWeekUpdate = fragmentLearningRecordWeekUpdate;
        this.learningRecordWeekAboutMessage = learningRecordWeekAboutMessage;
        this.learningRecordWeekReword = learningRecordWeekReword;
        this.learningRecordWeekRewordAnimationFrame = learningRecordWeekRewordAnimationFrame;
        this.learningRecordWeekRewordLoop = learningRecordWeekRewordLoop;
        this.learningRecordWeekUpdateBottomFrame = learningRecordWeekUpdateBottomFrame;
        this.learningRecordWeekUpdateCounter = learningRecordWeekUpdateCounter;
        this.learningRecordWeekUpdateCounterBaseGuide = learningRecordWeekUpdateCounterBaseGuide;
        this.learningRecordWeekUpdateCounterDate = learningRecordWeekUpdateCounterDate;
        this.learningRecordWeekUpdateDays = learningRecordWeekUpdateDays;
        this.learningRecordWeekUpdateDaysContainer = learningRecordWeekUpdateDaysContainer;
        this.learningRecordWeekUpdateFire = learningRecordWeekUpdateFire;
        this.learningRecordWeekUpdateFireLoop = learningRecordWeekUpdateFireLoop;
        this.learningRecordWeekUpdateMessage = learningRecordWeekUpdateMessage;
        this.learningRecordWeekUpdateNextBtn = learningRecordWeekUpdateNextBtn;
        this.learningRecordWeekUpdateProgress = learningRecordWeekUpdateProgress;
        this.learningRecordWeekUpdateProgressFrame = learningRecordWeekUpdateProgressFrame;
        this.learningRecordWeekUpdateShareBtn = learningRecordWeekUpdateShareBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same object as fragmentLearningRecordWeekUpdate, the ConstraintLayout that bind cast
        // from its argument.
        return rootView;
    }

    @NonNull
    public static FragmentLearningRecordWeekUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing attaches the root when there is no parent, and its layout_ attributes yield no
        // LayoutParams, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearningRecordWeekUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so parent only supplies the root's LayoutParams and the addView
        // below does the attaching. Passing true with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.fragment_learning_record_week_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearningRecordWeekUpdateBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException, and that error carries no view ID.
            ConstraintLayout fragmentLearningRecordWeekUpdate = (ConstraintLayout) rootView;

            id = R.id.learning_record_week_aboutMessage;
            // findChildViewById looks through rootView's children and their descendants, never
            // rootView itself. Its result is cast on assignment, so a view of the wrong class with
            // this ID throws ClassCastException rather than breaking out of the block.
            AppCompatTextView learningRecordWeekAboutMessage = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekAboutMessage == null) {
                break missingId;
            }

            id = R.id.learning_record_week_reword;
            // Each of the four Lottie views (reword, rewordLoop, fire and fireLoop) is checked on
            // its own, so one missing view is enough to make bind throw.
            LottieAnimationView learningRecordWeekReword = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekReword == null) {
                break missingId;
            }

            id = R.id.learning_record_week_rewordAnimationFrame;
            ConstraintLayout learningRecordWeekRewordAnimationFrame = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekRewordAnimationFrame == null) {
                break missingId;
            }

            id = R.id.learning_record_week_rewordLoop;
            LottieAnimationView learningRecordWeekRewordLoop = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekRewordLoop == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_bottomFrame;
            LinearLayoutCompat learningRecordWeekUpdateBottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateBottomFrame == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_counter;
            // DrumRollCounterView is a project class. Lookup matches only by ID, so the layout
            // must use this class or a subclass under this ID for the cast to pass.
            DrumRollCounterView learningRecordWeekUpdateCounter = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateCounter == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_counterBaseGuide;
            // A Guideline draws nothing but is still a View with an ID, so its absence makes bind
            // throw just as a missing visible view would.
            Guideline learningRecordWeekUpdateCounterBaseGuide = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateCounterBaseGuide == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_counterDate;
            AppCompatTextView learningRecordWeekUpdateCounterDate = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateCounterDate == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_days;
            LinearLayoutCompat learningRecordWeekUpdateDays = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateDays == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_daysContainer;
            // Another ConstraintLayout nested under the root; it is a separate required view, not
            // an alias of the root like fragmentLearningRecordWeekUpdate.
            ConstraintLayout learningRecordWeekUpdateDaysContainer = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateDaysContainer == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_fire;
            LottieAnimationView learningRecordWeekUpdateFire = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateFire == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_fireLoop;
            LottieAnimationView learningRecordWeekUpdateFireLoop = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateFireLoop == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_message;
            AppCompatTextView learningRecordWeekUpdateMessage = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateMessage == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_nextBtn;
            MaterialButton learningRecordWeekUpdateNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateNextBtn == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_progress;
            CircularProgressIndicator learningRecordWeekUpdateProgress = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateProgress == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_progressFrame;
            FrameLayout learningRecordWeekUpdateProgressFrame = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateProgressFrame == null) {
                break missingId;
            }

            id = R.id.learning_record_weekUpdate_shareBtn;
            // The seventeenth and last check. id is overwritten before each lookup, so at a break
            // it always holds the ID of the view just looked up, never an earlier one.
            FrameLayout learningRecordWeekUpdateShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (learningRecordWeekUpdateShareBtn == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null. Several arguments share a
            // type, such as the four LottieAnimationViews and the three AppCompatTextViews, so
            // swapping two in this list would compile but bind the wrong views.
            return new FragmentLearningRecordWeekUpdateBinding((ConstraintLayout) rootView,
                    fragmentLearningRecordWeekUpdate, learningRecordWeekAboutMessage,
                    learningRecordWeekReword, learningRecordWeekRewordAnimationFrame,
                    learningRecordWeekRewordLoop, learningRecordWeekUpdateBottomFrame,
                    learningRecordWeekUpdateCounter, learningRecordWeekUpdateCounterBaseGuide,
                    learningRecordWeekUpdateCounterDate, learningRecordWeekUpdateDays,
                    learningRecordWeekUpdateDaysContainer, learningRecordWeekUpdateFire,
                    learningRecordWeekUpdateFireLoop, learningRecordWeekUpdateMessage,
                    learningRecordWeekUpdateNextBtn, learningRecordWeekUpdateProgress,
                    learningRecordWeekUpdateProgressFrame, learningRecordWeekUpdateShareBtn);
        }
        // Gives "package:id/entry", e.g.
        // "com.zalrarex.abceedanalytics:id/learning_record_weekUpdate_shareBtn" when only that view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first absent view is reported. For example, if aboutMessage and shareBtn are
        // both missing, the message names learning_record_week_aboutMessage, because that check
        // runs first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
