/*
 * Holds a typed reference to the single PlayerView of the activity_exo_video layout under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind throws a
 * NullPointerException naming exo_player if the player cannot be found.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * A view binding class for the layout file {@code res/layout/activity_exo_video.xml}.
 */
@SuppressWarnings("all")
public final class ActivityExoVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView exoPlayer;

  private ActivityExoVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoPlayer) {
    this.rootView = rootView;
    this.exoPlayer = exoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. Attachment, if requested, is done by addView on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_exo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoVideoBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById looks only below the root, so a root view that itself carried the
    // exo_player ID would not match.
    missingId: {
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, R.id.exo_player);
      if (exoPlayer == null) {
        id = R.id.exo_player;
        break missingId;
      }
      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityExoVideoBinding((ConstraintLayout) rootView, exoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
