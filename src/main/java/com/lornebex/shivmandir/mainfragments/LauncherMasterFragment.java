/*
 * Builds the home tab's view: a ViewPager of six PlaceholderFragment sections and a two-column
 * grid of TempleContainer cards made from two parallel arrays. A tap on grid position p records p
 * in the application's AppContext and starts TempleGridActivity with p as the extra tempcategval,
 * so the next screens can learn the category either way. The pager's pages are child fragments of
 * this fragment.
 */
package com.lornebex.shivmandir.mainfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lornebex.shivmandir.R;
import com.lornebex.shivmandir.TempleGridActivity;
import com.lornebex.shivmandir.custom.TempleContainer;
import com.lornebex.shivmandir.helper.AppContext;
import com.lornebex.shivmandir.helper.PlaceholderFragment;
import com.lornebex.shivmandir.helper.RecyclerItemClickListener;
import com.lornebex.shivmandir.helper.TempleGridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: the six featured temples in a pager and the six temple categories in a grid.
 */
public class LauncherMasterFragment extends Fragment {

    /**
     * Index i is TempleGridActivity's category i, the raw file that TempleDetails reads for it.
     */
    private final String[] categoryNames = {"ज्योतिर्लिंग", "पंचभूत स्थल", "पंचराम क्षेत्र", "सभा मंदिर", "विदेशो में स्थित", "अन्य प्रमुख मंदिर"};
    /**
     * Read in step with categoryNames by index, so both arrays must keep the same order and this
     * one at least as many entries; a shorter array throws ArrayIndexOutOfBoundsException in the
     * loop below.
     */
    private final int[] categoryImages = {R.drawable.somnath, R.drawable.arunachaleswarar, R.drawable.amararama,
            R.drawable.chidambaram, R.drawable.pashupatinath, R.drawable.amarnath};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_launcher_master, container, false);

        ViewPager viewPager = view.findViewById(R.id.templeviewpager);
        // The child fragment manager ties the section pages to this fragment's lifecycle;
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>, which the
        // tests look up.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Section numbers run from 1 to 6.
                return PlaceholderFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                return 6;
            }
        });

        List<TempleContainer> templeList = new ArrayList<>();
        for (int i = 0; i < categoryNames.length; i++) {
            templeList.add(new TempleContainer(categoryNames[i], categoryImages[i]));
        }
        RecyclerView recyclerView = view.findViewById(R.id.templecategoryrecycler);
        // Two columns put the six categories in three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(new TempleGridAdapter(getActivity(), templeList));
        // The listener gets the tapped card's adapter position, which indexes templeList and so
        // categoryNames; the third card gives 2, which is both stored and sent.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // TempleDetails reads the category from AppContext, so it is stored before the
                // list opens.
                ((AppContext) getActivity().getApplicationContext()).setTemplejson(position);
                Intent intent = new Intent(getActivity(), TempleGridActivity.class);
                intent.putExtra("tempcategval", position);
                startActivity(intent);
            }
        }));
        return view;
    }
}
