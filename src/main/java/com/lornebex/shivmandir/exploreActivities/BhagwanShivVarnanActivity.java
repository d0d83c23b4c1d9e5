/*
 * Explore screen that gives VarnanActivity its own layout and action-bar title.
 */
package com.lornebex.shivmandir.exploreActivities;

import com.lornebex.shivmandir.R;

public class BhagwanShivVarnanActivity extends VarnanActivity {
    public BhagwanShivVarnanActivity() {
        super(R.layout.activity_bhagwan_shiv_varnan, "भगवान शिव");
    }
}
