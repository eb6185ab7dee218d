/*
 * Holds typed references to the six required children of the activity_permission_screen layout
 * under a ConstraintLayout root. Both inflate overloads funnel into bind, which searches the tree
 * for each id in turn. bind builds the instance through the private constructor only when every
 * view is found. The first absent id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

public final class ActivityPermissionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allow;

  @NonNull
  public final ImageView imageCam;

  @NonNull
  public final ImageView imageSto;

  /**
   * The element with this id must be a ConstraintLayout. The generic lookup in bind casts to the
   * variable's type, so any other element type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned a
   * view.
   */
  private ActivityPermissionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allow, @NonNull ImageView imageCam, @NonNull ImageView imageSto,
      @NonNull ConstraintLayout linear, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3) {
    this.rootView = rootView;
    this.allow = allow;
    this.imageCam = imageCam;
    this.imageSto = imageSto;
    this.linear = linear;
    this.linear2 = linear2;
    this.linear3 = linear3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated layout's own root rather than the parent, so
    // the view handed to bind is the one it expects to cast.
    View root = inflater.inflate(R.layout.activity_permission_screen, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow allow, image_cam, image_sto, linear, linear2, linear3. Each sets id first, so
    // a break reports the view that was being sought.
    missingId: {
      id = R.id.allow;
      ImageView allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.image_cam;
      ImageView imageCam = ViewBindings.findChildViewById(rootView, id);
      if (imageCam == null) {
        break missingId;
      }

      id = R.id.image_sto;
      ImageView imageSto = ViewBindings.findChildViewById(rootView, id);
      if (imageSto == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      // Every local is non-null at this point, which matches the constructor's annotations.
      return new ActivityPermissionScreenBinding((ConstraintLayout) rootView, allow, imageCam,
          imageSto, linear, linear2, linear3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
