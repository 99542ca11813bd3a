/*
 * Checks the dynamic-config and user-settings services against the server: the config loaded at
 * start with its H5 base URL, risk-control entries written into State.config, and a sign-in's
 * settings. Server state is only changed under State.LOCK, and the risk-control entry is removed
 * in a finally block so later tests see the config as before.
 */
package com.telroren.pimenton.aps

import com.telroren.oak.componentkit.service.ServiceLocator
import com.telroren.pimenton.AppTestRunner
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.ops.api.IUserSettingsConfigService
import com.telroren.pimenton.userinfo.TestSession
import com.telroren.pimenton.utils.config.H5BaseUrlHolder
import com.telroren.pimenton.utils.config.UrlConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.State
import server.StubServer

@RunWith(AppTestRunner::class)
class ConfigServicesTest {
    private val config = ServiceLocator.getService(IDynamicConfigService::class.java)

    @Test
    fun startLoadsTheConfigAndItsH5BaseUrl() {
        // The assertions read the holder, so the test first waits until it reports ready.
        TestSession.waitUntil { H5BaseUrlHolder.isReady() }
        assertEquals(StubServer.baseUrl(), H5BaseUrlHolder.getBaseUrl())
        // The path is appended straight onto the base URL, so the base URL carries its own
        // trailing separator.
        assertEquals(StubServer.baseUrl() + "h5/realName", UrlConfig.getRealNameUrl())
        assertTrue(config.getConfigBoolean("rankListVisible", false))
        // Expected empty even though the holder has the URL, so the URL is not served through this
        // key.
        assertEquals("", config.getConfigString("h5BaseUrl"))
    }

    @Test
    fun riskControlHidesOnlyProductsMarkedHidden() {
        TestSession.waitUntil { H5BaseUrlHolder.isReady() }
        synchronized(State.LOCK) {
            // gift is hidden (isHidden 1, with a message) and music is not (isHidden 0); dress has
            // no entry, so the three checks below cover hidden, shown and missing.
            State.config["riskControl"] = State.map("gift", State.map("isHidden", 1, "msg", "维护中"), "music", State.map("isHidden", 0))
        }
        try {
            // The change is made on the server side only; queryConfigParam asks the service to
            // fetch again, and the wait holds until the gift entry shows in the service.
            config.queryConfigParam()
            TestSession.waitUntil { config.getRiskControlMap("gift") != null }
            assertTrue(config.isInActiveByPolicyWithToast("gift"))
            assertFalse(config.isInActiveByPolicy("music"))
            assertFalse(config.isInActiveByPolicy("dress"))
        } finally {
            synchronized(State.LOCK) { State.config.remove("riskControl") }
        }
    }

    @Test
    fun aSignInOnTheLoginPageStoresTheUsersSettingsFromTheServer() {
        val phone = "13722220001"
        synchronized(State.LOCK) {
            // Server-side settings for this new user are disturbNum 5, notify off and disturb on;
            // enter-room notify is not set here, yet it is expected true.
            State.newUser(phone).settings.putAll(mapOf("disturbNum" to 5, "notify" to false, "disturb" to true))
        }
        TestSession.signInOnPage(phone)
        val settings = ServiceLocator.getService(IUserSettingsConfigService::class.java)
        // disturbNum reaching 5 marks the server's settings as stored, so the other flags are read
        // only after that.
        TestSession.waitUntil { settings.disturbNum == 5 }
        assertFalse(settings.isNotify)
        assertTrue(settings.isDisturb)
        assertTrue(settings.isEnterRoomNotify)
    }
}
