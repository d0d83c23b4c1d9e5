/*
 * Callback for a tap on a list item, giving the tapped view and its position.
 */
package com.lornebex.shivmandir.helper;

import android.view.View;

public interface RecyclerViewClickListener {
    void onClick(View view, int position);
}
