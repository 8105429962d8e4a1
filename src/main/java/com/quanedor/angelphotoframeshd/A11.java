/*
 * Lets the user try one effect at a time on a picture and save the result. onCreate decodes the
 * file named by "inputpath", or ends with RESULT_CANCELED. Each tap on the effect grid puts the
 * preview through EffectFilters.apply on the kept original. The done button calls save, which
 * writes the preview as a PNG and finishes with its path.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.quanedor.angelphotoframeshd.filters.EffectFilters;
import com.quanedor.angelphotoframeshd.util.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Effects editor of one picture. Started with the picture's path as "inputpath"; returns the saved
 * result's path as "path" (RESULT_OK), or RESULT_CANCELED when the picture can't be read.
 */
public class A11 extends Activity {
	private Bitmap original;
	private Bitmap shown;
	private ImageView preview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String path = getIntent().getStringExtra("inputpath");
		DisplayMetrics dm = getResources().getDisplayMetrics();
		if (path != null && new File(path).isFile()) {
			// Decoded with the display's pixel size as the bounds.
			original = ImageLoader.decodeBitmap(this, dm.widthPixels, dm.heightPixels, true, new BitmapFactory.Options(), path);
		}
		// Reached both when the path is missing or not a file and when decoding returns null.
		if (original == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		setContentView(R.layout.a11);
		// shown starts as the very same object as original, and the click handler relies on that
		// identity so it never recycles the original.
		shown = original;
		preview = (ImageView) findViewById(R.id.effectPreview);
		preview.setImageBitmap(shown);
		GridView list = (GridView) findViewById(R.id.effectList);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, AppConfig.effectNames));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each effect starts from the original, so effects never pile up.
				Bitmap old = shown;
				shown = EffectFilters.apply(original, AppConfig.effectTypes[position]);
				preview.setImageBitmap(shown);
				// Only filtered copies are recycled; the original must survive because every later
				// effect is applied to it.
				if (old != original) {
					old.recycle();
				}
			}
		});
		findViewById(R.id.effectDone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	/** Writes the shown picture as a PNG under AppConfig.effectsDirectory and returns its path. */
	private void save() {
		File dir = new File(AppConfig.effectsDirectory);
		dir.mkdirs();
		String stamp = "effect_" + System.currentTimeMillis();
		File out = new File(dir, stamp + ".png");
		// Two saves in one millisecond get numbered names: if effect_123.png exists,
		// effect_123_1.png is tried, then effect_123_2.png.
		for (int n = 1; out.exists(); n++) {
			out = new File(dir, stamp + "_" + n + ".png");
		}
		try (OutputStream os = new FileOutputStream(out)) {
			if (!shown.compress(Bitmap.CompressFormat.PNG, 100, os)) {
				throw new IOException("PNG encoding failed");
			}
		} catch (IOException e) {
			// A half-written file is removed and the screen stays open, so the user can try again.
			out.delete();
			Toast.makeText(this, R.string.effect_save_failed, Toast.LENGTH_SHORT).show();
			return;
		}
		setResult(RESULT_OK, new Intent().putExtra("path", out.getAbsolutePath()));
		finish();
	}
}
