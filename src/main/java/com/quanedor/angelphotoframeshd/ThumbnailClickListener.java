/*
 * Click handler that reports its thumbnail's view id to a FrameSelectCallback; ThumbnailLoader
 * sets that id to the frame's drawable id.
 */
package com.quanedor.angelphotoframeshd;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {
   private final FrameSelectCallback callback;
   private final ImageView thumbnail;

   ThumbnailClickListener(FrameSelectCallback callback, ImageView thumbnail) {
      this.callback = callback;
      this.thumbnail = thumbnail;
   }

   @Override
   public void onClick(View view) {
      this.callback.onFrameSelected(this.thumbnail.getId());
   }
}
