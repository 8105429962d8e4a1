/*
 * Starts BirthdayE93 for the tapped grid cell, passing the frame's drawable id as "frame" and 339
 * as "type".
 */
package com.quanedor.angelphotoframeshd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final C91 owner;
    
    GridItemClickListener(C91 grid) {
        this.owner = grid;
    }
    
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    	// Reassigned on every click, so the array is in place before it is indexed below.
    	this.owner.frames = FrameDrawableIds.ids;
        Intent intent = new Intent();
        intent.putExtra("type", 339);
        // position indexes FrameDrawableIds.ids, so the grid must list frames in the same order.
        intent.putExtra("frame", this.owner.frames[position]);
        intent.setClass(this.owner, BirthdayE93.class);
        this.owner.startActivity(intent);
    }

}
