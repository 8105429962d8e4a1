/*
 * Callback reporting a picked item, its touch state and position.
 */
package com.quanedor.angelphotoframeshd;

public interface ItemPickCallback {
   void onItemPicked(Object item, TouchState state, int position);
}
