/*
 * Binds a ConstraintLayout row with a header text, a sub text and two images, exposing each as a
 * public final field. inflate builds the view and hands it to bind, which checks the four children
 * by id in order and throws naming the first absent one; the root is cast only once all are found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class LayoutTaskQuestionnaireRowBinding implements ViewBinding {
    public final TextView headerText;
    public final ImageView ivGoRight;
    public final ImageView ivLeft;
    private final ConstraintLayout rootView;
    public final TextView subText;

    public static LayoutTaskQuestionnaireRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and then adds the view by hand; attachToRoot true with a null root throws
     * at addView.
     */
    public static LayoutTaskQuestionnaireRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.layout_task_questionnaire_row, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * The ids looked up here are the same ones LayoutTaskVideoRowBinding uses, and the two classes
     * differ only in name and in the layout resource inflate reads.
     */
    public static LayoutTaskQuestionnaireRowBinding bind(View rootView) {
        int i = R.id.header_text;
        TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.header_text);
        if (headerText != null) {
            // If the header is found but this image is missing, i already holds this image's id
            // and the message names it.
            i = R.id.iv_go_right;
            ImageView ivGoRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_go_right);
            if (ivGoRight != null) {
                i = R.id.iv_left;
                ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_left);
                if (ivLeft != null) {
                    i = R.id.sub_text;
                    TextView subText = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_text);
                    if (subText != null) {
                        return new LayoutTaskQuestionnaireRowBinding((ConstraintLayout) rootView, headerText, ivGoRight, ivLeft, subText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private LayoutTaskQuestionnaireRowBinding(ConstraintLayout rootView, TextView headerText, ImageView ivGoRight, ImageView ivLeft, TextView subText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.ivGoRight = ivGoRight;
        this.ivLeft = ivLeft;
        this.subText = subText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
