/*
 * Binds the fragment_movie_phrase_download_cannot_play_bottomsheet layout, rooted in a
 * ConstraintLayout, to typed fields for a Barrier, a thumbnail image, three text labels, a
 * download button and a sheet handle. inflate builds the layout and delegates to bind. bind looks
 * up the seven children in the order listed and throws NullPointerException naming the first
 * missing ID. Otherwise it constructs an instance with every field non-null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMoviePhraseDownloadCannotPlayBottomsheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A Barrier draws nothing itself but is still a View with an ID, so bind requires it like any
     * visible child, and removing it from the layout makes bind throw.
     */
    public final Barrier contentBarrier;

    public final ShapeableImageView contentThumbnailImg;

    public final AppCompatTextView contentTitleLbl;

    /**
     * Shares the R.id.download_btn constant with the download bottom sheet binding; each binding
     * resolves it separately inside its own inflated layout.
     */
    public final AppCompatButton downloadBtn;

    public final AppCompatTextView sheetDetailLbl;

    public final View sheetHandle;

    public final AppCompatTextView sheetTitleLbl;

    private FragmentMoviePhraseDownloadCannotPlayBottomsheetBinding(ConstraintLayout rootView,
            Barrier contentBarrier, ShapeableImageView contentThumbnailImg,
            AppCompatTextView contentTitleLbl, AppCompatButton downloadBtn,
            AppCompatTextView sheetDetailLbl, View sheetHandle,
            AppCompatTextView sheetTitleLbl) {
        this.rootView = rootView;
        this.contentBarrier = contentBarrier;
        this.contentThumbnailImg = contentThumbnailImg;
        this.contentTitleLbl = contentTitleLbl;
        this.downloadBtn = downloadBtn;
        this.sheetDetailLbl = sheetDetailLbl;
        this.sheetHandle = sheetHandle;
        this.sheetTitleLbl = sheetTitleLbl;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMoviePhraseDownloadCannotPlayBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMoviePhraseDownloadCannotPlayBottomsheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the root is added below only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_movie_phrase_download_cannot_play_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMoviePhraseDownloadCannotPlayBottomsheetBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // The barrier is checked first, so a layout missing both the barrier and the thumbnail
            // reports content_barrier.
            id = R.id.content_barrier;
            Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
            if (contentBarrier == null) {
                break missingId;
            }

            id = R.id.content_thumbnail_img;
            ShapeableImageView contentThumbnailImg = ViewBindings.findChildViewById(rootView, id);
            if (contentThumbnailImg == null) {
                break missingId;
            }

            id = R.id.content_title_lbl;
            AppCompatTextView contentTitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (contentTitleLbl == null) {
                break missingId;
            }

            id = R.id.download_btn;
            AppCompatButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (downloadBtn == null) {
                break missingId;
            }

            id = R.id.sheet_detail_lbl;
            AppCompatTextView sheetDetailLbl = ViewBindings.findChildViewById(rootView, id);
            if (sheetDetailLbl == null) {
                break missingId;
            }

            id = R.id.sheet_handle;
            // Typed as View, so any view class with the sheet_handle ID is accepted.
            View sheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (sheetHandle == null) {
                break missingId;
            }

            id = R.id.sheet_title_lbl;
            AppCompatTextView sheetTitleLbl = ViewBindings.findChildViewById(rootView, id);
            if (sheetTitleLbl == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded. The root is cast unchecked, so it
            // must be a ConstraintLayout or this throws ClassCastException.
            return new FragmentMoviePhraseDownloadCannotPlayBottomsheetBinding((ConstraintLayout) rootView,
                    contentBarrier, contentThumbnailImg, contentTitleLbl, downloadBtn, sheetDetailLbl, sheetHandle,
                    sheetTitleLbl);
        }
        // id still holds the ID of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
