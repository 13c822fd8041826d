package app.di

import downloader.DownloadManager
import org.koin.core.context.GlobalContext

// Resolves the DownloadManager from the global Koin container on first use.
val downloadManager: DownloadManager by lazy { GlobalContext.get().get<DownloadManager>() }
