/*
 * Runs the splash-screen startup. It loads the remote app configuration, copies it into AdConfig
 * and AppConfig, and decides whether the slide-puzzle captcha and the privacy dialog are shown. It
 * then starts Umeng and the ad SDK only once privacy is accepted and, when the captcha is on, it
 * has been passed. The UI watches the Compose state fields and calls back into
 * handlePrivacyAccepted and handleCaptchaResult. Those handlers call initAdSdk again, so the SDK
 * is initialised from whichever step completes the conditions last.
 */
package com.torvato.lib_base.model

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobads.action.BaiduAction
import com.torvato.lib_base.BaseApp
import com.torvato.lib_base.constant.AdConfig
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.retrofit.AppConfigResponse
import com.torvato.lib_base.retrofit.JtRetrofitClient
import com.torvato.lib_base.retrofit.applyToAdConfig
import com.torvato.lib_base.retrofit.applyToAppConfig
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.MmkvUtils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SplashViewModel : ViewModel() {

    /**
     * Becomes true only in the ad SDK success callback. While it is true, initAdSdk skips starting
     * the ad SDK again.
     */
    var showSplashAd by mutableStateOf(false)
        internal set
    var showUserPrivacy by mutableStateOf(false)
    var captchaVerified by mutableStateOf(false)
        private set
    var showCaptcha by mutableStateOf(false)
        private set
    var privacyAccepted by mutableStateOf(false)
    var configLoaded by mutableStateOf(false)
        private set
    /**
     * Holds the outcome of the last fetch. It is only read back, in the failure log message.
     */
    private var uiState by mutableStateOf<UiState>(UiState.Loading)
    var TAG = "SplashViewModel"

    /**
     * Reads the stored privacy flag before the request, so the branches below can decide whether
     * to start SDKs and navigate. Every path that is not cancelled ends with configLoaded set to
     * true.
     */
    fun fetchAppConfig(context: Context) {
        viewModelScope.launch {
            uiState = UiState.Loading
            // 从 MMKV 读取隐私状态
            privacyAccepted = MmkvUtils.get<Boolean>(AppConfig.PRIVACY_KEY, false)
            try {
                val config_response = JtRetrofitClient.apiService.getAppConfig()

                val app_config = config_response.data

                // Both conditions are needed. A response with code 10000 but null data still goes
                // to the error branch.
                if (config_response.code == 10000 && app_config != null) {
                    uiState = UiState.Success(app_config)
                    // 将配置数据存储到 AdConfig 中
                    applyToAdConfig(app_config.AD)
                    // 将配置数据存储到 AppConfig 中
                    app_config.applyToAppConfig()  // 存入 AppConfig 中
                    Log.d(TAG, "获取配置信息成功，privacyAccepted=$privacyAccepted")

                    // 是否开启滑动拼图验证码
                    showCaptcha = AdConfig.ADVERIFY
                    Log.d(TAG, "验证码开关：${AdConfig.ADVERIFY}, 显示验证码：$showCaptcha, 广告开关：${AdConfig.SWITCH}")
                    // This branch starts SDKs only if privacy was accepted in an earlier session,
                    // and it never navigates. Otherwise it waits for handlePrivacyAccepted.
                    if (privacyAccepted) {
                        // 无论是否需验证码，都初始化第三方、广告
                        initAdSdk(context)
                        BaseApp.initThirdSdk(context) //触发 SDK 初始化
                    }

                } else {
                    // On a server-side failure, showCaptcha is forced to false. That makes
                    // goToHome's condition reduce to privacyAccepted, so a returning user goes
                    // straight home.
                    uiState = UiState.Error(config_response.msg, config_response.code)
                    Log.d(TAG, "获取配置信息失败${config_response.msg}") // ✅ 打印日志
                    showCaptcha = false
                    configLoaded = true
                    if (privacyAccepted) {
                        initAdSdk(context)
                        BaseApp.initThirdSdk(context) //触发 SDK 初始化
                        goToHome(context)
                    }
                }
                // 设置是否展示用户隐私协议
                showUserPrivacy = app_config?.PAYMODEL?:false
                // 离线模式下，不显示隐私协议
                if (AppConfig.IS_OFFLINE) {
                    // Offline mode overrides the PAYMODEL-based value set just above. When the
                    // config is null, that value is already false.
                    showUserPrivacy = false
                }
            } catch (e: Exception) {
                // A cancelled fetch (the splash has gone) is rethrown: no error state, SDK or home.
                if (e is CancellationException) throw e
                // If the coroutine is no longer active, uiState stays Loading. The log below then
                // prints null, because the cast fails.
                if (isActive) {
                    uiState = when (e) {
                        is SocketTimeoutException -> UiState.Error("请求超时")
                        is IOException -> UiState.Error("网络异常")
                        is HttpException -> {
                            // Only the first 50 characters of the error body are kept in the
                            // message.
                            val errorBody = e.response()?.errorBody()?.string()?.take(50)
                            UiState.Error("服务器错误：$errorBody")
                        }
                        else -> UiState.Error("未知错误：${e.message}")
                    }
                }
                Log.d(TAG, "请求失败，网络错误：${(uiState as? UiState.Error)?.message}") // ✅ 打印日志
                showCaptcha = false
                configLoaded = true
                if (privacyAccepted) {
                    initAdSdk(context)
                    BaseApp.initThirdSdk(context) //触发 SDK 初始化
                    goToHome(context)
                }
            }
            // Also reached after the success branch, which never sets configLoaded itself.
            configLoaded = true
        }
    }

    /**
     * On success, the captcha flag is set before initAdSdk runs, because initAdSdk reads it to
     * decide readiness. On failure, the flag is reset and nothing is started.
     */
    fun handleCaptchaResult(context: Context, success: Boolean) {
        if (success) {
            captchaVerified = true
            Log.d(TAG, "滑动拼图验证码验证成功")
            if (privacyAccepted) {
                initAdSdk(context)
                BaseApp.initThirdSdk(context) //触发 SDK 初始化
            }
        } else {
            Log.d(TAG, "滑动拼图验证码验证失败")
            resetCaptcha()
        }
    }

    fun resetCaptcha() {
        captchaVerified = false
        Log.d(TAG, "重置验证码")
    }

    /**
     * Persists acceptance so that the next fetchAppConfig reads true. The Baidu OAID and privacy
     * report runs only for the "BD" channel.
     */
    fun handlePrivacyAccepted(context: Context) {
        privacyAccepted = true
        MmkvUtils.save(AppConfig.PRIVACY_KEY, true)

        // 百度SDK归因上报
        if (AppConfig.APP_UMENG_CHANNEL == "BD") {
            val imei = DeviceIdentifier.getOAID(context)
            Log.d(TAG, "百度SDK归因上报 - 请求 URL：1, OAID: $imei")
			
			BaiduAction.setOaid(imei)
			BaiduAction.setPrivacyStatus(1)
        }

        initAdSdk(context)
        BaseApp.initThirdSdk(context) //触发 SDK 初始化
    }

    /**
     * Can be reached from the fetch, the captcha and the privacy handlers. Umeng is initialised on
     * every call where the key is not blank. Ad SDK start is gated below.
     */
    private fun initAdSdk(context: Context) {
        val appContext = context.applicationContext
        val app_umeng_key = AppConfig.APP_UMENG_KEY
        Log.d(TAG, "初始化友盟和广告 SDK，友盟 key: $app_umeng_key, showCaptcha: $showCaptcha, captchaVerified: $captchaVerified, privacyAccepted: $privacyAccepted, showSplashAd: $showSplashAd")
        // 1. 初始化友盟
        if (app_umeng_key.isNotBlank()) {
            Log.d(TAG, "友盟初始化，友盟 key: $app_umeng_key")
            UMConfigure.init(
                appContext,
                app_umeng_key,
                AppConfig.APP_UMENG_CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        }
        // 2. 满足验证条件时初始化广告 SDK
        val isAdSdkInitReady = if (showCaptcha) {
            // Example: with the captcha on, accepted privacy but no verification gives false and
            // the ad SDK is skipped. With the captcha off, accepted privacy alone gives true.
            captchaVerified && privacyAccepted
        } else {
            privacyAccepted
        }

        if (isAdSdkInitReady) {
            // 开屏广告已就绪时不再重复初始化
            if (!showSplashAd) {
                // The guard only sees a completed success callback. A second call made before that
                // callback arrives still starts initialisation again.
                Log.d(TAG, "开始初始化广告 SDK, AdConfig.ADVERIFY: ${AdConfig.ADVERIFY}, AdConfig.SWITCH: ${AdConfig.SWITCH}, AdConfig.APPID: ${AdConfig.APPID}")
                AdUtils.initAdSDK(
                    appContext,
                    {
                        Log.d(TAG, "广告 SDK 初始化成功回调")
                        // Main.immediate applies the state change on the main thread, so Compose
                        // observers see it.
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            showSplashAd = true
                            Log.d(TAG, "广告初始化成功，准备展示开屏广告，showSplashAd: $showSplashAd")
                        }
                    },
                    {
                        Log.d(TAG, "广告 SDK 初始化失败")
                        viewModelScope.launch {
                            // Failure handling is delegated, passing this view model and the
                            // caller's context.
                            onAdSdkInitFailed(this@SplashViewModel, context)
                        }
                    }
                )
            }
        } else {
            Log.d(TAG, "跳过广告初始化，showCaptcha: $showCaptcha, captchaVerified: $captchaVerified, privacyAccepted: $privacyAccepted")
        }
	}

	fun goToHome(context: Context) {
		// Uses the same rule as the ad SDK readiness check in initAdSdk.
		val canJump = if (showCaptcha) captchaVerified && privacyAccepted else privacyAccepted
		if (canJump) {
			Log.d(TAG, "跳转到首页")
			// The context must be an Activity, or the cast throws. The activity is finished after
			// navigation so the splash does not stay on the back stack.
			ARouter.getInstance()
				.build("/home/route/HomeTabActivity")
				.navigation()
			(context as Activity).finish()
		} else {
			Log.d(TAG, "验证未通过 (captchaVerified: $captchaVerified) 或未同意隐私政策 (privacyAccepted: $privacyAccepted)，不允许跳转到首页")
		}
	}

    /**
     * Loading is set at the start of each fetch. Success carries the parsed config, and Error
     * carries a message plus the server code, which is null for network and exception failures.
     */
    sealed class UiState {
        data object Loading : UiState()
        data class Success(val config: AppConfigResponse.AppConfigData) : UiState()
        data class Error(val message: String, val code: Int? = null) : UiState()
    }
}
