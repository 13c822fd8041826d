// Stand-in for Google IMA's AdEvent (com.google.ads.interactivemedia.v3.api), which the registry does
// not serve: the app only names the type in its ad listener, and no IMA ad ever plays here.
package com.google.ads.interactivemedia.v3.api

interface AdEvent
