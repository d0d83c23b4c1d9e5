/*
 * Explore screen that hands VarnanActivity its own layout resource and action-bar title.
 */
package com.lornebex.shivmandir.exploreActivities;

import com.lornebex.shivmandir.R;

public class MahamrutanjayVarnanActivity extends VarnanActivity {
    public MahamrutanjayVarnanActivity() {
        super(R.layout.activity_mahamrutanjay_varnan, "महामृत्युंजय मंत्र");
    }
}
