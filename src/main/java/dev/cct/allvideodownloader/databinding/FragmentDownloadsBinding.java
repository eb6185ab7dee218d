/*
 * Binds the fragment_downloads layout, a CardView that holds three text views, a shapeable image
 * and two plain images, and keeps a typed final reference to each. inflate builds the card from
 * R.layout.fragment_downloads and passes it to bind, which looks up the six ids in order and
 * throws on the first one missing.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import dev.cct.allvideodownloader.R;

public final class FragmentDownloadsBinding implements ViewBinding {
  /**
   * The card itself, as cast in bind; getRoot returns it with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView downloadPercentTv;

  @NonNull
  public final TextView downloadSizeTv;

  @NonNull
  public final ShapeableImageView formatIc;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView titleTv;

  private FragmentDownloadsBinding(@NonNull CardView rootView,
      @NonNull TextView downloadPercentTv, @NonNull TextView downloadSizeTv,
      @NonNull ShapeableImageView formatIc, @NonNull ImageView itemMore, @NonNull ImageView play,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.downloadPercentTv = downloadPercentTv;
    this.downloadSizeTv = downloadSizeTv;
    this.formatIc = formatIc;
    this.itemMore = itemMore;
    this.play = play;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card root, not the parent, because false is always forwarded to the inflater;
    // the addView below does any attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if download_percent_tv is found and download_size_tv is missing, id holds
   * R.id.download_size_tv when the block is left, and the thrown message names that id.
   */
  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.download_percent_tv;
      TextView downloadPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercentTv == null) {
        break missingId;
      }

      id = R.id.download_size_tv;
      TextView downloadSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadSizeTv == null) {
        break missingId;
      }

      id = R.id.format_ic;
      ShapeableImageView formatIc = ViewBindings.findChildViewById(rootView, id);
      if (formatIc == null) {
        break missingId;
      }

      id = R.id.item_more;
      ImageView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardView; any other root throws
      // ClassCastException, and only after all six lookups have succeeded.
      return new FragmentDownloadsBinding((CardView) rootView, downloadPercentTv, downloadSizeTv,
          formatIc, itemMore, play, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
