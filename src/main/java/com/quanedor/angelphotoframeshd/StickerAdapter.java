package com.quanedor.angelphotoframeshd;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid cells of sticker drawables. A tapped cell adds its sticker on top of the editor's frame;
 * tapped inside the open text dialog, it also closes the dialog.
 */
public class StickerAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final int layoutId;
	private int[] items;
	private final BirthdayE93 editor;

	public StickerAdapter(Context context, int layoutId, int[] items, BirthdayE93 editor) {
		this.inflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		this.items = items;
		this.editor = editor;
	}

	/** Shows another category; it becomes the one the text dialog's sticker tab lists. */
	public void setItems(int[] items) {
		this.items = items;
		editor.stickerCategory = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.length;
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
		((ImageView) cell.findViewById(R.id.sticker_image)).setImageResource(drawableId);
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Resources res = editor.getResources();
				StickerItem sticker = new StickerItem(editor.loadResourceBitmap(drawableId), res);
				editor.stickerView.addItem(sticker);
				editor.stickerView.applyToItem(editor, null, null);
				editor.stickerView.invalidate();
				// While the text dialog is open only its own list can be tapped.
				if (editor.inputDialog != null && editor.inputDialog.isShowing()) {
					editor.inputDialog.dismiss();
				}
			}
		});
		return cell;
	}
}
