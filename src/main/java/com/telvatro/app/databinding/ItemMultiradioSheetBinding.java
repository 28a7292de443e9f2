/*
 * Gives typed, non-null references to the views of the item_multiradio_sheet layout, with a
 * LinearLayout root. inflate produces the view tree and passes its root to bind. bind resolves six
 * children by id in a fixed order and throws on the first missing one, so the private constructor
 * receives only found views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.telvatro.app.R;

public final class ItemMultiradioSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type and set from the view bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final TextView txtBadge;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  private ItemMultiradioSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull ImageView imgRadio, @NonNull TextView txtBadge,
      @NonNull TextView txtDesc, @NonNull TextView txtName, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imgRadio = imgRadio;
    this.txtBadge = txtBadge;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiradioSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the new root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiradioSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than parent,
    // which is what bind expects. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_multiradio_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiradioSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      id = R.id.cardImage;
      // cardImage is a MaterialCardView from the Material Components library. The generic lookup
      // casts to that type on assignment, so a plain view with this id fails with
      // ClassCastException.
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.imgRadio;
      ImageView imgRadio = ViewBindings.findChildViewById(rootView, id);
      if (imgRadio == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // All six checks above have passed when control gets here. The root cast can still throw if
      // the layout root is not a LinearLayout.
      return new ItemMultiradioSheetBinding((LinearLayout) rootView, cardImage, imgRadio, txtBadge,
          txtDesc, txtName, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
