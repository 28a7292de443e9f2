/*
 * Gives typed access to the five TextViews of the dialog_temporizador layout, whose root is a
 * FrameLayout. The static inflate methods create the view tree and delegate to bind. bind finds
 * btn15, btn30, btn45, btn60 and btnCancelar in that order and stores them in final fields. A
 * layout lacking any of them makes bind throw instead of returning a partial binding.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class DialogTemporizadorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn15;

  @NonNull
  public final TextView btn30;

  @NonNull
  public final TextView btn45;

  @NonNull
  public final TextView btn60;

  @NonNull
  public final TextView btnCancelar;

  /**
   * Private, so an instance exists only after bind has confirmed every view, and no field is null
   * afterwards.
   */
  private DialogTemporizadorBinding(@NonNull FrameLayout rootView, @NonNull TextView btn15,
      @NonNull TextView btn30, @NonNull TextView btn45, @NonNull TextView btn60,
      @NonNull TextView btnCancelar) {
    this.rootView = rootView;
    this.btn15 = btn15;
    this.btn30 = btn30;
    this.btn45 = btn45;
    this.btn60 = btn60;
    this.btnCancelar = btnCancelar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemporizadorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the view is created detached and stays so
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemporizadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_temporizador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemporizadorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id set.
    int id;
    missingId: {
      id = R.id.btn15;
      TextView btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn30;
      TextView btn30 = ViewBindings.findChildViewById(rootView, id);
      if (btn30 == null) {
        break missingId;
      }

      id = R.id.btn45;
      TextView btn45 = ViewBindings.findChildViewById(rootView, id);
      if (btn45 == null) {
        break missingId;
      }

      id = R.id.btn60;
      TextView btn60 = ViewBindings.findChildViewById(rootView, id);
      if (btn60 == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      TextView btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      return new DialogTemporizadorBinding((FrameLayout) rootView, btn15, btn30, btn45, btn60,
          btnCancelar);
    }
    // id is left at the failing lookup. If btn15 and btn30 exist but btn45 does not, the chain of
    // checks breaks at the third step, and the message names btn45, never btn60 or btnCancelar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
