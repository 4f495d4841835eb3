/*
 * Holds process-wide, mutable advertising settings in a singleton object. @JvmField exposes each
 * as a plain static field, so Java code reads and writes them without getters or setters. Every
 * value lives only in memory and returns to these defaults on each process start. The fields
 * ending in _KEY hold fixed name strings rather than times or flags.
 */
package com.torvato.lib_base.constant

object AdConfig {
    @JvmField var SWITCH: Boolean = false//广告总开关
    @JvmField var MEMBER_VIDEO_AD_SWITCH: Boolean = false//激励视频广告的广告总开关
    @JvmField var IS_VIP = false//是否是vip
    @JvmField var REWARDVIDEONORM = false
    /**
     * Because nothing here persists it, it starts at 0 on every process launch.
     */
    @JvmField var TRIALTIMES = 0//当次APP启动后试用的次数
    @JvmField var REWARDVIDEONUM = 0//激励视频观看的次数，避免出现连续多次激励视频
    @JvmField var IS_SHOW_AD_ID = true//是否在应用的部分位置显示广告ID
    @JvmField var APPID = ""//APPID
    @JvmField var ADVERIFY = false//广告验证平台
    @JvmField var ADCHANNEL: Int = 1//广告平台
    @JvmField var BANNERID = ""//Banner位广告ID
    @JvmField var SPLASHID = ""//开屏广告ID
    @JvmField var FULLSCREENID = ""//全屏广告ID
    @JvmField var INFORMATIONID = ""//信息流广告ID
    @JvmField var REWARDVIDEOID = ""//激励视频ID
    @JvmField var POCKETBOTTOMID = ""//口袋福利墙底部
    @JvmField var INTERACTIONNEWID = ""//新插屏广告ID
    @JvmField var BACKID = ""//返回全屏广告ID
    @JvmField var LOGINID=""//登录返回插屏广告ID
    @JvmField var KEFUID = ""//客服返回ID
    @JvmField var INTERACTIONNUM = 15//激励视频成功后转化返回的插全屏广告条数
    @JvmField var TABINTERACTIONNUM = 5
    @JvmField var IS_READY = false//广告是否准备好
    @JvmField var DEBUG = false//广告HOST是否采用测试环境
    @JvmField var FIRSTSTARTUP = true//首次启动APP
    /**
     * Together with BANNERHEIGHT this gives a 4:1 ratio, 300 by 75.
     */
    @JvmField var BANNERWIDTH = 300//广告宽度
    @JvmField var BANNERHEIGHT = 75//广告高度
    @JvmField var SPLASH_SHOW_TIME_KEY = "SPLASH_LAST_SHOW_TIME"
    @JvmField var BANNER_SHOW_TIME_KEY = "BANNER_LAST_SHOW_TIME"
    @JvmField var INFORMATION_SHOW_TIME_KEY = "INFORMATION_LAST_SHOW_TIME"
    @JvmField var NEW_INTERACTION_SHOW_TIME_KEY = "NEW_INTERACTION_LAST_SHOW_TIME"
    /**
     * Despite its name this is a key-style string, like the _SHOW_TIME_KEY fields, not a boolean.
     */
    @JvmField var FIRST_SHOW = "NEW_INTERACTION_LAST_SHOW"
    @JvmField var AD_DEBUG_KEY = "AD_DEBUG"
}
