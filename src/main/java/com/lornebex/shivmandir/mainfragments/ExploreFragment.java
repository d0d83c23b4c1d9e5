/*
 * Shows a two-column grid of six explore tiles and opens a matching activity when a tile is
 * tapped. prepareData pairs each label with the image at the same index. The same list feeds both
 * the adapter and the touch listener, so a tapped position maps to the tile drawn there. The tap
 * handler picks its target by comparing the tile's label text with fixed strings.
 */
package com.lornebex.shivmandir.mainfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornebex.shivmandir.R;
import com.lornebex.shivmandir.adapter.RecyclerViewAdapterNew;
import com.lornebex.shivmandir.custom.CustomExploreItem;
import com.lornebex.shivmandir.exploreActivities.BhagwanShivVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.MahamrutanjayVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivChalisaVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivPujaVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivPuranVarnanActivity;
import com.lornebex.shivmandir.exploreActivities.ShivTandavVarnanActivity;
import com.lornebex.shivmandir.helper.RecyclerViewClickListener;
import com.lornebex.shivmandir.helper.RecyclerViewTouchListener;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class ExploreFragment extends Fragment {

    /**
     * Parallel to explore_back_image: index i of each array makes up tile i. prepareData walks
     * this array's length, so the image array must be at least as long.
     */
    private final String[] explore_label = new String[]{"शिव तांडव", "शिव चालीसा", "शिव पूजा", "शिव पुराण", "महामृत्युंजय मंत्र",
            "भगवान शिव"};
    /**
     * Drawable resource IDs, taken in the same order as explore_label.
     */
    private final int[] explore_back_image = new int[]{R.drawable.shivpuranv, R.drawable.shivchalisav, R.drawable.shivpujav, R.drawable.shivmandirv,
            R.drawable.mahmrutunjayv, R.drawable.shivav};
    private RecyclerViewAdapterNew myRecyclerViewAdapter;
    private final String TAG = "ExploreFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
           View fragmentView =  inflater.inflate(R.layout.fragment_explore,container,false);

        RecyclerView recyclerView = fragmentView.findViewById(R.id.my_recycler_view);
        // Tells the RecyclerView that adapter changes won't resize it, so it can skip re-measuring
        // itself.
        recyclerView.setHasFixedSize(true);
        // Together with the horizontal decoration below, this draws divider lines on both axes
        // between grid cells.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.HORIZONTAL));
        // Two columns: the six tiles fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        final ArrayList<CustomExploreItem> exploreItems = prepareData();
        // Clicks come through a touch listener on the RecyclerView, not through the adapter, and
        // position indexes exploreItems directly.
        recyclerView.addOnItemTouchListener(new RecyclerViewTouchListener(getActivity(), recyclerView, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Example: position 4 gives "महामृत्युंजय मंत्र", which starts
                // MahamrutanjayVarnanActivity. The case strings must match explore_label exactly;
                // a label with no case does nothing.
                String exploreLabel = exploreItems.get(position).getExploreLabel();
                switch (exploreLabel){
                    case "शिव तांडव":
                        Intent goTostv = new Intent(getActivity(),ShivTandavVarnanActivity.class);
                        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/lornebex/shivmandir/mainfragments/ExploreFragment;->startActivity(Landroid/content/Intent;)V");
                        startActivity(goTostv);
                        break;
                    case "शिव चालीसा":
                        Intent goTosv = new Intent(getActivity(),ShivChalisaVarnanActivity.class);
                        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/lornebex/shivmandir/mainfragments/ExploreFragment;->startActivity(Landroid/content/Intent;)V");
                        startActivity(goTosv);
                        break;
                    case "शिव पूजा":
                        Intent goTosp = new Intent(getActivity(),ShivPujaVarnanActivity.class);
                        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/lornebex/shivmandir/mainfragments/ExploreFragment;->startActivity(Landroid/content/Intent;)V");
                        startActivity(goTosp);
                        break;
                    case "शिव पुराण":
                        Intent goTosuv = new Intent(getActivity(),ShivPuranVarnanActivity.class);
                        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/lornebex/shivmandir/mainfragments/ExploreFragment;->startActivity(Landroid/content/Intent;)V");
                        startActivity(goTosuv);
                        break;
                    case "महामृत्युंजय मंत्र":
                        Intent goTomm = new Intent(getActivity(),MahamrutanjayVarnanActivity.class);
                        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/lornebex/shivmandir/mainfragments/ExploreFragment;->startActivity(Landroid/content/Intent;)V");
                        startActivity(goTomm);
                        break;
                    case "भगवान शिव":
                        Intent goTob = new Intent(getActivity(),BhagwanShivVarnanActivity.class);
                        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/lornebex/shivmandir/mainfragments/ExploreFragment;->startActivity(Landroid/content/Intent;)V");
                        startActivity(goTob);
                        break;

                }

            }
        }));
        // Built from the same exploreItems the listener reads, which keeps positions in both in
        // step.
        myRecyclerViewAdapter = new RecyclerViewAdapterNew(getActivity(), exploreItems);
        recyclerView.setAdapter(myRecyclerViewAdapter);
        return fragmentView;
    }

    /**
     * Makes one CustomExploreItem per label, in array order, so list position i is array index i.
     */
    private ArrayList<CustomExploreItem> prepareData(){
        ArrayList<CustomExploreItem> exploreItems = new ArrayList<>();
        for(int i=0;i<explore_label.length;i++){
            CustomExploreItem recyclerViewItem = new CustomExploreItem();
            recyclerViewItem.setExploreLabel(explore_label[i]);
            recyclerViewItem.setExploreBackimage(explore_back_image[i]);
            exploreItems.add(recyclerViewItem);
        }
        return exploreItems;
    }

}
