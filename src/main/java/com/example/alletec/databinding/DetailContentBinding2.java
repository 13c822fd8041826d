/*
 * The concrete binding for the purchase layout, which finds all its views in one pass and hands
 * them to PurchaseBinding. mapBindings fills a 40-slot array, where slot 0 holds the root
 * ConstraintLayout and slots 1 to 39 come from viewIds. The array constructor casts each slot,
 * passes it in PurchaseBinding's parameter order and wraps the included panel's view in a
 * CardBinding. There are no variables, so the dirty flags only mark a pending rebind, which
 * executeBindings clears.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public class DetailContentBinding2 extends PurchaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingComponent = null;
    /**
     * The root view from slot 0; it is held only here, because none of PurchaseBinding's fields
     * receives slot 0.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    /**
     * Starting at -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();


    static {
        // View ids and their slots in the mapped bindings array
        viewIds.put(R.id.purchase_included_panel, 1);
        viewIds.put(R.id.purchase_separator, 2);
        viewIds.put(R.id.purchase_header_layout, 3);
        viewIds.put(R.id.purchase_bottom_divider, 4);
        viewIds.put(R.id.purchase_label_text, 5);
        viewIds.put(R.id.purchase_extra_text2, 6);
        viewIds.put(R.id.purchase_info_text, 7);
        viewIds.put(R.id.purchase_note_text, 8);
        viewIds.put(R.id.purchase_summary_text, 9);
        viewIds.put(R.id.purchase_tag_text, 10);
        viewIds.put(R.id.purchase_extra_text1, 11);
        viewIds.put(R.id.purchase_subtitle_text, 12);
        viewIds.put(R.id.purchase_details_layout, 13);
        viewIds.put(R.id.purchase_overlay, 14);
        viewIds.put(R.id.purchase_extra_text3, 15);
        viewIds.put(R.id.purchase_last_divider, 16);
        viewIds.put(R.id.purchase_extra_text4, 17);
        viewIds.put(R.id.purchase_extra_text5, 18);
        viewIds.put(R.id.purchase_extra_text6, 19);
        viewIds.put(R.id.purchase_extra_text7, 20);
        viewIds.put(R.id.purchase_extra_text8, 21);
        viewIds.put(R.id.purchase_description_text, 22);
        viewIds.put(R.id.purchase_main_layout, 23);
        viewIds.put(R.id.purchase_top_divider, 24);
        viewIds.put(R.id.purchase_time_text, 25);
        viewIds.put(R.id.purchase_director_text, 26);
        viewIds.put(R.id.purchase_duration_text, 27);
        viewIds.put(R.id.purchase_rating_text, 28);
        viewIds.put(R.id.purchase_genre_text, 29);
        viewIds.put(R.id.purchase_year_text, 30);
        viewIds.put(R.id.purchase_cast_text, 31);
        viewIds.put(R.id.purchase_title_text, 32);
        viewIds.put(R.id.purchase_action_row, 33);
        viewIds.put(R.id.purchase_frame_container, 34);
        viewIds.put(R.id.purchase_select_check_box, 35);
        viewIds.put(R.id.purchase_status_text, 36);
        viewIds.put(R.id.purchase_footer_row, 37);
        viewIds.put(R.id.purchase_badge_text, 38);
        viewIds.put(R.id.purchase_price_text, 39);
    }

    public DetailContentBinding2(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 40 is the root's slot 0 plus the 39 ids in viewIds; a smaller count would leave the
        // highest slots out of the array.
        this(bindings, root, mapBindings(bindings, root, 40, bindingComponent, viewIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    /**
     * Slot 1 holds the root of the included panel, which is wrapped with CardBinding.bind; null is
     * passed on when that slot is empty.
     */
    public DetailContentBinding2(DataBindingComponent bindings, View root, Object[] mapped) {
        // Slots are taken out of numeric order to match PurchaseBinding's parameters. For example,
        // topDivider receives slot 24 because purchase_top_divider is registered at 24, and
        // titleText receives slot 32. Any change to viewIds must be matched here.
        super(bindings, root, 0, (View) mapped[24], (View) mapped[4], (View) mapped[2],
            (View) mapped[14], (AppCompatCheckBox) mapped[35], (FrameLayout) mapped[34],
            mapped[1] != null ? CardBinding.bind((View) mapped[1]) : null,
            (LinearLayout) mapped[33], (ConstraintLayout) mapped[23],
            (LinearLayout) mapped[37], (ConstraintLayout) mapped[3],
            (ConstraintLayout) mapped[13], (AppCompatTextView) mapped[32],
            (AppCompatTextView) mapped[12], (AppCompatTextView) mapped[22],
            (TextView) mapped[36], (AppCompatTextView) mapped[25],
            (AppCompatTextView) mapped[27], (AppCompatTextView) mapped[28],
            (AppCompatTextView) mapped[29], (AppCompatTextView) mapped[30],
            (AppCompatTextView) mapped[31], (AppCompatTextView) mapped[26],
            (AppCompatTextView) mapped[39], (AppCompatTextView) mapped[38],
            (AppCompatTextView) mapped[5], (AppCompatTextView) mapped[7],
            (AppCompatTextView) mapped[8], (AppCompatTextView) mapped[9],
            (AppCompatTextView) mapped[10], (AppCompatTextView) mapped[11],
            (AppCompatTextView) mapped[6], (AppCompatTextView) mapped[15],
            (AppCompatTextView) mapped[17], (AppCompatTextView) mapped[18],
            (AppCompatTextView) mapped[19], (AppCompatTextView) mapped[20],
            (AppCompatTextView) mapped[21], (AppCompatTextView) mapped[16]);
        // Assigned only after super returns, because Java does not allow a subclass field to be
        // set before the superclass constructor runs.
        this.containerLayout = (ConstraintLayout) mapped[0];
        // Clears the view tag on the root before setRootTag records this binding on it.
        containerLayout.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) { return true; }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
