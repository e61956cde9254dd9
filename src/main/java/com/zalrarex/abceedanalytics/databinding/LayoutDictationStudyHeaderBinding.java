/*
 * Binds the dictation study header layout, exposing four FrameLayouts, a sound image and two text
 * views that sit under a root RelativeLayout. inflate builds the tree and forwards it to bind.
 * bind resolves seven children by id in a fixed order and throws a NullPointerException naming the
 * first one not found. Every field is final and set once in the private constructor, which only
 * bind calls after all checks pass, so a returned instance always has all seven views non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

/**
 * A view binding class for the dictation study header layout.
 */
public final class LayoutDictationStudyHeaderBinding implements ViewBinding {
    /**
     * Same object returned by getRoot as a View and by getRootView as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout closeFrame;

    @NonNull
    public final FrameLayout showTextFrame;

    @NonNull
    public final FrameLayout soundFrame;

    /**
     * An ImageView found by the sound_image id, looked up separately from soundFrame.
     */
    @NonNull
    public final ImageView soundImage;

    @NonNull
    public final FrameLayout switchKeyboardFrame;

    @NonNull
    public final TextView tvShowText;

    @NonNull
    public final TextView tvSwitchKeyBoard;

    /**
     * @noinspection ConstantConditions
     */
    @NonNull
    public static LayoutDictationStudyHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and no attaching, so the caller must add the root to a container
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDictationStudyHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's root is returned, not parent, because attachToRoot is false; attaching
        // happens below under attachToParent.
        final View root = layoutInflater.inflate(R.layout.layout_dictation_study_header, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    private LayoutDictationStudyHeaderBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout closeFrame, @NonNull FrameLayout showTextFrame, @NonNull FrameLayout soundFrame, @NonNull ImageView soundImage, @NonNull FrameLayout switchKeyboardFrame, @NonNull TextView tvShowText, @NonNull TextView tvSwitchKeyBoard) {
        this.rootView = rootView;
        this.closeFrame = closeFrame;
        this.showTextFrame = showTextFrame;
        this.soundFrame = soundFrame;
        this.soundImage = soundImage;
        this.switchKeyboardFrame = switchKeyboardFrame;
        this.tvShowText = tvShowText;
        this.tvSwitchKeyBoard = tvSwitchKeyBoard;
    }

    @NonNull
    public static LayoutDictationStudyHeaderBinding bind(@NonNull View rootView) {
        int id;
        final FrameLayout closeFrame;
        final FrameLayout showTextFrame;
        final FrameLayout soundFrame;
        final ImageView soundImage;
        final FrameLayout switchKeyboardFrame;
        final TextView tvShowText;
        final TextView tvSwitchKeyBoard;
        // Lookups run close_frame, show_text_frame, sound_frame, sound_image,
        // switch_keyboard_frame, tv_show_text, tv_switch_key_board. Each assigns id first, so a
        // break reports exactly the first absent view; for example, the message names tv_show_text
        // when the first five are found but it is not.
        missingId: {
            id = R.id.close_frame;
            closeFrame = ViewBindings.findChildViewById(rootView, id);
            if (closeFrame == null) {
                break missingId;
            }

            id = R.id.show_text_frame;
            showTextFrame = ViewBindings.findChildViewById(rootView, id);
            if (showTextFrame == null) {
                break missingId;
            }

            id = R.id.sound_frame;
            soundFrame = ViewBindings.findChildViewById(rootView, id);
            if (soundFrame == null) {
                break missingId;
            }

            id = R.id.sound_image;
            soundImage = ViewBindings.findChildViewById(rootView, id);
            if (soundImage == null) {
                break missingId;
            }

            id = R.id.switch_keyboard_frame;
            switchKeyboardFrame = ViewBindings.findChildViewById(rootView, id);
            if (switchKeyboardFrame == null) {
                break missingId;
            }

            id = R.id.tv_show_text;
            tvShowText = ViewBindings.findChildViewById(rootView, id);
            if (tvShowText == null) {
                break missingId;
            }

            id = R.id.tv_switch_key_board;
            tvSwitchKeyBoard = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchKeyBoard == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; a root that is not a RelativeLayout
            // still throws ClassCastException in the cast.
            return new LayoutDictationStudyHeaderBinding((RelativeLayout) rootView, closeFrame, showTextFrame, soundFrame, soundImage, switchKeyboardFrame, tvShowText, tvSwitchKeyBoard);
        }
        // getResourceName maps the int held in id back to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
