/*
 * Concrete data binding for a text-grid layout that extends FragmentMacKeyLoginBinding. The
 * constructor collects the root and nine ID'd views into a ten-slot array, passes nine of them to
 * the superclass's fields, and keeps the root as mboundView0. A single dirty bit records whether a
 * rebind is pending. With no variables or observed fields, a rebind just clears that bit.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.R;

public class TextGridBindingImpl extends FragmentMacKeyLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slot numbers to views with IDs. Slot 0 is the root, so nine IDs require ten
        // slots in mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.key_display, 2);
        sViewsWithIds.put(R.id.info_genre, 3);
        sViewsWithIds.put(R.id.info_cast, 4);
        sViewsWithIds.put(R.id.info_director_label, 5);
        sViewsWithIds.put(R.id.info_director, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
        sViewsWithIds.put(R.id.channel_text, 9);
    }
    /**
     * Keeps the root layout, which the superclass does not store.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public TextGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One traversal of root fills all ten slots; the second constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TextGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Supplies 0 observed fields and then one view per superclass parameter, picked by slot
        // index. Changing the layout's IDs means updating both this list and sViewsWithIds.
        super(bindingComponent, root,0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because mDirtyFlags is shared by the three dirty-tracking methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending for any non-zero value, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the super call passed 0, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Sets the flag to 0 and does nothing else, because no expressions are bound to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
