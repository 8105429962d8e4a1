package com.quanedor.angelphotoframeshd;

/**
 * The name (without ".png") of the picture the editor saved last; A25 shows it when
 * AppInfo.creationsTab is 2.
 */
public class AppState {
	public static String fileName;
}
