/*
 * Holds a final reference to every view of the purchase layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every bind and inflate
 * path ends in ViewDataBinding and passes R.layout.purchase, which lets data binding choose the
 * concrete subclass for that layout. That subclass finds the views and hands them to the
 * constructor here, which stores each one in its field. Callers reach the views only through these
 * fields, after one of the static factories returns.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

/**
 * Abstract because a subclass locates the views; this class only fixes the field set and the
 * factory methods that bindings of the purchase layout share.
 */
public abstract class PurchaseBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final AppCompatTextView genreText;

    @NonNull
    public final AppCompatTextView badgeText;

    @NonNull
    public final AppCompatTextView directorText;

    @NonNull
    public final AppCompatTextView extraText7;

    @NonNull
    public final AppCompatTextView yearText;

    @NonNull
    public final AppCompatTextView castText;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final View overlay;

    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    @NonNull
    public final AppCompatTextView extraText1;

    @NonNull
    public final AppCompatTextView extraText8;

    /**
     * Declared as a plain TextView, unlike its AppCompatTextView neighbours, so only TextView
     * methods are available on it without a cast.
     */
    @NonNull
    public final TextView statusText;

    /**
     * A nested binding for an included layout; its own fields reach the views inside that include,
     * not the views of this layout.
     */
    @NonNull
    public final CardBinding includedPanel;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final AppCompatTextView lastDivider;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatTextView extraText3;

    @NonNull
    public final AppCompatTextView extraText6;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView extraText4;

    @NonNull
    public final AppCompatTextView extraText5;

    @NonNull
    public final View topDivider;

    @NonNull
    public final AppCompatTextView ratingText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView extraText2;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView noteText;

    public final AppCompatCheckBox checkboxIAgree;
    public final LinearLayout llIAgree;
    public final LinearLayout llLifeTime;
    public final LinearLayout llSixMonth;
    public final LinearLayout llYearly;
    public final TextView txtIAgreeMsg;
    public final TextView txtLifeTime;
    public final TextView txtLifeTime1;
    public final TextView txtLifeTime2;
    public final TextView txtLifeTime3;
    public final TextView txtLifeTime4;
    public final TextView txtLifeTime5;
    public final TextView txtLifeTimePrice;
    public final TextView txtMonthlyPrice;
    public final TextView txtNoPlanAvailable;
    public final TextView txtRestorePurchase;
    public final TextView txtSixMonth;
    public final TextView txtSixMonth1;
    public final TextView txtSixMonth2;
    public final TextView txtSixMonth3;
    public final TextView txtSixMonth4;
    public final TextView txtSixMonth5;
    public final TextView txtSixMonthPlan;
    public final TextView txtSixMonthPrice;
    public final TextView txtTerms;
    public final TextView txtYearly;
    public final TextView txtYearly1;
    public final TextView txtYearly2;
    public final TextView txtYearly3;
    public final TextView txtYearly4;
    public final TextView txtYearly5;
    public final TextView txtYearlyPrice;

    /**
     * Stores each view argument in the matching field. The parameter order differs from the field
     * declaration order, so a subclass must pass views in this parameter order. _localFieldCount
     * goes to ViewDataBinding and sizes its table of observed fields; subclasses pass 0, so
     * nothing is observed.
     */
    public PurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View topDivider,
                           View bottomDivider, View separator, View overlay, AppCompatCheckBox selectCheckBox,
                           FrameLayout frameContainer, CardBinding included_panel, LinearLayout actionRow,
                           ConstraintLayout mainLayout, LinearLayout footerRow, ConstraintLayout headerLayout,
                           ConstraintLayout detailsLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
                           AppCompatTextView descriptionText, TextView statusText, AppCompatTextView timeText,
                           AppCompatTextView durationText, AppCompatTextView ratingText, AppCompatTextView genreText,
                           AppCompatTextView yearText, AppCompatTextView castText, AppCompatTextView directorText,
                           AppCompatTextView priceText, AppCompatTextView badgeText, AppCompatTextView labelText,
                           AppCompatTextView infoText, AppCompatTextView noteText, AppCompatTextView summaryText,
                           AppCompatTextView tagText, AppCompatTextView extraText1, AppCompatTextView extraText2,
                           AppCompatTextView extraText3, AppCompatTextView extraText4, AppCompatTextView extraText5,
                           AppCompatTextView extraText6, AppCompatTextView extraText7, AppCompatTextView extraText8,
                           AppCompatTextView lastDivider) {
        // ViewDataBinding records the root view and the component here, and Java requires this
        // call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.separator = separator;
        this.overlay = overlay;
        this.selectCheckBox = selectCheckBox;
        this.frameContainer = frameContainer;
        // This is the only parameter whose name differs from its field: included_panel is stored
        // as includedPanel.
        this.includedPanel = included_panel;
        this.actionRow = actionRow;
        this.mainLayout = mainLayout;
        this.footerRow = footerRow;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.genreText = genreText;
        this.yearText = yearText;
        this.castText = castText;
        this.directorText = directorText;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.labelText = labelText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.summaryText = summaryText;
        this.tagText = tagText;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
        this.extraText5 = extraText5;
        this.extraText6 = extraText6;
        this.extraText7 = extraText7;
        this.extraText8 = extraText8;
        this.lastDivider = lastDivider;
        this.checkboxIAgree = _root.findViewById(R.id.checkboxIAgree);
        this.llIAgree = _root.findViewById(R.id.llIAgree);
        this.llLifeTime = _root.findViewById(R.id.llLifeTime);
        this.llSixMonth = _root.findViewById(R.id.llSixMonth);
        this.llYearly = _root.findViewById(R.id.llYearly);
        this.txtIAgreeMsg = _root.findViewById(R.id.txtIAgreeMsg);
        this.txtLifeTime = _root.findViewById(R.id.txtLifeTime);
        this.txtLifeTime1 = _root.findViewById(R.id.txtLifeTime1);
        this.txtLifeTime2 = _root.findViewById(R.id.txtLifeTime2);
        this.txtLifeTime3 = _root.findViewById(R.id.txtLifeTime3);
        this.txtLifeTime4 = _root.findViewById(R.id.txtLifeTime4);
        this.txtLifeTime5 = _root.findViewById(R.id.txtLifeTime5);
        this.txtLifeTimePrice = _root.findViewById(R.id.txtLifeTimePrice);
        this.txtMonthlyPrice = _root.findViewById(R.id.txtMonthlyPrice);
        this.txtNoPlanAvailable = _root.findViewById(R.id.txtNoPlanAvailable);
        this.txtRestorePurchase = _root.findViewById(R.id.txtRestorePurchase);
        this.txtSixMonth = _root.findViewById(R.id.txtSixMonth);
        this.txtSixMonth1 = _root.findViewById(R.id.txtSixMonth1);
        this.txtSixMonth2 = _root.findViewById(R.id.txtSixMonth2);
        this.txtSixMonth3 = _root.findViewById(R.id.txtSixMonth3);
        this.txtSixMonth4 = _root.findViewById(R.id.txtSixMonth4);
        this.txtSixMonth5 = _root.findViewById(R.id.txtSixMonth5);
        this.txtSixMonthPlan = _root.findViewById(R.id.txtSixMonthPlan);
        this.txtSixMonthPrice = _root.findViewById(R.id.txtSixMonthPrice);
        this.txtTerms = _root.findViewById(R.id.txtTerms);
        this.txtYearly = _root.findViewById(R.id.txtYearly);
        this.txtYearly1 = _root.findViewById(R.id.txtYearly1);
        this.txtYearly2 = _root.findViewById(R.id.txtYearly2);
        this.txtYearly3 = _root.findViewById(R.id.txtYearly3);
        this.txtYearly4 = _root.findViewById(R.id.txtYearly4);
        this.txtYearly5 = _root.findViewById(R.id.txtYearly5);
        this.txtYearlyPrice = _root.findViewById(R.id.txtYearlyPrice);
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless one has been
     * installed.
     */
    public static PurchaseBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which binding class to build for this view; the cast
        // succeeds only when that class is a PurchaseBinding.
        return (PurchaseBinding) ViewDataBinding.bind(component, view, R.layout.purchase);
    }

    @NonNull
    public static PurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is attached nowhere and its layout_ attributes
        // are not applied until the caller adds it to a parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PurchaseBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; when it is false, the parent still supplies
        // the layout parameters for the root.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PurchaseBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                boolean attachToParent, @Nullable Object component) {
        // inflateInternal infers its return type from this method, so no explicit cast to
        // PurchaseBinding is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.purchase, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PurchaseBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like inflateWithParentAndComponent with a null parent and attachToParent set to
        // false.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.purchase,
                null,
                false,
                component
        );
    }
}
