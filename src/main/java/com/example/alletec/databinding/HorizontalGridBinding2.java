/*
 * View binding for the horizontal_grid layout. bind checks eight required children in a fixed
 * order and throws a NullPointerException naming the first one missing. The constructor then
 * stores them and separately looks up five more views by id, which stay null when absent. Partway
 * through the checks the root view is cast to ConstraintLayout, and that one object becomes both
 * rootLayout and contentLayout. inflate builds the tree, optionally adds it to the parent, and
 * always delegates to bind.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alletec.R;

public final class HorizontalGridBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final HorizontalGridView gridView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view whose id is gridHeaderText.
   */
  @NonNull
  public final AppCompatTextView headerText;

  /**
   * bind does not check these five; findViewById returns null for any id the layout does not
   * contain, so use them only after a null check.
   */
  public final HorizontalGridView hgvChooseProfiles;
  public final ImageView imageEdit;
  public final LinearLayout linearDelete;
  public final LinearLayout linearSwitchPlaylist;
  public final RecyclerView rvChooseProfiles;

  public HorizontalGridBinding2(@NonNull ConstraintLayout rootLayout, @NonNull HorizontalGridView gridView,
      @NonNull ImageView iconImage, @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView headerText) {
    this.rootLayout = rootLayout;
    this.gridView = gridView;
    this.iconImage = iconImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    // findViewById matches the root itself or a descendant at any depth, so an id reused in nested
    // views resolves to the first match found in a depth-first search.
    this.hgvChooseProfiles = rootLayout.findViewById(R.id.hgvChooseProfiles);
    this.imageEdit = rootLayout.findViewById(R.id.imageEdit);
    this.linearDelete = rootLayout.findViewById(R.id.linearDelete);
    this.linearSwitchPlaylist = rootLayout.findViewById(R.id.linearSwitchPlaylist);
    this.rvChooseProfiles = rootLayout.findViewById(R.id.rvChooseProfiles);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HorizontalGridBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalGridBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false. Attaching is done
    // explicitly, so attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.horizontal_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalGridBinding2 bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out with id set to the missing view's id. A complete set returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.gridView;
      HorizontalGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // The cast sits after six lookups. If any of those six views is missing, the missing-view
      // exception is thrown first; if all are present, a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is gridHeaderText, while the field is headerText.
      id = R.id.gridHeaderText;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // contentLayout is passed twice, so the cast root fills both rootLayout and contentLayout.
      return new HorizontalGridBinding2(contentLayout, gridView, iconImage, leftIcon,
          rightIcon, leftPanel, rightPanel, contentLayout, recyclerView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
