/*
 * Shows temple cards in a RecyclerView using the alltemplecard layout. Each card's title comes
 * from the temple name and its thumbnail from a resource ID, both read from the TempleContainer at
 * the same position. The list is kept by reference, so its size always decides how many cards
 * appear.
 */
package com.lornebex.shivmandir.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lornebex.shivmandir.R;
import com.lornebex.shivmandir.custom.TempleContainer;

import java.util.List;

public class TempleGridAdapter extends RecyclerView.Adapter<TempleGridAdapter.MyViewHolder> {

    private Context mContext ;
    private List<TempleContainer> templeList;


    /**
     * Looks up the card's text and image views once, when the holder is created, for reuse across
     * binds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView title, count;
        public ImageView thumbnail;
        public MyViewHolder(View view){
            super(view);
            title = view.findViewById(R.id.cardtextview);
            thumbnail = view.findViewById(R.id.cardimageThumb);
        }

    }
    public TempleGridAdapter(Context mContext, List<TempleContainer> templeList){
        this.mContext = mContext;
        this.templeList = templeList;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alltemplecard, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TempleContainer templeContainer = templeList.get(position);
        holder.title.setText(templeContainer.getTempleName());
        // getTempleImage must return a drawable resource ID, since it goes straight to
        // setImageResource.
        holder.thumbnail.setImageResource(templeContainer.getTempleImage());


    }

    @Override
    public int getItemCount() {
        return templeList.size();
    }
}
