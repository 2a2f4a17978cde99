/*
 * Hosts the app's main screen: a three-page ViewPager (home, news, mine) kept in step with a
 * bottom navigation bar, a floating button that routes to the AI service, and handling of launch
 * intents. Taps on the bar move the pager through vpChangePosition, and swipes update the bar
 * through vpCallBack. An incoming intent either selects a page through its "index" and "subIndex"
 * extras or falls through to openWakeUpPage, which routes deep links and push payloads and then
 * reports an appAwaken statistics event. The back key first returns to the home page, and from
 * there a second press within one second ends the process.
 */
package com.lansatec.intenligenceportal.page.main

import android.content.Intent
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSONObject
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.ActivityMainBinding
import com.lansatec.intenligenceportal.jpush.PushBean
import com.lansatec.intenligenceportal.page.main.home.new_.MainHomeFragment
import com.lansatec.intenligenceportal.page.main.mine.MainMineFragment
import com.lansatec.intenligenceportal.page.main.news.NewsFragment
import com.lansatec.intenligenceportal.util.AppRouteUtil
import com.lansatec.lib.basekit.manager.AppActivityManager
import com.lansatec.lib.basekit.utils.L
import com.lansatec.lib.basekit.utils.ToastUtils
import com.lansatec.lib.basekit.utils.UrlUtils
import com.lansatec.lib.basekit.utils.sp.SpSysHelp
import com.lansatec.lib.mvvm.kt.base.BaseActivity
import com.lansatec.lib.mvvm.kt.base.BaseFragment
import com.lansatec.lib.mvvm.kt.base.BaseViewModel
import com.lansatec.lib.statistics.Statistics
import com.google.gson.Gson

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    companion object {
        const val TAG = "MainActivity"
    }

    // 两次返回键退出程序
    private var mLastBackPressedTime: Long = 0

    // 当前页面的 vp index
    private var vpPosition = 0

    // adp
    private val vpAdapter by lazy { MainFragmentAdapter(this) }

    /**
     * Reuses a fragment the fragment manager has already restored, for example after the activity
     * is recreated, before creating a new one. This way the pager, the guide callback and
     * onNewIntent all act on the instance actually on screen; the two fragments below follow the
     * same rule.
     */
    private val homeFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<MainHomeFragment>().firstOrNull()
            ?: MainHomeFragment()
    }
    private val mineFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<MainMineFragment>().firstOrNull()
            ?: MainMineFragment()
    }
    private val newsFragment by lazy {
        supportFragmentManager.fragments.filterIsInstance<NewsFragment>().firstOrNull()
            ?: NewsFragment()
    }
    /**
     * The order here must match FragmentIndex (Home=0, News=1, Mine=2), because navigation and
     * intent handling turn enum ordinals into pager positions.
     */
    private val listFragment by lazy {
        listOf<BaseFragment<out BaseViewModel, out ViewBinding>>(
            homeFragment,
            newsFragment,
            mineFragment
        )
    }

    private fun initNavigation() {
        binding.bnvMain.setIconSize(34f, 33f)
        binding.bnvMain.setSmallTextSize(11f)
        binding.bnvMain.setLargeTextSize(12f)
        // Gives every icon a 10px bottom padding. The loop bound assumes the bar has exactly one
        // item per fragment.
        for (i in listFragment.indices.reversed()) {
            binding.bnvMain.getIconAt(i).setPadding(0, 0, 0, 10)
        }
        // Returns true for the three known items so the selection is accepted, and false for any
        // other id.
        binding.bnvMain.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    vpChangePosition(FragmentIndex.Home.ordinal)
                    true
                }
                R.id.navigation_mine -> {
                    vpChangePosition(FragmentIndex.Mine.ordinal)
                    true
                }
                R.id.navigation_news -> {
                    vpChangePosition(FragmentIndex.News.ordinal)
                    true
                }
                else -> false
            }
        }
    }

    private val vpCallBack = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Keeps the highlighted bar item in step with the page the user swiped to.
        override fun onPageSelected(position: Int) {
            binding.bnvMain.currentItem = position
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private fun initViewPager() {
        binding.vpMain.addOnPageChangeListener(vpCallBack)
        vpAdapter.addAllData(listFragment)
        binding.vpMain.adapter = vpAdapter
        // With three fragments the limit is 2, so every page stays alive and none is rebuilt when
        // switching.
        binding.vpMain.offscreenPageLimit = listFragment.size - 1
    }

    /**
     * 跳转对应 fragment
     */
    private fun vpChangePosition(position: Int) {
        // Skips the jump when the requested page is already the last one chosen here. The jump
        // itself is made without animation.
        if (vpPosition != position) {
            binding.vpMain.setCurrentItem(position, false)
            vpPosition = position
        }
    }

    override fun bindClick() {
        binding.btnFloat.setOnClickListener {
            AppRouteUtil.route("lansatec://aiService", this)
        }
    }

    override fun bindView() {
    }

    override fun getLayoutBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initData() {

        mViewModel.checkUpdate(this)
        mViewModel.refreshToken()

        openWakeUpPage(intent)

    }

    override fun initView() {
        binding.invisibleClipBoardEt.requestFocus()

        // 初始化页面导航条
        initNavigation()

        initViewPager()

        // 提升 userGuide 布局的 Z 轴（浮起）
        ViewCompat.setZ(binding.userGuide, 999f)

        // 新手引导完成时需要做的事
        binding.userGuide.setOnFinishGuide {
            // 展示申请定位权限的 dialog
            homeFragment.showLocationPermissionReason()
        }

    }

    override fun providerVMClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun onDestroy() {
        // Detaches the listener registered in initViewPager before the activity goes away.
        binding.vpMain.removeOnPageChangeListener(vpCallBack)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // 不再首页时执行点击返回回到首页操作
        if (vpPosition != 0) {
            vpChangePosition(0)
            return
        }
        // For example, a press at t followed by another at t+800 ms exits. A press at t+1500 ms
        // shows the toast again and makes t+1500 the new reference time.
        if (System.currentTimeMillis() - mLastBackPressedTime <= 1000) {
            // 当按钮按下时间小于1秒，退出应用程序
            AppActivityManager.killAppProcess()
        } else {
            // 当按钮按下时间大于1秒，弹出Toast提示
            ToastUtils.shortToast(R.string.press_back_again)
            mLastBackPressedTime = System.currentTimeMillis()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // Both extras arrive as strings. For example, index "1" with subIndex "2" selects the
            // news page and its third tab. A missing index becomes -1 and a missing subIndex
            // becomes 0.
            val index = it.getStringExtra("index")?.toInt() ?: -1
            val subIndex = it.getStringExtra("subIndex")?.toInt() ?: 0

            // subIndex 的范围在 0 - 3 之间
            if (index < 0 || index >= listFragment.size) {
                openWakeUpPage(intent)
                return
            }
            binding.vpMain.setCurrentItem(index)
            // Only the news page takes a sub tab, and only for values below 4.
            if (index == FragmentIndex.News.ordinal && subIndex < 4) {
                newsFragment.changeIndex(subIndex)
            }
        }
    }

    /**
     * 打开网址处理
     */
    private fun openWakeUpPage(intent: Intent?) {
        intent?.let {
            // isFirstAwaken is true only while the stored flag is unset. The flag is written at
            // once, so every later call reports false.
            val hasAwakenBefore = SpSysHelp.getBoolean("hasAwakenBefore")
            val isFirstAwaken = !hasAwakenBefore
            if (!hasAwakenBefore) {
                SpSysHelp.putBoolean("hasAwakenBefore", true)
            }
            // awakenWay stays 0 when the intent has neither data nor the JMessageExtra extra. It
            // becomes 1 for a routed home link or for data that fails to parse, and 3 for data
            // parsed as a push payload.
            var awakenWay = 0
            it.dataString?.let { dataString ->
                L.d(TAG, "openWakeUpPage -> dataString = $dataString")
                if (dataString.startsWith("lansatec://home")) {
                    val url = UrlUtils.getUriParameter(dataString, "url")
                    if (url.isNotEmpty()) {
                        AppRouteUtil.route(
                            UrlUtils.getUriParameter(
                                dataString, "url"
                            ),
                            this
                        )
                        awakenWay = 1
                        // This leaves only the dataString block, so the push-extra check and the
                        // report below still run.
                        return@let
                    }
                }
                try {
                    // Data that is not a home link carrying a url is tried as a push payload.
                    // awakenWay is set to 3 once parsing succeeds, even when the payload has no
                    // gotoTarget.
                    val pushBean = Gson().fromJson(dataString, PushBean::class.java)
                    pushBean?.n_extras?.gotoTarget?.let { gotoTarget ->
                        AppRouteUtil.route(gotoTarget, this)
                        JPushInterface.reportNotificationOpened(this, pushBean.msg_id, pushBean.rom_type)
                    }
                    awakenWay = 3
                } catch (ignored: Exception) {
                    awakenWay = 1
                }
            }

            // 通过推送消息打开
            if (intent.hasExtra("JMessageExtra")) {
                val jMessageExtra = it.getStringExtra("JMessageExtra")
                L.d(TAG, "openWakeUpPage -> JMessageExtra = $jMessageExtra")
                val pushBean = Gson().fromJson(jMessageExtra, PushBean::class.java)
                pushBean?.n_extras?.gotoTarget?.let { gotoTarget ->
                    AppRouteUtil.route(gotoTarget, this)
                    JPushInterface.reportNotificationOpened(this, pushBean.msg_id, pushBean.rom_type)
                }
                awakenWay = 3
            }

            // 上报 app 唤醒埋点
            val json = JSONObject()
            json["isFirstAwaken"] = isFirstAwaken
            json["awakenWay"] = awakenWay
            Statistics.report(
                "", "", "", "appAwaken",
                json.toJSONString(), "appAwaken"
            )
        }
    }

    /**
     * The ordinals double as pager positions and must follow the order of listFragment.
     */
    private enum class FragmentIndex {
        Home, News, Mine
    }

}
