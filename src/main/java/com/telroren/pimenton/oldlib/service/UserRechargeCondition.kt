/*
 * Refreshes the user's recharge standing: each update launches a coroutine on the main dispatcher
 * that queries the room repository and keeps the reply in a volatile field.
 */
package com.telroren.pimenton.oldlib.service

import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.oldbean.mine.PersCharQuerBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Keeps the user's recharge standing as the server last gave it. */
@Service
class UserRechargeCondition : AbsXService(), IUserRechargeCondition {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Volatile
    private var condition: PersCharQuerBean? = null

    override fun update() {
        // A null reply keeps the previous condition. SupervisorJob keeps one failed launch from
        // cancelling the scope for later updates.
        scope.launch { RoomRepository().chargeUserQuery()?.let { condition = it } }
    }
}
