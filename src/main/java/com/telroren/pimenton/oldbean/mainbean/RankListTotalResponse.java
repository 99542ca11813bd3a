package com.telroren.pimenton.oldbean.mainbean;

public class RankListTotalResponse {
}
