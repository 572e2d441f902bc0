// Stand-in for Facebook Audience Network (com.facebook.ads), which is not rebuilt here: no network call is made.
package com.facebook.ads;

/**
 * Declares no methods, unlike the library's Ad, which declares destroy().
 */
public interface Ad {
}
