/*
 * Adapts a list of PhotoItem objects to a grid. getView reads each item's label and path, and
 * thumbnail() decodes a bitmap bounded by 256x256 once per path and caches it in a map keyed by
 * path. Cache entries outlive updateData, so a new list that repeats a path reuses its bitmap.
 * release() recycles every cached bitmap and empties the map, so later cells decode afresh.
 */
package com.quanedor.angelphotoframeshd;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanedor.angelphotoframeshd.model.PhotoItem;
import com.quanedor.angelphotoframeshd.util.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid cells of pictures: a small thumbnail of the file and its label. Thumbnails are
 * decoded once per path and kept until release().
 */
public class PhotoListAdapter extends BaseAdapter {
	private static final int THUMB_SIZE = 256;

	private final LayoutInflater inflater;
	private final int layoutId;
	/**
	 * The list is raw, but getView casts each element to PhotoItem, so every element must be one.
	 */
	private ArrayList photos;
	private final HashMap<String, Bitmap> thumbnails = new HashMap<String, Bitmap>();

	public PhotoListAdapter(Context context, int layoutId, ArrayList photos) {
		this.inflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		this.photos = photos;
	}

	public void updateData(ArrayList photos) {
		this.photos = photos;
		notifyDataSetChanged();
	}

	/**
	 * Recycles every thumbnail this adapter decoded; call it when the grid is gone.
	 */
	public void release() {
		for (Bitmap bitmap : thumbnails.values()) {
			// A cached entry is null when decodeBitmap returned null, so it is checked before
			// recycling.
			if (bitmap != null) {
				bitmap.recycle();
			}
		}
		thumbnails.clear();
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
		PhotoItem photo = (PhotoItem) getItem(position);
		((TextView) cell.findViewById(R.id.textView_label)).setText(photo.getLabel());
		((ImageView) cell.findViewById(R.id.imageView_photo)).setImageBitmap(thumbnail(photo.getPath()));
		return cell;
	}

	private Bitmap thumbnail(String path) {
		// The code tests containsKey rather than checking get for null, so a cached null is
		// returned without decoding that path again.
		if (thumbnails.containsKey(path)) {
			return thumbnails.get(path);
		}
		Bitmap bitmap = ImageLoader.decodeBitmap(inflater.getContext(), THUMB_SIZE, THUMB_SIZE, true, null, path);
		thumbnails.put(path, bitmap);
		return bitmap;
	}
}
