// Plain stand-in for the ad SDK so the project's ad code runs here: why an ad failed to load.
package com.facebook.ads;

public class i {
	public final int code;
	public final String message;

	public i(int code, String message) {
		this.code = code;
		this.message = message;
	}
}
