/*
 * Lets a RecyclerViewClickListener serve as RecyclerItemClickListener's callback by passing its
 * onClick method.
 */
package com.lornebex.shivmandir.helper;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerItemClickListener for callers that hand a RecyclerViewClickListener.
 */
public class RecyclerViewTouchListener extends RecyclerItemClickListener {
    public RecyclerViewTouchListener(Context context, RecyclerView recyclerView, RecyclerViewClickListener clickListener) {
        // clickListener::onClick throws NullPointerException right here if clickListener is null.
        super(context, clickListener::onClick);
    }
}
