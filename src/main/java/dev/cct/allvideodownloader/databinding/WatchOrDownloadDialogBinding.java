/*
 * Holds typed references to the watch_or_download_dialog layout: a RelativeLayout root and seven
 * children. These are the RLHDDownload RelativeLayout, the pbHdProgress ProgressBar and five
 * TextViews (tvCancel, tvDownload, tvEngLevel, tvHDDownload, tvWatch). Both inflate methods end in
 * bind, which checks every child for null and either builds the binding or throws naming the first
 * missing id.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

public final class WatchOrDownloadDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and non-null once the constructor runs, because bind rejects any
   * missing child first.
   */
  @NonNull
  public final RelativeLayout RLHDDownload;

  @NonNull
  public final ProgressBar pbHdProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEngLevel;

  @NonNull
  public final TextView tvHDDownload;

  @NonNull
  public final TextView tvWatch;

  /**
   * Private, so instances come only from bind.
   */
  private WatchOrDownloadDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RLHDDownload, @NonNull ProgressBar pbHdProgress,
      @NonNull TextView tvCancel, @NonNull TextView tvDownload, @NonNull TextView tvEngLevel,
      @NonNull TextView tvHDDownload, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.RLHDDownload = RLHDDownload;
    this.pbHdProgress = pbHdProgress;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvEngLevel = tvEngLevel;
    this.tvHDDownload = tvHDDownload;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchOrDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes unapplied and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchOrDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root for bind; attaching happens
    // next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.watch_or_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchOrDownloadDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the listed order, and any break leaves id on the failed lookup and skips to
    // the throw.
    missingId: {
      id = R.id.RLHDDownload;
      RelativeLayout RLHDDownload = ViewBindings.findChildViewById(rootView, id);
      if (RLHDDownload == null) {
        break missingId;
      }

      id = R.id.pbHdProgress;
      ProgressBar pbHdProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbHdProgress == null) {
        break missingId;
      }

      // Field names don't always match ids: this field is tvCancel, but the id is tv_cancel, and
      // the exception reports the id name.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // Likewise, field tvEngLevel reads id tv_eng_level.
      id = R.id.tv_eng_level;
      TextView tvEngLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEngLevel == null) {
        break missingId;
      }

      id = R.id.tvHDDownload;
      TextView tvHDDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvHDDownload == null) {
        break missingId;
      }

      id = R.id.tvWatch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new WatchOrDownloadDialogBinding((RelativeLayout) rootView, RLHDDownload, pbHdProgress,
          tvCancel, tvDownload, tvEngLevel, tvHDDownload, tvWatch);
    }
    // Example: if tv_cancel is absent, the message ends with a name of the form
    // package:id/tv_cancel, not the field name tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
