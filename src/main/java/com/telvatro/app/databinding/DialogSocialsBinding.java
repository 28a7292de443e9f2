/*
 * Holds typed references to the views of the dialog_socials layout, so callers need no
 * findViewById calls of their own. A caller gets an instance from inflate, which builds the layout
 * and hands its root to bind, or from bind directly on a view that is already inflated. bind looks
 * up the six image buttons and the inner icon row under the root, and it treats the root itself as
 * the outer layout. It throws at the first required id that is absent; otherwise every reference
 * is fixed in a final field for the life of the binding.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvatro.app.R;

public final class DialogSocialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFacebookDialog;

  @NonNull
  public final ImageButton btnInstagramDialog;

  @NonNull
  public final ImageButton btnTiktokDialog;

  @NonNull
  public final ImageButton btnWebDialog;

  @NonNull
  public final ImageButton btnWhatsappDialog;

  @NonNull
  public final ImageButton btnYoutubeDialog;

  /**
   * Not looked up by id: bind stores the cast root here, so this field and getRoot return the same
   * LinearLayout object.
   */
  @NonNull
  public final LinearLayout socialDialogLayout;

  @NonNull
  public final LinearLayout socialIconsDialogLayout;

  private DialogSocialsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFacebookDialog, @NonNull ImageButton btnInstagramDialog,
      @NonNull ImageButton btnTiktokDialog, @NonNull ImageButton btnWebDialog,
      @NonNull ImageButton btnWhatsappDialog, @NonNull ImageButton btnYoutubeDialog,
      @NonNull LinearLayout socialDialogLayout, @NonNull LinearLayout socialIconsDialogLayout) {
    this.rootView = rootView;
    this.btnFacebookDialog = btnFacebookDialog;
    this.btnInstagramDialog = btnInstagramDialog;
    this.btnTiktokDialog = btnTiktokDialog;
    this.btnWebDialog = btnWebDialog;
    this.btnWhatsappDialog = btnWhatsappDialog;
    this.btnYoutubeDialog = btnYoutubeDialog;
    this.socialDialogLayout = socialDialogLayout;
    this.socialIconsDialogLayout = socialIconsDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSocialsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent. parent still supplies the layout params, and attaching is done by hand below, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_socials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id set.
    int id;
    missingId: {
      id = R.id.btnFacebookDialog;
      ImageButton btnFacebookDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookDialog == null) {
        break missingId;
      }

      id = R.id.btnInstagramDialog;
      ImageButton btnInstagramDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagramDialog == null) {
        break missingId;
      }

      id = R.id.btnTiktokDialog;
      ImageButton btnTiktokDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktokDialog == null) {
        break missingId;
      }

      id = R.id.btnWebDialog;
      ImageButton btnWebDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnWebDialog == null) {
        break missingId;
      }

      id = R.id.btnWhatsappDialog;
      ImageButton btnWhatsappDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsappDialog == null) {
        break missingId;
      }

      id = R.id.btnYoutubeDialog;
      ImageButton btnYoutubeDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutubeDialog == null) {
        break missingId;
      }

      // The root view must be a LinearLayout. Any other type fails this cast with
      // ClassCastException rather than the missing-view exception below.
      LinearLayout socialDialogLayout = (LinearLayout) rootView;

      id = R.id.socialIconsDialogLayout;
      LinearLayout socialIconsDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialIconsDialogLayout == null) {
        break missingId;
      }

      return new DialogSocialsBinding((LinearLayout) rootView, btnFacebookDialog,
          btnInstagramDialog, btnTiktokDialog, btnWebDialog, btnWhatsappDialog, btnYoutubeDialog,
          socialDialogLayout, socialIconsDialogLayout);
    }
    // Reached only through a break, with id naming the first lookup in the fixed order that came
    // back null. For example, a layout lacking btnWebDialog stops there, and the message ends in
    // id/btnWebDialog even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
