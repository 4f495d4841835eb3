package com.torvato.lib_base.constant

/**
 * App-wide settings; the URLs are replaced by the config server's values (applyToAppConfig).
 */
object AppConfig {
    const val PRIVACY_KEY = "PRIVACY_KEY"//隐私政策同意状态的存储键
    @JvmField var APP_UMENG_KEY = ""//友盟key
    @JvmField var APP_UMENG_CHANNEL = "BD"//渠道
    @JvmField var IS_OFFLINE = false//离线模式
    /**
     * Both URLs stay about:blank until the config server sends values.
     */
    @JvmField var USER_SERVICE_URL = "about:blank"//用户协议
    @JvmField var PRIVACY_URL = "about:blank"//隐私政策
}
