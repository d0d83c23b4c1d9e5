/*
 * Explore screen that gives VarnanActivity its own layout and action-bar title.
 */
package com.lornebex.shivmandir.exploreActivities;

import com.lornebex.shivmandir.R;

public class ShivPuranVarnanActivity extends VarnanActivity {
    public ShivPuranVarnanActivity() {
        super(R.layout.activity_shiv_puran_varnan, "शिव पुराण");
    }
}
