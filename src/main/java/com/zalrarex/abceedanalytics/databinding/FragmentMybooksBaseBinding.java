/*
 * Binds the views of the fragment_mybooks_base layout into one object whose public final fields
 * give typed access to each view, so callers skip repeated id lookups. Callers either use an
 * inflate overload, which creates the view tree and hands its root to bind, or call bind directly
 * on a root they already hold. bind resolves every required id beneath the root and wraps the
 * included divider layout in its own ItemDividerBinding. Only then does it run the private
 * constructor, and an absent view ends the process with a NullPointerException naming that id. The
 * object keeps no state beyond the references set once in the constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMybooksBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException and no binding is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bookShelfAccountBtn;

  @NonNull
  public final TextView bookShelfAccountIconCharacter;

  /**
   * Not a View but the binding of the included divider layout, built from the view found under
   * R.id.devider.
   */
  @NonNull
  public final ItemDividerBinding devider;

  @NonNull
  public final FrameLayout editFrame;

  @NonNull
  public final ConstraintLayout headerBase;

  @NonNull
  public final AppCompatImageView homeLogo;

  @NonNull
  public final LinearLayout switchLayoutFrame;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final RelativeLayout toGridButton;

  @NonNull
  public final ImageView toGridImage;

  @NonNull
  public final RelativeLayout toListButton;

  @NonNull
  public final ImageView toListImage;

  @NonNull
  public final ViewPager2 viewAnalyzeBase;

  /**
   * Only bind calls this constructor, after all fourteen lookups have succeeded, so no field is
   * ever null and each reference is fixed for the object's life.
   */
  private FragmentMybooksBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bookShelfAccountBtn,
      @NonNull TextView bookShelfAccountIconCharacter, @NonNull ItemDividerBinding devider,
      @NonNull FrameLayout editFrame, @NonNull ConstraintLayout headerBase,
      @NonNull AppCompatImageView homeLogo, @NonNull LinearLayout switchLayoutFrame,
      @NonNull TabLayout tabs, @NonNull TextView textEdit, @NonNull RelativeLayout toGridButton,
      @NonNull ImageView toGridImage, @NonNull RelativeLayout toListButton,
      @NonNull ImageView toListImage, @NonNull ViewPager2 viewAnalyzeBase) {
    this.rootView = rootView;
    this.bookShelfAccountBtn = bookShelfAccountBtn;
    this.bookShelfAccountIconCharacter = bookShelfAccountIconCharacter;
    this.devider = devider;
    this.editFrame = editFrame;
    this.headerBase = headerBase;
    this.homeLogo = homeLogo;
    this.switchLayoutFrame = switchLayoutFrame;
    this.tabs = tabs;
    this.textEdit = textEdit;
    this.toGridButton = toGridButton;
    this.toGridImage = toGridImage;
    this.toListButton = toListButton;
    this.toListImage = toListImage;
    this.viewAnalyzeBase = viewAnalyzeBase;
  }

  /**
   * Overrides ViewBinding's method with the narrower LinearLayout return type, so callers get the
   * root's concrete class without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: no layout params come from a parent and nothing is attached, so
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMybooksBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMybooksBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the returned view is the layout's own root,
    // which bind needs; a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_mybooks_base, parent, false);
    // Attaching is done by hand afterwards; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMybooksBaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before every lookup, so on a break it holds the failing view's id; for example,
      // if toGridImage is absent, ten lookups pass, id equals R.id.toGridImage and the last three
      // views are never checked.
      id = R.id.bookShelfAccountBtn;
      RelativeLayout bookShelfAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfAccountBtn == null) {
        break missingId;
      }

      id = R.id.bookShelfAccountIconCharacter;
      TextView bookShelfAccountIconCharacter = ViewBindings.findChildViewById(rootView, id);
      if (bookShelfAccountIconCharacter == null) {
        break missingId;
      }

      id = R.id.devider;
      // Found as a plain View because it is the root of an included layout; it is wrapped only
      // once it is known to exist.
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }
      ItemDividerBinding binding_devider = ItemDividerBinding.bind(devider);

      id = R.id.editFrame;
      FrameLayout editFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.headerBase;
      ConstraintLayout headerBase = ViewBindings.findChildViewById(rootView, id);
      if (headerBase == null) {
        break missingId;
      }

      id = R.id.homeLogo;
      AppCompatImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.switchLayoutFrame;
      LinearLayout switchLayoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (switchLayoutFrame == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.toGridButton;
      RelativeLayout toGridButton = ViewBindings.findChildViewById(rootView, id);
      if (toGridButton == null) {
        break missingId;
      }

      id = R.id.toGridImage;
      ImageView toGridImage = ViewBindings.findChildViewById(rootView, id);
      if (toGridImage == null) {
        break missingId;
      }

      id = R.id.toListButton;
      RelativeLayout toListButton = ViewBindings.findChildViewById(rootView, id);
      if (toListButton == null) {
        break missingId;
      }

      id = R.id.toListImage;
      ImageView toListImage = ViewBindings.findChildViewById(rootView, id);
      if (toListImage == null) {
        break missingId;
      }

      // The field name viewAnalyzeBase differs from the resource id view_analyze_base; the lookup
      // goes by the id.
      id = R.id.view_analyze_base;
      ViewPager2 viewAnalyzeBase = ViewBindings.findChildViewById(rootView, id);
      if (viewAnalyzeBase == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast is the last point where bind can still
      // fail.
      return new FragmentMybooksBaseBinding((LinearLayout) rootView, bookShelfAccountBtn,
          bookShelfAccountIconCharacter, binding_devider, editFrame, headerBase, homeLogo,
          switchLayoutFrame, tabs, textEdit, toGridButton, toGridImage, toListButton, toListImage,
          viewAnalyzeBase);
    }
    // getResourceName yields "package:type/entry", such as "com.zalrarex.abceedanalytics:id/tabs",
    // so the message names the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so resolving it may expose another
    // missing id on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
