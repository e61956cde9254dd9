/*
 * Binds the views of the question header layout to typed fields so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up eleven child ids
 * in a fixed order and casts each one to its widget type. It then passes them, with the root cast
 * to LinearLayoutCompat, to the private constructor. If any id is missing, bind throws instead of
 * returning a partial binding, so every field of an instance is non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutQuestionHeaderBinding implements ViewBinding {
    public final FrameLayout closeFrame;
    public final ConstraintLayout itemsFrame;
    public final RelativeLayout preReading;
    public final TextView preReadingText;
    public final RelativeLayout questionButton;
    public final Barrier questionHeaderBarrier;
    public final TextView questionHeaderCurrentQuestionLbl;
    public final AppCompatImageButton questionHeaderFontSizeBtn;
    public final ImageView questionImage;
    /**
     * The inflated root, kept private and returned by getRoot. Unlike the other fields it is not
     * found by id; it is the view given to bind itself.
     */
    private final LinearLayoutCompat rootView;
    public final Spinner spinner;
    public final TextView titleText;

    /**
     * Inflates with no parent and does not attach, so the caller must place getRoot() into a view
     * hierarchy itself.
     */
    public static LayoutQuestionHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutQuestionHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed even though attachToRoot is false, which lets the inflater build
        // layout params for the parent's type. Attaching is done by hand below, so the returned
        // binding wraps the inflated view and not the parent.
        View inflate = layoutInflater.inflate(R.layout.layout_question_header, viewGroup, false);
        // When z is true, viewGroup must be non-null; otherwise addView throws a
        // NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Resolves each required child of view in turn and stops at the first one that is absent. The
     * variable i always holds the id currently being looked up, so the exception built after the
     * nested checks names exactly the id that failed.
     */
    public static LayoutQuestionHeaderBinding bind(View view) {
        int i = R.id.close_frame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.items_frame;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.pre_reading;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.pre_reading_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.question_button;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout2 != null) {
                            i = R.id.question_header_barrier;
                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
                            if (barrier != null) {
                                i = R.id.question_header_current_question_lbl;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.question_header_font_size_btn;
                                    AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, i);
                                    if (appCompatImageButton != null) {
                                        i = R.id.question_image;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView != null) {
                                            i = R.id.spinner;
                                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, i);
                                            if (spinner != null) {
                                                i = R.id.title_text;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    // The root is cast only here, after every lookup has
                                                    // succeeded. A root that is not a LinearLayoutCompat
                                                    // therefore fails with a ClassCastException, not
                                                    // with the missing-view message.
                                                    return new LayoutQuestionHeaderBinding((LinearLayoutCompat) view, frameLayout, constraintLayout, relativeLayout, textView, relativeLayout2, barrier, textView2, appCompatImageButton, imageView, spinner, textView3);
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
        // Reached only when a lookup returned null. Example: if pre_reading is absent, i still
        // equals R.id.pre_reading, getResourceName returns a name ending in :id/pre_reading, and
        // that name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayoutCompat return type, so callers
     * need no cast.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor only stores the references.
     */
    private LayoutQuestionHeaderBinding(LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, Barrier barrier, TextView textView2, AppCompatImageButton appCompatImageButton, ImageView imageView, Spinner spinner, TextView textView3) {
        this.rootView = linearLayoutCompat;
        this.closeFrame = frameLayout;
        this.itemsFrame = constraintLayout;
        this.preReading = relativeLayout;
        this.preReadingText = textView;
        this.questionButton = relativeLayout2;
        this.questionHeaderBarrier = barrier;
        this.questionHeaderCurrentQuestionLbl = textView2;
        this.questionHeaderFontSizeBtn = appCompatImageButton;
        this.questionImage = imageView;
        this.spinner = spinner;
        this.titleText = textView3;
    }
}
