/*
 * Binds the layout_article_exo layout: its ShapeConstraintLayout root, play and pause ImageViews,
 * position and duration TextViews, and a DefaultTimeBar from the ExoPlayer UI library. The inflate
 * methods inflate the layout and pass the root to bind, which looks up the five children by id in
 * a fixed order. bind builds the object only when all five are found. The root is also exposed a
 * second time through the myExoPlayer field. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class LayoutArticleExoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ShapeConstraintLayout myExoPlayer;

  private LayoutArticleExoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ShapeConstraintLayout myExoPlayer) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.myExoPlayer = myExoPlayer;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleExoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root when
    // attachToParent is true, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_article_exo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleExoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves the block with id set to the failing id; if exo_progress were the
    // only missing view, the four earlier lookups succeed and the message names R.id.exo_progress.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root is reused here instead of being found by id, so no lookup and no missing-id check
      // covers myExoPlayer.
      ShapeConstraintLayout myExoPlayer = (ShapeConstraintLayout) rootView;

      // The root is cast twice, once for rootView and once above for myExoPlayer; both casts need
      // it to be a ShapeConstraintLayout or ClassCastException is thrown.
      return new LayoutArticleExoBinding((ShapeConstraintLayout) rootView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgress, myExoPlayer);
    }
    // Runs only after a break out of the labelled block, turning the failed numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
