package com.telroren.pimenton.channel.panel.template

import com.telroren.pimenton.protocol.idl.TemplateRsp

/** What the template picker opens with: the template codes the user may pick, and the room's templates. */
data class TemplatePanelData(val availableCodes: Set<Int>, val templateRsp: TemplateRsp)
