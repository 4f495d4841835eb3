/*
 * Application subclass that splits SDK startup into two stages. onCreate stores the instance in
 * the companion field, always runs initNormalSdk, then runs initThirdSdk only if the privacy flag
 * read through MmkvUtils is true. The companion's initThirdSdk lets other code start the second
 * stage later in the same launch.
 */
package com.torvato.lib_base

import android.app.Application
import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.utils.MmkvUtils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.hjq.toast.Toaster
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

/**
 * 基础App类
 */
open class BaseApp : Application() {

    companion object {
        //全局访问句柄
        var application: BaseApp? = null
         /**
          * The cast throws ClassCastException if the running Application is not a BaseApp or
          * subclass.
          */
         fun initThirdSdk(context: Context) {
            (context.applicationContext as BaseApp).initThirdSdk()
        }
    }

    override fun onCreate() {
        super.onCreate()
        //保存全局对象，供其他地方使用
        application = this
        //初始化常用的SDK
        initNormalSdk()
        //隐私政策同意后才能初始化的SDK
        if (MmkvUtils[AppConfig.PRIVACY_KEY, false]) {
            // If the flag is false this stage is skipped and only runs when the companion method
            // is called.
            initThirdSdk()
        }
    }

    /**
     * 初始化第三方SDK
     */
    open fun initThirdSdk() {
        Log.d("BaseAppInitThirdSdk", "隐私政策同意后才能初始化的第三方SDK")
        //获取OAID
        DeviceIdentifier.register(this)
    }

    /**
     * 初始化常用的初始化SDK
     */
    open fun initNormalSdk() {
        // MMKV is set up here, before onCreate reads the privacy flag, so an override that skips
        // super also skips that setup.
        Log.d("BaseAppInitNormalSdk", "隐私政策同意前能初始化的第三方 SDK")
        //MMKV数据库
        MMKV.initialize(this)
        //常用的第三方SDK
        Toaster.init(this)//Toast
        ARouter.init(this)//ARouter
        //友盟统计
        UMConfigure.setLogEnabled(true)//设置日志开关
        UMConfigure.preInit(this, AppConfig.APP_UMENG_KEY, AppConfig.APP_UMENG_CHANNEL)
    }
}
