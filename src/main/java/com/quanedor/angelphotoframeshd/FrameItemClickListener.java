package com.quanedor.angelphotoframeshd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens BirthdayE93 with the frame at the clicked position.
 */
class FrameItemClickListener implements AdapterView.OnItemClickListener {

    final C91 activity;
    
    FrameItemClickListener(C91 activity){
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView adapterview, View view, int position, long id) {

        // position indexes FrameDrawableIds.ids directly, so the adapter must list frames in the same order.
        int drawableId = FrameDrawableIds.ids[position];
        Intent intent = new Intent();
        intent.putExtra("type", 339);
        intent.putExtra("frame", drawableId);
        intent.setClass(this.activity, BirthdayE93.class);
        this.activity.startActivity(intent);
    }
}
