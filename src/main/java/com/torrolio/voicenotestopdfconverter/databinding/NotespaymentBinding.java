/*
 * Wraps the notespayment layout so callers reach its child views through typed final fields
 * instead of repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which pass the new root to bind, or passes an already inflated root straight to bind.
 * bind resolves each required id in a fixed order and throws a NullPointerException at the first
 * one that is missing. Otherwise it builds one immutable instance holding the root and all its
 * children.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolio.voicenotestopdfconverter.R;

/**
 * A view binding class for the layout resource R.layout.notespayment.
 * This class provides direct access to views in the layout.
 */
public final class NotespaymentBinding implements ViewBinding {

    /**
     * Root of the inflated layout, exposed only through getRoot; it is typed as the RelativeLayout
     * that bind casts the root to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    /**
     * Like icon, price and txt below, these come as three numbered fields, each bound from the id
     * of the same name, so renaming an id in the layout means renaming the field too.
     */
    @NonNull
    public final TextView detail1, detail2, detail3;

    @NonNull
    public final RelativeLayout first;

    @NonNull
    public final ImageView icon1, icon2, icon3;

    @NonNull
    public final TextView price1, price2, price3;

    @NonNull
    public final ScrollView scroll;

    /**
     * These containers are looked up like any other child, so each must exist somewhere under the
     * root or binding fails.
     */
    @NonNull
    public final RelativeLayout second, third;

    @NonNull
    public final TextView title, txt1, txt2, txt3;

    private NotespaymentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView close,
            @NonNull TextView detail1,
            @NonNull TextView detail2,
            @NonNull TextView detail3,
            @NonNull RelativeLayout first,
            @NonNull ImageView icon1,
            @NonNull ImageView icon2,
            @NonNull ImageView icon3,
            @NonNull TextView price1,
            @NonNull TextView price2,
            @NonNull TextView price3,
            @NonNull ScrollView scroll,
            @NonNull RelativeLayout second,
            @NonNull RelativeLayout third,
            @NonNull TextView title,
            @NonNull TextView txt1,
            @NonNull TextView txt2,
            @NonNull TextView txt3) {
        this.rootView = rootView;
        this.close = close;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;
        this.first = first;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.price1 = price1;
        this.price2 = price2;
        this.price3 = price3;
        this.scroll = scroll;
        this.second = second;
        this.third = third;
        this.title = title;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
    }

    /**
     * Returns the same view bind received, so callers can attach or display the whole layout
     * through it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotespaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is not attached anywhere and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotespaymentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed even when attachToParent is true, because LayoutInflater returns the
        // parent instead of the layout root when it attaches, and bind needs the layout root. The
        // parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.notespayment, parent, false);
        // Attaching by hand after inflation; a true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotespaymentBinding bind(@NonNull View rootView) {
        int idx;

        // Ids are checked in this order and break_binding throws on the first null. So when
        // several are missing, only the first is reported: a layout lacking both close and title
        // fails naming close.
        idx = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, idx);
        if (close == null) break_binding(idx, rootView);

        idx = R.id.detail1;
        TextView detail1 = ViewBindings.findChildViewById(rootView, idx);
        if (detail1 == null) break_binding(idx, rootView);

        idx = R.id.detail2;
        TextView detail2 = ViewBindings.findChildViewById(rootView, idx);
        if (detail2 == null) break_binding(idx, rootView);

        idx = R.id.detail3;
        TextView detail3 = ViewBindings.findChildViewById(rootView, idx);
        if (detail3 == null) break_binding(idx, rootView);

        idx = R.id.first;
        RelativeLayout first = ViewBindings.findChildViewById(rootView, idx);
        if (first == null) break_binding(idx, rootView);

        idx = R.id.icon1;
        ImageView icon1 = ViewBindings.findChildViewById(rootView, idx);
        if (icon1 == null) break_binding(idx, rootView);

        idx = R.id.icon2;
        ImageView icon2 = ViewBindings.findChildViewById(rootView, idx);
        if (icon2 == null) break_binding(idx, rootView);

        idx = R.id.icon3;
        ImageView icon3 = ViewBindings.findChildViewById(rootView, idx);
        if (icon3 == null) break_binding(idx, rootView);

        idx = R.id.price1;
        TextView price1 = ViewBindings.findChildViewById(rootView, idx);
        if (price1 == null) break_binding(idx, rootView);

        idx = R.id.price2;
        TextView price2 = ViewBindings.findChildViewById(rootView, idx);
        if (price2 == null) break_binding(idx, rootView);

        idx = R.id.price3;
        TextView price3 = ViewBindings.findChildViewById(rootView, idx);
        if (price3 == null) break_binding(idx, rootView);

        idx = R.id.scroll;
        ScrollView scroll = ViewBindings.findChildViewById(rootView, idx);
        if (scroll == null) break_binding(idx, rootView);

        idx = R.id.second;
        RelativeLayout second = ViewBindings.findChildViewById(rootView, idx);
        if (second == null) break_binding(idx, rootView);

        idx = R.id.third;
        RelativeLayout third = ViewBindings.findChildViewById(rootView, idx);
        if (third == null) break_binding(idx, rootView);

        idx = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, idx);
        if (title == null) break_binding(idx, rootView);

        idx = R.id.txt1;
        TextView txt1 = ViewBindings.findChildViewById(rootView, idx);
        if (txt1 == null) break_binding(idx, rootView);

        idx = R.id.txt2;
        TextView txt2 = ViewBindings.findChildViewById(rootView, idx);
        if (txt2 == null) break_binding(idx, rootView);

        idx = R.id.txt3;
        TextView txt3 = ViewBindings.findChildViewById(rootView, idx);
        if (txt3 == null) break_binding(idx, rootView);

        // Reached only when all lookups succeeded. Arguments must stay in constructor order, since
        // many share a type and a swap would still compile but bind the wrong views. The cast
        // throws ClassCastException if rootView is not a RelativeLayout.
        return new NotespaymentBinding(
                (RelativeLayout) rootView,
                close,
                detail1,
                detail2,
                detail3,
                first,
                icon1,
                icon2,
                icon3,
                price1,
                price2,
                price3,
                scroll,
                second,
                third,
                title,
                txt1,
                txt2,
                txt3);
    }

    /**
     * Always ends in an exception, which is why bind can simply fall through each null check.
     * getResourceName turns the int id into its package:type/entry form, such as one ending in
     * id/close, and itself throws Resources.NotFoundException for an id it does not know.
     */
    private static void break_binding(int id, @NonNull View rootView) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
