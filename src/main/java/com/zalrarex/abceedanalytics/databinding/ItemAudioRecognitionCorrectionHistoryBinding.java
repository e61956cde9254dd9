/*
 * Binds the item_audio_recognition_correction_history layout, whose LinearLayoutCompat root holds
 * date, evaluation label, evaluation value and status badge AppCompatTextViews. Callers inflate
 * through inflate, which delegates to bind, or bind an existing root. bind checks the four
 * children in that order and also stores the root a second time as audioRecognitionHistoryRowRoot,
 * so that field and getRoot hold one object.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemAudioRecognitionCorrectionHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView audioRecognitionHistoryDate;

    @NonNull
    public final AppCompatTextView audioRecognitionHistoryEvaluationLabel;

    @NonNull
    public final AppCompatTextView audioRecognitionHistoryEvaluationValue;

    /**
     * Same object as rootView; bind fills it with the cast root, not a looked-up child.
     */
    @NonNull
    public final LinearLayoutCompat audioRecognitionHistoryRowRoot;

    @NonNull
    public final AppCompatTextView audioRecognitionHistoryStatusBadge;

    @NonNull
    public static ItemAudioRecognitionCorrectionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it unchecked.
     */
    @NonNull
    public static ItemAudioRecognitionCorrectionHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflater's return value as the layout root that bind needs; the
        // parent only provides layout params.
        View root = inflater.inflate(R.layout.item_audio_recognition_correction_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    private ItemAudioRecognitionCorrectionHistoryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView audioRecognitionHistoryDate,
            @NonNull AppCompatTextView audioRecognitionHistoryEvaluationLabel,
            @NonNull AppCompatTextView audioRecognitionHistoryEvaluationValue,
            @NonNull LinearLayoutCompat audioRecognitionHistoryRowRoot,
            @NonNull AppCompatTextView audioRecognitionHistoryStatusBadge) {
        this.rootView = rootView;
        this.audioRecognitionHistoryDate = audioRecognitionHistoryDate;
        this.audioRecognitionHistoryEvaluationLabel = audioRecognitionHistoryEvaluationLabel;
        this.audioRecognitionHistoryEvaluationValue = audioRecognitionHistoryEvaluationValue;
        this.audioRecognitionHistoryRowRoot = audioRecognitionHistoryRowRoot;
        this.audioRecognitionHistoryStatusBadge = audioRecognitionHistoryStatusBadge;
    }

    @NonNull
    public static ItemAudioRecognitionCorrectionHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a missing child breaks out with id naming it, and the throw after the
        // block reports it.
        missingId: {
            id = R.id.audio_recognition_history_date;
            AppCompatTextView audioRecognitionHistoryDate = ViewBindings.findChildViewById(rootView, id);
            if (audioRecognitionHistoryDate == null) {
                break missingId;
            }

            // Only reached when the date view exists; for example, if both the label and the badge
            // are missing, the error names the label, because the checks stop at the first miss.
            id = R.id.audio_recognition_history_evaluation_label;
            AppCompatTextView audioRecognitionHistoryEvaluationLabel =
                    ViewBindings.findChildViewById(rootView, id);
            if (audioRecognitionHistoryEvaluationLabel == null) {
                break missingId;
            }

            id = R.id.audio_recognition_history_evaluation_value;
            AppCompatTextView audioRecognitionHistoryEvaluationValue =
                    ViewBindings.findChildViewById(rootView, id);
            if (audioRecognitionHistoryEvaluationValue == null) {
                break missingId;
            }

            // This step does no lookup and leaves id unchanged; a root that is not a
            // LinearLayoutCompat throws ClassCastException here instead of the missing-view error.
            LinearLayoutCompat audioRecognitionHistoryRowRoot = (LinearLayoutCompat) rootView;

            // Last check; id moves to the badge id before the lookup so a miss is reported under
            // its own name.
            id = R.id.audio_recognition_history_status_badge;
            AppCompatTextView audioRecognitionHistoryStatusBadge = ViewBindings.findChildViewById(rootView, id);
            if (audioRecognitionHistoryStatusBadge == null) {
                break missingId;
            }

            // rootView and audioRecognitionHistoryRowRoot receive the same cast root.
            return new ItemAudioRecognitionCorrectionHistoryBinding((LinearLayoutCompat) rootView,
                    audioRecognitionHistoryDate, audioRecognitionHistoryEvaluationLabel,
                    audioRecognitionHistoryEvaluationValue, audioRecognitionHistoryRowRoot,
                    audioRecognitionHistoryStatusBadge);
        }
        // getResourceName turns the failing id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
