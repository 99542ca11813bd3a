/*
 * Loads the apply queue of one PK team and turns it into VoiceRoomMcInfoBean rows for the pick-mic
 * list. queryMicInfo sends the current room id and teamType to repository.getAskList inside
 * viewModelScope. It then maps askListOne for team 1 or askListTwo for team 2, grouping the charm,
 * noble, recharge and wealth data into LevelBean objects. The result or an error goes back through
 * the TIMValueCallBack. teamType is the only state held here, and setTeamType can change it
 * between queries.
 */
package com.telroren.pimenton.channel.mic.pick

import androidx.lifecycle.viewModelScope
import com.tencent.imsdk.TIMValueCallBack
import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.httpresbean.LevelBean
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import kotlinx.coroutines.launch

/**
 * PK的抢麦VM
 * 用teamType区分要查询的队伍
 *
 */
class PkPickViewModel(
    private var teamType: Int
) : AbsPickMicListViewModel() {


    /**
     * This runs in viewModelScope, so the callback is called on the main dispatcher. It is never
     * called if the ViewModel is cleared before getAskList returns. Once getAskList returns,
     * exactly one of onSuccess or onError is called.
     */
    override fun queryMicInfo(callBack: TIMValueCallBack<List<VoiceRoomMcInfoBean>>) {
        val map = HashMap<String,Any>()
        map["roomId"] = ServiceLocator.getService(ILiveModuleService::class.java).roomId
        // teamType is sent as micType, and the same value later picks which list of the reply is
        // read.
        map["micType"] =  teamType
        viewModelScope.launch {
            val dataBean = repository.getAskList(map)
            val list = ArrayList<VoiceRoomMcInfoBean>()
            // A null reply leads to onError(0, "error") below, with no partial list.
            if (dataBean != null) {
                // teamType is read again here, after the suspending call. A setTeamType call made
                // while the request was pending changes which list is read, but not which team was
                // requested.
                if(teamType==1){
                    for (userBean in dataBean.askListOne) {
                        val voiceRoomMcInfoBean = VoiceRoomMcInfoBean()
                        // uid and gender become strings through toString, so uid 1024 becomes
                        // "1024". The other plain fields are copied unchanged.
                        voiceRoomMcInfoBean.userId = userBean.uid.toString()
                        voiceRoomMcInfoBean.userName = userBean.userName
                        voiceRoomMcInfoBean.level = userBean.level
                        voiceRoomMcInfoBean.iconUrl = userBean.icon
                        voiceRoomMcInfoBean.gender = userBean.gender.toString()
                        voiceRoomMcInfoBean.seatF = userBean.seatF
                        voiceRoomMcInfoBean.charmId = userBean.charmId
                        voiceRoomMcInfoBean.charmSubInParentId = userBean.charmSubInParentId
                        voiceRoomMcInfoBean.subCharmId = userBean.subCharmId
                        voiceRoomMcInfoBean.charmValue = userBean.charmValue
                        voiceRoomMcInfoBean.charmSmallIcon = userBean.charmSmallIcon
                        voiceRoomMcInfoBean.isVipValue = userBean.vipValue
                        voiceRoomMcInfoBean.vipLevel = userBean.vipLevel
                        voiceRoomMcInfoBean.vipBadge = userBean.vipBadge

                        //魅力值
                        val levelBeanCharm = LevelBean()
                        levelBeanCharm.bool = userBean.charm
                        levelBeanCharm.lv = userBean.charmLevel
                        voiceRoomMcInfoBean.charmLv = levelBeanCharm

                        //贵族
                        val levelBeanNoble = LevelBean()
                        // The flag is the inverse of nobleOpen: nobleOpen true gives bool false,
                        // and nobleOpen false gives bool true.
                        levelBeanNoble.bool = !userBean.nobleOpen
                        levelBeanNoble.lv = userBean.nobleLevel
                        levelBeanNoble.lvNa = userBean.nobleName
                        voiceRoomMcInfoBean.wle = levelBeanNoble

                        //炙列
                        val levelBeanCharg = LevelBean()
                        // The recharge flag is derived from the id. rechargeId 3 gives bool true
                        // and lv 3, while rechargeId 0 or a negative id gives bool false.
                        levelBeanCharg.bool = userBean.rechargeId > 0
                        levelBeanCharg.lv = userBean.rechargeId
                        levelBeanCharg.lvSmallIcon = userBean.rechargeSmallIcon
                        levelBeanCharg.micCircleColor = userBean.micCircleColor
                        voiceRoomMcInfoBean.chargeLv = levelBeanCharg

                        //财富值
                        val levelBeanRich = LevelBean()
                        // Only the icon and the level are set for wealth; bool keeps the LevelBean
                        // default.
                        levelBeanRich.lvSmallIcon = userBean.smallIcon
                        levelBeanRich.lv = userBean.richId
                        voiceRoomMcInfoBean.richLv = levelBeanRich

                        voiceRoomMcInfoBean.newLabel = userBean.newLabel.toString()

                        list.add(voiceRoomMcInfoBean)
                    }
                    // This is called once after the loop, so an empty askListOne still reports
                    // success with an empty list.
                    callBack.onSuccess(list)
                }else if (teamType==2){
                    // This uses the same field mapping as the team 1 branch. A change to one
                    // branch has to be repeated in the other to keep both teams' rows alike.
                    for (userBean in dataBean.askListTwo) {
                        val voiceRoomMcInfoBean = VoiceRoomMcInfoBean()
                        voiceRoomMcInfoBean.userId = userBean.uid.toString()
                        voiceRoomMcInfoBean.userName = userBean.userName
                        voiceRoomMcInfoBean.level = userBean.level
                        voiceRoomMcInfoBean.iconUrl = userBean.icon
                        voiceRoomMcInfoBean.gender = userBean.gender.toString()
                        voiceRoomMcInfoBean.seatF = userBean.seatF
                        voiceRoomMcInfoBean.charmId = userBean.charmId
                        voiceRoomMcInfoBean.charmSubInParentId = userBean.charmSubInParentId
                        voiceRoomMcInfoBean.subCharmId = userBean.subCharmId
                        voiceRoomMcInfoBean.charmValue = userBean.charmValue
                        voiceRoomMcInfoBean.charmSmallIcon = userBean.charmSmallIcon
                        voiceRoomMcInfoBean.isVipValue = userBean.vipValue
                        voiceRoomMcInfoBean.vipLevel = userBean.vipLevel
                        voiceRoomMcInfoBean.vipBadge = userBean.vipBadge

                        //魅力值
                        val levelBeanCharm = LevelBean()
                        levelBeanCharm.bool = userBean.charm
                        levelBeanCharm.lv = userBean.charmLevel
                        voiceRoomMcInfoBean.charmLv = levelBeanCharm

                        //贵族
                        val levelBeanNoble = LevelBean()
                        levelBeanNoble.bool = !userBean.nobleOpen
                        levelBeanNoble.lv = userBean.nobleLevel
                        levelBeanNoble.lvNa = userBean.nobleName
                        voiceRoomMcInfoBean.wle = levelBeanNoble

                        //炙列
                        val levelBeanCharg = LevelBean()
                        levelBeanCharg.bool = userBean.rechargeId > 0
                        levelBeanCharg.lv = userBean.rechargeId
                        levelBeanCharg.lvSmallIcon = userBean.rechargeSmallIcon
                        levelBeanCharg.micCircleColor = userBean.micCircleColor
                        voiceRoomMcInfoBean.chargeLv = levelBeanCharg

                        //财富值
                        val levelBeanRich = LevelBean()
                        levelBeanRich.lvSmallIcon = userBean.smallIcon
                        levelBeanRich.lv = userBean.richId
                        voiceRoomMcInfoBean.richLv = levelBeanRich

                        voiceRoomMcInfoBean.newLabel = userBean.newLabel.toString()

                        list.add(voiceRoomMcInfoBean)
                    }
                    callBack.onSuccess(list)
                }else{
                    // Any teamType other than 1 or 2, such as 0, reports an error even when the
                    // server returned data.
                    callBack.onError(0,"error")
                }

            }else{
                callBack.onError(0,"error")
            }
        }
    }

    fun getTeamType(): Int {
        return teamType
    }

    /**
     * This replaces the team used by later queries. See the note on the branch in queryMicInfo for
     * a query that is still in flight.
     */
    fun setTeamType(teamType: Int) {
        this.teamType = teamType
    }
}
