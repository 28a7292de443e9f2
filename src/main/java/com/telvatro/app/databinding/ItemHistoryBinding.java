/*
 * Gives typed, non-null references to the views of the item_history layout, with a LinearLayout
 * root. inflate builds the tree and passes its root to bind. bind checks five children by id in a
 * fixed order and constructs the instance only when every lookup succeeds; otherwise it throws,
 * naming the first absent id.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.R;

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view given to bind, cast to LinearLayout only after all
   * children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView artWorkHistory;

  @NonNull
  public final TextView txtArtistHistory;

  @NonNull
  public final TextView txtNumeracion;

  @NonNull
  public final TextView txtTimeHistory;

  @NonNull
  public final TextView txtTitletHistory;

  private ItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView artWorkHistory, @NonNull TextView txtArtistHistory,
      @NonNull TextView txtNumeracion, @NonNull TextView txtTimeHistory,
      @NonNull TextView txtTitletHistory) {
    this.rootView = rootView;
    this.artWorkHistory = artWorkHistory;
    this.txtArtistHistory = txtArtistHistory;
    this.txtNumeracion = txtNumeracion;
    this.txtTimeHistory = txtTimeHistory;
    this.txtTitletHistory = txtTitletHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the item root, not the parent, which bind
    // needs. When attachToParent is true, the root is added afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      id = R.id.artWorkHistory;
      // RoundedImageView comes from an external library. The generic lookup casts to it on
      // assignment, so a view of another class with this id throws ClassCastException.
      RoundedImageView artWorkHistory = ViewBindings.findChildViewById(rootView, id);
      if (artWorkHistory == null) {
        break missingId;
      }

      id = R.id.txtArtistHistory;
      TextView txtArtistHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistHistory == null) {
        break missingId;
      }

      id = R.id.txtNumeracion;
      TextView txtNumeracion = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeracion == null) {
        break missingId;
      }

      id = R.id.txtTimeHistory;
      TextView txtTimeHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeHistory == null) {
        break missingId;
      }

      id = R.id.txtTitletHistory;
      TextView txtTitletHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtTitletHistory == null) {
        break missingId;
      }

      return new ItemHistoryBinding((LinearLayout) rootView, artWorkHistory, txtArtistHistory,
          txtNumeracion, txtTimeHistory, txtTitletHistory);
    }
    // id still holds the lookup that failed. For example, if txtNumeracion and txtTimeHistory are
    // both absent, the break at txtNumeracion leaves id on that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
