/*
 * Wraps one sheet_multiradio tree, whose root is a LinearLayout, exposing a handle view, a
 * RecyclerView and a title. Inflate builds the tree, optionally attaches it, and hands it to bind.
 * Bind requires all three IDs to be present and otherwise throws, naming the first one that is
 * missing.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class SheetMultiradioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View handle;

  /**
   * Only referenced here; adapters and layout managers must be set on it by callers.
   */
  @NonNull
  public final RecyclerView recyclerMultiradio;

  @NonNull
  public final TextView titleMultiradio;

  private SheetMultiradioBinding(@NonNull LinearLayout rootView, @NonNull View handle,
      @NonNull RecyclerView recyclerMultiradio, @NonNull TextView titleMultiradio) {
    this.rootView = rootView;
    this.handle = handle;
    this.recyclerMultiradio = recyclerMultiradio;
    this.titleMultiradio = titleMultiradio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMultiradioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMultiradioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the sheet root rather than the parent.
    View root = inflater.inflate(R.layout.sheet_multiradio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMultiradioBinding bind(@NonNull View rootView) {
    int id;
    // Checks handle, recyclerMultiradio and titleMultiradio in that order; a break keeps id at the
    // first failure.
    missingId: {
      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.recyclerMultiradio;
      RecyclerView recyclerMultiradio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMultiradio == null) {
        break missingId;
      }

      id = R.id.titleMultiradio;
      TextView titleMultiradio = ViewBindings.findChildViewById(rootView, id);
      if (titleMultiradio == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new SheetMultiradioBinding((LinearLayout) rootView, handle, recyclerMultiradio,
          titleMultiradio);
    }
    // For example, a tree without recyclerMultiradio leaves id at R.id.recyclerMultiradio, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
