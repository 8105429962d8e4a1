package com.quanedor.angelphotoframeshd;

import android.app.Application;
import android.content.Context;

import com.a.a.a.a.b.c;
import com.a.a.b.g_2;

public class App extends Application 
{

	@Override
	public void onCreate() {
		// Runs before super.onCreate. initImageLoader receives the application context, so its
		// configuration outlives any activity.
		com.facebook.samples.ads.debugsettings.a.a(this);
		super.onCreate();

		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {

		com.a.a.b.h config = new com.a.a.b.j(context).a(3).a().a(new c())
				.b(52428800)
				.a(com.a.a.b.a.h.LIFO)
				.b().c();

		// Initialize ImageLoader with configuration.
		g_2.a().a(config);
	}
}
