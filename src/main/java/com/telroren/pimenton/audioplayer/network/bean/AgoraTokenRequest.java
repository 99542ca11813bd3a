/*
 * Declares no fields or methods, so every instance carries no data.
 */
package com.telroren.pimenton.audioplayer.network.bean;

public class AgoraTokenRequest {
}
