// Plain stand-in for the ad SDK so the project's ad code runs here: what a banner or interstitial
// asks for.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	public final List<String> testDevices;
	public final boolean childDirected;

	AdRequest(Builder builder) {
		this.testDevices = new ArrayList<>(builder.testDevices);
		this.childDirected = builder.childDirected;
	}

	public static class Builder {
		private final List<String> testDevices = new ArrayList<>();
		private boolean childDirected;

		public Builder addTestDevice(String deviceId) {
			testDevices.add(deviceId);
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			this.childDirected = childDirected;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this);
		}
	}
}
