package com.telroren.pimenton.pay.recharge

import androidx.lifecycle.ViewModel

/** The recharge centre's model; the page keeps its state in its views. */
class RechargeModel : ViewModel()
