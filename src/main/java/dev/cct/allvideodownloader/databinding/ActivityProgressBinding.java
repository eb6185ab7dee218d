/*
 * Binds the activity_progress layout to typed fields: a ConstraintLayout root holding a
 * RecyclerView, an ad container, a shimmer placeholder, and several ConstraintLayout, ImageView
 * and LinearLayout children. inflate builds the tree and hands the root to bind. bind checks
 * fifteen children by id in declaration order and wraps the shimmerlayout include in a nested
 * binding. It constructs the object only when all fifteen are present. A missing child ends the
 * search at once, and its resource name goes into a NullPointerException.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import dev.cct.allvideodownloader.R;

public final class ActivityProgressBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ConstraintLayout downloadb;

  @NonNull
  public final ConstraintLayout homeb;

  @NonNull
  public final ImageView image12;

  @NonNull
  public final ImageView image1b;

  @NonNull
  public final ImageView image31;

  @NonNull
  public final ImageView imageb;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView progressRV;

  @NonNull
  public final ConstraintLayout progressb;

  @NonNull
  public final ConstraintLayout settingsb;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Nested binding of the same type the player layout uses for its shimmerlayout include, built
   * from the view found under that id.
   */
  @NonNull
  public final ShimmerlayoutsmallBinding shimmerlayout;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull ConstraintLayout downloadb,
      @NonNull ConstraintLayout homeb, @NonNull ImageView image12, @NonNull ImageView image1b,
      @NonNull ImageView image31, @NonNull ImageView imageb, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout nativeAdContainer, @NonNull RecyclerView progressRV,
      @NonNull ConstraintLayout progressb, @NonNull ConstraintLayout settingsb,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerlayoutsmallBinding shimmerlayout, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.downloadb = downloadb;
    this.homeb = homeb;
    this.image12 = image12;
    this.image1b = image1b;
    this.image31 = image31;
    this.imageb = imageb;
    this.linearLayout = linearLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.progressRV = progressRV;
    this.progressb = progressb;
    this.settingsb = settingsb;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerlayout = shimmerlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; true would return the parent
    // and break the cast in bind.
    View root = inflater.inflate(R.layout.activity_progress, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order written, bottom first and toolbar last; a layout missing both
    // image31 and toolbar reports only image31, because its id is assigned first.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.downloadb;
      ConstraintLayout downloadb = ViewBindings.findChildViewById(rootView, id);
      if (downloadb == null) {
        break missingId;
      }

      id = R.id.homeb;
      ConstraintLayout homeb = ViewBindings.findChildViewById(rootView, id);
      if (homeb == null) {
        break missingId;
      }

      id = R.id.image12;
      ImageView image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.image1b;
      ImageView image1b = ViewBindings.findChildViewById(rootView, id);
      if (image1b == null) {
        break missingId;
      }

      id = R.id.image31;
      ImageView image31 = ViewBindings.findChildViewById(rootView, id);
      if (image31 == null) {
        break missingId;
      }

      id = R.id.imageb;
      ImageView imageb = ViewBindings.findChildViewById(rootView, id);
      if (imageb == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The lookup only searches this root, so the same id used by other layouts causes no clash.
      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The element with id progressRV must be a RecyclerView or a subclass, since the lookup
      // casts to the variable's type.
      id = R.id.progressRV;
      RecyclerView progressRV = ViewBindings.findChildViewById(rootView, id);
      if (progressRV == null) {
        break missingId;
      }

      id = R.id.progressb;
      ConstraintLayout progressb = ViewBindings.findChildViewById(rootView, id);
      if (progressb == null) {
        break missingId;
      }

      id = R.id.settingsb;
      ConstraintLayout settingsb = ViewBindings.findChildViewById(rootView, id);
      if (settingsb == null) {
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
      // The nested bind runs before toolbar is checked, so an error inside the include surfaces
      // first.
      ShimmerlayoutsmallBinding binding_shimmerlayout = ShimmerlayoutsmallBinding.bind(shimmerlayout);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the type ConstraintLayout
      // or ImageView, so a swap would compile and point fields at the wrong views.
      return new ActivityProgressBinding((ConstraintLayout) rootView, bottom, downloadb, homeb,
          image12, image1b, image31, imageb, linearLayout, nativeAdContainer, progressRV, progressb,
          settingsb, shimmerViewContainer, binding_shimmerlayout, toolbar);
    }
    // Reached only through a break, with id still holding the view that was not found; for an
    // absent progressRV the message ends in ":id/progressRV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
