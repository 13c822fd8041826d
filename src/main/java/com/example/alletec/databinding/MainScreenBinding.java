/*
 * Binds a large screen layout to the fields of ScreenBinding, keeping its ConstraintLayout root in
 * mboundView0; the layout has no binding variables. The public constructor has mapBindings walk
 * the root once and fill a 169-slot array. Slot 0 comes from the root's binding tag, and slots 1
 * to 168 come from the view ids listed in sViewsWithIds. The array constructor casts the other
 * slots into the superclass, binds slot 1 as an included ChannelItemBinding2 layout, and then
 * marks the binding dirty. mDirtyFlags, guarded by synchronized(this), is the only mutable state:
 * invalidateAll raises it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.example.alletec.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The ScreenBinding constructor receives the view references. This class only locates and casts
 * the views and tracks whether a binding pass is pending.
 */
public class MainScreenBinding extends com.example.alletec.databinding.ScreenBinding {

    /**
     * Null because the included layout in slot 1 is found by its id in sViewsWithIds rather than
     * through an included-layouts table.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. It is built once in the
     * static block and shared by every instance, so a change here affects every later
     * construction.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1L, with all 64 bits set, so hasPendingBindings is true before the first
     * invalidateAll; only executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root from slot 0. It is held here instead of being passed to the superclass, and its tag
     * is cleared in the constructor.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots run from 1 to 168 with no gaps, and slot 0 is left out because the root is found
        // through its tag. Adding a view means giving it slot 169, raising the 169 passed to
        // mapBindings to 170, and adding a matching cast to the superclass call.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the root view of an included layout. The constructor wraps it with
        // ChannelItemBinding2.bind instead of casting it.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.M7, 1);
        // Slot 2 is cast to a leanback VerticalGridView in the superclass call. Whatever view
        // carries this id must be of that type, or construction throws ClassCastException.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.vj, 2);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Zh, 3);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.v9, 4);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.j9, 5);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Z6, 6);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Na, 7);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Oa, 8);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.xh, 9);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ej, 10);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.b0, 11);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.k1, 12);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.V7, 13);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.l5, 14);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.N8, 15);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.td, 16);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.sd, 17);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Dd, 18);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ae, 19);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.tg, 20);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ce, 21);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Z8, 22);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.gh, 23);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.hh, 24);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.e9, 25);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.sh, 26);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.F3, 27);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Bi, 28);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.K3, 29);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ud, 30);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.T2, 31);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Tf, 32);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.k3, 33);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.xd, 34);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.V2, 35);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.te, 36);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Y2, 37);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.yf, 38);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.h3, 39);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.vg, 40);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.r3, 41);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Di, 42);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.u1, 43);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ca, 44);
        // Slot 45 is cast to a ConstraintLayout Group. A Group only controls the visibility of the
        // views it references and has no children of its own.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.nk, 45);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.G9, 46);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.K9, 47);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Vb, 48);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ti, 49);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Q8, 50);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Lb, 51);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ug, 52);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.s8, 53);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ab, 54);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.wd, 55);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.h1, 56);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.G8, 57);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.c9, 58);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.u8, 59);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ne, 60);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.L9, 61);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Qb, 62);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.A7, 63);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.wi, 64);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.W8, 65);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Mb, 66);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.L6, 67);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.xg, 68);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.d9, 69);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.oh, 70);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.B3, 71);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.J3, 72);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ph, 73);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.C3, 74);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.qh, 75);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.D3, 76);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.rh, 77);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.E3, 78);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.lh, 79);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.A3, 80);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.kh, 81);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.z3, 82);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Vj, 83);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.xf, 84);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.mh, 85);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Q2, 86);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.wf, 87);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.g3, 88);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.K0, 89);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.D8, 90);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.I9, 91);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.U7, 92);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.zb, 93);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.rd, 94);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.S7, 95);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.xb, 96);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.pd, 97);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.m1, 98);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ce, 99);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.qc, 100);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.o1, 101);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.n1, 102);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.q8, 103);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ne, 104);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.me, 105);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.X, 106);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.n8, 107);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.mj, 108);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.i9, 109);
        // Slot 110 is cast to android.webkit.WebView. As with every slot, the cast type must match
        // the view that carries this id.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ok, 110);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.p8, 111);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.xe, 112);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ye, 113);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.t1, 114);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.s1, 115);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.F8, 116);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.H8, 117);
        // Slot 118 is passed first to the superclass and slot 106 second. The argument order
        // follows the superclass constructor, not the slot numbers here, so adding or moving a
        // view means editing both lists in step.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.B, 118);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ja, 119);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.ra, 120);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.la, 121);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Aa, 122);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.wa, 123);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.lk, 124);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.p9, 125);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.r9, 126);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.T0, 127);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.f7, 128);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.q9, 129);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.S0, 130);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.e7, 131);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.s9, 132);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.U0, 133);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.g7, 134);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.t9, 135);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.V0, 136);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.h7, 137);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.o9, 138);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Q0, 139);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.c7, 140);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.u9, 141);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ac, 142);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.mk, 143);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.M9, 144);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ai, 145);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.p1, 146);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.l1, 147);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.I8, 148);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Mf, 149);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.m0, 150);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.j1, 151);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.O9, 152);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Li, 153);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.rc, 154);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ji, 155);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Q9, 156);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Sb, 157);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Gi, 158);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.R9, 159);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Tb, 160);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ii, 161);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Fi, 162);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.P9, 163);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Rb, 164);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ei, 165);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.v1, 166);
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.wb, 167);
        // The last slot, 168, sets the array size of 169 passed to mapBindings below.
        sViewsWithIds.put(com.example.alletec.AppResources.ViewIds.Ki, 168);
    }

    public MainScreenBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Walks the view tree once and places each view with a listed id in its slot; for example,
        // the view with id X lands in bindings[106]. An id missing from the inflated tree leaves
        // its slot null, and the superclass then receives null for that field.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 169, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for their writes,
        // so a flag set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        // Reached whenever any bit is set, including the initial -1L and the 0x1 set by
        // invalidateAll.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With no variables there are no view values to apply. The pass only clears the pending
        // state, so hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Expects an array of at least 169 slots with the ConstraintLayout root at index 0, as
     * mapBindings produces. Any slot may be null, and the superclass receives it unchanged.
     */
    public MainScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields, which matches
        // onFieldChange returning false. Slot 1 goes through ChannelItemBinding2.bind only when it
        // is non-null, and null is passed otherwise so bind never sees a missing view. Every other
        // slot is cast straight to its declared widget type. A mismatch between the cast and the
        // view's real type fails here with ClassCastException, before any field is usable.
        super(bindingComponent, root, 0, (android.view.View) bindings[118]
                , (android.widget.TextView) bindings[106]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[150]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[139]
                , (android.widget.TextView) bindings[130]
                , (android.widget.TextView) bindings[127]
                , (android.widget.TextView) bindings[133]
                , (android.widget.TextView) bindings[136]
                , (android.widget.TextView) bindings[56]
                , (androidx.appcompat.widget.SwitchCompat) bindings[151]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[147]
                , (android.widget.TextView) bindings[98]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[101]
                , (android.widget.TextView) bindings[146]
                , (android.widget.TextView) bindings[115]
                , (android.widget.TextView) bindings[114]
                , (androidx.appcompat.widget.SwitchCompat) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[166]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[140]
                , (android.widget.ImageView) bindings[131]
                , (android.widget.ImageView) bindings[128]
                , (android.widget.ImageView) bindings[134]
                , (android.widget.ImageView) bindings[137]
                , (android.widget.ImageView) bindings[63]
                , (bindings[1] != null) ? com.example.alletec.databinding.ChannelItemBinding2.bind((android.view.View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[95]
                , (android.widget.LinearLayout) bindings[92]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
                , (android.widget.LinearLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[90]
                , (android.widget.FrameLayout) bindings[116]
                , (android.widget.FrameLayout) bindings[57]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[148]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[138]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[125]
                , (android.widget.FrameLayout) bindings[129]
                , (android.widget.FrameLayout) bindings[126]
                , (android.widget.FrameLayout) bindings[132]
                , (android.widget.FrameLayout) bindings[135]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[141]
                , (com.alletec.player.customviews.SkyRoundCornerLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[61]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[144]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[152]
                , (android.widget.LinearLayout) bindings[163]
                , (android.widget.LinearLayout) bindings[156]
                , (android.widget.LinearLayout) bindings[159]
                , (android.widget.LinearLayout) bindings[44]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[119]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[121]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[120]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[123]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[122]
                , (android.widget.LinearLayout) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[8]
                , (android.widget.ProgressBar) bindings[167]
                , (android.widget.ImageView) bindings[96]
                , (android.widget.ImageView) bindings[93]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[66]
                , (android.widget.ImageView) bindings[62]
                , (android.widget.ImageView) bindings[164]
                , (android.widget.ImageView) bindings[157]
                , (android.widget.ImageView) bindings[160]
                , (android.widget.ImageView) bindings[48]
                , (android.widget.TextView) bindings[100]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[154]
                , (com.google.android.material.tabs.TabLayout) bindings[142]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[34]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[105]
                , (android.widget.TextView) bindings[104]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[112]
                , (android.widget.TextView) bindings[113]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[149]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[145]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[165]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[162]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[158]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[161]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[155]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[168]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[153]
                , (android.widget.TextView) bindings[49]
                , (androidx.leanback.widget.VerticalGridView) bindings[108]
                , (androidx.leanback.widget.VerticalGridView) bindings[2]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[83]
                , (androidx.fragment.app.FragmentContainerView) bindings[124]
                , (androidx.viewpager2.widget.ViewPager2) bindings[143]
                , (androidx.constraintlayout.widget.Group) bindings[45]
                , (android.webkit.WebView) bindings[110]
        );
        // Assigned after the superclass call, since Java allows no statement before super(...).
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag through which mapBindings placed this root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view afterwards.
        setRootTag(root);
        // Runs last so the dirty flag is set and a rebind requested only once every field,
        // including mboundView0, is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Plain assignment leaves it at 0x1 no matter how
                // often invalidateAll repeats before a pass runs.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It asks the base class to schedule a pass that reaches
        // executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, since the superclass was given a count of 0. No change
        // notification can therefore mark this binding dirty, and only invalidateAll does.
        return false;
    }

}
