/*
 * Gives typed access to the views of one inflated item layout whose root is a ConstraintLayout.
 * That layout holds nine FrameLayout and ImageView pairs and nine TextViews that must be present,
 * plus six views that may be absent. bind looks up each required child by id in a fixed order and
 * either builds the object or throws, naming the first id it could not find. Both inflate methods
 * inflate the layout and then pass the result to bind. The constructor stores the required views
 * and then searches the root for the six optional ones, so every field is set once, while the
 * object is built.
 */
package com.example.alletec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; all fields are public
 * and final, so no method can change them after construction.
 */
public final class ChannelItemBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The same object as the view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The required views are ordered the same way in the fields, the constructor and bind: the
     * first two frames come before the first two images, and from the third ordinal on each frame
     * is followed by the image of the same ordinal.
     */
    @androidx.annotation.NonNull
    public final FrameLayout frameFirst;
    @androidx.annotation.NonNull
    public final FrameLayout frameSecond;
    @androidx.annotation.NonNull
    public final ImageView imageFirst;
    @androidx.annotation.NonNull
    public final ImageView imageSecond;
    @androidx.annotation.NonNull
    public final FrameLayout frameThird;
    @androidx.annotation.NonNull
    public final ImageView imageThird;
    @androidx.annotation.NonNull
    public final FrameLayout frameFourth;
    @androidx.annotation.NonNull
    public final ImageView imageFourth;
    @androidx.annotation.NonNull
    public final FrameLayout frameFifth;
    @androidx.annotation.NonNull
    public final ImageView imageFifth;
    @androidx.annotation.NonNull
    public final FrameLayout frameSixth;
    @androidx.annotation.NonNull
    public final ImageView imageSixth;
    @androidx.annotation.NonNull
    public final FrameLayout frameSeventh;
    @androidx.annotation.NonNull
    public final ImageView imageSeventh;
    @androidx.annotation.NonNull
    public final FrameLayout frameEighth;
    @androidx.annotation.NonNull
    public final ImageView imageEighth;
    @androidx.annotation.NonNull
    public final FrameLayout frameNinth;
    @androidx.annotation.NonNull
    public final ImageView imageNinth;
    /**
     * The nine TextViews come after all eighteen frames and images, so bind reports a missing text
     * view only once every frame and image has been found.
     */
    @androidx.annotation.NonNull
    public final TextView textFirst;
    @androidx.annotation.NonNull
    public final TextView textSecond;
    @androidx.annotation.NonNull
    public final TextView textThird;
    @androidx.annotation.NonNull
    public final TextView textFourth;
    @androidx.annotation.NonNull
    public final TextView textFifth;
    @androidx.annotation.NonNull
    public final TextView textSixth;
    @androidx.annotation.NonNull
    public final TextView textSeventh;
    @androidx.annotation.NonNull
    public final TextView textEighth;
    @androidx.annotation.NonNull
    public final TextView textNinth;

    /**
     * These six fields carry no NonNull mark because the constructor fills them with findViewById,
     * which returns null when the layout has no view with that id, so callers must check each one
     * for null before use.
     */
    public final ImageView imgDelete;
    public final ImageView imgLoginMode;
    public final ImageView imgPlaylistIcon;
    public final LinearLayout layoutPlaylistRow;
    public final TextView txtPlaylistType;
    public final TextView txtPlaylistUrl;

    /**
     * Takes the root and the 27 required views in the order bind finds them. It checks nothing
     * itself, and it searches for the optional views under rootLayout only, whatever the other
     * arguments are.
     */
    public ChannelItemBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
                              @androidx.annotation.NonNull FrameLayout frameFirst,
                              @androidx.annotation.NonNull FrameLayout frameSecond,
                              @androidx.annotation.NonNull ImageView imageFirst,
                              @androidx.annotation.NonNull ImageView imageSecond,
                              @androidx.annotation.NonNull FrameLayout frameThird,
                              @androidx.annotation.NonNull ImageView imageThird,
                              @androidx.annotation.NonNull FrameLayout frameFourth,
                              @androidx.annotation.NonNull ImageView imageFourth,
                              @androidx.annotation.NonNull FrameLayout frameFifth,
                              @androidx.annotation.NonNull ImageView imageFifth,
                              @androidx.annotation.NonNull FrameLayout frameSixth,
                              @androidx.annotation.NonNull ImageView imageSixth,
                              @androidx.annotation.NonNull FrameLayout frameSeventh,
                              @androidx.annotation.NonNull ImageView imageSeventh,
                              @androidx.annotation.NonNull FrameLayout frameEighth,
                              @androidx.annotation.NonNull ImageView imageEighth,
                              @androidx.annotation.NonNull FrameLayout frameNinth,
                              @androidx.annotation.NonNull ImageView imageNinth,
                              @androidx.annotation.NonNull TextView textFirst,
                              @androidx.annotation.NonNull TextView textSecond,
                              @androidx.annotation.NonNull TextView textThird,
                              @androidx.annotation.NonNull TextView textFourth,
                              @androidx.annotation.NonNull TextView textFifth,
                              @androidx.annotation.NonNull TextView textSixth,
                              @androidx.annotation.NonNull TextView textSeventh,
                              @androidx.annotation.NonNull TextView textEighth,
                              @androidx.annotation.NonNull TextView textNinth) {
        // Plain field stores; their order has no effect because none of these assignments reads
        // another field.
        this.rootLayout = rootLayout;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.frameThird = frameThird;
        this.imageThird = imageThird;
        this.frameFourth = frameFourth;
        this.imageFourth = imageFourth;
        this.frameFifth = frameFifth;
        this.imageFifth = imageFifth;
        this.frameSixth = frameSixth;
        this.imageSixth = imageSixth;
        this.frameSeventh = frameSeventh;
        this.imageSeventh = imageSeventh;
        this.frameEighth = frameEighth;
        this.imageEighth = imageEighth;
        this.frameNinth = frameNinth;
        this.imageNinth = imageNinth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        // The optional lookups use R.id values, not the ids bind uses, and findViewById checks
        // rootLayout itself as well as its descendants. A miss leaves the field null instead of
        // throwing.
        this.imgDelete = rootLayout.findViewById(com.example.alletec.R.id.imgDelete);
        this.imgLoginMode = rootLayout.findViewById(com.example.alletec.R.id.imgLoginMode);
        this.imgPlaylistIcon = rootLayout.findViewById(com.example.alletec.R.id.imgPlaylistIcon);
        this.layoutPlaylistRow = rootLayout.findViewById(com.example.alletec.R.id.layoutPlaylistRow);
        this.txtPlaylistType = rootLayout.findViewById(com.example.alletec.R.id.txtPlaylistType);
        // All six optional lookups search through the rootLayout field, so they must stay after
        // the store that sets it.
        this.txtPlaylistUrl = rootLayout.findViewById(com.example.alletec.R.id.txtPlaylistUrl);
    }


    /**
     * Builds the binding from a view that is already inflated. It checks 27 required ids one by
     * one and returns only when all are present. At the first miss the nested ifs fall through to
     * the throw at the end, with viewFilter1 still holding the missing id.
     */
    @androidx.annotation.NonNull
    public static ChannelItemBinding bind(@androidx.annotation.NonNull View view) {

        // Holds the id of the view being looked up, reported if it is missing
        int viewFilter1 = com.example.alletec.AppResources.ViewIds.H5;
        // Each lookup follows the same three steps: store the id in viewFilter1, search for it,
        // and go deeper only if the result is not null. Nesting rather than early returns keeps
        // every found view in scope for the final constructor call.
        FrameLayout frameFirst = null;
        // The cast checks the type of a found view: if the id belongs to a view that is not a
        // FrameLayout, a ClassCastException is thrown here instead of the missing-view exception.
        frameFirst = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
        // Example: if the view with ViewIds.H5 is missing, this test fails at once, no other id is
        // tried, and the message at the end is built from the resource name of ViewIds.H5.
        if (frameFirst != null){
            // viewFilter1 is overwritten only after the previous lookup succeeded, so at the throw
            // it always holds the id whose lookup failed, never one that was found.
            viewFilter1 = com.example.alletec.AppResources.ViewIds.I5;
            FrameLayout frameSecond = null;
            frameSecond = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
            if (frameSecond != null){
                viewFilter1 = com.example.alletec.AppResources.ViewIds.J5;
                ImageView imageFirst = null;
                imageFirst = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                if (imageFirst != null){
                    viewFilter1 = com.example.alletec.AppResources.ViewIds.L5;
                    ImageView imageSecond = null;
                    imageSecond = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                    if (imageSecond != null){
                        viewFilter1 = com.example.alletec.AppResources.ViewIds.M5;
                        FrameLayout frameThird = null;
                        frameThird = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                        if (frameThird != null){
                            viewFilter1 = com.example.alletec.AppResources.ViewIds.N5;
                            ImageView imageThird = null;
                            imageThird = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                            // Example trace: with the first five views present and the view for
                            // ViewIds.N5 absent, six lookups run, viewFilter1 ends as N5, and
                            // nothing from frameFourth on is searched.
                            if (imageThird != null){
                                viewFilter1 = com.example.alletec.AppResources.ViewIds.O5;
                                FrameLayout frameFourth = null;
                                frameFourth = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                if (frameFourth != null){
                                    viewFilter1 = com.example.alletec.AppResources.ViewIds.P5;
                                    ImageView imageFourth = null;
                                    imageFourth = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                    if (imageFourth != null){
                                        viewFilter1 = com.example.alletec.AppResources.ViewIds.Q5;
                                        FrameLayout frameFifth = null;
                                        frameFifth = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                        if (frameFifth != null){
                                            viewFilter1 = com.example.alletec.AppResources.ViewIds.R5;
                                            ImageView imageFifth = null;
                                            imageFifth = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                            if (imageFifth != null){
                                                viewFilter1 = com.example.alletec.AppResources.ViewIds.S5;
                                                FrameLayout frameSixth = null;
                                                frameSixth = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                if (frameSixth != null){
                                                    viewFilter1 = com.example.alletec.AppResources.ViewIds.T5;
                                                    ImageView imageSixth = null;
                                                    imageSixth = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                    if (imageSixth != null){
                                                        viewFilter1 = com.example.alletec.AppResources.ViewIds.U5;
                                                        FrameLayout frameSeventh = null;
                                                        frameSeventh = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                        if (frameSeventh != null){
                                                            viewFilter1 = com.example.alletec.AppResources.ViewIds.V5;
                                                            ImageView imageSeventh = null;
                                                            imageSeventh = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                            if (imageSeventh != null){
                                                                viewFilter1 = com.example.alletec.AppResources.ViewIds.W5;
                                                                FrameLayout frameEighth = null;
                                                                frameEighth = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                if (frameEighth != null){
                                                                    viewFilter1 = com.example.alletec.AppResources.ViewIds.X5;
                                                                    ImageView imageEighth = null;
                                                                    imageEighth = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                    if (imageEighth != null){
                                                                        viewFilter1 = com.example.alletec.AppResources.ViewIds.b6;
                                                                        FrameLayout frameNinth = null;
                                                                        frameNinth = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                        if (frameNinth != null){
                                                                            viewFilter1 = com.example.alletec.AppResources.ViewIds.c6;
                                                                            ImageView imageNinth = null;
                                                                            imageNinth = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                            // imageNinth is the eighteenth lookup; a miss here
                                                                            // leaves viewFilter1 at ViewIds.c6 with all nine
                                                                            // frames and eight images already found.
                                                                            if (imageNinth != null){
                                                                                // The first TextView lookup runs only after all nine
                                                                                // frames and nine images were found, eighteen
                                                                                // successful lookups in all.
                                                                                viewFilter1 = com.example.alletec.AppResources.ViewIds.ff;
                                                                                TextView textFirst = null;
                                                                                textFirst = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                                if (textFirst != null){
                                                                                    viewFilter1 = com.example.alletec.AppResources.ViewIds.hf;
                                                                                    TextView textSecond = null;
                                                                                    textSecond = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                                    if (textSecond != null){
                                                                                        viewFilter1 = com.example.alletec.AppResources.ViewIds.jf;
                                                                                        TextView textThird = null;
                                                                                        textThird = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                                        if (textThird != null){
                                                                                            viewFilter1 = com.example.alletec.AppResources.ViewIds.lf;
                                                                                            TextView textFourth = null;
                                                                                            textFourth = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                                            if (textFourth != null){
                                                                                                viewFilter1 = com.example.alletec.AppResources.ViewIds.nf;
                                                                                                TextView textFifth = null;
                                                                                                textFifth = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                                                if (textFifth != null){
                                                                                                    viewFilter1 = com.example.alletec.AppResources.ViewIds.of;
                                                                                                    TextView textSixth = null;
                                                                                                    textSixth = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                                                    if (textSixth != null){
                                                                                                        viewFilter1 = com.example.alletec.AppResources.ViewIds.pf;
                                                                                                        TextView textSeventh = null;
                                                                                                        textSeventh = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                                                        if (textSeventh != null){
                                                                                                            viewFilter1 = com.example.alletec.AppResources.ViewIds.qf;
                                                                                                            TextView textEighth = null;
                                                                                                            textEighth = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                                                            if (textEighth != null){
                                                                                                                viewFilter1 = com.example.alletec.AppResources.ViewIds.rf;
                                                                                                                TextView textNinth = null;
                                                                                                                textNinth = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewFilter1);
                                                                                                                // Reached only when all 27 lookups succeeded; this
                                                                                                                // is the single successful exit of bind.
                                                                                                                if (textNinth != null){
                                                                                                                    // The root cast assumes that view is a
                                                                                                                    // ConstraintLayout. It runs only after every child
                                                                                                                    // is found, so a root of another type throws
                                                                                                                    // ClassCastException here even when all children
                                                                                                                    // exist. The constructor then runs the six optional
                                                                                                                    // findViewById calls on that same view.
                                                                                                                    return new ChannelItemBinding((ConstraintLayout) view, frameFirst, frameSecond, imageFirst, imageSecond, frameThird, imageThird, frameFourth, imageFourth, frameFifth, imageFifth, frameSixth, imageSixth, frameSeventh, imageSeventh, frameEighth, imageEighth, frameNinth, imageNinth, textFirst, textSecond, textThird, textFourth, textFifth, textSixth, textSeventh, textEighth, textNinth);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message; if
        // that id is not a known resource it throws Resources.NotFoundException, and the
        // NullPointerException below is never built.
        String name = view.getResources().getResourceName(viewFilter1);
        // A missing view is reported as a NullPointerException whose message is the fixed prefix
        // followed by the resource name of the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Same as inflate with no parent: the root gets no parent-derived layout params and
     * is not attached.
     */
    @androidx.annotation.NonNull
    public static ChannelItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater){
        // Returns whatever bind returns for the fresh view, so it throws the same exceptions when
        // the layout lacks a required id.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and binds it. parent may be null only when attachToParent is false,
     * because a true flag with a null parent reaches parent.addView.
     */
    @androidx.annotation.NonNull
    public static ChannelItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent){
        // Inflating with attachToRoot false lets parent, when given, supply layout params for the
        // new root while still returning that root and not parent; attaching is then done by hand
        // below.
        View view = layoutInflater.inflate(com.example.alletec.AppResources.LayoutIds.E0, parent, false);
        // The add happens before bind, so if bind then throws, the view stays in parent and no
        // binding is returned.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind receives the inflated root, so the layout resource must itself have a
        // ConstraintLayout root holding all 27 required ids.
        return bind(view);
    }

    /**
     * Returns the field directly, the same object passed to the constructor; no lookup happens
     * after construction.
     */
    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {

        return rootLayout;
    }
}
