// Stand-in for Google Mobile Ads' InitializationStatus: carries nothing, as no ad adapters exist here.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
