// Working replacement for the AmbilWarna colour picker library: a small real picker built in code,
// with red, green, blue and (when asked) alpha bars over a preview of the colour.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Picks the colour with one seek bar per channel (alpha when asked, then red, green and blue, each
 * 0 to 255) under a preview strip. The AmbilWarna library instead offers a hue strip and a
 * saturation-value square.
 */
public class AmbilWarnaDialog {
	public interface OnAmbilWarnaListener {
		void onOk(AmbilWarnaDialog dialog, int color);

		void onCancel(AmbilWarnaDialog dialog);
	}

	private static final String[] CHANNELS = { "Alpha", "Red", "Green", "Blue" };
	private static final int[] SHIFTS = { 24, 16, 8, 0 };

	private final AlertDialog dialog;
	private final View preview;
	private int color;

	public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha, final OnAmbilWarnaListener listener) {
		this.color = supportsAlpha ? color : color | 0xff000000;
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(pad, pad, pad, pad);
		preview = new View(context);
		preview.setBackgroundColor(this.color);
		layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 3 * pad));
		for (int c = supportsAlpha ? 0 : 1; c < CHANNELS.length; c++) {
			final int shift = SHIFTS[c];
			TextView label = new TextView(context);
			label.setText(CHANNELS[c]);
			layout.addView(label);
			SeekBar bar = new SeekBar(context);
			bar.setMax(255);
			bar.setProgress((this.color >>> shift) & 0xff);
			bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					AmbilWarnaDialog.this.color = (AmbilWarnaDialog.this.color & ~(0xff << shift)) | (progress << shift);
					preview.setBackgroundColor(AmbilWarnaDialog.this.color);
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
			layout.addView(bar);
		}
		dialog = new AlertDialog.Builder(context)
				.setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, AmbilWarnaDialog.this.color);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.create();
	}

	public void show() {
		dialog.show();
	}
}
