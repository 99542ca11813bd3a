package com.telroren.pimenton.oldlib.imcommon.bean;

public class DressUpResponse {
}
