/*
 * Declares thirteen typed view fields, made up of AppCompatTextViews, TextInputEditTexts and
 * TextInputLayouts, for layout A0, and routes every inflate and bind call to the data binding
 * library with that layout id. The library creates the concrete subclass that fills these fields,
 * so callers work with this abstract type. The shorter overloads differ from the deprecated ones
 * only in supplying DataBindingUtil's default binding component instead of an explicit one.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;
  @NonNull
  public final AppCompatTextView subtitleView;
  @NonNull
  public final TextInputEditText nameInput;
  @NonNull
  public final TextInputEditText urlInput;
  @NonNull
  public final TextInputEditText userInput;
  @NonNull
  public final TextInputEditText passwordInput;
  @NonNull
  public final AppCompatTextView nameLabel;
  @NonNull
  public final AppCompatTextView urlLabel;
  @NonNull
  public final AppCompatTextView helpView;
  @NonNull
  public final TextInputLayout nameLayout;
  @NonNull
  public final TextInputLayout urlLayout;
  @NonNull
  public final TextInputLayout userLayout;
  @NonNull
  public final TextInputLayout passwordLayout;

  public final TextView btnVPNConnect;
  public final TextView btnXstreamSubmit;
  public final EditText edtXstreamPlaylistName;
  public final EditText edtXstreamPwd;
  public final EditText edtXstreamUrl;
  public final EditText edtXstreamUsername;
  public final TextView txtTitleM3u;
  /**
   * Takes views already resolved by a subclass and stores them unchanged; _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView, TextInputEditText nameInput,
      TextInputEditText urlInput, TextInputEditText userInput, TextInputEditText passwordInput,
      AppCompatTextView nameLabel, AppCompatTextView urlLabel, AppCompatTextView helpView,
      TextInputLayout nameLayout, TextInputLayout urlLayout, TextInputLayout userLayout,
      TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.nameInput = nameInput;
    this.urlInput = urlInput;
    this.userInput = userInput;
    this.passwordInput = passwordInput;
    this.nameLabel = nameLabel;
    this.urlLabel = urlLabel;
    this.helpView = helpView;
    this.nameLayout = nameLayout;
    this.urlLayout = urlLayout;
    this.userLayout = userLayout;
    this.passwordLayout = passwordLayout;
    this.btnVPNConnect = _root.findViewById(com.example.alletec.R.id.btnVPNConnect);
    this.btnXstreamSubmit = _root.findViewById(com.example.alletec.R.id.btnXstreamSubmit);
    this.edtXstreamPlaylistName = _root.findViewById(com.example.alletec.R.id.edtXstreamPlaylistName);
    this.edtXstreamPwd = _root.findViewById(com.example.alletec.R.id.edtXstreamPwd);
    this.edtXstreamUrl = _root.findViewById(com.example.alletec.R.id.edtXstreamUrl);
    this.edtXstreamUsername = _root.findViewById(com.example.alletec.R.id.edtXstreamUsername);
    this.txtTitleM3u = _root.findViewById(com.example.alletec.R.id.txtTitleM3u);
  }

  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as its default, which is null unless
    // one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates layout A0 and returns the binding the data binding library maps to
    // that layout; root and attachToRoot are handed to the inflater as given.
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.A0, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemBindingBase>inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.A0, null, false, bindingComponent);
  }

  public static ItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the library resolves the binding from layout A0 and
    // the view's tag, so the view has to come from that layout.
    return ViewDataBinding.<ItemBindingBase>bind(bindingComponent, view, com.example.alletec.AppResources.LayoutIds.A0);
  }
}
