package app.di

import com.dorvobex.purplesdk.sdkrequest.requests.PSFetchDataRequest

// Builder of a fresh SDK fetch-data request, created on first use.
val fetchRequestBuilder: PSFetchDataRequest.FetchRequestBuilder by lazy { PSFetchDataRequest().FetchRequestBuilder() }
