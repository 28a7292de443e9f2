/*
 * Binds the bottomfragment_radio layout, whose root is a RelativeLayout, to 50 public final view
 * fields so calling code can reach each control directly. The inflate overloads inflate the layout
 * with attach false, optionally add it to the parent, then hand the root to bind. bind performs 49
 * child lookups in field order, stops at the first one that returns null and throws a
 * NullPointerException naming that id. The remaining field, relativeRadioMain, is the root itself.
 * Every field is assigned once in the private constructor and never changes.
 */
package com.telvatro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telvatro.app.NexoLiquidWaveView;
import com.telvatro.app.R;

import eu.gsottbauer.equalizerview.EqualizerView;

public final class BottomfragmentRadioBinding implements ViewBinding {
  /**
   * Same object as relativeRadioMain; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with an app-package view class, so the XML element at this id must be that class or
   * the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final NexoLiquidWaveView NexoliquidWaveView;

  /**
   * A RoundedImageView from the makeramen library, like imageArrowtopRadio and imageBottomRadio;
   * the XML must use that class for all three.
   */
  @NonNull
  public final RoundedImageView albumArt;

  @NonNull
  public final ImageButton btnHistory;

  @NonNull
  public final ImageButton btnLetra;

  /**
   * Typed as ImageView, unlike the ImageButton fields btnHistory and btnLetra, so callers get only
   * ImageView members through it.
   */
  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ConstraintLayout constTitle;

  @NonNull
  public final ConstraintLayout constraintButtons;

  @NonNull
  public final ConstraintLayout constraintControls;

  @NonNull
  public final ConstraintLayout constraintPlaybar;

  @NonNull
  public final ConstraintLayout constraintRadioBottomMain;

  @NonNull
  public final ConstraintLayout constraintTexts;

  /**
   * One of two CoordinatorLayouts in this layout; both are descendants of the root and are looked
   * up separately.
   */
  @NonNull
  public final CoordinatorLayout coordinatoSingleRadio;

  @NonNull
  public final CoordinatorLayout coordinatorRadioMain;

  /**
   * EqualizerView from the eu.gsottbauer library; a missing or differently typed view here fails
   * the whole bind.
   */
  @NonNull
  public final EqualizerView equalizer;

  @NonNull
  public final ImageView icVolumeDown;

  @NonNull
  public final ImageView icVolumeUp;

  @NonNull
  public final RoundedImageView imageArrowtopRadio;

  @NonNull
  public final ImageView imageBottomFondoMain;

  @NonNull
  public final RoundedImageView imageBottomRadio;

  @NonNull
  public final ImageView imageFondoRadioMain;

  @NonNull
  public final ImageView imageNextMini;

  @NonNull
  public final ImageView imagePlayRadio;

  @NonNull
  public final ImageView imagePrevMini;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageButton imgTimer;

  @NonNull
  public final ImageButton imgVolume;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearBottomRadio;

  @NonNull
  public final LinearLayout llOnlive;

  @NonNull
  public final LinearLayout llOnliveArt;

  /**
   * LinearLayoutCompat from AppCompat rather than the framework LinearLayout used by llOnlive and
   * volumeControl, so its field type differs from its neighbours.
   */
  @NonNull
  public final LinearLayoutCompat llRedes;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final TextView nowPlayingTitle;

  @NonNull
  public final TextView radioname;

  /**
   * A CardView; the field type follows the XML element, not the id.
   */
  @NonNull
  public final CardView relativeImage;

  /**
   * Filled from the root by a cast in bind, not by a lookup, so it is never null and never the id
   * named in the exception.
   */
  @NonNull
  public final RelativeLayout relativeRadioMain;

  /**
   * One of two SeekBars; simpleSeekBar and volumeSeekBar are distinct views with distinct ids, so
   * a listener set on one does not affect the other.
   */
  @NonNull
  public final SeekBar simpleSeekBar;

  @NonNull
  public final TextView textArtistaRadio;

  @NonNull
  public final TextView textCancionRadio;

  @NonNull
  public final TextView textReturnRadio;

  @NonNull
  public final TextView textVolumePercent;

  @NonNull
  public final TextView textfijo;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtMaxTime;

  @NonNull
  public final TextView txtTV;

  /**
   * Typed as plain View, like viewBackRadio, so only View members such as visibility and
   * background are available without a cast.
   */
  @NonNull
  public final View viewBackBottom;

  @NonNull
  public final View viewBackRadio;

  /**
   * A ViewPager2 from androidx; bind only finds it, so calling code still has to attach an adapter
   * before it shows any pages.
   */
  @NonNull
  public final ViewPager2 viewpagerMultiradio;

  @NonNull
  public final LinearLayout volumeControl;

  @NonNull
  public final SeekBar volumeSeekBar;

  /**
   * Parameter order must match the call in bind exactly; many parameters share a type such as
   * TextView, ImageView or ConstraintLayout, so swapping two would still compile and bind the
   * wrong view to a field.
   */
  private BottomfragmentRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull NexoLiquidWaveView NexoliquidWaveView, @NonNull RoundedImageView albumArt,
      @NonNull ImageButton btnHistory, @NonNull ImageButton btnLetra,
      @NonNull ImageView btnPlayPause, @NonNull ConstraintLayout constTitle,
      @NonNull ConstraintLayout constraintButtons, @NonNull ConstraintLayout constraintControls,
      @NonNull ConstraintLayout constraintPlaybar,
      @NonNull ConstraintLayout constraintRadioBottomMain,
      @NonNull ConstraintLayout constraintTexts,
      @NonNull CoordinatorLayout coordinatoSingleRadio,
      @NonNull CoordinatorLayout coordinatorRadioMain, @NonNull EqualizerView equalizer,
      @NonNull ImageView icVolumeDown, @NonNull ImageView icVolumeUp,
      @NonNull RoundedImageView imageArrowtopRadio, @NonNull ImageView imageBottomFondoMain,
      @NonNull RoundedImageView imageBottomRadio, @NonNull ImageView imageFondoRadioMain,
      @NonNull ImageView imageNextMini, @NonNull ImageView imagePlayRadio,
      @NonNull ImageView imagePrevMini, @NonNull ImageView imageView2,
      @NonNull ImageButton imgTimer, @NonNull ImageButton imgVolume, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearBottomRadio, @NonNull LinearLayout llOnlive,
      @NonNull LinearLayout llOnliveArt, @NonNull LinearLayoutCompat llRedes,
      @NonNull TextView nowPlaying, @NonNull TextView nowPlayingTitle, @NonNull TextView radioname,
      @NonNull CardView relativeImage, @NonNull RelativeLayout relativeRadioMain,
      @NonNull SeekBar simpleSeekBar, @NonNull TextView textArtistaRadio,
      @NonNull TextView textCancionRadio, @NonNull TextView textReturnRadio,
      @NonNull TextView textVolumePercent, @NonNull TextView textfijo,
      @NonNull TextView txtCurrentTime, @NonNull TextView txtMaxTime, @NonNull TextView txtTV,
      @NonNull View viewBackBottom, @NonNull View viewBackRadio,
      @NonNull ViewPager2 viewpagerMultiradio, @NonNull LinearLayout volumeControl,
      @NonNull SeekBar volumeSeekBar) {
    // Only stores references; no view content, listener or visibility is touched, so every view
    // keeps its XML state until calling code changes it.
    this.rootView = rootView;
    this.NexoliquidWaveView = NexoliquidWaveView;
    this.albumArt = albumArt;
    this.btnHistory = btnHistory;
    this.btnLetra = btnLetra;
    this.btnPlayPause = btnPlayPause;
    this.constTitle = constTitle;
    this.constraintButtons = constraintButtons;
    this.constraintControls = constraintControls;
    this.constraintPlaybar = constraintPlaybar;
    this.constraintRadioBottomMain = constraintRadioBottomMain;
    this.constraintTexts = constraintTexts;
    this.coordinatoSingleRadio = coordinatoSingleRadio;
    this.coordinatorRadioMain = coordinatorRadioMain;
    this.equalizer = equalizer;
    this.icVolumeDown = icVolumeDown;
    this.icVolumeUp = icVolumeUp;
    this.imageArrowtopRadio = imageArrowtopRadio;
    this.imageBottomFondoMain = imageBottomFondoMain;
    this.imageBottomRadio = imageBottomRadio;
    this.imageFondoRadioMain = imageFondoRadioMain;
    this.imageNextMini = imageNextMini;
    this.imagePlayRadio = imagePlayRadio;
    this.imagePrevMini = imagePrevMini;
    this.imageView2 = imageView2;
    this.imgTimer = imgTimer;
    this.imgVolume = imgVolume;
    this.ivClose = ivClose;
    this.linearBottomRadio = linearBottomRadio;
    this.llOnlive = llOnlive;
    this.llOnliveArt = llOnliveArt;
    this.llRedes = llRedes;
    this.nowPlaying = nowPlaying;
    this.nowPlayingTitle = nowPlayingTitle;
    this.radioname = radioname;
    this.relativeImage = relativeImage;
    this.relativeRadioMain = relativeRadioMain;
    this.simpleSeekBar = simpleSeekBar;
    this.textArtistaRadio = textArtistaRadio;
    this.textCancionRadio = textCancionRadio;
    this.textReturnRadio = textReturnRadio;
    this.textVolumePercent = textVolumePercent;
    this.textfijo = textfijo;
    this.txtCurrentTime = txtCurrentTime;
    this.txtMaxTime = txtMaxTime;
    this.txtTV = txtTV;
    this.viewBackBottom = viewBackBottom;
    this.viewBackRadio = viewBackRadio;
    this.viewpagerMultiradio = viewpagerMultiradio;
    this.volumeControl = volumeControl;
    this.volumeSeekBar = volumeSeekBar;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific members
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomfragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomfragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so inflate returns the RelativeLayout root rather than the parent;
    // with true it would return the parent, and bind's cast and lookups would run against the
    // wrong view.
    View root = inflater.inflate(R.layout.bottomfragment_radio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; addView then makes the parent
      // own the root before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomfragmentRadioBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is reassigned before each
    // findChildViewById, after a break it names exactly the view that was absent.
    int id;
    // Labeled block used as a single exit for 49 null checks: any break skips the constructor call
    // and lands on the throw.
    missingId: {
      id = R.id.NexoliquidWaveView;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException instead of the missing-id
      // exception.
      NexoLiquidWaveView NexoliquidWaveView = ViewBindings.findChildViewById(rootView, id);
      if (NexoliquidWaveView == null) {
        break missingId;
      }

      // The same checks apply whichever resource variant of bottomfragment_radio the inflater
      // picks, so each of these 49 ids must be present in every variant.
      id = R.id.albumArt;
      RoundedImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ImageButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnLetra;
      ImageButton btnLetra = ViewBindings.findChildViewById(rootView, id);
      if (btnLetra == null) {
        break missingId;
      }

      // Ids written in snake_case in the layout map to camelCase fields, e.g. btn_play_pause
      // becomes btnPlayPause; a renamed id must be changed in both the lookup and the field.
      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.constTitle;
      ConstraintLayout constTitle = ViewBindings.findChildViewById(rootView, id);
      if (constTitle == null) {
        break missingId;
      }

      id = R.id.constraintButtons;
      ConstraintLayout constraintButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintButtons == null) {
        break missingId;
      }

      id = R.id.constraintControls;
      ConstraintLayout constraintControls = ViewBindings.findChildViewById(rootView, id);
      if (constraintControls == null) {
        break missingId;
      }

      id = R.id.constraintPlaybar;
      ConstraintLayout constraintPlaybar = ViewBindings.findChildViewById(rootView, id);
      if (constraintPlaybar == null) {
        break missingId;
      }

      id = R.id.constraintRadioBottomMain;
      ConstraintLayout constraintRadioBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintRadioBottomMain == null) {
        break missingId;
      }

      id = R.id.constraintTexts;
      ConstraintLayout constraintTexts = ViewBindings.findChildViewById(rootView, id);
      if (constraintTexts == null) {
        break missingId;
      }

      // The id and the field share the spelling coordinatoSingleRadio; the lookup succeeds only
      // while the XML id keeps exactly that spelling.
      id = R.id.coordinatoSingleRadio;
      CoordinatorLayout coordinatoSingleRadio = ViewBindings.findChildViewById(rootView, id);
      if (coordinatoSingleRadio == null) {
        break missingId;
      }

      id = R.id.coordinatorRadioMain;
      CoordinatorLayout coordinatorRadioMain = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorRadioMain == null) {
        break missingId;
      }

      // Checks run in field order, so if both equalizer and txtTV were absent the block would
      // break here and the exception would name equalizer alone.
      id = R.id.equalizer;
      EqualizerView equalizer = ViewBindings.findChildViewById(rootView, id);
      if (equalizer == null) {
        break missingId;
      }

      id = R.id.ic_volume_down;
      ImageView icVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (icVolumeDown == null) {
        break missingId;
      }

      id = R.id.ic_volume_up;
      ImageView icVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (icVolumeUp == null) {
        break missingId;
      }

      id = R.id.image_arrowtop_radio;
      RoundedImageView imageArrowtopRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowtopRadio == null) {
        break missingId;
      }

      id = R.id.imageBottomFondoMain;
      ImageView imageBottomFondoMain = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomFondoMain == null) {
        break missingId;
      }

      id = R.id.image_bottom_radio;
      RoundedImageView imageBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRadio == null) {
        break missingId;
      }

      id = R.id.imageFondoRadioMain;
      ImageView imageFondoRadioMain = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoRadioMain == null) {
        break missingId;
      }

      id = R.id.image_next_mini;
      ImageView imageNextMini = ViewBindings.findChildViewById(rootView, id);
      if (imageNextMini == null) {
        break missingId;
      }

      id = R.id.image_play_radio;
      ImageView imagePlayRadio = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayRadio == null) {
        break missingId;
      }

      id = R.id.image_prev_mini;
      ImageView imagePrevMini = ViewBindings.findChildViewById(rootView, id);
      if (imagePrevMini == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // img_timer and img_volume are ImageButtons, while the image_ ids around them are plain
      // ImageViews; the lookup type must match each element.
      id = R.id.img_timer;
      ImageButton imgTimer = ViewBindings.findChildViewById(rootView, id);
      if (imgTimer == null) {
        break missingId;
      }

      id = R.id.img_volume;
      ImageButton imgVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgVolume == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linear_bottom_radio;
      LinearLayout linearBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomRadio == null) {
        break missingId;
      }

      id = R.id.llOnlive;
      LinearLayout llOnlive = ViewBindings.findChildViewById(rootView, id);
      if (llOnlive == null) {
        break missingId;
      }

      id = R.id.llOnliveArt;
      LinearLayout llOnliveArt = ViewBindings.findChildViewById(rootView, id);
      if (llOnliveArt == null) {
        break missingId;
      }

      id = R.id.llRedes;
      LinearLayoutCompat llRedes = ViewBindings.findChildViewById(rootView, id);
      if (llRedes == null) {
        break missingId;
      }

      // now_playing and now_playing_title are separate TextViews; both must exist or bind fails,
      // even if a caller only uses one.
      id = R.id.now_playing;
      TextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.now_playing_title;
      TextView nowPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingTitle == null) {
        break missingId;
      }

      id = R.id.radioname;
      TextView radioname = ViewBindings.findChildViewById(rootView, id);
      if (radioname == null) {
        break missingId;
      }

      id = R.id.relativeImage;
      CardView relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so id still holds relativeImage's value; this
      // does no harm because no break follows before id is reassigned.
      RelativeLayout relativeRadioMain = (RelativeLayout) rootView;

      id = R.id.simpleSeekBar;
      SeekBar simpleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleSeekBar == null) {
        break missingId;
      }

      id = R.id.text_artista_radio;
      TextView textArtistaRadio = ViewBindings.findChildViewById(rootView, id);
      if (textArtistaRadio == null) {
        break missingId;
      }

      id = R.id.text_cancion_radio;
      TextView textCancionRadio = ViewBindings.findChildViewById(rootView, id);
      if (textCancionRadio == null) {
        break missingId;
      }

      id = R.id.textReturnRadio;
      TextView textReturnRadio = ViewBindings.findChildViewById(rootView, id);
      if (textReturnRadio == null) {
        break missingId;
      }

      id = R.id.textVolumePercent;
      TextView textVolumePercent = ViewBindings.findChildViewById(rootView, id);
      if (textVolumePercent == null) {
        break missingId;
      }

      id = R.id.textfijo;
      TextView textfijo = ViewBindings.findChildViewById(rootView, id);
      if (textfijo == null) {
        break missingId;
      }

      id = R.id.txtCurrentTime;
      TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txtMaxTime;
      TextView txtMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxTime == null) {
        break missingId;
      }

      id = R.id.txtTV;
      TextView txtTV = ViewBindings.findChildViewById(rootView, id);
      if (txtTV == null) {
        break missingId;
      }

      id = R.id.viewBackBottom;
      View viewBackBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBackBottom == null) {
        break missingId;
      }

      id = R.id.viewBackRadio;
      View viewBackRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewBackRadio == null) {
        break missingId;
      }

      id = R.id.viewpagerMultiradio;
      ViewPager2 viewpagerMultiradio = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMultiradio == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      LinearLayout volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // Last of the 49 checks; passing it means every required view was found.
      id = R.id.volumeSeekBar;
      SeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as relativeRadioMain, so both fields
      // refer to the same RelativeLayout.
      return new BottomfragmentRadioBinding((RelativeLayout) rootView, NexoliquidWaveView, albumArt,
          btnHistory, btnLetra, btnPlayPause, constTitle, constraintButtons, constraintControls,
          constraintPlaybar, constraintRadioBottomMain, constraintTexts, coordinatoSingleRadio,
          coordinatorRadioMain, equalizer, icVolumeDown, icVolumeUp, imageArrowtopRadio,
          imageBottomFondoMain, imageBottomRadio, imageFondoRadioMain, imageNextMini,
          imagePlayRadio, imagePrevMini, imageView2, imgTimer, imgVolume, ivClose,
          linearBottomRadio, llOnlive, llOnliveArt, llRedes, nowPlaying, nowPlayingTitle, radioname,
          relativeImage, relativeRadioMain, simpleSeekBar, textArtistaRadio, textCancionRadio,
          textReturnRadio, textVolumePercent, textfijo, txtCurrentTime, txtMaxTime, txtTV,
          viewBackBottom, viewBackRadio, viewpagerMultiradio, volumeControl, volumeSeekBar);
    }
    // Reached only after a break; getResourceName turns the failing integer id into its
    // package:type/entry name, and would itself throw if the resources did not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so it passes up through inflate to whoever inflated the
    // layout unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
