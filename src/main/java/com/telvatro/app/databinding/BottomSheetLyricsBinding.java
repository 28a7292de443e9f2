/*
 * Inflates the bottom_sheet_lyrics layout, whose root must be a LinearLayout, and binds four
 * required child views to public final fields. bind looks them up in field order; on the first one
 * missing, it throws a NullPointerException carrying that id's full resource name. The inflate
 * overloads only inflate, and optionally attach, before delegating to bind.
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

import com.telvatro.app.R;

public final class BottomSheetLyricsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View handle;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final TextView titleLyrics;

  @NonNull
  public final TextView txtLyrics;

  private BottomSheetLyricsBinding(@NonNull LinearLayout rootView, @NonNull View handle,
      @NonNull View lineDivider, @NonNull TextView titleLyrics, @NonNull TextView txtLyrics) {
    this.rootView = rootView;
    this.handle = handle;
    this.lineDivider = lineDivider;
    this.titleLyrics = titleLyrics;
    this.txtLyrics = txtLyrics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLyricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLyricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, not inside inflate, keeps root equal to the layout's own top
    // view, which is what bind casts.
    View root = inflater.inflate(R.layout.bottom_sheet_lyrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLyricsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the throw below; only the path where all four views exist
    // reaches the return.
    missingId: {
      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.lineDivider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.titleLyrics;
      TextView titleLyrics = ViewBindings.findChildViewById(rootView, id);
      if (titleLyrics == null) {
        break missingId;
      }

      id = R.id.txtLyrics;
      TextView txtLyrics = ViewBindings.findChildViewById(rootView, id);
      if (txtLyrics == null) {
        break missingId;
      }

      return new BottomSheetLyricsBinding((LinearLayout) rootView, handle, lineDivider, titleLyrics,
          txtLyrics);
    }
    // getResourceName yields the package:type/entry form, e.g. a missing titleLyrics is reported
    // by name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
