// Stand-in for the vivo ad SDK's rewarded video ad: the app only declares a field of this type.
package com.vivo.mobilead.unified.reward;

public class UnifiedVivoRewardVideoAd {
}
