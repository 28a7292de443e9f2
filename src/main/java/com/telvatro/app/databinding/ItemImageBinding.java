/*
 * Gives typed, non-null references to the views of the item_image layout, whose root is a
 * CardView. inflate builds the tree and hands its root to bind, which can also be applied to a
 * tree inflated elsewhere. bind looks up seven children by id in declaration order and reaches the
 * constructor only when all are found, so every field of a returned instance is set.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

public final class ItemImageBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot. bind fills it by casting the given view to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final ConstraintLayout containerText;

  @NonNull
  public final RoundedImageView imageItemImage;

  @NonNull
  public final ImageView imagePlayItemRanking;

  @NonNull
  public final TextView textAutorItemRanking;

  @NonNull
  public final TextView textPosItemRanking;

  @NonNull
  public final TextView textTitItemRanking;

  private ItemImageBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerRoot, @NonNull ConstraintLayout containerText,
      @NonNull RoundedImageView imageItemImage, @NonNull ImageView imagePlayItemRanking,
      @NonNull TextView textAutorItemRanking, @NonNull TextView textPosItemRanking,
      @NonNull TextView textTitItemRanking) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.containerText = containerText;
    this.imageItemImage = imageItemImage;
    this.imagePlayItemRanking = imagePlayItemRanking;
    this.textAutorItemRanking = textAutorItemRanking;
    this.textPosItemRanking = textPosItemRanking;
    this.textTitItemRanking = textTitItemRanking;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself, while the parent still supplies
    // layout params. addView attaches the root only when asked, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // Seven lookups follow, each storing its id first so the code after the block can name
      // whichever one failed.
      id = R.id.containerRoot;
      ConstraintLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.containerText;
      ConstraintLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.imageItemImage;
      RoundedImageView imageItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imageItemImage == null) {
        break missingId;
      }

      id = R.id.imagePlayItemRanking;
      // The lookup result is cast to ImageView on assignment, so a view with this id of an
      // unrelated class fails with ClassCastException, not the missing-view error.
      ImageView imagePlayItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayItemRanking == null) {
        break missingId;
      }

      id = R.id.textAutorItemRanking;
      TextView textAutorItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (textAutorItemRanking == null) {
        break missingId;
      }

      id = R.id.textPosItemRanking;
      TextView textPosItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (textPosItemRanking == null) {
        break missingId;
      }

      id = R.id.textTitItemRanking;
      TextView textTitItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemRanking == null) {
        break missingId;
      }

      // The root cast comes last, so with a missing child and a root that is not a CardView, the
      // missing child is what gets reported.
      return new ItemImageBinding((CardView) rootView, containerRoot, containerText,
          imageItemImage, imagePlayItemRanking, textAutorItemRanking, textPosItemRanking,
          textTitItemRanking);
    }
    // Reached only by a break. For example, with textPosItemRanking absent, the four earlier
    // lookups succeed and the message names textPosItemRanking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
