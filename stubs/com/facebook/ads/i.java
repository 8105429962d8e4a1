// Plain stand-in for the ad SDK so the project's ad code runs here: why an ad failed to load.
package com.facebook.ads;

public class i {
	public final String message;

	public i(String message) {
		this.message = message;
	}
}
