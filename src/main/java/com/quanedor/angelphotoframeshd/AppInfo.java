package com.quanedor.angelphotoframeshd;

/**
 * Process-wide values shared by the screens.
 */
public class AppInfo {
	/** The app's name (R.string.app_name), set by HomeActivity.onCreate; saved pictures go in /dcim/appName/. */
	public static String appName;
	/** Which picture A25 shows: 2 means the one just saved. */
	public static int creationsTab;
}
