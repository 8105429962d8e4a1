// Plain stand-in for the ad SDK so the project's ad code runs here: the common type of an ad.
package com.facebook.ads;

public interface Ad {
}
