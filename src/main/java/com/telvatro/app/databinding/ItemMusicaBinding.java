/*
 * Gives typed, non-null references to the views of the item_musica layout, whose root is a
 * CardView. inflate builds the view tree and passes its root to bind, which also works on a tree
 * inflated elsewhere. bind checks nine children by id in order and exposes the root twice: as the
 * private rootView behind getRoot and as the public root field, both the same object. The
 * constructor runs only when every lookup has succeeded.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemMusicaBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public root field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintItemMusica;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final RoundedImageView imageItemMusica;

  @NonNull
  public final ImageView imagePlay2ItemMusica;

  @NonNull
  public final ImageView imagePlayItemMusica;

  /**
   * Not looked up by id: bind sets it by casting the root view it was given.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView textDesItemMusica;

  @NonNull
  public final TextView textPosItemMusica;

  @NonNull
  public final TextView textTitItemMusica;

  private ItemMusicaBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintItemMusica, @NonNull FrameLayout containerImage,
      @NonNull ConstraintLayout containerRoot, @NonNull RoundedImageView imageItemMusica,
      @NonNull ImageView imagePlay2ItemMusica, @NonNull ImageView imagePlayItemMusica,
      @NonNull CardView root, @NonNull TextView textDesItemMusica,
      @NonNull TextView textPosItemMusica, @NonNull TextView textTitItemMusica) {
    this.rootView = rootView;
    this.constraintItemMusica = constraintItemMusica;
    this.containerImage = containerImage;
    this.containerRoot = containerRoot;
    this.imageItemMusica = imageItemMusica;
    this.imagePlay2ItemMusica = imagePlay2ItemMusica;
    this.imagePlayItemMusica = imagePlayItemMusica;
    this.root = root;
    this.textDesItemMusica = textDesItemMusica;
    this.textPosItemMusica = textPosItemMusica;
    this.textTitItemMusica = textTitItemMusica;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so bind gets the item root and
    // not the parent. addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_musica, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicaBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the break leaves id naming the absent view.
      id = R.id.constraintItemMusica;
      ConstraintLayout constraintItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemMusica == null) {
        break missingId;
      }

      id = R.id.containerImage;
      FrameLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.containerRoot;
      ConstraintLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.imageItemMusica;
      RoundedImageView imageItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (imageItemMusica == null) {
        break missingId;
      }

      id = R.id.imagePlay2ItemMusica;
      ImageView imagePlay2ItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay2ItemMusica == null) {
        break missingId;
      }

      id = R.id.imagePlayItemMusica;
      ImageView imagePlayItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayItemMusica == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CardView throws ClassCastException
      // before the three text views are checked. For example, a missing textPosItemMusica under a
      // LinearLayout root surfaces as that cast failure, not the missing-view message.
      CardView root = (CardView) rootView;

      id = R.id.textDesItemMusica;
      // The lookup result is cast to TextView on assignment, so a view of another class with this
      // id throws ClassCastException here.
      TextView textDesItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (textDesItemMusica == null) {
        break missingId;
      }

      id = R.id.textPosItemMusica;
      TextView textPosItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (textPosItemMusica == null) {
        break missingId;
      }

      id = R.id.textTitItemMusica;
      TextView textTitItemMusica = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemMusica == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held in root, so both fields
      // point at one view.
      return new ItemMusicaBinding((CardView) rootView, constraintItemMusica, containerImage,
          containerRoot, imageItemMusica, imagePlay2ItemMusica, imagePlayItemMusica, root,
          textDesItemMusica, textPosItemMusica, textTitItemMusica);
    }
    // Reports the full resource name of the first missing view, for example
    // "com.telvatro.app:id/textPosItemMusica".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
