/*
 * Builds one page of a temple pager from the section number given to newInstance. onCreateView
 * turns section numbers 1 to 6 into a title, a background image and two ints. When the image is
 * tapped, one int is stored on the shared AppContext and the other is sent as the "chapval" extra
 * to TempleDetails. The application object must be an AppContext, or the cast in onCreateView
 * throws.
 */
package com.lornebex.shivmandir.helper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lornebex.shivmandir.R;
import com.lornebex.shivmandir.TempleDetails;
import com.safedk.android.utils.Logger;

/**
 * A fragment containing a simple view.
 */
public class PlaceholderFragment extends Fragment {

    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Filled in onCreateView and read later by the click listener, so a tap always uses the values
     * of the current section.
     */
    ImageView img;
    int exactPositionOfTemple;
    int  exactValueofJson;

    /**
     * Indexed by section number minus one, so this order must match the title order in
     * onCreateView: section 1 uses index 0, draksharamam.
     */
    int[] bgs = {
            R.drawable.draksharamam,
            R.drawable.ksheerarama,
            R.drawable.mallikarjunaswamy,
            R.drawable.nellaiappar,
            R.drawable.omkareshwarindore,
            R.drawable.rameswaram
    };


    public PlaceholderFragment() {
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PlaceholderFragment newInstance(int sectionNumber) {
        // Arguments are passed in a Bundle rather than a constructor so the framework can recreate
        // the fragment with the same section.
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pager, container, false);
        AppContext appContext = (AppContext) getActivity().getApplicationContext();

        TextView textView = view.findViewById(R.id.section_label);
        // Example: section 4 gives the title "नेल्लैपर मंदिर", position 2 and json value 3.
        if (getArguments().getInt(ARG_SECTION_NUMBER)==1){
            textView.setText("द्राक्षारामा मंदिर");
            exactPositionOfTemple = 1;
            exactValueofJson = 2;

        }else if(getArguments().getInt(ARG_SECTION_NUMBER)==2){
            textView.setText("क्षीरराम मंदिर");
            exactPositionOfTemple=3;
            exactValueofJson = 2;
        }
        else if(getArguments().getInt(ARG_SECTION_NUMBER)==3){
            textView.setText("मल्लिकार्जुन स्वामी मंदिर");
            exactPositionOfTemple=1;
            exactValueofJson = 0;

        }
        else if(getArguments().getInt(ARG_SECTION_NUMBER)==4){
            textView.setText("नेल्लैपर मंदिर");
            exactPositionOfTemple=2;
            exactValueofJson =3;
        }
        else if(getArguments().getInt(ARG_SECTION_NUMBER)==5){
            textView.setText("ओंकारेश्वर मंदिर");
            exactPositionOfTemple=3;
            exactValueofJson = 0;
        }
        else
             {
            textView.setText("रामनाथस्वामी मंदिर");
            exactPositionOfTemple=10;
            exactValueofJson=0;
        }


        img = view.findViewById(R.id.section_img);
        img.setBackgroundResource(bgs[getArguments().getInt(ARG_SECTION_NUMBER)-1]);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The json value travels through the shared application object, not the
                    // intent, so it has to be set before startActivity. Only the position goes
                    // along as the "chapval" extra.
                    appContext.setTemplejson(exactValueofJson);

                    Intent intent = new Intent(getActivity(),TempleDetails.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("chapval",exactPositionOfTemple);
                    intent.putExtras(bundle);
                    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/lornebex/shivmandir/helper/PlaceholderFragment;->startActivity(Landroid/content/Intent;)V");
                    startActivity(intent);
            }
        });





        return view;
    }

}
