/*
 * Holds typed references to the views of the vid_header layout: a ConstraintLayout root and eleven
 * children, which are seven TextViews, three ImageViews and the vid_details RelativeLayout.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated root straight to bind. bind resolves every child once, up
 * front, so each public field is a non-null view after it returns and no later findViewById is
 * needed. If any child is absent, no binding is created at all.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

public final class VidHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out by getRoot with its ConstraintLayout
   * type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is assigned once in the constructor from a lookup that
   * bind has already checked for null.
   */
  @NonNull
  public final TextView dislikesTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView likesTv;

  @NonNull
  public final ImageView thumbsDownIc;

  @NonNull
  public final ImageView thumbsUpIc;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView uploadDateTv;

  @NonNull
  public final TextView uploaderTv;

  @NonNull
  public final RelativeLayout vidDetails;

  @NonNull
  public final ImageView viewsIc;

  @NonNull
  public final TextView viewsTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private VidHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dislikesTv,
      @NonNull TextView durationTv, @NonNull TextView likesTv, @NonNull ImageView thumbsDownIc,
      @NonNull ImageView thumbsUpIc, @NonNull TextView titleTv, @NonNull TextView uploadDateTv,
      @NonNull TextView uploaderTv, @NonNull RelativeLayout vidDetails,
      @NonNull ImageView viewsIc, @NonNull TextView viewsTv) {
    this.rootView = rootView;
    this.dislikesTv = dislikesTv;
    this.durationTv = durationTv;
    this.likesTv = likesTv;
    this.thumbsDownIc = thumbsDownIc;
    this.thumbsUpIc = thumbsUpIc;
    this.titleTv = titleTv;
    this.uploadDateTv = uploadDateTv;
    this.uploaderTv = uploaderTv;
    this.vidDetails = vidDetails;
    this.viewsIc = viewsIc;
    this.viewsTv = viewsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VidHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // LayoutParams and nothing is attached; use the three-argument form when the view will go into
    // a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VidHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies LayoutParams for the root and the inflater
    // returns the layout's own root rather than the parent, which is what bind must receive;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.vid_header, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VidHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup: any break skips the
    // constructor and falls through to the throw, with id still holding the view that was not
    // found. Lookups run in the listed order, so when several views are missing only the first one
    // is reported, dislikes_tv before duration_tv and so on.
    missingId: {
      id = R.id.dislikes_tv;
      TextView dislikesTv = ViewBindings.findChildViewById(rootView, id);
      if (dislikesTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.likes_tv;
      TextView likesTv = ViewBindings.findChildViewById(rootView, id);
      if (likesTv == null) {
        break missingId;
      }

      id = R.id.thumbs_down_ic;
      ImageView thumbsDownIc = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDownIc == null) {
        break missingId;
      }

      id = R.id.thumbs_up_ic;
      ImageView thumbsUpIc = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpIc == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upload_date_tv;
      TextView uploadDateTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadDateTv == null) {
        break missingId;
      }

      id = R.id.uploader_tv;
      TextView uploaderTv = ViewBindings.findChildViewById(rootView, id);
      if (uploaderTv == null) {
        break missingId;
      }

      id = R.id.vid_details;
      RelativeLayout vidDetails = ViewBindings.findChildViewById(rootView, id);
      if (vidDetails == null) {
        break missingId;
      }

      id = R.id.views_ic;
      ImageView viewsIc = ViewBindings.findChildViewById(rootView, id);
      if (viewsIc == null) {
        break missingId;
      }

      id = R.id.views_tv;
      TextView viewsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewsTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException here even when every child was found.
      return new VidHeaderBinding((ConstraintLayout) rootView, dislikesTv, durationTv, likesTv,
          thumbsDownIc, thumbsUpIc, titleTv, uploadDateTv, uploaderTv, vidDetails, viewsIc,
          viewsTv);
    }
    // Example: if dislikes_tv is found but duration_tv is not, id equals R.id.duration_tv at the
    // break, and getResourceName turns it into a name of the form package:id/duration_tv, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
