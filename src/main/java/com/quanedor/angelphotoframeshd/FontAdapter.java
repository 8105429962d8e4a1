/*
 * Backs the editor's grid of typeface samples. getCount follows the length of the items array
 * passed in, but the ids in it are never read; each position instead maps to a typeface computed
 * by typefaceAt. getView binds that typeface to the cell's label and installs a click listener
 * that writes it into editor.textInput. Cells are recycled, so every call resets the label and
 * replaces the listener.
 */
package com.quanedor.angelphotoframeshd;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid cells of system typefaces, one per position: the families in turn, then again in the next
 * style. A cell shows "Aa" in its typeface; a tap sets it on the editor's text field.
 */
public class FontAdapter extends BaseAdapter {
	private static final String[] FAMILIES = {"sans-serif", "serif", "monospace", "sans-serif-condensed"};
	private static final int[] STYLES = {Typeface.NORMAL, Typeface.BOLD, Typeface.ITALIC, Typeface.BOLD_ITALIC};

	private final LayoutInflater inflater;
	private final int layoutId;
	private final int[] items;
	private final BirthdayE93 editor;

	public FontAdapter(Context context, int layoutId, int[] items, BirthdayE93 editor) {
		this.inflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		this.items = items;
		this.editor = editor;
	}

	/**
	 * The family cycles with each position and the style advances every four. Position 5 gives
	 * "serif" bold (5 % 4 = 1, 5 / 4 = 1); position 17 gives "serif" normal, the same as position
	 * 1, so typefaces repeat after sixteen positions.
	 */
	private static Typeface typefaceAt(int position) {
		return Typeface.create(FAMILIES[position % FAMILIES.length],
				STYLES[(position / FAMILIES.length) % STYLES.length]);
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return typefaceAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView != null ? convertView : inflater.inflate(layoutId, parent, false);
		final Typeface typeface = typefaceAt(position);
		// The cell layout also holds an image view; a font cell shows only text, so it is hidden.
		cell.findViewById(R.id.style_image).setVisibility(View.GONE);
		TextView label = (TextView) cell.findViewById(R.id.style_label);
		label.setText("Aa");
		label.setTypeface(typeface);
		cell.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editor.textInput.setTypeface(typeface);
			}
		});
		return cell;
	}
}
