/*
 * Binds the fragment_browsers layout, whose root is a RelativeLayout, by finding ten required
 * child views once and keeping typed final references to them. The inflate methods build the tree
 * and pass its root to bind. bind looks the ids up in order and either returns a complete binding
 * or throws with the first id that was not found. The views are a WebView, two progress bars, a
 * LinearLayout with a close image, a RecyclerView, a FrameLayout, a custom video view with its
 * media controller, and a floating action button.
 */
package dev.cct.allvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.cct.allvideodownloader.R;
import dev.cct.allvideodownloader.testing.CustomMediaController;
import dev.cct.allvideodownloader.testing.CustomVideoView;

/**
 * Holds no state beyond the references set in its private constructor, so it can be obtained only
 * through inflate or bind.
 */
public final class FragmentBrowsersBinding implements ViewBinding {
  /**
   * Root as cast by bind; getRoot returns it as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView foundVideosClose;

  @NonNull
  public final LinearLayout foundVideosWindow;

  @NonNull
  public final ProgressBar loadingPageProgress;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final CustomMediaController mediaFoundController;

  @NonNull
  public final FrameLayout videoFoundTV;

  @NonNull
  public final CustomVideoView videoFoundView;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final FloatingActionButton videosFoundHUD;

  @NonNull
  public final WebView webView;

  private FragmentBrowsersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView foundVideosClose, @NonNull LinearLayout foundVideosWindow,
      @NonNull ProgressBar loadingPageProgress, @NonNull ProgressBar loadingProgress,
      @NonNull CustomMediaController mediaFoundController, @NonNull FrameLayout videoFoundTV,
      @NonNull CustomVideoView videoFoundView, @NonNull RecyclerView videoList,
      @NonNull FloatingActionButton videosFoundHUD, @NonNull WebView webView) {
    this.rootView = rootView;
    this.foundVideosClose = foundVideosClose;
    this.foundVideosWindow = foundVideosWindow;
    this.loadingPageProgress = loadingPageProgress;
    this.loadingProgress = loadingProgress;
    this.mediaFoundController = mediaFoundController;
    this.videoFoundTV = videoFoundTV;
    this.videoFoundView = videoFoundView;
    this.videoList = videoList;
    this.videosFoundHUD = videosFoundHUD;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs layout params. Attaching happens below and only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_browsers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, and the first null stops the search. Example: if videoList
   * and webView are both absent, only videoList is reported, because its check comes first.
   */
  @NonNull
  public static FragmentBrowsersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.foundVideosClose;
      ImageView foundVideosClose = ViewBindings.findChildViewById(rootView, id);
      if (foundVideosClose == null) {
        break missingId;
      }

      id = R.id.foundVideosWindow;
      LinearLayout foundVideosWindow = ViewBindings.findChildViewById(rootView, id);
      if (foundVideosWindow == null) {
        break missingId;
      }

      id = R.id.loadingPageProgress;
      ProgressBar loadingPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingPageProgress == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mediaFoundController;
      CustomMediaController mediaFoundController = ViewBindings.findChildViewById(rootView, id);
      if (mediaFoundController == null) {
        break missingId;
      }

      id = R.id.videoFoundTV;
      FrameLayout videoFoundTV = ViewBindings.findChildViewById(rootView, id);
      if (videoFoundTV == null) {
        break missingId;
      }

      id = R.id.videoFoundView;
      CustomVideoView videoFoundView = ViewBindings.findChildViewById(rootView, id);
      if (videoFoundView == null) {
        break missingId;
      }

      id = R.id.videoList;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      id = R.id.videosFoundHUD;
      FloatingActionButton videosFoundHUD = ViewBindings.findChildViewById(rootView, id);
      if (videosFoundHUD == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new FragmentBrowsersBinding((RelativeLayout) rootView, foundVideosClose,
          foundVideosWindow, loadingPageProgress, loadingProgress, mediaFoundController,
          videoFoundTV, videoFoundView, videoList, videosFoundHUD, webView);
    }
    // id is always the one that triggered the break; its resource name makes the
    // NullPointerException message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
