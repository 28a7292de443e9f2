/*
 * Wraps one layout_audio_popup tree, whose root is a LinearLayout, and exposes its three
 * LinearLayout entries. Inflate builds the tree, optionally attaches it, and hands it to bind.
 * Bind requires all three IDs to be present and otherwise throws, naming the first one that is
 * missing. Callers read the entries through the public final fields.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class LayoutAudioPopupBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHorario;

  @NonNull
  public final LinearLayout itemInicio;

  @NonNull
  public final LinearLayout itemPromos;

  private LayoutAudioPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHorario, @NonNull LinearLayout itemInicio,
      @NonNull LinearLayout itemPromos) {
    this.rootView = rootView;
    this.itemHorario = itemHorario;
    this.itemInicio = itemInicio;
    this.itemPromos = itemPromos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the popup root itself, not the parent.
    View root = inflater.inflate(R.layout.layout_audio_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioPopupBinding bind(@NonNull View rootView) {
    int id;
    // A break keeps id at the ID whose lookup failed, so only that first missing view is reported.
    missingId: {
      id = R.id.itemHorario;
      LinearLayout itemHorario = ViewBindings.findChildViewById(rootView, id);
      if (itemHorario == null) {
        break missingId;
      }

      id = R.id.itemInicio;
      LinearLayout itemInicio = ViewBindings.findChildViewById(rootView, id);
      if (itemInicio == null) {
        break missingId;
      }

      id = R.id.itemPromos;
      LinearLayout itemPromos = ViewBindings.findChildViewById(rootView, id);
      if (itemPromos == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayoutAudioPopupBinding((LinearLayout) rootView, itemHorario, itemInicio,
          itemPromos);
    }
    // For example, if itemHorario and itemInicio are found but itemPromos is not, id is
    // R.id.itemPromos, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
