/*
 * Forwards the map to HttpApiProvider's hatOperate and returns its HatOperateRessopnse; exceptions
 * propagate to the caller.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.http.HttpApiProvider
import com.telroren.pimenton.oldlib.bean.response.HatOperateRessopnse

internal suspend fun hatOperate(
    map: Map<String, Any>
): HatOperateRessopnse = HttpApiProvider.get().hatOperate(map)
