package com.quanedor.angelphotoframeshd;

/**
 * The name (without ".png") of the editor's last save, set before the picture is written; A25
 * shows that picture when AppInfo.creationsTab is 2.
 */
public class AppState {
	public static String fileName;
}
