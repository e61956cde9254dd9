package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

/**
 * A view binding class for the {@code fragment_unlock_contents} layout file.
 * See {@link ViewBinding} interface for details.
 */
public final class FragmentUnlockContentsBinding implements ViewBinding {
  /**
   * The layout root. fragmentUnlockContents refers to this same object, because the root itself
   * carries that id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A reference to the views that corresponds to "PurchaseButton" bind target id.
   */
  @NonNull
  public final AppCompatButton PurchaseButton;

  /**
   * A reference to the views that corresponds to "abceed_price" bind target id.
   */
  @NonNull
  public final AppCompatTextView abceedPrice;

  /**
   * A reference to the views that corresponds to "book_author" bind target id.
   */
  @NonNull
  public final TextView bookAuthor;

  /**
   * A reference to the views that corresponds to "book_expire_at" bind target id.
   */
  @NonNull
  public final TextView bookExpireAt;

  /**
   * A reference to the views that corresponds to "book_publisher" bind target id.
   */
  @NonNull
  public final TextView bookPublisher;

  /**
   * A reference to the views that corresponds to "book_release_date" bind target id.
   */
  @NonNull
  public final TextView bookReleaseDate;

  /**
   * A reference to the views that corresponds to "book_title" bind target id.
   */
  @NonNull
  public final TextView bookTitle;

  /**
   * A reference to the views that corresponds to "bottom_button" bind target id.
   */
  @NonNull
  public final LinearLayoutCompat bottomButton;

  /**
   * A reference to the views that corresponds to "cell_four" bind target id.
   */
  @NonNull
  public final ItemPurchaseContentsDescriptionCellV3Binding cellFour;

  /**
   * A reference to the views that corresponds to "cell_one" bind target id.
   */
  @NonNull
  public final ItemPurchaseContentsDescriptionCellV3Binding cellOne;

  /**
   * A reference to the views that corresponds to "cell_three" bind target id.
   */
  @NonNull
  public final ItemPurchaseContentsDescriptionCellV3Binding cellThree;

  /**
   * A reference to the views that corresponds to "cell_two" bind target id.
   */
  @NonNull
  public final ItemPurchaseContentsDescriptionCellV3Binding cellTwo;

  /**
   * A reference to the views that corresponds to "clickable_kamiwari_frame" bind target id.
   */
  @NonNull
  public final RelativeLayout clickableKamiwariFrame;

  /**
   * A reference to the views that corresponds to "four" bind target id.
   */
  @NonNull
  public final RelativeLayout four;

  /**
   * A reference to the views that corresponds to "fragment_unlock_contents" bind target id.
   */
  @NonNull
  public final LinearLayoutCompat fragmentUnlockContents;

  /**
   * A reference to the views that corresponds to "header_view" bind target id.
   */
  @NonNull
  public final RelativeLayout headerView;

  /**
   * A reference to the views that corresponds to "image_book" bind target id.
   */
  @NonNull
  public final AppCompatImageView imageBook;

  /**
   * A reference to the views that corresponds to "include_tax" bind target id.
   */
  @NonNull
  public final AppCompatTextView includeTax;

  /**
   * A reference to the views that corresponds to "one" bind target id.
   */
  @NonNull
  public final RelativeLayout one;

  /**
   * A reference to the views that corresponds to "purchase_contents_top" bind target id.
   */
  @NonNull
  public final ConstraintLayout purchaseContentsTop;

  /**
   * A reference to the views that corresponds to "three" bind target id.
   */
  @NonNull
  public final RelativeLayout three;

  /**
   * A reference to the views that corresponds to "two" bind target id.
   */
  @NonNull
  public final RelativeLayout two;

  /**
   * A reference to the views that corresponds to "unlock_contents_expire_note" bind target id.
   */
  @NonNull
  public final AppCompatTextView unlockContentsExpireNote;

  /**
   * Parameters follow the field order. Several neighbours share a type, such as the four cell
   * bindings and the RelativeLayouts, so swapping arguments would still compile but wire the wrong
   * views.
   */
  private FragmentUnlockContentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton PurchaseButton, @NonNull AppCompatTextView abceedPrice,
      @NonNull TextView bookAuthor, @NonNull TextView bookExpireAt, @NonNull TextView bookPublisher,
      @NonNull TextView bookReleaseDate, @NonNull TextView bookTitle,
      @NonNull LinearLayoutCompat bottomButton,
      @NonNull ItemPurchaseContentsDescriptionCellV3Binding cellFour,
      @NonNull ItemPurchaseContentsDescriptionCellV3Binding cellOne,
      @NonNull ItemPurchaseContentsDescriptionCellV3Binding cellThree,
      @NonNull ItemPurchaseContentsDescriptionCellV3Binding cellTwo,
      @NonNull RelativeLayout clickableKamiwariFrame, @NonNull RelativeLayout four,
      @NonNull LinearLayoutCompat fragmentUnlockContents, @NonNull RelativeLayout headerView,
      @NonNull AppCompatImageView imageBook, @NonNull AppCompatTextView includeTax,
      @NonNull RelativeLayout one, @NonNull ConstraintLayout purchaseContentsTop,
      @NonNull RelativeLayout three, @NonNull RelativeLayout two,
      @NonNull AppCompatTextView unlockContentsExpireNote) {
    this.rootView = rootView;
    this.PurchaseButton = PurchaseButton;
    this.abceedPrice = abceedPrice;
    this.bookAuthor = bookAuthor;
    this.bookExpireAt = bookExpireAt;
    this.bookPublisher = bookPublisher;
    this.bookReleaseDate = bookReleaseDate;
    this.bookTitle = bookTitle;
    this.bottomButton = bottomButton;
    this.cellFour = cellFour;
    this.cellOne = cellOne;
    this.cellThree = cellThree;
    this.cellTwo = cellTwo;
    this.clickableKamiwariFrame = clickableKamiwariFrame;
    this.four = four;
    this.fragmentUnlockContents = fragmentUnlockContents;
    this.headerView = headerView;
    this.imageBook = imageBook;
    this.includeTax = includeTax;
    this.one = one;
    this.purchaseContentsTop = purchaseContentsTop;
    this.three = three;
    this.two = two;
    this.unlockContentsExpireNote = unlockContentsExpireNote;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done explicitly below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unlock_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockContentsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the throw after the block names the first view found
    // missing. Views checked later in the order are never reported while an earlier one is absent.
    missingId: {
      id = R.id.PurchaseButton;
      AppCompatButton PurchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (PurchaseButton == null) {
        break missingId;
      }

      id = R.id.abceed_price;
      AppCompatTextView abceedPrice = ViewBindings.findChildViewById(rootView, id);
      if (abceedPrice == null) {
        break missingId;
      }

      id = R.id.book_author;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_expire_at;
      TextView bookExpireAt = ViewBindings.findChildViewById(rootView, id);
      if (bookExpireAt == null) {
        break missingId;
      }

      id = R.id.book_publisher;
      TextView bookPublisher = ViewBindings.findChildViewById(rootView, id);
      if (bookPublisher == null) {
        break missingId;
      }

      id = R.id.book_release_date;
      TextView bookReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (bookReleaseDate == null) {
        break missingId;
      }

      id = R.id.book_title;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.bottom_button;
      LinearLayoutCompat bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      // An included layout is found as a plain View by its include id and then wrapped in its own
      // binding. That is why the field type is a binding, not a view.
      id = R.id.cell_four;
      View cellFour = ViewBindings.findChildViewById(rootView, id);
      if (cellFour == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run. An exception thrown from
      // this call therefore escapes before the ids after it are checked.
      ItemPurchaseContentsDescriptionCellV3Binding binding_cellFour = ItemPurchaseContentsDescriptionCellV3Binding.bind(cellFour);

      id = R.id.cell_one;
      View cellOne = ViewBindings.findChildViewById(rootView, id);
      if (cellOne == null) {
        break missingId;
      }
      ItemPurchaseContentsDescriptionCellV3Binding binding_cellOne = ItemPurchaseContentsDescriptionCellV3Binding.bind(cellOne);

      id = R.id.cell_three;
      View cellThree = ViewBindings.findChildViewById(rootView, id);
      if (cellThree == null) {
        break missingId;
      }
      ItemPurchaseContentsDescriptionCellV3Binding binding_cellThree = ItemPurchaseContentsDescriptionCellV3Binding.bind(cellThree);

      id = R.id.cell_two;
      View cellTwo = ViewBindings.findChildViewById(rootView, id);
      if (cellTwo == null) {
        break missingId;
      }
      ItemPurchaseContentsDescriptionCellV3Binding binding_cellTwo = ItemPurchaseContentsDescriptionCellV3Binding.bind(cellTwo);

      id = R.id.clickable_kamiwari_frame;
      RelativeLayout clickableKamiwariFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickableKamiwariFrame == null) {
        break missingId;
      }

      id = R.id.four;
      RelativeLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      // No lookup is needed here because this id belongs to the root itself. The only failure
      // possible at this step is a ClassCastException if the root is not a LinearLayoutCompat.
      LinearLayoutCompat fragmentUnlockContents = (LinearLayoutCompat) rootView;

      id = R.id.header_view;
      RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_book;
      AppCompatImageView imageBook = ViewBindings.findChildViewById(rootView, id);
      if (imageBook == null) {
        break missingId;
      }

      id = R.id.include_tax;
      AppCompatTextView includeTax = ViewBindings.findChildViewById(rootView, id);
      if (includeTax == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.purchase_contents_top;
      ConstraintLayout purchaseContentsTop = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContentsTop == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.unlock_contents_expire_note;
      AppCompatTextView unlockContentsExpireNote = ViewBindings.findChildViewById(rootView, id);
      if (unlockContentsExpireNote == null) {
        break missingId;
      }

      // Passes the four nested bindings, not the raw cell views. The argument order must match the
      // constructor's parameter order.
      return new FragmentUnlockContentsBinding((LinearLayoutCompat) rootView, PurchaseButton,
          abceedPrice, bookAuthor, bookExpireAt, bookPublisher, bookReleaseDate, bookTitle,
          bottomButton, binding_cellFour, binding_cellOne, binding_cellThree, binding_cellTwo,
          clickableKamiwariFrame, four, fragmentUnlockContents, headerView, imageBook, includeTax,
          one, purchaseContentsTop, three, two, unlockContentsExpireNote);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, for example ending in id/cell_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
