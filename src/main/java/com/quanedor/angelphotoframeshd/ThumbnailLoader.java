/*
 * The row is cleared first, then filled in FrameDrawableIds.ids order. Each image is sized to the
 * texture_view_size dimension with 5-pixel margins, and every click goes to the given callback.
 */
package com.quanedor.angelphotoframeshd;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Builds one square, clickable thumbnail for each entry in FrameDrawableIds.ids.
 */
public class ThumbnailLoader {
    public static ArrayList thumbnails = new ArrayList();

    public static void populateThumbnails(final Context context, final LinearLayout linearLayout, final FrameSelectCallback callback, final int index) {
        // getDimension returns pixels as a float and the cast truncates it, so 72.6 becomes 72.
        final int size = (int)context.getResources().getDimension(R.dimen.texture_view_size);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        final int[] ids = FrameDrawableIds.ids;
        for (int i = 0; i < ids.length; ++i) {
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(5, 5, 5, 5);
            final ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(ids[i]);
            // The drawable id is reused as the view id, so ThumbnailClickListener can pass the
            // frame on without a lookup.
            imageView.setId(ids[i]);
            imageView.setOnClickListener(new ThumbnailClickListener(callback, imageView));
            linearLayout.addView(imageView);
        }
    }
}
