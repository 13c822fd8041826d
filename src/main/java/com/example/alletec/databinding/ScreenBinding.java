/*
 * Holds typed references to the identified views of one large screen layout, on top of the
 * data-binding base class, which keeps the root view and the binding component. Instances come
 * from the static factories. bindView and inflateView fill in the default component from
 * DataBindingUtil and call the deprecated variants, which pass the screen layout ID to the base
 * class's bind or inflateInternal and cast the result to ScreenBinding. Fields are set once by the
 * constructor and never reassigned. Because the class is abstract, that constructor runs only
 * through a concrete subclass.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.alletec.AppResources;
import com.google.android.material.tabs.TabLayout;
import com.alletec.player.customviews.SkyRoundCornerLayout;

/**
 * Abstract because it does not implement the abstract methods of ViewDataBinding, such as
 * executeBindings and setVariable; this class only stores view references.
 */
public abstract class ScreenBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Every field here is final and assigned once, from the constructor argument with the same name;
   * the NonNull marks tell callers they may use each reference without a null check.
   */
  @androidx.annotation.NonNull
  public final View view1;

  /**
   * Numbered names say nothing about what a view shows. The numbers only follow declaration order,
   * which is also the constructor's parameter order, so find a view's role in the layout before
   * changing how it is used.
   */
  @androidx.annotation.NonNull
  public final TextView textView1;

  @androidx.annotation.NonNull
  public final TextView textView2;

  @androidx.annotation.NonNull
  public final TextView textView3;

  @androidx.annotation.NonNull
  public final TextView textView4;

  @androidx.annotation.NonNull
  public final TextView textView5;

  @androidx.annotation.NonNull
  public final TextView textView6;

  @androidx.annotation.NonNull
  public final TextView textView7;

  @androidx.annotation.NonNull
  public final TextView textView8;

  @androidx.annotation.NonNull
  public final TextView textView9;

  @androidx.annotation.NonNull
  public final TextView textView10;

  /**
   * Typed as SwitchCompat, so callers can read isChecked and set a checked-change listener without
   * a cast.
   */
  @androidx.annotation.NonNull
  public final SwitchCompat switchCompat1;

  @androidx.annotation.NonNull
  public final TextView textView11;

  @androidx.annotation.NonNull
  public final SwitchCompat switchCompat2;

  @androidx.annotation.NonNull
  public final TextView textView12;

  @androidx.annotation.NonNull
  public final TextView textView13;

  @androidx.annotation.NonNull
  public final TextView textView14;

  @androidx.annotation.NonNull
  public final TextView textView15;

  @androidx.annotation.NonNull
  public final TextView textView16;

  @androidx.annotation.NonNull
  public final TextView textView17;

  @androidx.annotation.NonNull
  public final SwitchCompat switchCompat3;

  /**
   * Kept as AppCompatTextView instead of TextView, so its compat features, such as text
   * auto-sizing on older API levels, can be reached without a cast.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView appCompatTextView1;

  @androidx.annotation.NonNull
  public final TextView textView18;

  @androidx.annotation.NonNull
  public final TextView textView19;

  @androidx.annotation.NonNull
  public final TextView textView20;

  @androidx.annotation.NonNull
  public final TextView textView21;

  @androidx.annotation.NonNull
  public final TextView textView22;

  @androidx.annotation.NonNull
  public final TextView textView23;

  @androidx.annotation.NonNull
  public final TextView textView24;

  @androidx.annotation.NonNull
  public final TextView textView25;

  @androidx.annotation.NonNull
  public final TextView textView26;

  @androidx.annotation.NonNull
  public final TextView textView27;

  @androidx.annotation.NonNull
  public final TextView textView28;

  @androidx.annotation.NonNull
  public final TextView textView29;

  @androidx.annotation.NonNull
  public final TextView textView30;

  @androidx.annotation.NonNull
  public final TextView textView31;

  @androidx.annotation.NonNull
  public final TextView textView32;

  @androidx.annotation.NonNull
  public final TextView textView33;

  @androidx.annotation.NonNull
  public final TextView textView34;

  /**
   * Image views are held only as references; nothing in this class sets their content.
   */
  @androidx.annotation.NonNull
  public final ImageView imageView1;

  @androidx.annotation.NonNull
  public final ImageView imageView2;

  @androidx.annotation.NonNull
  public final ImageView imageView3;

  @androidx.annotation.NonNull
  public final ImageView imageView4;

  @androidx.annotation.NonNull
  public final ImageView imageView5;

  @androidx.annotation.NonNull
  public final ImageView imageView6;

  @androidx.annotation.NonNull
  public final ImageView imageView7;

  @androidx.annotation.NonNull
  public final ImageView imageView8;

  @androidx.annotation.NonNull
  public final ImageView imageView9;

  /**
   * Unlike its neighbours this holds a binding object, not a View, so the views it covers are
   * reached through that object's own fields.
   */
  @androidx.annotation.NonNull
  public final ChannelItemBinding2 includedBinding;

  /**
   * Containers are kept at their concrete layout types, so callers can change their children or
   * layout parameters without casting.
   */
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout1;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout2;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout1;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout2;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout3;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout4;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout3;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout5;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout6;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout1;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout2;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout7;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout8;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout4;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout5;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout6;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout7;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout9;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout10;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout11;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout12;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout13;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout3;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout14;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout4;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout5;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout6;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout7;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout15;

  @androidx.annotation.NonNull
  public final SkyRoundCornerLayout skyRoundCornerLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout16;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout17;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout8;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout9;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout18;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout19;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout10;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout11;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout12;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout13;

  /**
   * LinearLayoutCompat fields are separate from the plain LinearLayout ones because the types
   * differ, and a cast between the two would fail at run time.
   */
  @androidx.annotation.NonNull
  public final LinearLayoutCompat linearLayoutCompat1;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout14;

  /**
   * LottieAnimationView plays an animation only after it is given one, and playAnimation and
   * cancelAnimation control it from callers.
   */
  @androidx.annotation.NonNull
  public final LottieAnimationView lottieAnimationView;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final ImageView imageView10;

  @androidx.annotation.NonNull
  public final ImageView imageView11;

  @androidx.annotation.NonNull
  public final ImageView imageView12;

  @androidx.annotation.NonNull
  public final ImageView imageView13;

  @androidx.annotation.NonNull
  public final ImageView imageView14;

  @androidx.annotation.NonNull
  public final ImageView imageView15;

  @androidx.annotation.NonNull
  public final ImageView imageView16;

  @androidx.annotation.NonNull
  public final ImageView imageView17;

  @androidx.annotation.NonNull
  public final ImageView imageView18;

  @androidx.annotation.NonNull
  public final ImageView imageView19;

  @androidx.annotation.NonNull
  public final TextView textView35;

  @androidx.annotation.NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * TabLayout shows only the tabs that callers add or link to it; this class creates none.
   */
  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final TextView textView36;

  @androidx.annotation.NonNull
  public final TextView textView37;

  @androidx.annotation.NonNull
  public final TextView textView38;

  @androidx.annotation.NonNull
  public final TextView textView39;

  @androidx.annotation.NonNull
  public final TextView textView40;

  @androidx.annotation.NonNull
  public final TextView textView41;

  @androidx.annotation.NonNull
  public final TextView textView42;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout15;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout16;

  @androidx.annotation.NonNull
  public final TextView textView43;

  @androidx.annotation.NonNull
  public final TextView textView44;

  @androidx.annotation.NonNull
  public final TextView textView45;

  @androidx.annotation.NonNull
  public final TextView textView46;

  @androidx.annotation.NonNull
  public final TextView textView47;

  @androidx.annotation.NonNull
  public final TextView textView48;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout17;

  @androidx.annotation.NonNull
  public final TextView textView49;

  @androidx.annotation.NonNull
  public final TextView textView50;

  @androidx.annotation.NonNull
  public final TextView textView51;

  @androidx.annotation.NonNull
  public final TextView textView52;

  @androidx.annotation.NonNull
  public final TextView textView53;

  @androidx.annotation.NonNull
  public final TextView textView54;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout18;

  @androidx.annotation.NonNull
  public final TextView textView55;

  @androidx.annotation.NonNull
  public final TextView textView56;

  @androidx.annotation.NonNull
  public final TextView textView57;

  @androidx.annotation.NonNull
  public final TextView textView58;

  @androidx.annotation.NonNull
  public final TextView textView59;

  @androidx.annotation.NonNull
  public final TextView textView60;

  @androidx.annotation.NonNull
  public final TextView textView61;

  @androidx.annotation.NonNull
  public final TextView textView62;

  @androidx.annotation.NonNull
  public final TextView textView63;

  @androidx.annotation.NonNull
  public final TextView textView64;

  @androidx.annotation.NonNull
  public final TextView textView65;

  @androidx.annotation.NonNull
  public final TextView textView66;

  @androidx.annotation.NonNull
  public final TextView textView67;

  @androidx.annotation.NonNull
  public final TextView textView68;

  @androidx.annotation.NonNull
  public final TextView textView69;

  @androidx.annotation.NonNull
  public final TextView textView70;

  @androidx.annotation.NonNull
  public final TextView textView71;

  @androidx.annotation.NonNull
  public final TextView textView72;

  @androidx.annotation.NonNull
  public final TextView textView73;

  @androidx.annotation.NonNull
  public final AppCompatTextView appCompatTextView3;

  @androidx.annotation.NonNull
  public final AppCompatTextView appCompatTextView4;

  @androidx.annotation.NonNull
  public final AppCompatTextView appCompatTextView5;

  @androidx.annotation.NonNull
  public final AppCompatTextView appCompatTextView6;

  @androidx.annotation.NonNull
  public final AppCompatTextView appCompatTextView7;

  @androidx.annotation.NonNull
  public final AppCompatTextView appCompatTextView8;

  @androidx.annotation.NonNull
  public final AppCompatTextView appCompatTextView9;

  @androidx.annotation.NonNull
  public final TextView textView74;

  /**
   * A leanback RecyclerView subclass that scrolls vertically in one or more columns; like any
   * RecyclerView it shows nothing until an adapter is set.
   */
  @androidx.annotation.NonNull
  public final VerticalGridView verticalGridView1;

  @androidx.annotation.NonNull
  public final VerticalGridView verticalGridView2;

  /**
   * Typed only as View, so only View methods can be used on these two without a cast.
   */
  @androidx.annotation.NonNull
  public final View view2;

  @androidx.annotation.NonNull
  public final View view3;

  /**
   * Hosts fragments placed through a FragmentManager transaction; it accepts only fragment views
   * as children, and adding any other view to it throws.
   */
  @androidx.annotation.NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Shows nothing until an adapter is set, and its page views come from that adapter, not from
   * this layout's IDs.
   */
  @androidx.annotation.NonNull
  public final ViewPager2 viewPager2;

  /**
   * ConstraintLayout helper that draws nothing itself; setting its visibility or elevation applies
   * that value to every view it references, overriding what was set on those views directly.
   */
  @androidx.annotation.NonNull
  public final Group group;

  /**
   * WebView must be used only on the main thread; any other thread throws when it calls the view's
   * methods.
   */
  @androidx.annotation.NonNull
  public final WebView webView;

  /**
   * Parameters arrive in field order. Since most neighbours share a type, swapping two TextView
   * arguments still compiles and silently points each field at the other view, so keep this order
   * matched with the caller.
   */
  public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View view1,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, SwitchCompat switchCompat1, TextView textView11,
      SwitchCompat switchCompat2, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17, SwitchCompat switchCompat3,
      AppCompatTextView appCompatTextView1, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22, TextView textView23,
      TextView textView24, TextView textView25, TextView textView26, TextView textView27,
      TextView textView28, TextView textView29, TextView textView30, TextView textView31,
      TextView textView32, TextView textView33, TextView textView34, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      ChannelItemBinding2 includedBinding, LinearLayout linearLayout1, LinearLayout linearLayout2,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      LinearLayout linearLayout3, ConstraintLayout constraintLayout5,
      ConstraintLayout constraintLayout6, FrameLayout frameLayout1, FrameLayout frameLayout2,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, ConstraintLayout constraintLayout9,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11,
      ConstraintLayout constraintLayout12, ConstraintLayout constraintLayout13,
      FrameLayout frameLayout3, ConstraintLayout constraintLayout14, FrameLayout frameLayout4,
      FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7,
      ConstraintLayout constraintLayout15, SkyRoundCornerLayout skyRoundCornerLayout,
      ConstraintLayout constraintLayout16, ConstraintLayout constraintLayout17,
      LinearLayout linearLayout8, LinearLayout linearLayout9, ConstraintLayout constraintLayout18,
      ConstraintLayout constraintLayout19, LinearLayout linearLayout10, LinearLayout linearLayout11,
      LinearLayout linearLayout12, LinearLayout linearLayout13,
      LinearLayoutCompat linearLayoutCompat1, LinearLayoutCompat linearLayoutCompat2,
      LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4,
      LinearLayoutCompat linearLayoutCompat5, LinearLayout linearLayout14,
      LottieAnimationView lottieAnimationView, ProgressBar progressBar, ImageView imageView10,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14,
      ImageView imageView15, ImageView imageView16, ImageView imageView17, ImageView imageView18,
      ImageView imageView19, TextView textView35, AppCompatTextView appCompatTextView2,
      TabLayout tabLayout, TextView textView36, TextView textView37, TextView textView38,
      TextView textView39, TextView textView40, TextView textView41, TextView textView42,
      LinearLayout linearLayout15, LinearLayout linearLayout16, TextView textView43,
      TextView textView44, TextView textView45, TextView textView46, TextView textView47,
      TextView textView48, LinearLayout linearLayout17, TextView textView49, TextView textView50,
      TextView textView51, TextView textView52, TextView textView53, TextView textView54,
      LinearLayout linearLayout18, TextView textView55, TextView textView56, TextView textView57,
      TextView textView58, TextView textView59, TextView textView60, TextView textView61,
      TextView textView62, TextView textView63, TextView textView64, TextView textView65,
      TextView textView66, TextView textView67, TextView textView68, TextView textView69,
      TextView textView70, TextView textView71, TextView textView72, TextView textView73,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8,
      AppCompatTextView appCompatTextView9, TextView textView74,
      VerticalGridView verticalGridView1, VerticalGridView verticalGridView2, View view2, View view3,
      FragmentContainerView fragmentContainerView, ViewPager2 viewPager2, Group group,
      WebView webView) {
    // Java requires this call first; the base constructor records the component and root and sizes
    // its table of observed fields from _localFieldCount before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.switchCompat1 = switchCompat1;
    this.textView11 = textView11;
    this.switchCompat2 = switchCompat2;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.switchCompat3 = switchCompat3;
    this.appCompatTextView1 = appCompatTextView1;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.includedBinding = includedBinding;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.linearLayout3 = linearLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.constraintLayout9 = constraintLayout9;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.frameLayout3 = frameLayout3;
    this.constraintLayout14 = constraintLayout14;
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.frameLayout7 = frameLayout7;
    this.constraintLayout15 = constraintLayout15;
    this.skyRoundCornerLayout = skyRoundCornerLayout;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayout17 = constraintLayout17;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.constraintLayout18 = constraintLayout18;
    this.constraintLayout19 = constraintLayout19;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayoutCompat1 = linearLayoutCompat1;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.linearLayout14 = linearLayout14;
    this.lottieAnimationView = lottieAnimationView;
    this.progressBar = progressBar;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.textView35 = textView35;
    this.appCompatTextView2 = appCompatTextView2;
    this.tabLayout = tabLayout;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.linearLayout17 = linearLayout17;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.linearLayout18 = linearLayout18;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.textView74 = textView74;
    this.verticalGridView1 = verticalGridView1;
    this.verticalGridView2 = verticalGridView2;
    this.view2 = view2;
    this.view3 = view3;
    this.fragmentContainerView = fragmentContainerView;
    this.viewPager2 = viewPager2;
    this.group = group;
    this.webView = webView;
  }

  /**
   * Binds an existing view tree instead of inflating one, using the default component held by
   * DataBindingUtil, which is null unless the app called setDefaultComponent.
   */
  public static ScreenBinding bindView(@androidx.annotation.NonNull View root) {
    return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, so new code should call bindView, which supplies the default component.
   */
  @Deprecated
  public static ScreenBinding bindViewWithComponent(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // bind passes root to the data-binding mapper for the screen layout ID, and the cast throws
    // ClassCastException if the object that comes back is not a ScreenBinding.
    return (ScreenBinding)bind(component, root, AppResources.LayoutIds.screen);
  }

  @androidx.annotation.NonNull
  public static ScreenBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller attaches getRoot itself,
    // for example through setContentView.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ScreenBinding inflateViewWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, which must then be non-null;
    // with false, root only supplies LayoutParams.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component variants; the component argument may be null.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ScreenBinding inflateViewWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the screen layout through DataBindingUtil, which builds the binding
    // from the new views, and the cast depends on that binding being a ScreenBinding.
    return (ScreenBinding)inflateInternal(inflater, AppResources.LayoutIds.screen, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ScreenBinding inflateViewWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the call above with no parent and no attach, so the root's layout_ attributes are
    // dropped because no parent can turn them into LayoutParams.
    return (ScreenBinding)inflateInternal(inflater, AppResources.LayoutIds.screen, null, false, component);
  }
}
