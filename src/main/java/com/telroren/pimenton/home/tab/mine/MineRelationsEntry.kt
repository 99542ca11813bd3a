/*
 * Opens the mine relations route with a fresh request. Callers may pass their own handler; the
 * default sends the request's isPresent and opaque flags as JSON arguments to the Flutter
 * navigator. openFromService only delegates to open.
 */
package com.telroren.pimenton.home.tab.mine

import com.telroren.pimenton.flutter.navigator.FlutterNavigatorImpl
import org.json.JSONObject

object MineRelationsEntry {
    fun open(openRequest: (MineRelationsRouteRequest) -> Unit = ::openFlutterRoute) {
        val request = MineRelationsRouteRequest()
        openRequest(request)
    }

    fun openFromService(openRequest: (MineRelationsRouteRequest) -> Unit = ::openFlutterRoute) {
        open(openRequest)
    }

    private fun openFlutterRoute(request: MineRelationsRouteRequest) {
        val args = JSONObject().apply {
            put("isPresent", request.isPresent)
            put("opaque", request.opaque)
        }
        FlutterNavigatorImpl.getInstance().openPage(request.route, args)
    }
}
