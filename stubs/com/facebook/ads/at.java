// Plain stand-in for the ad SDK so the project's ad code runs here: what an ad tells its listener.
package com.facebook.ads;

public interface at {
	/** The ad loaded. */
	void a(a_2 ad);

	/** The ad was clicked. */
	void b(a_2 ad);

	/** The ad failed to load. */
	void a(a_2 ad, i error);

	/** The ad was displayed. */
	void c(a_2 ad);

	/** The ad was dismissed. */
	void d(a_2 ad);
}
