/*
 * Wraps one item_video_list tree, whose root is a CardView, and exposes its two image views. Both
 * inflate overloads build the tree and hand it to bind. Bind requires both IDs to be present and
 * throws, naming the first one that is missing.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

public final class ItemVideoListBinding implements ViewBinding {
  /**
   * The inflated card root, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconTopRight;

  @NonNull
  public final RoundedImageView imageItemImage;

  private ItemVideoListBinding(@NonNull CardView rootView, @NonNull ImageView iconTopRight,
      @NonNull RoundedImageView imageItemImage) {
    this.rootView = rootView;
    this.iconTopRight = iconTopRight;
    this.imageItemImage = imageItemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the card has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the card itself; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block keeps id at the failed ID for the message below.
    missingId: {
      id = R.id.iconTopRight;
      ImageView iconTopRight = ViewBindings.findChildViewById(rootView, id);
      if (iconTopRight == null) {
        break missingId;
      }

      id = R.id.imageItemImage;
      RoundedImageView imageItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imageItemImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new ItemVideoListBinding((CardView) rootView, iconTopRight, imageItemImage);
    }
    // For example, if iconTopRight is missing, id is R.id.iconTopRight and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
