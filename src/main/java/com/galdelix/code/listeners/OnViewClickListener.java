package com.galdelix.code.listeners;

import android.view.View;

/**
 * A click on a view inside a list row, with the row's position.
 */
public interface OnViewClickListener {
    void onViewClicked(View view, int position);
}
