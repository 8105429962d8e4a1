/*
 * Sets up the shared image loader once, when the process starts, so every screen can call
 * ImageLoader.getInstance() on an already initialised instance.
 */
package com.quanedor.angelphotoframeshd;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class App extends Application 
{

	@Override
	public void onCreate() {
		com.facebook.samples.ads.debugsettings.a.a(this);
		super.onCreate();

		initImageLoader(getApplicationContext());
	}

	public static void initImageLoader(Context context) {

		// The disk cache is capped at 52428800 bytes, which is 50 × 1024 × 1024, or 50 MB. LIFO
		// loads the most recently requested image first, and only one decoded size of each image
		// is kept in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPriority(3).denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(52428800)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs().build();

		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}
}
