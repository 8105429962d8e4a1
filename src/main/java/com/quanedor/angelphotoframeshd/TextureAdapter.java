/*
 * Shows texture drawables in a grid and, on a tap, tiles the chosen texture over the editor's
 * text: getView fills a cell and wires its click, and the click builds a repeating shader from the
 * tile and sets it on the text's paint.
 */
package com.quanedor.angelphotoframeshd;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid cells of texture tiles. A tapped cell paints the text of the editor's text field with that
 * tile, repeated.
 */
public class TextureAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final int layoutId;
	private final int[] items;
	private final BirthdayE93 editor;

	public TextureAdapter(Context context, int layoutId, int[] items, BirthdayE93 editor) {
		this.inflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		this.items = items;
		this.editor = editor;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return items[position];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
		final int drawableId = items[position];
		((ImageView) cell.findViewById(R.id.style_image)).setImageResource(drawableId);
		// The cell layout also has a label, hidden here since texture cells show only the image.
		cell.findViewById(R.id.style_label).setVisibility(View.GONE);
		// Set anew on every getView, so a recycled cell responds with its current position's
		// texture.
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				BitmapShader shader = new BitmapShader(editor.loadResourceBitmap(drawableId),
						Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				editor.textInput.getPaint().setShader(shader);
				// Changing the paint alone does not redraw the view, so it is invalidated.
				editor.textInput.invalidate();
			}
		});
		return cell;
	}
}
