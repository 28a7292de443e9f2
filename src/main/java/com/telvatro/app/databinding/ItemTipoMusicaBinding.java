/*
 * Holds typed references to the six named views inside one item_tipo_musica tree, whose root is a
 * ConstraintLayout. Both inflate overloads build the tree and pass it to bind. Bind looks up every
 * required view in order and builds the binding only if all are present; otherwise it throws,
 * naming the first missing ID. Callers then read the public final fields, or call getRoot to place
 * the whole item.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

public final class ItemTipoMusicaBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout, and a root of
   * another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintItemTipoMusica;

  /**
   * Typed as the RoundedImageView widget, so the view under this ID in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final RoundedImageView imageItemTipoMusica;

  @NonNull
  public final ImageView imagePlayItemTipoMusica;

  @NonNull
  public final TextView textDesItemTipoMusica;

  @NonNull
  public final TextView textPosItemRanking;

  @NonNull
  public final TextView textTitItemTipoMusica;

  private ItemTipoMusicaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintItemTipoMusica,
      @NonNull RoundedImageView imageItemTipoMusica, @NonNull ImageView imagePlayItemTipoMusica,
      @NonNull TextView textDesItemTipoMusica, @NonNull TextView textPosItemRanking,
      @NonNull TextView textTitItemTipoMusica) {
    this.rootView = rootView;
    this.constraintItemTipoMusica = constraintItemTipoMusica;
    this.imageItemTipoMusica = imageItemTipoMusica;
    this.imagePlayItemTipoMusica = imagePlayItemTipoMusica;
    this.textDesItemTipoMusica = textDesItemTipoMusica;
    this.textPosItemRanking = textPosItemRanking;
    this.textTitItemTipoMusica = textTitItemTipoMusica;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipoMusicaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipoMusicaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the item root, not the parent;
    // attaching, if requested, is done by the next lines.
    View root = inflater.inflate(R.layout.item_tipo_musica, parent, false);
    // A null parent combined with true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipoMusicaBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so breaking out leaves it naming the view that was
    // absent.
    missingId: {
      id = R.id.constraintItemTipoMusica;
      ConstraintLayout constraintItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.imageItemTipoMusica;
      // The result is assigned to a RoundedImageView, so a view of another class under this ID
      // throws ClassCastException instead of returning null.
      RoundedImageView imageItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.imagePlayItemTipoMusica;
      ImageView imagePlayItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.textDesItemTipoMusica;
      TextView textDesItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (textDesItemTipoMusica == null) {
        break missingId;
      }

      id = R.id.textPosItemRanking;
      TextView textPosItemRanking = ViewBindings.findChildViewById(rootView, id);
      if (textPosItemRanking == null) {
        break missingId;
      }

      id = R.id.textTitItemTipoMusica;
      TextView textTitItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemTipoMusica == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ItemTipoMusicaBinding((ConstraintLayout) rootView, constraintItemTipoMusica,
          imageItemTipoMusica, imagePlayItemTipoMusica, textDesItemTipoMusica, textPosItemRanking,
          textTitItemTipoMusica);
    }
    // Example: if only textPosItemRanking is absent, the five lookups before it succeed, the break
    // leaves id at R.id.textPosItemRanking, and that full resource name is placed into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
