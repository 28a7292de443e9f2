/*
 * Wraps the views of the splash layout in one object so callers reach them through typed fields
 * instead of repeated lookups. Either inflate method inflates the layout and passes its root to
 * bind, which looks up each child by id in a fixed order. If any of those lookups fails, bind
 * throws a NullPointerException naming the first missing id. The container field is the root view
 * itself, not a child.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;
import com.telvatro.app.activities.MyVideoActivity;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivSplashImage;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final MyVideoActivity videoView;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull RelativeLayout container, @NonNull ImageView ivSplashImage,
      @NonNull ProgressBar progressBarHorizontal, @NonNull TextView tvLoading,
      @NonNull TextView tvProgressPercent, @NonNull TextView tvVersion,
      @NonNull MyVideoActivity videoView) {
    this.rootView = rootView;
    this.appName = appName;
    this.container = container;
    this.ivSplashImage = ivSplashImage;
    this.progressBarHorizontal = progressBarHorizontal;
    this.tvLoading = tvLoading;
    this.tvProgressPercent = tvProgressPercent;
    this.tvVersion = tvVersion;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out of
    // this labeled block, id still names the view that was missing. That value drives the error
    // message below.
    missingId: {
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // The container is the root cast to RelativeLayout, not a child found by id, so it can never
      // take the missing-id path. A root that is not a RelativeLayout fails here with a
      // ClassCastException instead.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.ivSplashImage;
      ImageView ivSplashImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashImage == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvProgressPercent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.videoView;
      MyVideoActivity videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view, so no field of the binding is null.
      return new SplashBinding((RelativeLayout) rootView, appName, container, ivSplashImage,
          progressBarHorizontal, tvLoading, tvProgressPercent, tvVersion, videoView);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
