/*
 * Wraps activity_video_extract, the largest layout here, with 27 child views plus the LinearLayout
 * root. The fields follow the layout's order: the link controls with their switch, then the video
 * result with player, cover, title and save actions, then the image result with its RecyclerView,
 * and last the viewAd FrameLayout. bind checks all 27 IDs in declaration order and throws on the
 * first missing one. Views are matched whatever their visibility, so every group must be present
 * in the layout.
 */
package com.solvalin.videoextract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoextract.R;
import com.solvalin.videoextract.tools.view.JZVideoPlayerVideo;

/**
 * Binds activity_video_extract: link input (viewTop), video result (viewMore), image result (viewImg) and the ad container.
 */
public final class ActivityVideoExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound as a LinearLayout, so the layout entry with ID viewTop must be one; bind checks only
   * that it exists and has that type.
   */
  @NonNull
  public final LinearLayout viewTop;

  @NonNull
  public final EditText viewEdLink;

  /**
   * tvCope is used as it stands; it must match R.id.tvCope exactly, since bind looks it up by that
   * ID.
   */
  @NonNull
  public final TextView tvCope;

  @NonNull
  public final TextView viewDelete;

  @NonNull
  public final TextView linkList;

  @NonNull
  public final TextView help;

  /**
   * SwitchCompat is the AppCompat switch; its checked state is neither read nor set in this class.
   */
  @NonNull
  public final SwitchCompat viewswitch;

  @NonNull
  public final TextView viewCopyLinks;

  @NonNull
  public final TextView viewSubmitLink;

  @NonNull
  public final LinearLayout viewMore;

  /**
   * Typed JZVideoPlayerVideo like the player in the adjust layout, but here the ID is camel case,
   * R.id.videoPlayer, not video_player, so the two layouts' IDs are separate.
   */
  @NonNull
  public final JZVideoPlayerVideo videoPlayer;

  @NonNull
  public final ImageView viewCover;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final TextView saveToVideo;

  @NonNull
  public final TextView viewCoverSave;

  @NonNull
  public final TextView viewCopyTitle;

  @NonNull
  public final TextView saveToText;

  @NonNull
  public final TextView viewSubmitLinkMore;

  /**
   * The fields after this one end in Img and mirror names in the viewMore group (viewTitle,
   * viewCoverSave, viewCopyTitle, viewSubmitLinkMore); each is a separate ID, so changing one
   * group's layout entries does not affect the other's lookups.
   */
  @NonNull
  public final LinearLayout viewImg;

  @NonNull
  public final TextView viewTitleImg;

  @NonNull
  public final TextView saveSrc;

  @NonNull
  public final TextView viewCoverSaveImg;

  @NonNull
  public final TextView viewCopyTitleImg;

  /**
   * The only snake-case ID in this layout, img_recycler_view, maps to the camel-case field
   * imgRecyclerView; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final TextView viewSubmitLinkMoreImg;

  /**
   * Bound as a FrameLayout; this class adds no children to it.
   */
  @NonNull
  public final FrameLayout viewAd;

  /**
   * Takes 28 arguments in bind's lookup order; adding a view means adding a field, a parameter
   * here, a lookup in bind and the matching argument in the return, all in the same position.
   */
  private ActivityVideoExtractBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout viewTop, @NonNull EditText viewEdLink, @NonNull TextView tvCope,
      @NonNull TextView viewDelete, @NonNull TextView linkList, @NonNull TextView help,
      @NonNull SwitchCompat viewswitch, @NonNull TextView viewCopyLinks,
      @NonNull TextView viewSubmitLink, @NonNull LinearLayout viewMore,
      @NonNull JZVideoPlayerVideo videoPlayer, @NonNull ImageView viewCover,
      @NonNull TextView viewTitle, @NonNull TextView saveToVideo, @NonNull TextView viewCoverSave,
      @NonNull TextView viewCopyTitle, @NonNull TextView saveToText,
      @NonNull TextView viewSubmitLinkMore, @NonNull LinearLayout viewImg,
      @NonNull TextView viewTitleImg, @NonNull TextView saveSrc, @NonNull TextView viewCoverSaveImg,
      @NonNull TextView viewCopyTitleImg, @NonNull RecyclerView imgRecyclerView,
      @NonNull TextView viewSubmitLinkMoreImg, @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewTop = viewTop;
    this.viewEdLink = viewEdLink;
    this.tvCope = tvCope;
    this.viewDelete = viewDelete;
    this.linkList = linkList;
    this.help = help;
    this.viewswitch = viewswitch;
    this.viewCopyLinks = viewCopyLinks;
    this.viewSubmitLink = viewSubmitLink;
    this.viewMore = viewMore;
    this.videoPlayer = videoPlayer;
    this.viewCover = viewCover;
    this.viewTitle = viewTitle;
    this.saveToVideo = saveToVideo;
    this.viewCoverSave = viewCoverSave;
    this.viewCopyTitle = viewCopyTitle;
    this.saveToText = saveToText;
    this.viewSubmitLinkMore = viewSubmitLinkMore;
    this.viewImg = viewImg;
    this.viewTitleImg = viewTitleImg;
    this.saveSrc = saveSrc;
    this.viewCoverSaveImg = viewCoverSaveImg;
    this.viewCopyTitleImg = viewCopyTitleImg;
    this.imgRecyclerView = imgRecyclerView;
    this.viewSubmitLinkMoreImg = viewSubmitLinkMoreImg;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must place in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root joins parent solely through the addView call
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoExtractBinding bind(@NonNull View rootView) {
    // Reassigned before each of the 27 lookups, so at the error path it always holds the ID that
    // returned null.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewEdLink;
      EditText viewEdLink = ViewBindings.findChildViewById(rootView, id);
      if (viewEdLink == null) {
        break missingId;
      }

      id = R.id.tvCope;
      TextView tvCope = ViewBindings.findChildViewById(rootView, id);
      if (tvCope == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      TextView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.linkList;
      TextView linkList = ViewBindings.findChildViewById(rootView, id);
      if (linkList == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.viewswitch;
      SwitchCompat viewswitch = ViewBindings.findChildViewById(rootView, id);
      if (viewswitch == null) {
        break missingId;
      }

      id = R.id.viewCopyLinks;
      TextView viewCopyLinks = ViewBindings.findChildViewById(rootView, id);
      if (viewCopyLinks == null) {
        break missingId;
      }

      id = R.id.viewSubmitLink;
      TextView viewSubmitLink = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitLink == null) {
        break missingId;
      }

      id = R.id.viewMore;
      LinearLayout viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JZVideoPlayerVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewCover;
      ImageView viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.saveToVideo;
      TextView saveToVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveToVideo == null) {
        break missingId;
      }

      id = R.id.viewCoverSave;
      TextView viewCoverSave = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverSave == null) {
        break missingId;
      }

      id = R.id.viewCopyTitle;
      TextView viewCopyTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCopyTitle == null) {
        break missingId;
      }

      id = R.id.saveToText;
      TextView saveToText = ViewBindings.findChildViewById(rootView, id);
      if (saveToText == null) {
        break missingId;
      }

      id = R.id.viewSubmitLinkMore;
      TextView viewSubmitLinkMore = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitLinkMore == null) {
        break missingId;
      }

      id = R.id.viewImg;
      LinearLayout viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewTitleImg;
      TextView viewTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleImg == null) {
        break missingId;
      }

      id = R.id.saveSrc;
      TextView saveSrc = ViewBindings.findChildViewById(rootView, id);
      if (saveSrc == null) {
        break missingId;
      }

      id = R.id.viewCoverSaveImg;
      TextView viewCoverSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (viewCoverSaveImg == null) {
        break missingId;
      }

      id = R.id.viewCopyTitleImg;
      TextView viewCopyTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (viewCopyTitleImg == null) {
        break missingId;
      }

      id = R.id.img_recycler_view;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewSubmitLinkMoreImg;
      TextView viewSubmitLinkMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitLinkMoreImg == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; all 27 children passed
      // to the constructor have passed a null check.
      return new ActivityVideoExtractBinding((LinearLayout) rootView, toolbar, viewTop, viewEdLink,
          tvCope, viewDelete, linkList, help, viewswitch, viewCopyLinks, viewSubmitLink, viewMore,
          videoPlayer, viewCover, viewTitle, saveToVideo, viewCoverSave, viewCopyTitle, saveToText,
          viewSubmitLinkMore, viewImg, viewTitleImg, saveSrc, viewCoverSaveImg, viewCopyTitleImg,
          imgRecyclerView, viewSubmitLinkMoreImg, viewAd);
    }
    // The message names only the first missing view; for example, if viewMore and every view after
    // it were absent, the exception reports viewMore and nothing later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
