/*
 * Binds the views of the modal_fragment_categories layout, which has a RelativeLayout root, into
 * final public fields. inflate creates the view tree and passes its root to bind. bind finds seven
 * children by id in a fixed order and casts each to its declared type. It then either builds the
 * object or throws, naming the first id it could not find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class ModalFragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final TextView deleteButton;

  /**
   * A RelativeLayout child found by id dialog. It is always a different object from rootView, even
   * though both are RelativeLayouts, because the lookup searches only below the root.
   */
  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final TextView editButton;

  /**
   * A RecyclerView from androidx, found by id list. bind attaches no adapter and no layout
   * manager, so it shows no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView okButton;

  private ModalFragmentCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addButton, @NonNull LinearLayout bottomButtons,
      @NonNull TextView deleteButton, @NonNull RelativeLayout dialog, @NonNull TextView editButton,
      @NonNull RecyclerView list, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bottomButtons = bottomButtons;
    this.deleteButton = deleteButton;
    this.dialog = dialog;
    this.editButton = editButton;
    this.list = list;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalFragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modal_fragment_categories, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ModalFragmentCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addButton;
      TextView addButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bottomButtons;
      LinearLayout bottomButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // This resource id is spelled edit_button, while its neighbours use ids such as addButton
      // and deleteButton. A rename in the layout must follow that spelling here.
      id = R.id.edit_button;
      TextView editButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so a root of another type fails only after all
      // seven children have been found.
      return new ModalFragmentCategoriesBinding((RelativeLayout) rootView, addButton, bottomButtons,
          deleteButton, dialog, editButton, list, okButton);
    }
    // Example: if addButton and bottomButtons are present but deleteButton is absent, id stays at
    // R.id.deleteButton and the message names id/deleteButton. The last four ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
