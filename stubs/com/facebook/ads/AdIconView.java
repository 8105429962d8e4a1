// Plain stand-in for the ad SDK so the project's ad code runs here: the native ad's icon view.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdIconView extends ImageView {
	public AdIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
