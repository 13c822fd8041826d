/*
 * Binds the button-panel layout by resolving its views only, with no variables or bound
 * expressions. The constructor collects views into a seven-slot array through mapBindings and
 * viewIdMap, hands each slot to the parent constructor, then marks the binding dirty.
 * executeBindings only clears that mark, so hasPendingBindings reports true between an
 * invalidation and the next execution.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.alletec.AppResources;

public class ButtonPanelBindingImpl extends ButtonPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root, which
        // becomes frameContainer. For example, dialogTitle goes to slot 3, which the constructor
        // passes on as titleText.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.ViewIds.footerText, 1);
        viewIdMap.put(AppResources.ViewIds.buttonRow, 2);
        viewIdMap.put(AppResources.ViewIds.dialogTitle, 3);
        viewIdMap.put(AppResources.ViewIds.dialogSubtitle, 4);
        viewIdMap.put(AppResources.ViewIds.positiveButton, 5);
        viewIdMap.put(AppResources.ViewIds.negativeButton, 6);
    }

    public ButtonPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    public ButtonPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (FrameLayout) bindings[0]
            , (LinearLayoutCompat) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the root view's existing tag before setRootTag associates this binding with root.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets, and any nonzero value counts as
                // pending.
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }
    // dirty flag
    public  long pendingFlags = 0xFFFFFFFFFFFFFFFFL;
}
