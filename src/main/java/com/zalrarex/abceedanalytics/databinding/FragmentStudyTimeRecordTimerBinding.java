/*
 * Binds the study-time timer layout to typed fields so callers can use its views without repeated
 * lookups. Either inflate overload builds the layout and passes its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind fetches eleven child views by id and hands
 * them, with the root, to the private constructor. If any child is missing, bind throws instead of
 * returning, so a returned binding never holds a null child reference.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentStudyTimeRecordTimerBinding implements ViewBinding {
    public final LinearLayout buttonArea;
    public final Button finishButton;
    /**
     * This is the same object as rootView, not a child, because bind passes the root layout into
     * both constructor slots.
     */
    public final ConstraintLayout fragmentStudyTimeRecordTimer;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final Button resetButton;
    /**
     * This is the root of the inflated or bound layout. bind casts it to ConstraintLayout, so a
     * layout whose top element is another type fails with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final Button startEndButton;
    public final LinearLayout timePicker;
    public final LinearLayout timerBaseArea;
    public final TextView timerBaseLabel;
    public final TextView timerExceedLabel;
    public final TextView timerTime;

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout parameters are not
     * resolved against any container.
     */
    public static FragmentStudyTimeRecordTimerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentStudyTimeRecordTimerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is always inflated with attach set to false and added by hand below. This way
        // bind receives the layout root itself rather than the parent that attaching would return.
        View inflate = layoutInflater.inflate(R.layout.fragment_study_time_record_timer, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private FragmentStudyTimeRecordTimerBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, Button button, ConstraintLayout constraintLayout2, NumberPicker numberPicker, NumberPicker numberPicker2, Button button2, Button button3, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.buttonArea = linearLayout;
        this.finishButton = button;
        this.fragmentStudyTimeRecordTimer = constraintLayout2;
        this.hourPicker = numberPicker;
        this.minutePicker = numberPicker2;
        this.resetButton = button2;
        this.startEndButton = button3;
        this.timePicker = linearLayout2;
        this.timerBaseArea = linearLayout3;
        this.timerBaseLabel = textView;
        this.timerExceedLabel = textView2;
        this.timerTime = textView3;
    }

    /**
     * Looks up each required child beneath view in a fixed order and sets id before every lookup,
     * so the final error names the first view that came back null. For example, if hour_picker is
     * absent, id still holds R.id.hour_picker when control falls out of the nested ifs, and no
     * later view is looked up.
     */
    public static FragmentStudyTimeRecordTimerBinding bind(View view) {
        int id = R.id.button_area;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.button_area);
        if (linearLayout != null) {
            id = R.id.finish_button;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.finish_button);
            if (button != null) {
                // The root is cast only after button_area and finish_button are found, so either
                // of those being missing is reported before a wrong root type could raise
                // ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.hour_picker;
                NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.hour_picker);
                if (numberPicker != null) {
                    id = R.id.minute_picker;
                    NumberPicker numberPicker2 = (NumberPicker) ViewBindings.findChildViewById(view, R.id.minute_picker);
                    if (numberPicker2 != null) {
                        id = R.id.reset_button;
                        Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.reset_button);
                        if (button2 != null) {
                            id = R.id.start_end_button;
                            Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.start_end_button);
                            if (button3 != null) {
                                id = R.id.time_picker;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.time_picker);
                                if (linearLayout2 != null) {
                                    id = R.id.timer_base_area;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.timer_base_area);
                                    if (linearLayout3 != null) {
                                        id = R.id.timer_base_label;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.timer_base_label);
                                        if (textView != null) {
                                            id = R.id.timer_exceed_label;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.timer_exceed_label);
                                            if (textView2 != null) {
                                                id = R.id.timer_time;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.timer_time);
                                                if (textView3 != null) {
                                                    return new FragmentStudyTimeRecordTimerBinding(constraintLayout, linearLayout, button, constraintLayout, numberPicker, numberPicker2, button2, button3, linearLayout2, linearLayout3, textView, textView2, textView3);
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
        // Reached only on the first null lookup. getResourceName turns the numeric id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
