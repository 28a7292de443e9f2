/*
 * Gives typed, non-null references to the five required children of the fragment_videos layout and
 * to its ConstraintLayout root. Both inflate overloads end in bind, which checks the children in
 * declaration order and throws on the first one it cannot find, so no field is ever null.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.telvatro.app.R;

public final class FragmentVideosBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns it with its concrete ConstraintLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View handle;

  @NonNull
  public final RecyclerView recyclerVideos;

  @NonNull
  public final TextView titleVideos;

  @NonNull
  public final ViewPager2 viewpagerSlideVideos;

  @NonNull
  public final YouTubePlayerView youtubeVideos;

  private FragmentVideosBinding(@NonNull ConstraintLayout rootView, @NonNull View handle,
      @NonNull RecyclerView recyclerVideos, @NonNull TextView titleVideos,
      @NonNull ViewPager2 viewpagerSlideVideos, @NonNull YouTubePlayerView youtubeVideos) {
    this.rootView = rootView;
    this.handle = handle;
    this.recyclerVideos = recyclerVideos;
    this.titleVideos = titleVideos;
    this.viewpagerSlideVideos = viewpagerSlideVideos;
    this.youtubeVideos = youtubeVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attach is false so the inflater returns the
    // layout root, which is then added by hand if requested. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      id = R.id.handle;
      // Declared as plain View, so any view class carrying this id satisfies the lookup.
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.recyclerVideos;
      RecyclerView recyclerVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVideos == null) {
        break missingId;
      }

      id = R.id.titleVideos;
      TextView titleVideos = ViewBindings.findChildViewById(rootView, id);
      if (titleVideos == null) {
        break missingId;
      }

      id = R.id.viewpagerSlideVideos;
      ViewPager2 viewpagerSlideVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSlideVideos == null) {
        break missingId;
      }

      id = R.id.youtubeVideos;
      // findChildViewById is generic, so its result is cast to YouTubePlayerView on assignment. A
      // view with this id but another class throws ClassCastException instead of the missing-view
      // error.
      YouTubePlayerView youtubeVideos = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideos == null) {
        break missingId;
      }

      return new FragmentVideosBinding((ConstraintLayout) rootView, handle, recyclerVideos,
          titleVideos, viewpagerSlideVideos, youtubeVideos);
    }
    // Reached only through a break, with id holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
