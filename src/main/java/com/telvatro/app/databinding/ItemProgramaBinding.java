/*
 * Holds typed references to the views of one inflated item_programa tree, whose root is a
 * CardView: eleven views found by ID, plus the root card itself. Every instance comes from bind,
 * either called directly or through an inflate overload. Inflate builds the tree, adds it to a
 * parent if asked, and passes it to bind. Bind looks up each required view in a fixed order and
 * either returns the binding or throws, naming the first ID it could not find. All fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemProgramaBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; rootCard refers to this same object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBorder;

  @NonNull
  public final CardView cardItemTimeProg;

  @NonNull
  public final LinearLayout constraintItemTimeProg;

  @NonNull
  public final LinearLayout constraintOnliveItemProg;

  @NonNull
  public final LinearLayout constraintTitItemProg;

  @NonNull
  public final ImageView imageItemTimeProg;

  /**
   * The LinearLayout whose ID is root; despite its name, it is not the binding's root view, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Same instance as rootView: bind casts the root again instead of looking it up by ID.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView textDescItemProg;

  @NonNull
  public final TextView textHoraItemProg;

  @NonNull
  public final TextView textOnLiveItemProg;

  @NonNull
  public final TextView textTitItemProg;

  private ItemProgramaBinding(@NonNull CardView rootView, @NonNull CardView cardBorder,
      @NonNull CardView cardItemTimeProg, @NonNull LinearLayout constraintItemTimeProg,
      @NonNull LinearLayout constraintOnliveItemProg, @NonNull LinearLayout constraintTitItemProg,
      @NonNull ImageView imageItemTimeProg, @NonNull LinearLayout root,
      @NonNull CardView rootCard, @NonNull TextView textDescItemProg,
      @NonNull TextView textHoraItemProg, @NonNull TextView textOnLiveItemProg,
      @NonNull TextView textTitItemProg) {
    this.rootView = rootView;
    this.cardBorder = cardBorder;
    this.cardItemTimeProg = cardItemTimeProg;
    this.constraintItemTimeProg = constraintItemTimeProg;
    this.constraintOnliveItemProg = constraintOnliveItemProg;
    this.constraintTitItemProg = constraintTitItemProg;
    this.imageItemTimeProg = imageItemTimeProg;
    this.root = root;
    this.rootCard = rootCard;
    this.textDescItemProg = textDescItemProg;
    this.textHoraItemProg = textHoraItemProg;
    this.textOnLiveItemProg = textOnLiveItemProg;
    this.textTitItemProg = textTitItemProg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built without layout params from any parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the returned
    // view is then the item's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_programa, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, so the code after the block can report it; on success the block returns from inside
    // and that code never runs.
    missingId: {
      id = R.id.cardBorder;
      // Searches the views beneath rootView; a null result means the tree has no view with this
      // ID.
      CardView cardBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.cardItemTimeProg;
      CardView cardItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (cardItemTimeProg == null) {
        break missingId;
      }

      id = R.id.constraintItemTimeProg;
      LinearLayout constraintItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (constraintItemTimeProg == null) {
        break missingId;
      }

      id = R.id.constraintOnliveItemProg;
      LinearLayout constraintOnliveItemProg = ViewBindings.findChildViewById(rootView, id);
      if (constraintOnliveItemProg == null) {
        break missingId;
      }

      id = R.id.constraintTitItemProg;
      LinearLayout constraintTitItemProg = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitItemProg == null) {
        break missingId;
      }

      id = R.id.imageItemTimeProg;
      ImageView imageItemTimeProg = ViewBindings.findChildViewById(rootView, id);
      if (imageItemTimeProg == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The root itself fills rootCard; if the inflated root is not a CardView, this cast throws
      // ClassCastException before any later lookup runs.
      CardView rootCard = (CardView) rootView;

      id = R.id.textDescItemProg;
      TextView textDescItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textDescItemProg == null) {
        break missingId;
      }

      id = R.id.textHoraItemProg;
      TextView textHoraItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textHoraItemProg == null) {
        break missingId;
      }

      id = R.id.textOnLiveItemProg;
      TextView textOnLiveItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textOnLiveItemProg == null) {
        break missingId;
      }

      id = R.id.textTitItemProg;
      TextView textTitItemProg = ViewBindings.findChildViewById(rootView, id);
      if (textTitItemProg == null) {
        break missingId;
      }

      // Only reached once all eleven lookups return non-null, so every field is set.
      return new ItemProgramaBinding((CardView) rootView, cardBorder, cardItemTimeProg,
          constraintItemTimeProg, constraintOnliveItemProg, constraintTitItemProg,
          imageItemTimeProg, root, rootCard, textDescItemProg, textHoraItemProg,
          textOnLiveItemProg, textTitItemProg);
    }
    // Reached only through a break. For example, if cardBorder and cardItemTimeProg are found but
    // constraintItemTimeProg is not, id still holds R.id.constraintItemTimeProg, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers that want to handle them must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
