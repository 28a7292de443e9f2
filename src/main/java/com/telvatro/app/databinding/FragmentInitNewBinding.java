/*
 * Gives typed access to twenty-two views of the fragment_init_new layout, whose root is a
 * CoordinatorLayout. Among them are a ViewPager2 and an IndicatorView from an imported indicator
 * library. inflate builds the tree detached, passes the root to bind, and attaches it to parent
 * afterwards only when requested. bind checks the ids one after another in a fixed order and
 * throws on the first absent one. Otherwise it passes every found view to the private constructor,
 * which stores them in public final fields; nothing in the class changes them after construction,
 * and callers read them directly.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvatro.app.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentInitNewBinding implements ViewBinding {
  /**
   * The CoordinatorLayout that bind received. getRoot hands it out so the caller can place or
   * return the whole tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardTvNewRadio;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintRedesNewRadio;

  @NonNull
  public final ImageView imageAudioSetting;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView imageDownRadio;

  @NonNull
  public final ImageView imageFacebookNewRadio;

  @NonNull
  public final ImageView imageInstagramNewRadio;

  @NonNull
  public final ImageView imageOnliveNewRadio;

  @NonNull
  public final ImageView imageTvNewRadio;

  @NonNull
  public final ImageView imageWebNewRadio;

  @NonNull
  public final ImageView imageWhatsappNewRadio;

  @NonNull
  public final ImageView imageYoutubeNewRadio;

  /**
   * Bound from the id indicator_view, the only lookup here whose id spelling differs from its
   * field name, so searching the layout for indicatorView finds nothing.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivBackInit;

  /**
   * Declared as ConstraintLayout, so the view carrying the textAppName id must be a
   * ConstraintLayout or a subclass, or bind fails its cast.
   */
  @NonNull
  public final ConstraintLayout textAppName;

  @NonNull
  public final TextView textDescNewRadio;

  @NonNull
  public final TextView textEnDirecto;

  @NonNull
  public final TextView textTitNewRadio;

  @NonNull
  public final TextView textTvNewRadio;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; only its absence makes
   * bind throw for it.
   */
  @NonNull
  public final View viewAuxNewRadio;

  @NonNull
  public final ViewPager2 viewPager2NewRadio;

  /**
   * Private, with twenty-three parameters in the same order as the fields. Each argument is a
   * non-null local from bind, so two same-typed arguments such as ImageViews given in swapped
   * order would still compile and bind the wrong views.
   */
  private FragmentInitNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardTvNewRadio, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintRedesNewRadio, @NonNull ImageView imageAudioSetting,
      @NonNull ImageView imageChat, @NonNull ImageView imageDownRadio,
      @NonNull ImageView imageFacebookNewRadio, @NonNull ImageView imageInstagramNewRadio,
      @NonNull ImageView imageOnliveNewRadio, @NonNull ImageView imageTvNewRadio,
      @NonNull ImageView imageWebNewRadio, @NonNull ImageView imageWhatsappNewRadio,
      @NonNull ImageView imageYoutubeNewRadio, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivBackInit, @NonNull ConstraintLayout textAppName,
      @NonNull TextView textDescNewRadio, @NonNull TextView textEnDirecto,
      @NonNull TextView textTitNewRadio, @NonNull TextView textTvNewRadio,
      @NonNull View viewAuxNewRadio, @NonNull ViewPager2 viewPager2NewRadio) {
    // Each argument is assigned once. The fields are final, so a binding's view references cannot
    // be replaced after construction.
    this.rootView = rootView;
    this.cardTvNewRadio = cardTvNewRadio;
    this.constraintLayout = constraintLayout;
    this.constraintRedesNewRadio = constraintRedesNewRadio;
    this.imageAudioSetting = imageAudioSetting;
    this.imageChat = imageChat;
    this.imageDownRadio = imageDownRadio;
    this.imageFacebookNewRadio = imageFacebookNewRadio;
    this.imageInstagramNewRadio = imageInstagramNewRadio;
    this.imageOnliveNewRadio = imageOnliveNewRadio;
    this.imageTvNewRadio = imageTvNewRadio;
    this.imageWebNewRadio = imageWebNewRadio;
    this.imageWhatsappNewRadio = imageWhatsappNewRadio;
    this.imageYoutubeNewRadio = imageYoutubeNewRadio;
    this.indicatorView = indicatorView;
    this.ivBackInit = ivBackInit;
    this.textAppName = textAppName;
    this.textDescNewRadio = textDescNewRadio;
    this.textEnDirecto = textEnDirecto;
    this.textTitNewRadio = textTitNewRadio;
    this.textTvNewRadio = textTvNewRadio;
    this.viewAuxNewRadio = viewAuxNewRadio;
    this.viewPager2NewRadio = viewPager2NewRadio;
  }

  /**
   * Returns CoordinatorLayout rather than View, so callers get the root's concrete type without a
   * cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent. The root's layout_ attributes cannot be resolved
    // without one, so the returned tree has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the CoordinatorLayout
    // itself instead of parent. addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_init_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id set.
    int id;
    missingId: {
      id = R.id.cardTvNewRadio;
      // Each lookup's generic result is cast to the declared type on assignment. A view with the
      // right id but the wrong class therefore throws ClassCastException instead of reaching the
      // null check.
      CardView cardTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardTvNewRadio == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintRedesNewRadio;
      ConstraintLayout constraintRedesNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (constraintRedesNewRadio == null) {
        break missingId;
      }

      id = R.id.imageAudioSetting;
      ImageView imageAudioSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageAudioSetting == null) {
        break missingId;
      }

      id = R.id.imageChat;
      ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
      if (imageChat == null) {
        break missingId;
      }

      id = R.id.imageDownRadio;
      ImageView imageDownRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageDownRadio == null) {
        break missingId;
      }

      id = R.id.imageFacebookNewRadio;
      ImageView imageFacebookNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebookNewRadio == null) {
        break missingId;
      }

      id = R.id.imageInstagramNewRadio;
      ImageView imageInstagramNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageInstagramNewRadio == null) {
        break missingId;
      }

      id = R.id.imageOnliveNewRadio;
      ImageView imageOnliveNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageOnliveNewRadio == null) {
        break missingId;
      }

      id = R.id.imageTvNewRadio;
      ImageView imageTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageTvNewRadio == null) {
        break missingId;
      }

      id = R.id.imageWebNewRadio;
      ImageView imageWebNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageWebNewRadio == null) {
        break missingId;
      }

      id = R.id.imageWhatsappNewRadio;
      ImageView imageWhatsappNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsappNewRadio == null) {
        break missingId;
      }

      id = R.id.imageYoutubeNewRadio;
      ImageView imageYoutubeNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageYoutubeNewRadio == null) {
        break missingId;
      }

      // The resource id here is indicator_view, so a failure at this step reports
      // id/indicator_view rather than indicatorView.
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ivBackInit;
      ImageView ivBackInit = ViewBindings.findChildViewById(rootView, id);
      if (ivBackInit == null) {
        break missingId;
      }

      id = R.id.textAppName;
      ConstraintLayout textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.textDescNewRadio;
      TextView textDescNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textDescNewRadio == null) {
        break missingId;
      }

      id = R.id.textEnDirecto;
      TextView textEnDirecto = ViewBindings.findChildViewById(rootView, id);
      if (textEnDirecto == null) {
        break missingId;
      }

      id = R.id.textTitNewRadio;
      TextView textTitNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textTitNewRadio == null) {
        break missingId;
      }

      id = R.id.textTvNewRadio;
      TextView textTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textTvNewRadio == null) {
        break missingId;
      }

      id = R.id.viewAuxNewRadio;
      View viewAuxNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewAuxNewRadio == null) {
        break missingId;
      }

      id = R.id.viewPager2NewRadio;
      // ViewPager2 is the last lookup. The constructor runs only after it succeeds, so a partial
      // binding is never returned.
      ViewPager2 viewPager2NewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2NewRadio == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-two children are found, so a wrong root type
      // surfaces as ClassCastException only when every id is present.
      return new FragmentInitNewBinding((CoordinatorLayout) rootView, cardTvNewRadio,
          constraintLayout, constraintRedesNewRadio, imageAudioSetting, imageChat, imageDownRadio,
          imageFacebookNewRadio, imageInstagramNewRadio, imageOnliveNewRadio, imageTvNewRadio,
          imageWebNewRadio, imageWhatsappNewRadio, imageYoutubeNewRadio, indicatorView, ivBackInit,
          textAppName, textDescNewRadio, textEnDirecto, textTitNewRadio, textTvNewRadio,
          viewAuxNewRadio, viewPager2NewRadio);
    }
    // id still holds the first id whose lookup returned null. getResourceName turns it into a
    // package:type/entry name for the message, for example com.telvatro.app:id/imageChat.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to catch it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
