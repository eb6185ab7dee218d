/*
 * Holds typed references to the webview_shimmer layout: a RelativeLayout root and six children.
 * These are the itemProfileImg ImageView, four TextViews (itemStudentCollege,
 * itemStudentDescription, itemStudentNameTitle, itemStudentSpecialization) and the layout
 * LinearLayout. Both inflate methods route into bind, which checks each child once and either
 * returns a binding whose fields are all non-null or throws. Each field name is the camel-case
 * form of a snake-case id, and exceptions report the id form.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

public final class WebviewShimmerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set only in the constructor, from a lookup bind has
   * already checked for null.
   */
  @NonNull
  public final ImageView itemProfileImg;

  @NonNull
  public final TextView itemStudentCollege;

  @NonNull
  public final TextView itemStudentDescription;

  @NonNull
  public final TextView itemStudentNameTitle;

  @NonNull
  public final TextView itemStudentSpecialization;

  @NonNull
  public final LinearLayout layout;

  /**
   * Private, so instances come only from bind.
   */
  private WebviewShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemProfileImg, @NonNull TextView itemStudentCollege,
      @NonNull TextView itemStudentDescription, @NonNull TextView itemStudentNameTitle,
      @NonNull TextView itemStudentSpecialization, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.itemProfileImg = itemProfileImg;
    this.itemStudentCollege = itemStudentCollege;
    this.itemStudentDescription = itemStudentDescription;
    this.itemStudentNameTitle = itemStudentNameTitle;
    this.itemStudentSpecialization = itemStudentSpecialization;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not applied as LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root rather than the parent, which is what
    // bind needs; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.webview_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Checks run from item_profile_img to layout, and a break leaves id on the first view that is
    // missing.
    missingId: {
      id = R.id.item_profile_img;
      ImageView itemProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileImg == null) {
        break missingId;
      }

      id = R.id.item_student_college;
      TextView itemStudentCollege = ViewBindings.findChildViewById(rootView, id);
      if (itemStudentCollege == null) {
        break missingId;
      }

      id = R.id.item_student_description;
      TextView itemStudentDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemStudentDescription == null) {
        break missingId;
      }

      id = R.id.item_student_name_title;
      TextView itemStudentNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStudentNameTitle == null) {
        break missingId;
      }

      id = R.id.item_student_specialization;
      TextView itemStudentSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (itemStudentSpecialization == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new WebviewShimmerBinding((RelativeLayout) rootView, itemProfileImg, itemStudentCollege,
          itemStudentDescription, itemStudentNameTitle, itemStudentSpecialization, layout);
    }
    // Example: with item_student_college absent, id is R.id.item_student_college and the message
    // ends with a name of the form package:id/item_student_college.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
