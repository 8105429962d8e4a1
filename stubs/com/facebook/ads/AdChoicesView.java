// Plain stand-in for the ad SDK so the project's ad code runs here: the small "ad choices" label
// shown beside a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdChoicesView extends TextView {
	public AdChoicesView(Context context, NativeAd ad, boolean expanded) {
		super(context);
		setText("AdChoices");
		setTextSize(10);
	}
}
