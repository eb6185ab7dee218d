/*
 * Holds typed references to the videos_found_item layout: a ConstraintLayout root and nine
 * children. These are two LinearLayouts (controll and linearLayout3), the ProgressBar pro, four
 * ImageViews (thumb, videoFoundDownload, videoFoundPlay, videoFoundRename) and two TextViews
 * (videoFoundName, videoFoundSize). Both inflate methods route into bind, which is also the entry
 * point for a root inflated elsewhere. bind checks every child before building the object, so a
 * returned binding never holds a null field.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

public final class VideosFoundItemBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and can't be reassigned; it stays tied
   * to the tree this binding was built from.
   */
  @NonNull
  public final LinearLayout controll;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ImageView videoFoundDownload;

  @NonNull
  public final TextView videoFoundName;

  @NonNull
  public final ImageView videoFoundPlay;

  @NonNull
  public final ImageView videoFoundRename;

  @NonNull
  public final TextView videoFoundSize;

  /**
   * Private, so the only way to get an instance is through bind and its null checks.
   */
  private VideosFoundItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout controll,
      @NonNull LinearLayout linearLayout3, @NonNull ProgressBar pro, @NonNull ImageView thumb,
      @NonNull ImageView videoFoundDownload, @NonNull TextView videoFoundName,
      @NonNull ImageView videoFoundPlay, @NonNull ImageView videoFoundRename,
      @NonNull TextView videoFoundSize) {
    this.rootView = rootView;
    this.controll = controll;
    this.linearLayout3 = linearLayout3;
    this.pro = pro;
    this.thumb = thumb;
    this.videoFoundDownload = videoFoundDownload;
    this.videoFoundName = videoFoundName;
    this.videoFoundPlay = videoFoundPlay;
    this.videoFoundRename = videoFoundRename;
    this.videoFoundSize = videoFoundSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosFoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height attributes are not applied
    // as LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosFoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the parent shapes the root's LayoutParams, while the returned view
    // is still this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.videos_found_item, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosFoundItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the constructor call to the throw below, with id still naming the
    // lookup that failed; lookups run from controll down to videoFoundSize, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.controll;
      LinearLayout controll = ViewBindings.findChildViewById(rootView, id);
      if (controll == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.pro;
      ProgressBar pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.videoFoundDownload;
      ImageView videoFoundDownload = ViewBindings.findChildViewById(rootView, id);
      if (videoFoundDownload == null) {
        break missingId;
      }

      id = R.id.videoFoundName;
      TextView videoFoundName = ViewBindings.findChildViewById(rootView, id);
      if (videoFoundName == null) {
        break missingId;
      }

      id = R.id.videoFoundPlay;
      ImageView videoFoundPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoFoundPlay == null) {
        break missingId;
      }

      id = R.id.videoFoundRename;
      ImageView videoFoundRename = ViewBindings.findChildViewById(rootView, id);
      if (videoFoundRename == null) {
        break missingId;
      }

      id = R.id.videoFoundSize;
      TextView videoFoundSize = ViewBindings.findChildViewById(rootView, id);
      if (videoFoundSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, even when all
      // nine children were found.
      return new VideosFoundItemBinding((ConstraintLayout) rootView, controll, linearLayout3, pro,
          thumb, videoFoundDownload, videoFoundName, videoFoundPlay, videoFoundRename,
          videoFoundSize);
    }
    // Example: if the first five lookups succeed and videoFoundName is missing, id is
    // R.id.videoFoundName at the break and the message ends with a name of the form
    // package:id/videoFoundName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
