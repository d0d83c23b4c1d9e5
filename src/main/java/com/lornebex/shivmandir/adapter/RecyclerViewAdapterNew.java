/*
 * Binds a list of CustomExploreItem to explore_item rows, each row showing the item's label in a
 * TextView and its drawable id as the ImageView's image. onCreateViewHolder inflates a row and
 * MyViewHolder looks up its two views once, so onBindViewHolder only fills them for the item at
 * the given position.
 */
package com.lornebex.shivmandir.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornebex.shivmandir.R;
import com.lornebex.shivmandir.custom.CustomExploreItem;

import java.util.ArrayList;

/**
 * Shows each explore tile's label over its background image.
 */
public class RecyclerViewAdapterNew extends RecyclerView.Adapter<RecyclerViewAdapterNew.MyViewHolder> {
    private final Context mContext;
    /**
     * The caller's own list, not a copy; getItemCount and onBindViewHolder read it on each call,
     * so a change to it shows only after the usual adapter notify call.
     */
    private final ArrayList<CustomExploreItem> exploreItems;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView backImage;

        public MyViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.exploreLabel);
            backImage = view.findViewById(R.id.exploreImage);
        }
    }

    public RecyclerViewAdapterNew(Context mContext, ArrayList<CustomExploreItem> exploreItems) {
        this.mContext = mContext;
        this.exploreItems = exploreItems;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.explore_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CustomExploreItem exploreItem = exploreItems.get(position);
        holder.label.setText(exploreItem.getExploreLabel());
        holder.backImage.setImageResource(exploreItem.getExploreBackimage());
    }

    @Override
    public int getItemCount() {
        return exploreItems.size();
    }
}
