/*
 * Supplies a grid with one cell per drawable id; the list is kept by reference, so getCount and
 * getView read it as it stands at each call.
 */
package com.quanedor.angelphotoframeshd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid cells of frame drawables: cell i shows the drawable whose id is at position i.
 */
public class TemplateAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final int layoutId;
	private final ArrayList<Integer> drawableIds;

	public TemplateAdapter(Context context, int layoutId, ArrayList<Integer> drawableIds) {
		this.inflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		this.drawableIds = drawableIds;
	}

	@Override
	public int getCount() {
		return drawableIds.size();
	}

	@Override
	public Object getItem(int position) {
		return drawableIds.get(position);
	}

	@Override
	public long getItemId(int position) {
		return drawableIds.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused; inflating with attach set to false leaves adding the cell to
		// the grid.
		View cell = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
		ImageView image = (ImageView) cell.findViewById(R.id.imageView_frame);
		// Set on every call, so a reused cell never keeps the frame of its former position.
		image.setImageResource(drawableIds.get(position));
		return cell;
	}
}
