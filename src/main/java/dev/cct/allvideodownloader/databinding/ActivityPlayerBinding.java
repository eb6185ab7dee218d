/*
 * Binds the activity_player layout, whose root is a LinearLayout, to typed fields for its player
 * view, controls, title, ad container and shimmer placeholder. inflate creates the tree and passes
 * its root to bind. bind looks up ten children by id in order, wraps the shimmerlayout include in
 * its own binding, and only then calls the private constructor. If a child is absent, bind stops
 * there and throws a NullPointerException naming that id, so no partly filled binding is ever
 * returned.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import dev.cct.allvideodownloader.R;

public final class ActivityPlayerBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so it must be the root of a layout with that
   * element type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView Orientation;

  @NonNull
  public final ConstraintLayout ads;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ImageView playPauseBtn;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Nested binding for the include with id shimmerlayout. This layout uses
   * ShimmerlayoutsmallBinding where activity_main uses ShimmerlayoutBinding under the same id, so
   * the type follows each layout's include, not the id.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayout;

  @NonNull
  public final LinearLayout topController;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so bind is the only path to an instance and every field has passed its null check.
   */
  private ActivityPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView Orientation,
      @NonNull ConstraintLayout ads, @NonNull ImageButton backBtn,
      @NonNull FrameLayout nativeAdContainer, @NonNull ImageView playPauseBtn,
      @NonNull PlayerView playerView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerlayoutsmallBinding shimmerlayout, @NonNull LinearLayout topController,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.Orientation = Orientation;
    this.ads = ads;
    this.backBtn = backBtn;
    this.nativeAdContainer = nativeAdContainer;
    this.playPauseBtn = playPauseBtn;
    this.playerView = playerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerlayout = shimmerlayout;
    this.topController = topController;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root; true would return the parent, which
    // bind would then search and cast instead.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If, for example, playerView and videoTitle were both absent, id would hold playerView's id
    // at the break, because that check comes first.
    missingId: {
      id = R.id.Orientation;
      ImageView Orientation = ViewBindings.findChildViewById(rootView, id);
      if (Orientation == null) {
        break missingId;
      }

      id = R.id.ads;
      ConstraintLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The same id appears in other layouts; the lookup is confined to this root, so those copies
      // do not interfere.
      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      ImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.playerView;
      // PlayerView comes from ExoPlayer's UI library. The element with this id must be that class
      // or a subclass for the lookup's implicit cast to succeed.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmerlayout;
      View shimmerlayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerlayout == null) {
        break missingId;
      }
      // Runs before topController and videoTitle are checked, so an error inside the include is
      // raised first.
      ShimmerlayoutsmallBinding binding_shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayout);

      id = R.id.topController;
      LinearLayout topController = ViewBindings.findChildViewById(rootView, id);
      if (topController == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((LinearLayout) rootView, Orientation, ads, backBtn,
          nativeAdContainer, playPauseBtn, playerView, shimmerViewContainer, binding_shimmerlayout,
          topController, videoTitle);
    }
    // Reached only through a break. id then names the missing view, and getResourceName renders it
    // as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
