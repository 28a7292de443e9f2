/*
 * Holds typed references to the seven named views of one item_videos tree, whose root is a
 * ConstraintLayout. Inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. Bind looks up each required view in a fixed order. If all are present it constructs the
 * binding; otherwise it throws, naming the first ID that returned null. All fields are final and
 * set only in the private constructor.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class ItemVideosBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItemVideo;

  @NonNull
  public final ImageView imageItemVideo;

  @NonNull
  public final ImageView imagePlayVideo;

  @NonNull
  public final TextView textAutorVideos;

  @NonNull
  public final TextView textNumberVideo;

  @NonNull
  public final TextView textTitleVideos;

  /**
   * Typed as plain View, so any widget under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewItemVideo;

  private ItemVideosBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItemVideo,
      @NonNull ImageView imageItemVideo, @NonNull ImageView imagePlayVideo,
      @NonNull TextView textAutorVideos, @NonNull TextView textNumberVideo,
      @NonNull TextView textTitleVideos, @NonNull View viewItemVideo) {
    this.rootView = rootView;
    this.cardItemVideo = cardItemVideo;
    this.imageItemVideo = imageItemVideo;
    this.imagePlayVideo = imagePlayVideo;
    this.textAutorVideos = textAutorVideos;
    this.textNumberVideo = textNumberVideo;
    this.textTitleVideos = textTitleVideos;
    this.viewItemVideo = viewItemVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the item root; the parent, when given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.item_videos, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideosBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the first one is
    // reported.
    missingId: {
      id = R.id.cardItemVideo;
      CardView cardItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardItemVideo == null) {
        break missingId;
      }

      id = R.id.imageItemVideo;
      ImageView imageItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageItemVideo == null) {
        break missingId;
      }

      id = R.id.imagePlayVideo;
      ImageView imagePlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayVideo == null) {
        break missingId;
      }

      id = R.id.textAutorVideos;
      TextView textAutorVideos = ViewBindings.findChildViewById(rootView, id);
      if (textAutorVideos == null) {
        break missingId;
      }

      id = R.id.textNumberVideo;
      TextView textNumberVideo = ViewBindings.findChildViewById(rootView, id);
      if (textNumberVideo == null) {
        break missingId;
      }

      id = R.id.textTitleVideos;
      TextView textTitleVideos = ViewBindings.findChildViewById(rootView, id);
      if (textTitleVideos == null) {
        break missingId;
      }

      id = R.id.viewItemVideo;
      // Because the target type is View, a null here means only that the ID is absent, not that
      // the view has the wrong class.
      View viewItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewItemVideo == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ItemVideosBinding((ConstraintLayout) rootView, cardItemVideo, imageItemVideo,
          imagePlayVideo, textAutorVideos, textNumberVideo, textTitleVideos, viewItemVideo);
    }
    // For example, if cardItemVideo exists but imageItemVideo does not, the break leaves id at
    // R.id.imageItemVideo, and that resource name is placed into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
