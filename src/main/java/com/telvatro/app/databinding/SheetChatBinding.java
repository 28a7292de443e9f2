/*
 * Holds typed references to the views of one sheet_chat tree, whose root is a ConstraintLayout: a
 * handle, a header, a title and a WebView. Inflate builds the tree and passes it to bind. Bind
 * looks up each of the four IDs in order and builds the binding only if all are present; otherwise
 * it throws, naming the first absent ID.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class SheetChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View handle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView titleVideos;

  /**
   * Held as a WebView, so the view under this ID must be a WebView or a subclass for the lookup's
   * assignment to succeed.
   */
  @NonNull
  public final WebView webView;

  private SheetChatBinding(@NonNull ConstraintLayout rootView, @NonNull View handle,
      @NonNull ConstraintLayout header, @NonNull TextView titleVideos, @NonNull WebView webView) {
    this.rootView = rootView;
    this.handle = handle;
    this.header = header;
    this.titleVideos = titleVideos;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the returned view is the sheet root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.sheet_chat, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is handle, header, titleVideos, webView; a break leaves id at the first one
    // that is missing.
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

      id = R.id.titleVideos;
      TextView titleVideos = ViewBindings.findChildViewById(rootView, id);
      if (titleVideos == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new SheetChatBinding((ConstraintLayout) rootView, handle, header, titleVideos, webView);
    }
    // For example, if only webView is absent, id is R.id.webView, and that resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
