/*
 * Gives typed, non-null references to the views of the fragment_noticias layout. inflate builds
 * the view tree and hands its root to bind, which can also take a tree inflated elsewhere. bind
 * finds each required child by id and calls the private constructor only when all are present, so
 * a returned instance never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentNoticiasBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given view to LinearLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView featuredCard;

  @NonNull
  public final TextView featuredDesc;

  @NonNull
  public final ImageView featuredImage;

  @NonNull
  public final TextView featuredTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView: bind takes it by casting the root, not through an id lookup among the
   * children.
   */
  @NonNull
  public final LinearLayout root;

  private FragmentNoticiasBinding(@NonNull LinearLayout rootView, @NonNull CardView featuredCard,
      @NonNull TextView featuredDesc, @NonNull ImageView featuredImage,
      @NonNull TextView featuredTitle, @NonNull RecyclerView recycler,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.featuredCard = featuredCard;
    this.featuredDesc = featuredDesc;
    this.featuredImage = featuredImage;
    this.featuredTitle = featuredTitle;
    this.recycler = recycler;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params come from it, but attach stays false so the
    // call returns the layout root for bind rather than the parent. When attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_noticias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticiasBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first absent view is reported. With featuredDesc
      // and recycler both missing, the block is left while id holds featuredDesc.
      id = R.id.featuredCard;
      CardView featuredCard = ViewBindings.findChildViewById(rootView, id);
      if (featuredCard == null) {
        break missingId;
      }

      id = R.id.featuredDesc;
      TextView featuredDesc = ViewBindings.findChildViewById(rootView, id);
      if (featuredDesc == null) {
        break missingId;
      }

      id = R.id.featuredImage;
      ImageView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      id = R.id.featuredTitle;
      TextView featuredTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new FragmentNoticiasBinding((LinearLayout) rootView, featuredCard, featuredDesc,
          featuredImage, featuredTitle, recycler, root);
    }
    // getResourceName gives the full name, for example "com.telvatro.app:id/recycler", which is
    // more useful than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
