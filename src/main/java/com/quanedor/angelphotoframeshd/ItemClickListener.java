/*
 * A callback for a click on an item, passing the item, its touch state and its position.
 */
package com.quanedor.angelphotoframeshd;

public interface ItemClickListener {
    public void onItemClick(Object item, TouchState touch, int position);
}
