package com.telroren.pimenton.oldbean.gift;

public class DiyGiftDetail {
}
