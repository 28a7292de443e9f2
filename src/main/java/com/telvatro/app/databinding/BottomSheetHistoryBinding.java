/*
 * Inflates the bottom_sheet_history layout and resolves five required child views into public
 * final fields, so callers reach them without repeated lookups. Both inflate overloads end in
 * bind, which checks the views in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The layout root must be a ConstraintLayout, because bind casts it to that
 * type. Instances are built only by bind through the private constructor and do not change
 * afterwards.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class BottomSheetHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same ConstraintLayout the
   * child lookups were made against.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View handle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView titleHistory;

  @NonNull
  public final TextView txtLyrics;

  private BottomSheetHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View handle,
      @NonNull ConstraintLayout header, @NonNull RecyclerView recyclerHistory,
      @NonNull TextView titleHistory, @NonNull TextView txtLyrics) {
    this.rootView = rootView;
    this.handle = handle;
    this.header = header;
    this.recyclerHistory = recyclerHistory;
    this.titleHistory = titleHistory;
    this.txtLyrics = txtLyrics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, so they are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout root itself rather than
    // the parent, which bind needs; parent must be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerHistory;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.titleHistory;
      TextView titleHistory = ViewBindings.findChildViewById(rootView, id);
      if (titleHistory == null) {
        break missingId;
      }

      id = R.id.txtLyrics;
      TextView txtLyrics = ViewBindings.findChildViewById(rootView, id);
      if (txtLyrics == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root of another type would throw
      // ClassCastException here.
      return new BottomSheetHistoryBinding((ConstraintLayout) rootView, handle, header,
          recyclerHistory, titleHistory, txtLyrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
