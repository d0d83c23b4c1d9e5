/*
 * Explore screen that gives VarnanActivity its own layout and action-bar title.
 */
package com.lornebex.shivmandir.exploreActivities;

import com.lornebex.shivmandir.R;

public class ShivPujaVarnanActivity extends VarnanActivity {
    public ShivPujaVarnanActivity() {
        super(R.layout.activity_shiv_puja_varnan, "शिव पूजा");
    }
}
