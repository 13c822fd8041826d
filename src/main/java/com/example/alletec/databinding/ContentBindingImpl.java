/*
 * Concrete binding for the content layout, built from an index-addressed array that the data
 * binding library fills by walking the view tree. The static id table decides which slot each
 * child lands in, and the second constructor reads the slots back by the same numbers. The layout
 * declares no variables or expressions, so the rebind cycle only moves the dirty flag.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ContentBindingImpl extends ContentBinding {
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Child views with ids, mapped to their index in the bindings array
    static {
        // Slot 0 is left for the root, and the eleven children take slots 1 to 11. This gives the
        // array size of 12 passed to mapBindings.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.header, 1);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.divider, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.descriptionView, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.actionsContainer, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.badge, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.subtitleView, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.container, 7);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.thumbnail, 8);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.titleView, 9);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.durationView, 10);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ratingView, 11);
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    public ContentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // mapBindings allocates the 12 slots and fills each one whose view id appears in
        // sViewsWithIds. sIncludes is null because no included layouts are mapped.
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }
    
    public ContentBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Example: the container id maps to 7 in the table, so bindings[7] becomes the container
        // argument, and the description view at slot 3 is passed last.
        super(component, view, 0,
            (View) bindings[1],
            (View) bindings[2],
            (LinearLayout) bindings[7],
            (LinearLayout) bindings[4],
            (ImageView) bindings[8],
            (ImageView) bindings[5],
            (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[11],
            (AppCompatTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag from the root view. setRootTag then associates this binding with the
        // view so the library can find it from the view later.
        this.rootLayout.setTag(null);
        
        setRootTag(view);
        
        // Called last, once every field is set, so the requested rebind works on a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Dirty flags; zero once the bindings have been executed.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any variable id and reports success without storing the value.
        boolean valueSet = true;
        return valueSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, since there are no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }
}
