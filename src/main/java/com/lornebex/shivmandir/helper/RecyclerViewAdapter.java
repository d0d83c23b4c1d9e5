/*
 * Lists temple entries in a RecyclerView using the templelist row layout. Every entry in the list
 * must be a TempleItems. Each entry's image name is turned into a drawable ID at bind time, and
 * its name and description fill the row's text views.
 */
package com.lornebex.shivmandir.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornebex.shivmandir.R;
import com.lornebex.shivmandir.custom.TempleItems;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;


    private final Context mContext;
    private final List<Object> mRecyclerViewItems;


    /**
     * The list is kept as given, not copied, so later changes to it show up after the adapter is
     * notified.
     */
    public RecyclerViewAdapter(Context context, List<Object> recyclerViewItems) {
        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.templelist, parent, false);
        return new TempleItemViewHolder(v1) ;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A list element that is not a TempleItems throws ClassCastException here.
            TempleItems templeItems = (TempleItems) mRecyclerViewItems.get(position);
            String image = templeItems.getTempleImg();
            // Looks up the drawable by name, for example "rameswaram". getIdentifier returns 0
            // when no drawable has that name.
            int appImageResource = mContext.getResources().
                    getIdentifier(image, "drawable",  mContext.getPackageName());
            TempleItemViewHolder templeItemViewHolder = (TempleItemViewHolder) holder;
            templeItemViewHolder.templeItemImage.setImageResource(appImageResource);
            templeItemViewHolder.templeHeadingText.setText(templeItems.getTempleName());
            templeItemViewHolder.templeItemDescription.setText(templeItems.getTempleAbout());


    }

    @Override
    public int getItemCount() {
        return  mRecyclerViewItems.size();
    }


    /**
     * Inner class that caches the image and two text views of one row, so binding doesn't search
     * the view tree again.
     */
    public class TempleItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView templeItemImage;
        private TextView templeItemDescription;
        private TextView  templeHeadingText;
        private TextView templePosNumber;

        TempleItemViewHolder(View view) {
            super(view);
            templeItemImage = view.findViewById(R.id.thumbtempleImg);
            templeHeadingText = view.findViewById(R.id.templeheading);
            templeItemDescription = view.findViewById(R.id.templeDescription);

        }

    }
}
