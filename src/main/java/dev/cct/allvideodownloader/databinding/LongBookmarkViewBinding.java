/*
 * Holds typed references to the five named children of the long_bookmark_view layout, whose root
 * is a ConstraintLayout. Both inflate methods inflate the layout and hand its root to bind, and
 * callers with an existing root call bind directly. bind finds each child by id and builds the
 * instance only when all five are present. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.cct.allvideodownloader.R;

public final class LongBookmarkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarkIcon;

  @NonNull
  public final TextView bookmarkName;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView noitem;

  private LongBookmarkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookmarkIcon, @NonNull TextView bookmarkName, @NonNull ImageView cross,
      @NonNull LinearLayout lin, @NonNull TextView noitem) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.bookmarkName = bookmarkName;
    this.cross = cross;
    this.lin = lin;
    this.noitem = noitem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongBookmarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongBookmarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.long_bookmark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongBookmarkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order bookmarkIcon, bookmarkName, cross, lin, noitem and stop at the first
    // miss. If both cross and noitem were absent, only cross would be reported.
    missingId: {
      id = R.id.bookmarkIcon;
      TextView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.bookmarkName;
      TextView bookmarkName = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkName == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.noitem;
      TextView noitem = ViewBindings.findChildViewById(rootView, id);
      if (noitem == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout; it
      // runs only after all five children were found.
      return new LongBookmarkViewBinding((ConstraintLayout) rootView, bookmarkIcon, bookmarkName,
          cross, lin, noitem);
    }
    // The id variable still holds the failed lookup's id after the break, and getResourceName
    // turns it into a readable name such as one ending in id/lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
