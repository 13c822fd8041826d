/*
 * Binds the channel item layout to an object with two kinds of fields. Sixteen required children
 * are resolved by bind, with the root itself serving as itemLayout. bind stops at the first id it
 * cannot find among the root's children and throws a NullPointerException naming it, so the
 * constructor receives these views already checked. Sixteen further header and announcement views
 * are looked up by the constructor itself with findViewById and stay null when the layout lacks
 * them, so only those fields need null checks before use. Both inflate methods funnel into bind.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

public final class ChannelItemBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout itemLayout;
    @androidx.annotation.NonNull
    public final ImageView releaseAll;
    /**
     * The seven icons and the seven AppCompatTextView fields that follow are all required. bind
     * throws before construction if any is absent, so when built through bind none of them is
     * null.
     */
    @androidx.annotation.NonNull
    public final ImageView firstIcon;
    @androidx.annotation.NonNull
    public final ImageView secondIcon;
    @androidx.annotation.NonNull
    public final ImageView thirdIcon;
    @androidx.annotation.NonNull
    public final ImageView fourthIcon;
    @androidx.annotation.NonNull
    public final ImageView fifthIcon;
    @androidx.annotation.NonNull
    public final ImageView sixthIcon;
    @androidx.annotation.NonNull
    public final ImageView seventhIcon;
    @androidx.annotation.NonNull
    public final AppCompatTextView firstLabel;
    @androidx.annotation.NonNull
    public final AppCompatTextView secondLabel;
    @androidx.annotation.NonNull
    public final AppCompatTextView thirdLabel;
    @androidx.annotation.NonNull
    public final AppCompatTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatTextView fourthLabel;
    @androidx.annotation.NonNull
    public final AppCompatTextView fifthLabel;
    @androidx.annotation.NonNull
    public final AppCompatTextView sixthLabel;
    /**
     * Typed only as View, so any widget class under this id satisfies bind. For the narrower
     * fields, a view of another class under the same id would raise ClassCastException at its
     * assignment in bind.
     */
    @androidx.annotation.NonNull
    public final View plainView;

    /**
     * These sixteen fields carry no NonNull annotation. The constructor fills them itself, and
     * each is null when no view in the tree has that id.
     */
    public final ImageView imgAnnouncement;
    public final ImageView imgHeaderAppIcon;
    public final ImageView imgHeaderParentalLock;
    public final ImageView imgHeaderRemoveAds;
    public final ImageView imgHeaderSwitchProfile;
    public final ImageView imgSetting;
    public final ImageView imgSettingBack;
    public final ImageView imgWifi;
    public final TextView txtAnnouncementCount;
    public final TextView txtHeaderLayoutTitle;
    public final TextView txtHeaderVersionName;
    public final TextView txtHeaderFirst;
    public final TextView txtHeaderSecond;
    public final TextView txtHeaderThird;
    public final TextView txtHeaderFourth;
    public final TextView txtHeaderFifth;

    /**
     * The constructor does not check its arguments, so callers other than bind must pass non-null
     * views for the required parameters.
     */
    public ChannelItemBinding2(
        @androidx.annotation.NonNull ConstraintLayout rootView,
        @androidx.annotation.NonNull ConstraintLayout itemLayout,
        @androidx.annotation.NonNull ImageView releaseAll,
        @androidx.annotation.NonNull ImageView firstIcon,
        @androidx.annotation.NonNull ImageView secondIcon,
        @androidx.annotation.NonNull ImageView thirdIcon,
        @androidx.annotation.NonNull ImageView fourthIcon,
        @androidx.annotation.NonNull ImageView fifthIcon,
        @androidx.annotation.NonNull ImageView sixthIcon,
        @androidx.annotation.NonNull ImageView seventhIcon,
        @androidx.annotation.NonNull AppCompatTextView firstLabel,
        @androidx.annotation.NonNull AppCompatTextView secondLabel,
        @androidx.annotation.NonNull AppCompatTextView thirdLabel,
        @androidx.annotation.NonNull AppCompatTextView titleText,
        @androidx.annotation.NonNull AppCompatTextView fourthLabel,
        @androidx.annotation.NonNull AppCompatTextView fifthLabel,
        @androidx.annotation.NonNull AppCompatTextView sixthLabel,
        @androidx.annotation.NonNull View plainView
    ) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.releaseAll = releaseAll;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.titleText = titleText;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.plainView = plainView;
        // findViewById searches the whole tree from rootView, including the root, unlike the
        // child-only lookup in bind. It also uses R.id constants rather than the AppResources ids
        // used for the required views.
        this.imgAnnouncement = rootView.findViewById(com.example.alletec.R.id.imgAnnouncement);
        this.imgHeaderAppIcon = rootView.findViewById(com.example.alletec.R.id.imgHeaderAppIcon);
        this.imgHeaderParentalLock = rootView.findViewById(com.example.alletec.R.id.imgHeaderParentalLock);
        this.imgHeaderRemoveAds = rootView.findViewById(com.example.alletec.R.id.imgHeaderRemoveAds);
        this.imgHeaderSwitchProfile = rootView.findViewById(com.example.alletec.R.id.imgHeaderSwitchProfile);
        this.imgSetting = rootView.findViewById(com.example.alletec.R.id.imgSetting);
        this.imgSettingBack = rootView.findViewById(com.example.alletec.R.id.imgSettingBack);
        this.imgWifi = rootView.findViewById(com.example.alletec.R.id.imgWifi);
        this.txtAnnouncementCount = rootView.findViewById(com.example.alletec.R.id.txtAnnouncementCount);
        this.txtHeaderLayoutTitle = rootView.findViewById(com.example.alletec.R.id.txtHeaderLayoutTitle);
        this.txtHeaderVersionName = rootView.findViewById(com.example.alletec.R.id.txtHeaderVersionName);
        this.txtHeaderFirst = rootView.findViewById(com.example.alletec.R.id.txtHeaderFirst);
        this.txtHeaderSecond = rootView.findViewById(com.example.alletec.R.id.txtHeaderSecond);
        this.txtHeaderThird = rootView.findViewById(com.example.alletec.R.id.txtHeaderThird);
        this.txtHeaderFourth = rootView.findViewById(com.example.alletec.R.id.txtHeaderFourth);
        this.txtHeaderFifth = rootView.findViewById(com.example.alletec.R.id.txtHeaderFifth);
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ChannelItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChannelItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this item's root, which bind needs;
        // with true it would return the parent instead. The parent only shapes the layout params.
        View root = inflater.inflate(com.example.alletec.AppResources.LayoutIds.channelItem, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ChannelItemBinding2 bind(@androidx.annotation.NonNull View rootView) {
        // Each required child is looked up in turn; a missing one is reported by its resource name.
        int id;
        missingId: {
            // The root doubles as itemLayout. A root that is not a ConstraintLayout throws
            // ClassCastException here, before any id lookup, so no resource name is reported.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            // From here the checks run in declaration order. id is overwritten before each lookup
            // so that, at a break, it names the view just found missing.
            id = com.example.alletec.AppResources.ViewIds.releaseAll;
            ImageView releaseAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (releaseAll == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.firstIcon;
            ImageView firstIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.secondIcon;
            ImageView secondIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.thirdIcon;
            ImageView thirdIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.fourthIcon;
            ImageView fourthIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.fifthIcon;
            ImageView fifthIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.sixthIcon;
            ImageView sixthIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sixthIcon == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.seventhIcon;
            ImageView seventhIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (seventhIcon == null) {
                break missingId;
            }

            // Label lookups start only after all eight image views were found, so a layout missing
            // both firstIcon and firstLabel reports firstIcon.
            id = com.example.alletec.AppResources.ViewIds.firstLabel;
            AppCompatTextView firstLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.secondLabel;
            AppCompatTextView secondLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.thirdLabel;
            AppCompatTextView thirdLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            // titleText is checked between thirdLabel and fourthLabel, matching the constructor's
            // parameter order.
            id = com.example.alletec.AppResources.ViewIds.titleText;
            AppCompatTextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.fourthLabel;
            AppCompatTextView fourthLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.fifthLabel;
            AppCompatTextView fifthLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = com.example.alletec.AppResources.ViewIds.sixthLabel;
            AppCompatTextView sixthLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            // The last required lookup. Since the local is declared as View, any class of view
            // under this id is accepted.
            id = com.example.alletec.AppResources.ViewIds.plainView;
            View plainView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (plainView == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter; it is the same instance
            // as itemLayout.
            return new ChannelItemBinding2((ConstraintLayout) rootView, itemLayout, releaseAll, firstIcon, secondIcon,
                thirdIcon, fourthIcon, fifthIcon, sixthIcon, seventhIcon, firstLabel, secondLabel, thirdLabel,
                titleText, fourthLabel, fifthLabel, sixthLabel, plainView);
        }
        // Example: if every image view exists but secondLabel does not, id holds the secondLabel
        // id here. getResourceName turns it into the package-qualified name, and the remaining
        // label, title and plainView ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
