/*
 * Gives typed access to ten views of the fragment_contactos layout under a ConstraintLayout root:
 * a Button, three CardViews, a nested ConstraintLayout, a LinearLayout and four TextViews. inflate
 * creates the tree detached from parent, passes its root to bind, and attaches it afterwards only
 * when asked. bind resolves each id in a fixed order and fails on the first missing one. Otherwise
 * it freezes all references in public final fields that callers read directly.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class FragmentContactosBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Unlike the other fields it is not looked up: it is
   * the view that bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEnviarWhatsapp;

  @NonNull
  public final CardView cardFacebook;

  @NonNull
  public final CardView cardInstagram;

  @NonNull
  public final CardView cardSitioweb;

  /**
   * Found by its own id under the root, so it is a separate object from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintTopContactos;

  @NonNull
  public final LinearLayout layoutPrincipal;

  @NonNull
  public final TextView textNomContactos;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtInstagram;

  @NonNull
  public final TextView txtWebsite;

  private FragmentContactosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEnviarWhatsapp, @NonNull CardView cardFacebook,
      @NonNull CardView cardInstagram, @NonNull CardView cardSitioweb,
      @NonNull ConstraintLayout constraintTopContactos, @NonNull LinearLayout layoutPrincipal,
      @NonNull TextView textNomContactos, @NonNull TextView txtFacebook,
      @NonNull TextView txtInstagram, @NonNull TextView txtWebsite) {
    this.rootView = rootView;
    this.btnEnviarWhatsapp = btnEnviarWhatsapp;
    this.cardFacebook = cardFacebook;
    this.cardInstagram = cardInstagram;
    this.cardSitioweb = cardSitioweb;
    this.constraintTopContactos = constraintTopContactos;
    this.layoutPrincipal = layoutPrincipal;
    this.textNomContactos = textNomContactos;
    this.txtFacebook = txtFacebook;
    this.txtInstagram = txtInstagram;
    this.txtWebsite = txtWebsite;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use the
   * constraint-specific API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // parent's type. It also returns the inflated root itself, which bind needs so it can cast
    // that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_contactos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id set.
    int id;
    missingId: {
      id = R.id.btnEnviarWhatsapp;
      // A view with this id but of another type fails the implicit cast from the generic lookup
      // with ClassCastException; it never reaches this null check.
      Button btnEnviarWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarWhatsapp == null) {
        break missingId;
      }

      id = R.id.cardFacebook;
      CardView cardFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cardFacebook == null) {
        break missingId;
      }

      id = R.id.cardInstagram;
      CardView cardInstagram = ViewBindings.findChildViewById(rootView, id);
      if (cardInstagram == null) {
        break missingId;
      }

      id = R.id.cardSitioweb;
      CardView cardSitioweb = ViewBindings.findChildViewById(rootView, id);
      if (cardSitioweb == null) {
        break missingId;
      }

      id = R.id.constraintTopContactos;
      ConstraintLayout constraintTopContactos = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopContactos == null) {
        break missingId;
      }

      id = R.id.layoutPrincipal;
      LinearLayout layoutPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrincipal == null) {
        break missingId;
      }

      id = R.id.textNomContactos;
      TextView textNomContactos = ViewBindings.findChildViewById(rootView, id);
      if (textNomContactos == null) {
        break missingId;
      }

      id = R.id.txtFacebook;
      TextView txtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txtInstagram;
      TextView txtInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txtInstagram == null) {
        break missingId;
      }

      id = R.id.txtWebsite;
      TextView txtWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebsite == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned non-null. A root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new FragmentContactosBinding((ConstraintLayout) rootView, btnEnviarWhatsapp,
          cardFacebook, cardInstagram, cardSitioweb, constraintTopContactos, layoutPrincipal,
          textNomContactos, txtFacebook, txtInstagram, txtWebsite);
    }
    // For example, a layout missing only txtInstagram passes the first eight checks and breaks
    // with id set to R.id.txtInstagram, so the exception text ends in id/txtInstagram.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
