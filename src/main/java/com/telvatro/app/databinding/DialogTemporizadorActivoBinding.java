/*
 * Gives typed access to the three TextViews of the dialog_temporizador_activo layout, which sit
 * under a FrameLayout root. inflate builds the layout and passes its root to bind. bind resolves
 * each id in order and either returns a binding whose final fields keep those references or
 * throws, naming the first id it could not find.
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

public final class DialogTemporizadorActivoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDesactivar;

  @NonNull
  public final TextView btnEntendido;

  @NonNull
  public final TextView txtTiempoRestante;

  private DialogTemporizadorActivoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnDesactivar, @NonNull TextView btnEntendido,
      @NonNull TextView txtTiempoRestante) {
    this.rootView = rootView;
    this.btnDesactivar = btnDesactivar;
    this.btnEntendido = btnEntendido;
    this.txtTiempoRestante = txtTiempoRestante;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemporizadorActivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemporizadorActivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, not parent,
    // which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.dialog_temporizador_activo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemporizadorActivoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id set.
    int id;
    missingId: {
      id = R.id.btnDesactivar;
      // findChildViewById is generic, so the assignment to TextView inserts a cast: a view with
      // this id that is not a TextView throws ClassCastException here instead of yielding null.
      TextView btnDesactivar = ViewBindings.findChildViewById(rootView, id);
      if (btnDesactivar == null) {
        break missingId;
      }

      id = R.id.btnEntendido;
      TextView btnEntendido = ViewBindings.findChildViewById(rootView, id);
      if (btnEntendido == null) {
        break missingId;
      }

      id = R.id.txtTiempoRestante;
      TextView txtTiempoRestante = ViewBindings.findChildViewById(rootView, id);
      if (txtTiempoRestante == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and it happens only after all three
      // lookups succeed.
      return new DialogTemporizadorActivoBinding((FrameLayout) rootView, btnDesactivar, btnEntendido,
          txtTiempoRestante);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
