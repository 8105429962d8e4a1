// Plain stand-in for the ad SDK so the project's ad code runs here: why an ad failed to load.
package com.facebook.ads;

public class AdError {
	private final String errorMessage;

	public AdError(int errorCode, String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
