/*
 * Binds the master lesson thumbnail item, a ConstraintLayout root with a single scene image.
 * inflate loads the layout and passes the root to bind. bind casts the root and resolves the
 * image, throwing if it is absent. The root is exposed through getRoot and again as a named public
 * field.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class ItemVideoPhraseStudyTopModeMasterLessonThumbnailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, exposed under the root's own id name.
     */
    @NonNull
    public final ConstraintLayout itemVideoPhraseStudyTopModeMasterLessonThumbnail;

    @NonNull
    public final ImageView sceneThumbnailImg;

    private ItemVideoPhraseStudyTopModeMasterLessonThumbnailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemVideoPhraseStudyTopModeMasterLessonThumbnail,
            @NonNull ImageView sceneThumbnailImg) {
        this.rootView = rootView;
        this.itemVideoPhraseStudyTopModeMasterLessonThumbnail = itemVideoPhraseStudyTopModeMasterLessonThumbnail;
        this.sceneThumbnailImg = sceneThumbnailImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeMasterLessonThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeMasterLessonThumbnailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the thumbnail.
        // Attaching is left to the check below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_video_phrase_study_top_mode_master_lesson_thumbnail, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoPhraseStudyTopModeMasterLessonThumbnailBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before the
            // image lookup.
            ConstraintLayout itemVideoPhraseStudyTopModeMasterLessonThumbnail = (ConstraintLayout) rootView;

            // scene_thumbnail_img is the only required child, so any missing-view exception from
            // this method names that resource.
            id = R.id.scene_thumbnail_img;
            ImageView sceneThumbnailImg = ViewBindings.findChildViewById(rootView, id);
            if (sceneThumbnailImg == null) {
                break missingId;
            }

            return new ItemVideoPhraseStudyTopModeMasterLessonThumbnailBinding((ConstraintLayout) rootView,
                    itemVideoPhraseStudyTopModeMasterLessonThumbnail, sceneThumbnailImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
