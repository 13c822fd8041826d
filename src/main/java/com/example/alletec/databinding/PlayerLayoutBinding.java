/*
 * Abstract binding for the player layout. It holds typed references to that layout's buttons,
 * icons, texts, frames and an included channel item, and offers static factories that bind or
 * inflate the layout through the androidx data binding base class. Thirty-five views reach the
 * constructor from a subclass that has mapped the layout. Twelve more are found by id on the root
 * at construction time and may be null. Factories without a component argument call their
 * component-taking siblings with DataBindingUtil's default component.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.media3.ui.BluePlayerView;
import com.alletec.player.views.ImageTextButtonVertical;

/**
 * The field order here differs from the constructor's parameter order. The constructor assigns
 * each field by name, so only the parameter order matters to subclasses.
 */
public abstract class PlayerLayoutBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.alletec.player.views.ImageTextButtonConstraintVertical constraintButton;

    /**
     * This one is supplied by the subclass, while bluePlayerView is looked up by id on the root.
     * Nothing in this class ties the two together.
     */
    @androidx.annotation.NonNull
    public final androidx.media3.ui.BluePlayerView playerView;

    @androidx.annotation.NonNull
    public final com.alletec.player.views.ImageTextButtonVertical firstButton;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout firstFrame;

    @androidx.annotation.NonNull
    public final android.widget.ImageView firstIcon;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout linearContainer;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstText;

    @androidx.annotation.NonNull
    public final com.alletec.player.views.ImageTextButtonVertical secondButton;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout secondFrame;

    @androidx.annotation.NonNull
    public final android.widget.ImageView secondIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondText;

    @androidx.annotation.NonNull
    public final com.alletec.player.views.ImageTextButtonVertical thirdButton;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout thirdFrame;

    @androidx.annotation.NonNull
    public final android.widget.ImageView thirdIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView thirdText;

    @androidx.annotation.NonNull
    public final com.alletec.player.views.ImageTextButtonVertical fourthButton;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fourthFrame;

    @androidx.annotation.NonNull
    public final android.widget.ImageView fourthIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView fourthText;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final com.alletec.player.views.ImageTextButtonVertical fifthButton;

    @androidx.annotation.NonNull
    public final android.widget.ImageView fifthIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView fifthText;

    @androidx.annotation.NonNull
    public final com.alletec.player.views.ImageTextButtonVertical sixthButton;

    @androidx.annotation.NonNull
    public final android.widget.ImageView sixthIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView sixthText;

    @androidx.annotation.NonNull
    public final android.widget.ImageView seventhIcon;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView seventhText;

    @androidx.annotation.NonNull
    public final android.widget.ImageView eighthIcon;

    /**
     * This is a nested binding for an included layout rather than a view, so the included layout's
     * views are reached through it.
     */
    @androidx.annotation.NonNull
    public final com.example.alletec.databinding.ChannelItemBinding2 includedView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView eighthText;

    @androidx.annotation.NonNull
    public final android.widget.ImageView eleventhIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ninthIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView tenthIcon;

    @androidx.annotation.NonNull
    public final android.widget.ImageView twelfthIcon;

    /**
     * These twelve have no NonNull mark because findViewById returns null when the root has no
     * descendant with that id. Check them before use.
     */
    public final BluePlayerView bluePlayerView;
    public final ImageTextButtonVertical btnEpg;
    public final ImageTextButtonVertical btnLanguage;
    public final ImageView imgPosterCatchup;
    public final ImageView imgPosterLiveTv;
    public final ImageView imgPosterMovie;
    public final ImageView imgPosterSeries;
    public final ImageView imgShadowCatchup;
    public final ImageView imgShadowLiveTv;
    public final ImageView imgShadowMovie;
    public final ImageView imgShadowSeries;
    public final LinearLayout layoutBottom;

    /**
     * Parameter order is the contract with subclasses: playerView, the constraint button, six
     * vertical buttons, rootLayout, twelve icons, the included binding, the linear container, four
     * frames and eight texts. Swapping two parameters of the same type still compiles but stores
     * the wrong views.
     */
    public PlayerLayoutBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount
        , androidx.media3.ui.BluePlayerView playerView
        , com.alletec.player.views.ImageTextButtonConstraintVertical constraintButton
        , com.alletec.player.views.ImageTextButtonVertical firstButton
        , com.alletec.player.views.ImageTextButtonVertical secondButton
        , com.alletec.player.views.ImageTextButtonVertical thirdButton
        , com.alletec.player.views.ImageTextButtonVertical fourthButton
        , com.alletec.player.views.ImageTextButtonVertical fifthButton
        , com.alletec.player.views.ImageTextButtonVertical sixthButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.widget.ImageView thirdIcon
        , android.widget.ImageView fourthIcon
        , android.widget.ImageView fifthIcon
        , android.widget.ImageView sixthIcon
        , android.widget.ImageView seventhIcon
        , android.widget.ImageView eighthIcon
        , android.widget.ImageView ninthIcon
        , android.widget.ImageView tenthIcon
        , android.widget.ImageView eleventhIcon
        , android.widget.ImageView twelfthIcon
        , com.example.alletec.databinding.ChannelItemBinding2 includedView
        , android.widget.LinearLayout linearContainer
        , android.widget.FrameLayout firstFrame
        , android.widget.FrameLayout secondFrame
        , android.widget.FrameLayout thirdFrame
        , android.widget.FrameLayout fourthFrame
        , androidx.appcompat.widget.AppCompatTextView firstText
        , androidx.appcompat.widget.AppCompatTextView secondText
        , androidx.appcompat.widget.AppCompatTextView thirdText
        , androidx.appcompat.widget.AppCompatTextView fourthText
        , androidx.appcompat.widget.AppCompatTextView fifthText
        , androidx.appcompat.widget.AppCompatTextView sixthText
        , androidx.appcompat.widget.AppCompatTextView seventhText
        , androidx.appcompat.widget.AppCompatTextView eighthText
    ) {
        // _localFieldCount goes straight to the base class. The views below are stored as given,
        // with no type or null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintButton = constraintButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.linearContainer = linearContainer;
        this.firstFrame = firstFrame;
        this.firstIcon = firstIcon;
        this.firstText = firstText;
        this.secondFrame = secondFrame;
        this.secondIcon = secondIcon;
        this.secondText = secondText;
        this.thirdFrame = thirdFrame;
        this.thirdIcon = thirdIcon;
        this.thirdText = thirdText;
        this.fourthFrame = fourthFrame;
        this.fourthIcon = fourthIcon;
        this.fourthText = fourthText;
        this.fifthIcon = fifthIcon;
        this.fifthText = fifthText;
        this.sixthIcon = sixthIcon;
        this.sixthText = sixthText;
        this.seventhIcon = seventhIcon;
        this.seventhText = seventhText;
        this.eighthIcon = eighthIcon;
        this.includedView = includedView;
        this.eighthText = eighthText;
        this.eleventhIcon = eleventhIcon;
        this.ninthIcon = ninthIcon;
        this.tenthIcon = tenthIcon;
        this.twelfthIcon = twelfthIcon;
        // These lookups run after every passed-in field is stored. Each one searches the whole
        // view tree under _root.
        this.bluePlayerView = _root.findViewById(com.example.alletec.R.id.bluePlayerView);
        this.btnEpg = _root.findViewById(com.example.alletec.R.id.btnEpg);
        this.btnLanguage = _root.findViewById(com.example.alletec.R.id.btnLanguage);
        this.imgPosterCatchup = _root.findViewById(com.example.alletec.R.id.imgPosterCatchup);
        this.imgPosterLiveTv = _root.findViewById(com.example.alletec.R.id.imgPosterLiveTv);
        this.imgPosterMovie = _root.findViewById(com.example.alletec.R.id.imgPosterMovie);
        this.imgPosterSeries = _root.findViewById(com.example.alletec.R.id.imgPosterSeries);
        this.imgShadowCatchup = _root.findViewById(com.example.alletec.R.id.imgShadowCatchup);
        this.imgShadowLiveTv = _root.findViewById(com.example.alletec.R.id.imgShadowLiveTv);
        this.imgShadowMovie = _root.findViewById(com.example.alletec.R.id.imgShadowMovie);
        this.imgShadowSeries = _root.findViewById(com.example.alletec.R.id.imgShadowSeries);
        this.layoutBottom = _root.findViewById(com.example.alletec.R.id.layoutBottom);
    }

    public static PlayerLayoutBinding bindView(@androidx.annotation.NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bindViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlayerLayoutBinding bindViewWith(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The base class binds with this layout's id, and the result is cast to this type, so a
        // binding of another class would throw ClassCastException.
        return (PlayerLayoutBinding)bind(bindingComponent, view, com.example.alletec.AppResources.LayoutIds.playerLayout);
    }

    @androidx.annotation.NonNull
    public static PlayerLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater view) {
        // Inflates without a parent, through inflateViewWith with the default component.
        return inflateViewWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static PlayerLayoutBinding inflateViewAttached(@androidx.annotation.NonNull LayoutInflater view, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Same as inflateViewAttachedWith with the default component. When attachToParent is true,
        // the new root is added to parent.
        return inflateViewAttachedWith(view, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerLayoutBinding inflateViewAttachedWith(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // A non-null parent supplies layout params for the root even when attachToParent is false,
        // following the LayoutInflater rule.
        return (PlayerLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.playerLayout, parent, attachToParent, bindingComponent);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static PlayerLayoutBinding inflateViewWith(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent and false, the root is not attached, and the layout params on its
        // root element are not built, since LayoutInflater needs a parent for that.
        return (PlayerLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.alletec.AppResources.LayoutIds.playerLayout, null, false, bindingComponent);
    }

}
