/*
 * Wraps the views of the activity_main layout so that callers reach each required child through a
 * typed final field instead of repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind finds the children by id in a fixed order, wraps the shimmerlayout
 * include in its own binding, and only then calls the private constructor. An instance therefore
 * exists only once all thirteen children have been found; otherwise bind throws before any object
 * is made.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import dev.cct.allvideodownloader.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose top element has another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appname;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView fail;

  @NonNull
  public final LottieAnimationView fail2;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds a nested binding rather than a view, so the include's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ShimmerlayoutBinding shimmerlayout;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ShapeableImageView toolbarImage;

  /**
   * Private, so bind is the only caller, which keeps every field non-null as the annotations
   * state.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appname,
      @NonNull ImageView back, @NonNull TextView fail, @NonNull LottieAnimationView fail2,
      @NonNull ProgressBar loadingPb, @NonNull TextView loadingText,
      @NonNull FrameLayout nativeAdContainer, @NonNull RecyclerView recyclerview,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ShimmerlayoutBinding shimmerlayout,
      @NonNull TextView startTv, @NonNull ConstraintLayout toolbar,
      @NonNull ShapeableImageView toolbarImage) {
    this.rootView = rootView;
    this.appname = appname;
    this.back = back;
    this.fail = fail;
    this.fail2 = fail2;
    this.loadingPb = loadingPb;
    this.loadingText = loadingText;
    this.nativeAdContainer = nativeAdContainer;
    this.recyclerview = recyclerview;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerlayout = shimmerlayout;
    this.startTv = startTv;
    this.toolbar = toolbar;
    this.toolbarImage = toolbarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a container and
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false because true would make inflate return the parent, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break carries that exact id out. Reordering the
    // steps changes which name is reported when several views are absent.
    missingId: {
      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fail;
      TextView fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.fail2;
      LottieAnimationView fail2 = ViewBindings.findChildViewById(rootView, id);
      if (fail2 == null) {
        break missingId;
      }

      id = R.id.loading_pb;
      ProgressBar loadingPb = ViewBindings.findChildViewById(rootView, id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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
      // The nested bind runs as soon as the include's root is found, so an error inside it is
      // raised before startTv, toolbar and toolbarImage are checked.
      ShimmerlayoutBinding binding_shimmerlayout = ShimmerlayoutBinding.bind(shimmerlayout);

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_image;
      ShapeableImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share the type TextView, so a
      // swap would still compile and point fields at the wrong views.
      return new ActivityMainBinding((ConstraintLayout) rootView, appname, back, fail, fail2,
          loadingPb, loadingText, nativeAdContainer, recyclerview, shimmerViewContainer,
          binding_shimmerlayout, startTv, toolbar, toolbarImage);
    }
    // getResourceName turns the numeric id into a package:type/entry name; for example, an absent
    // toolbar gives a message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
