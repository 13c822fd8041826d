// Stand-in for the ad SDK's VAST response model (com.gms.ads.vsdk.adsModel), which the registry does
// not serve. The app only parses it with Gson and stores it again; it reads no field.
package com.gms.ads.vsdk.adsModel

class VastAdResponse
