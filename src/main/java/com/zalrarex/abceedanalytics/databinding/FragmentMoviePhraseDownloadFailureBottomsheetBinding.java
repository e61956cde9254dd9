/*
 * Binds the fragment_movie_phrase_download_failure_bottomsheet layout, rooted in a
 * LinearLayoutCompat, to a download-manage button and a sheet handle. inflate builds the view and
 * calls bind. bind finds both children in turn and either returns the binding or throws
 * NullPointerException naming the first ID not found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMoviePhraseDownloadFailureBottomsheetBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    public final AppCompatButton downloadManageBtn;

    /**
     * Typed as View, so any view class with the sheet_handle ID satisfies bind.
     */
    public final View sheetHandle;

    private FragmentMoviePhraseDownloadFailureBottomsheetBinding(LinearLayoutCompat rootView,
            AppCompatButton downloadManageBtn, View sheetHandle) {
        this.rootView = rootView;
        this.downloadManageBtn = downloadManageBtn;
        this.sheetHandle = sheetHandle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentMoviePhraseDownloadFailureBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMoviePhraseDownloadFailureBottomsheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added to parent below only
        // when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_movie_phrase_download_failure_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMoviePhraseDownloadFailureBottomsheetBinding bind(View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.download_manage_btn;
            AppCompatButton downloadManageBtn = ViewBindings.findChildViewById(rootView, id);
            if (downloadManageBtn == null) {
                break missingId;
            }

            // If both views are absent, only download_manage_btn is reported, since it is checked
            // first.
            id = R.id.sheet_handle;
            View sheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (sheetHandle == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's root to be a LinearLayoutCompat, or it
            // throws ClassCastException.
            return new FragmentMoviePhraseDownloadFailureBottomsheetBinding((LinearLayoutCompat) rootView,
                    downloadManageBtn, sheetHandle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
