package com.telroren.pimenton.protocol.idl;

public class QuickEnterTabParams {
}
