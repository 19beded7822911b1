/*
 * Binds fragment_article, whose NestedScrollView root holds a ShapeConstraintLayout, two
 * ShapeableImageViews, a PlayerView, an ImageView and four TextViews, and exposes these nine
 * children as final fields. The inflate overloads build the tree and forward its root to bind,
 * which checks the nine ids in a fixed order and builds the object only when every one resolves. A
 * missing child stops the search at that view and raises a NullPointerException carrying its
 * resource name. So a layout change that drops or renames one of these ids fails at bind time
 * rather than later, when the field is used.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class FragmentArticleBinding implements ViewBinding {
  /**
   * Declared as NestedScrollView, so the layout root must be that class for the cast in bind to
   * succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeConstraintLayout acticlePlayer;

  @NonNull
  public final ShapeableImageView articleBg;

  @NonNull
  public final PlayerView articleExoPlayer;

  @NonNull
  public final ImageView ivDicuss;

  @NonNull
  public final ShapeableImageView ivSqHead;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDicussCount;

  @NonNull
  public final TextView tvSqContent;

  @NonNull
  public final TextView tvSqName;

  private FragmentArticleBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeConstraintLayout acticlePlayer, @NonNull ShapeableImageView articleBg,
      @NonNull PlayerView articleExoPlayer, @NonNull ImageView ivDicuss,
      @NonNull ShapeableImageView ivSqHead, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDicussCount, @NonNull TextView tvSqContent, @NonNull TextView tvSqName) {
    this.rootView = rootView;
    this.acticlePlayer = acticlePlayer;
    this.articleBg = articleBg;
    this.articleExoPlayer = articleExoPlayer;
    this.ivDicuss = ivDicuss;
    this.ivSqHead = ivSqHead;
    this.tvCreateTime = tvCreateTime;
    this.tvDicussCount = tvDicussCount;
    this.tvSqContent = tvSqContent;
    this.tvSqName = tvSqName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout parameters. If attachToParent
    // is true, parent.addView below attaches the root, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // The ids are checked in field order. For example, if acticle_player, article_bg and
    // article_exo_player are found but iv_dicuss is not, the message names iv_dicuss and the
    // remaining five ids are never checked.
    missingId: {
      id = R.id.acticle_player;
      ShapeConstraintLayout acticlePlayer = ViewBindings.findChildViewById(rootView, id);
      if (acticlePlayer == null) {
        break missingId;
      }

      id = R.id.article_bg;
      ShapeableImageView articleBg = ViewBindings.findChildViewById(rootView, id);
      if (articleBg == null) {
        break missingId;
      }

      id = R.id.article_exo_player;
      PlayerView articleExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (articleExoPlayer == null) {
        break missingId;
      }

      id = R.id.iv_dicuss;
      ImageView ivDicuss = ViewBindings.findChildViewById(rootView, id);
      if (ivDicuss == null) {
        break missingId;
      }

      id = R.id.iv_sq_head;
      ShapeableImageView ivSqHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSqHead == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_dicuss_count;
      TextView tvDicussCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDicussCount == null) {
        break missingId;
      }

      id = R.id.tv_sq_content;
      TextView tvSqContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSqContent == null) {
        break missingId;
      }

      id = R.id.tv_sq_name;
      TextView tvSqName = ViewBindings.findChildViewById(rootView, id);
      if (tvSqName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, which is what keeps the @NonNull
      // fields true.
      return new FragmentArticleBinding((NestedScrollView) rootView, acticlePlayer, articleBg,
          articleExoPlayer, ivDicuss, ivSqHead, tvCreateTime, tvDicussCount, tvSqContent, tvSqName);
    }
    // Converts the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
