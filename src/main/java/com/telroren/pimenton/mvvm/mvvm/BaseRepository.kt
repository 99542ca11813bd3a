package com.telroren.pimenton.mvvm.mvvm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where a screen's data comes from: each request runs on the IO dispatcher. */
abstract class BaseRepository {
    protected suspend fun <T> request(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
}
