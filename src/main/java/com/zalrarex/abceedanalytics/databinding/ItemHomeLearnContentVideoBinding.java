/*
 * Binds the item_home_learn_content_video layout, a LinearLayout root, to final typed fields. The
 * root holds a logo image, a ConstraintLayout group, an image, a MediaProgressView, a FrameLayout
 * learnContentPlayBtn and a title label. inflate creates the tree and passes the root to bind,
 * which requires six children in order. bind throws a NullPointerException naming the first one
 * absent, so every field of a returned binding is set. rootView and itemHomeLearnContentVideo are
 * the same root object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.ui.view.bookcover.MediaProgressView;

public final class ItemHomeLearnContentVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView contentTedLogo;

    @NonNull
    public final LinearLayout itemHomeLearnContentVideo;

    @NonNull
    public final ConstraintLayout learnContentGrp;

    @NonNull
    public final AppCompatImageView learnContentImg;

    /**
     * A project view type; bind only casts and stores it, so its lookup fails with
     * ClassCastException if the id is on another view class.
     */
    @NonNull
    public final MediaProgressView learnContentMediaProgress;

    @NonNull
    public final FrameLayout learnContentPlayBtn;

    @NonNull
    public final TextView learnContentTitleLbl;

    @NonNull
    public static ItemHomeLearnContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeLearnContentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root instead of parent; addView then attaches it
        // only on request, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_home_learn_content_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so a binding can only be created by bind once all six lookups have passed.
     */
    private ItemHomeLearnContentVideoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView contentTedLogo,
            @NonNull LinearLayout itemHomeLearnContentVideo,
            @NonNull ConstraintLayout learnContentGrp,
            @NonNull AppCompatImageView learnContentImg,
            @NonNull MediaProgressView learnContentMediaProgress,
            @NonNull FrameLayout learnContentPlayBtn, @NonNull TextView learnContentTitleLbl) {
        this.rootView = rootView;
        this.contentTedLogo = contentTedLogo;
        this.itemHomeLearnContentVideo = itemHomeLearnContentVideo;
        this.learnContentGrp = learnContentGrp;
        this.learnContentImg = learnContentImg;
        this.learnContentMediaProgress = learnContentMediaProgress;
        this.learnContentPlayBtn = learnContentPlayBtn;
        this.learnContentTitleLbl = learnContentTitleLbl;
    }

    @NonNull
    public static ItemHomeLearnContentVideoBinding bind(@NonNull View rootView) {
        // A missing required child breaks out of the block with its id set.
        int id;
        missingId: {
            // The logo is checked first; a layout without it is reported as content_ted_logo
            // whatever else is missing.
            id = R.id.content_ted_logo;
            AppCompatImageView contentTedLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (contentTedLogo == null) {
                break missingId;
            }

            // Cast from the root between lookups, so a wrong root type throws ClassCastException
            // after the logo check.
            LinearLayout itemHomeLearnContentVideo = (LinearLayout) rootView;

            id = R.id.learn_content_grp;
            ConstraintLayout learnContentGrp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (learnContentGrp == null) {
                break missingId;
            }

            id = R.id.learn_content_img;
            AppCompatImageView learnContentImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (learnContentImg == null) {
                break missingId;
            }

            id = R.id.learn_content_media_progress;
            MediaProgressView learnContentMediaProgress = (MediaProgressView) ViewBindings.findChildViewById(rootView,
                    id);
            if (learnContentMediaProgress == null) {
                break missingId;
            }

            id = R.id.learn_content_play_btn;
            // Typed as FrameLayout, so the view under learn_content_play_btn must be a FrameLayout
            // or a subclass of it.
            FrameLayout learnContentPlayBtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (learnContentPlayBtn == null) {
                break missingId;
            }

            id = R.id.learn_content_title_lbl;
            // Last lookup; reaching the return below means all six children were found.
            TextView learnContentTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (learnContentTitleLbl == null) {
                break missingId;
            }

            return new ItemHomeLearnContentVideoBinding((LinearLayout) rootView, contentTedLogo,
                    itemHomeLearnContentVideo, learnContentGrp, learnContentImg,
                    learnContentMediaProgress, learnContentPlayBtn, learnContentTitleLbl);
        }
        // id keeps the last assigned value, for example learn_content_media_progress when that
        // view is absent, and getResourceName turns it into the full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
