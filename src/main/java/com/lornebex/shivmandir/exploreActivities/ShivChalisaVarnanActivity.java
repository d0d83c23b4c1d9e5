/*
 * Explore screen that gives VarnanActivity its own layout and action-bar title.
 */
package com.lornebex.shivmandir.exploreActivities;

import com.lornebex.shivmandir.R;

public class ShivChalisaVarnanActivity extends VarnanActivity {
    public ShivChalisaVarnanActivity() {
        super(R.layout.activity_shiv_chalisa_varnan, "शिव चालीसा");
    }
}
