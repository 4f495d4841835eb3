/*
 * Drives SplashActivity and SplashViewModel through consent, config fetching, captcha, ad-SDK
 * start-up and AdUtils.checkFunction gating. @Before resets the static AdConfig flags and the
 * channel and points JtRetrofitClient at the stub server. Tests that need a specific reply call
 * serve, which swaps in a loopback HttpServer that @After stops. State is read through the view
 * model the activity already holds, and navigation is read from the shadow application's queue of
 * started activities.
 */
package com.torvato.lib_base

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import com.adnetwork.AdSdk
import com.baidu.mobads.action.BaiduAction
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.model.SplashViewModel
import com.torvato.lib_base.retrofit.JtRetrofitClient
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.MmkvUtils
import com.torvato.module_home.HomeTabActivity
import com.torvato.testing.clickText
import com.torvato.testing.composeTexts
import com.torvato.testing.rebindRouter
import com.torvato.testing.stubServerUrl
import com.torvato.testing.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    /**
     * A getter, so each access returns the current test's application cast to BaseApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApp
    /**
     * Set only by serve; stopped after each test.
     */
    private var server: HttpServer? = null

    @Before
    fun reset() {
        rebindRouter()
        // These AdConfig fields are static and tests change them, so every test begins with ads
        // off, no VIP, an empty app id and zero counters.
        AdConfig.SWITCH = false
        AdConfig.MEMBER_VIDEO_AD_SWITCH = false
        AdConfig.ADVERIFY = false
        AdConfig.IS_VIP = false
        AdConfig.APPID = ""
        AdConfig.TRIALTIMES = 0
        AdConfig.REWARDVIDEONUM = 0
        AdSdk.reward = false
        // The first-start test expects BaiduAction reports under this channel;
        // adSdkInitFailureLeadsHome switches it to "OTHER".
        AppConfig.APP_UMENG_CHANNEL = "BD"
        JtRetrofitClient.baseUrl = stubServerUrl()
    }

    @After
    fun stop() {
        server?.stop(0)
    }

    /** Points the config client at a server that answers [status] with [body] once [hold] returns. */
    private fun serve(status: Int, body: String, hold: () -> Unit = {}) {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                hold()
                val bytes = body.toByteArray()
                // The length is the UTF-8 byte count, not the character count, so multi-byte
                // bodies are framed correctly.
                ex.sendResponseHeaders(status, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }
        JtRetrofitClient.baseUrl = "http://127.0.0.1:${server!!.address.port}/"
    }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * ViewModelProvider on the same activity returns the instance the activity already created, so
     * tests see its live state.
     */
    private fun viewModel(activity: SplashActivity) = ViewModelProvider(activity)[SplashViewModel::class.java]

    /**
     * Consumes one queued start; a second call sees the next start or null.
     */
    private fun startedHome(): Boolean =
        shadowOf(app).nextStartedActivity?.component?.className == HomeTabActivity::class.java.name

    @Test
    fun startInitialisesThirdSdkOnlyWithStoredConsent() {
        assertEquals(app, BaseApp.application)
        // Each onCreate is judged by whether DeviceIdentifier returns the ANDROID_ID set just
        // before it: it must not without stored consent and must with it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-without-consent")
        app.onCreate()
        assertNotEquals("device-without-consent", DeviceIdentifier.getOAID(app))

        MmkvUtils.save(AppConfig.PRIVACY_KEY, true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-with-consent")
        app.onCreate()
        assertEquals("device-with-consent", DeviceIdentifier.getOAID(app))
    }

    @Test
    fun firstStartAsksConsentThenAgreeLeadsHome() {
        val activity = splash()
        // The stub server's config turns SWITCH on and sets APPID "stub-app", yet a new user still
        // gets the consent dialog.
        waitFor { viewModel(activity).configLoaded }
        assertTrue(AdConfig.SWITCH)
        assertEquals("stub-app", AdConfig.APPID)
        assertTrue(AppConfig.USER_SERVICE_URL.endsWith("page/user_service.html"))
        assertTrue(composeTexts().contains("同意"))
        assertFalse(activity.isFinishing)

        clickText(activity, "同意")
        waitFor { activity.isFinishing }
        assertTrue(startedHome())
        MMKV.initialize(app)
        assertTrue(MmkvUtils[AppConfig.PRIVACY_KEY, false])
        // Agreeing under the "BD" channel reports privacy status 1 and the current OAID to
        // BaiduAction.
        assertEquals(1, BaiduAction.reportedPrivacyStatus)
        assertEquals(DeviceIdentifier.getOAID(app), BaiduAction.reportedOaid)
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val activity = splash()
        waitFor { viewModel(activity).configLoaded }
        clickText(activity, "不同意")
        // Refusal finishes the splash synchronously and starts no activity.
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun returningUserGoesHomeThroughTheSplashAd() {
        MmkvUtils.save(AppConfig.PRIVACY_KEY, true)
        val activity = splash()
        waitFor { activity.isFinishing }
        // With consent stored, no dialog is shown and the splash goes home through the splash ad.
        assertTrue(viewModel(activity).showSplashAd)
        assertTrue(startedHome())
    }

    @Test
    fun configServerDownStillGoesHomeWithConsent() {
        MmkvUtils.save(AppConfig.PRIVACY_KEY, true)
        // A loopback port the test expects to refuse the connection, so the config fetch fails and
        // the ads stay off.
        JtRetrofitClient.baseUrl = "http://127.0.0.1:9/"
        val activity = splash()
        waitFor { activity.isFinishing }
        assertFalse(AdConfig.SWITCH)
        assertTrue(startedHome())
        // Exactly one home start: the queue is empty after startedHome consumed it.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun otherCodeOrHttpErrorEndsLoadingWithoutConsent() {
        // Two failures: a 200 reply whose code is not the success code, and a 500 with a non-JSON
        // body. Both must end loading with the ads off and the consent dialog shown.
        for ((status, body) in listOf(200 to """{"code":20001,"msg":"bad","data":null}""", 500 to "oops")) {
            serve(status, body)
            val activity = splash()
            waitFor { viewModel(activity).configLoaded }
            assertFalse(AdConfig.SWITCH)
            assertFalse(activity.isFinishing)
            assertTrue(composeTexts().contains("同意"))
            // Each loop's server is stopped here, because @After stops only the last one.
            server?.stop(0)
        }
    }

    @Test
    fun leavingSplashDuringFetchDoesNotGoHome() {
        MmkvUtils.save(AppConfig.PRIVACY_KEY, true)
        val answer = CountDownLatch(1)
        // The reply is held on the server thread until the latch opens, so the request is still in
        // flight when the activity is destroyed.
        serve(200, "{}") { answer.await() }
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        controller.pause().stop().destroy()
        // Runs any main-thread work queued by the teardown before the reply is released.
        shadowOf(Looper.getMainLooper()).idle()
        answer.countDown()
        // The late reply must neither finish the destroyed activity nor start home.
        assertFalse(controller.get().isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun captchaGatesGoingHome() {
        MmkvUtils.save(AppConfig.PRIVACY_KEY, true)
        // ADVERIFY true makes the loaded config require a captcha before going home.
        serve(200, """{"code":10000,"msg":"ok","data":{"AD":{"SWITCH":true,"MEMBER_VIDEO_AD_SWITCH":true,
            "ADVERIFY":true,"APPID":"a"},"PAYMODEL":false}}""")
        val activity = splash()
        val vm = viewModel(activity)
        waitFor { vm.configLoaded }
        assertTrue(vm.showCaptcha)
        // goToHome must not leave while the captcha is unverified.
        vm.goToHome(activity)
        assertFalse(activity.isFinishing)

        // "取消" leaves it unverified, and "验证" verifies it and lets the splash go home.
        clickText(activity, "取消")
        assertFalse(vm.captchaVerified)
        clickText(activity, "验证")
        assertTrue(vm.captchaVerified)
        waitFor { activity.isFinishing }
        assertTrue(startedHome())
    }

    @Test
    fun adSdkInitFailureLeadsHome() {
        val activity = splash()
        val vm = viewModel(activity)
        waitFor { vm.configLoaded }
        // A blank APPID makes AdSdk.init fail; the "OTHER" channel is expected to skip the
        // BaiduAction report.
        AdConfig.APPID = ""
        AppConfig.APP_UMENG_CHANNEL = "OTHER"
        val reported = BaiduAction.reportedOaid
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "other-channel")
        // A new ANDROID_ID is registered so a report would change reportedOaid; the unchanged
        // value proves that none was made.
        DeviceIdentifier.register(app)
        vm.handlePrivacyAccepted(activity)
        waitFor { activity.isFinishing }
        assertFalse(vm.showSplashAd)
        assertTrue(startedHome())
        assertEquals(reported, BaiduAction.reportedOaid)
    }

    @Test
    fun checkFunctionGatesFeatures() {
        var runs = 0
        // With SWITCH off, the block runs at once.
        AdUtils.checkFunction(app) { runs++ }
        assertEquals(1, runs)

        AdConfig.SWITCH = true
        AdConfig.MEMBER_VIDEO_AD_SWITCH = true
        // FREE_TRIALS + 1 calls run the block only FREE_TRIALS times; for example, with 3 trials,
        // 4 calls give 3 runs.
        repeat(AdUtils.FREE_TRIALS + 1) { AdUtils.checkFunction(app) { runs++ } }
        assertEquals(1 + AdUtils.FREE_TRIALS, runs)

        AdSdk.reward = true
        AdUtils.checkFunction(app) { runs++ }
        AdSdk.reward = false
        AdUtils.checkFunction(app) { runs++ }
        // Both calls ran: the count rose from 1 + FREE_TRIALS to 3 + FREE_TRIALS, so the call
        // after a granted reward runs although reward is false again.
        assertEquals(3 + AdUtils.FREE_TRIALS, runs)

        AdConfig.REWARDVIDEONUM = 0
        AdConfig.IS_VIP = true
        // With REWARDVIDEONUM back at 0, IS_VIP alone lets the block run.
        AdUtils.checkFunction(app) { runs++ }
        assertEquals(4 + AdUtils.FREE_TRIALS, runs)
    }
}
