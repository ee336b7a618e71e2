/*
 * Wraps a root view and finds children by id for fluent setup; every setter looks up the view on
 * each call and returns the holder so calls chain. Many methods only delegate to one base method,
 * such as findView and findViewById to getView, and the click variants to setOnClickListener.
 */
package com.norletor.haowujiayi.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Looks up views inside one root view and sets them up fluently.
 */
public class DialogViewHolder {
    private final View itemView;

    public DialogViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The cast is unchecked: T is inferred from the caller, so a wrong type fails with
        // ClassCastException where the result is assigned, and an unknown id gives null.
        return (T) itemView.findViewById(viewId);
    }

    public <T extends View> T findView(int viewId) {
        return getView(viewId);
    }

    public <T extends View> T findViewById(int viewId) {
        return getView(viewId);
    }

    /**
     * The view must be a TextView or a subclass such as Button; a null view from an unknown id
     * throws NullPointerException here, as in every setter.
     */
    public DialogViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public DialogViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    public DialogViewHolder setTextColorRes(int viewId, int colorRes) {
        // Resolves the colour resource to an ARGB int through ContextCompat, then reuses
        // setTextColor.
        return setTextColor(viewId, ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public DialogViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    /**
     * Takes the same int visibility constant as setVisibility.
     */
    public DialogViewHolder setVisible(int viewId, int visibility) {
        return setVisibility(viewId, visibility);
    }

    public DialogViewHolder setEnabled(int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    /**
     * Needs an ImageView, as does setImageDrawable.
     */
    public DialogViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public DialogViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView) getView(viewId)).setImageDrawable(drawable);
        return this;
    }

    public DialogViewHolder setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public DialogViewHolder setBackgroundRes(int viewId, int resId) {
        return setBackgroundResource(viewId, resId);
    }

    /**
     * Resolves the colour resource before setting it as a plain background colour.
     */
    public DialogViewHolder setBackgroundColorRes(int viewId, int colorRes) {
        getView(viewId).setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public DialogViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public DialogViewHolder setClickListener(int viewId, View.OnClickListener listener) {
        return setOnClickListener(viewId, listener);
    }

    public DialogViewHolder onClick(int viewId, View.OnClickListener listener) {
        return setOnClickListener(viewId, listener);
    }

    public DialogViewHolder setChildClickListener(int viewId, View.OnClickListener listener) {
        return setOnClickListener(viewId, listener);
    }

    /**
     * Long clicks go to the given child only; the root has no long-click setter.
     */
    public DialogViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        getView(viewId).setOnLongClickListener(listener);
        return this;
    }

    /** Listens to clicks on the root view. */
    public DialogViewHolder setOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    /**
     * Like setItemClickListener, this sets the single root-view click listener, not one per child.
     */
    public DialogViewHolder setOnItemClickListener(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }

    public DialogViewHolder setItemClickListener(View.OnClickListener listener) {
        return setOnClickListener(listener);
    }
}
