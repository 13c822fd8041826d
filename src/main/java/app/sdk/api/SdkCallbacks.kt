package app.sdk.api

typealias SdkCallback = app.callbacks.SdkCallback
typealias SdkCallback2 = app.callbacks.SdkCallback
typealias SdkCallback3 = app.callbacks.SdkCallback

/** The DNS entry a multi-DNS login tries. */
typealias DnsQuery = DnsInfoModel
