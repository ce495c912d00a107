package com.pritatec.sdk;

/**
 * Stand-in for the ad SDK's rewarded video callback.
 */
public interface IRewardCallback {
    void callback(Boolean rewarded);
}
