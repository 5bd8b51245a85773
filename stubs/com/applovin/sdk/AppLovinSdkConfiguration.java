// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration: the configuration handed to the init listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
