package com.lansatec.intenligenceportal.page.main.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansatec.intenligenceportal.R
import com.lansatec.intenligenceportal.databinding.FragmentMainMineBinding
import com.lansatec.intenligenceportal.dialog.WarnFragmentDialog
import com.lansatec.intenligenceportal.event.UserLoginEvent
import com.lansatec.intenligenceportal.page.aboutus.AboutUsActivity
import com.lansatec.intenligenceportal.page.auth.codelogin.CodeLoginActivity
import com.lansatec.intenligenceportal.page.auth.verified.VerifiedActivity
import com.lansatec.intenligenceportal.page.mineinfo.MineInfoActivity
import com.lansatec.intenligenceportal.page.msg.MsgCenterActivity
import com.lansatec.intenligenceportal.page.permission.PermissionManageActivity
import com.lansatec.intenligenceportal.page.setting.SettingActivity
import com.lansatec.intenligenceportal.page.suggest.SuggestActivity
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil.isAuth
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil.isLogin
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil.getUserAvatar
import com.lansatec.intenligenceportal.util.LocalUserInfoUtil.getUserNickName
import com.lansatec.intenligenceportal.view.messagebadge.MsgBadgeViewModel
import com.lansatec.lib.basekit.utils.ImageLoad
import com.lansatec.lib.basekit.utils.StatusBarUtil
import com.lansatec.lib.mvvm.kt.base.BaseEventFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainMineFragment :
    BaseEventFragment<MainMineViewModel, FragmentMainMineBinding>() {

    private val menuAdapter = MineAdapter()

    private lateinit var mMsgBadgeViewModel: MsgBadgeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "sharedMsgBadgeVM" key scopes this badge model to the activity, so other fragments
        // asking with the same key get the same instance and unread count.
        mMsgBadgeViewModel = ViewModelProvider(requireActivity()).get("sharedMsgBadgeVM",
            MsgBadgeViewModel::class.java)
        // Registered as an observer of this fragment's lifecycle; onDestroy removes it again so
        // the activity-scoped model keeps no reference to a dead fragment.
        lifecycle.addObserver(mMsgBadgeViewModel)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(mMsgBadgeViewModel)
        super.onDestroy()
    }

    override fun bindView() {
        mViewModel.liveMenuDatas.observe(this) {
            menuAdapter.setNewInstance(it)
        }
        mViewModel.userLiveData.observe(this){
            initUser()
        }
        mMsgBadgeViewModel.msgUnReadCount.observe(this){
          binding.msgBadge.setBadge(it)
        }
    }

    private fun handleMsg() {
        if (isLogin()){
            binding.msgBadge.visibility = View.VISIBLE
        }else{
            binding.msgBadge.visibility = View.GONE
        }
    }

    override fun getLayoutBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainMineBinding {
        return FragmentMainMineBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        mViewModel.loadMenu()
    }

    override fun initView() {
        handleMsg()
        initUser()
        binding.rvMineMenu.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMineMenu.adapter = menuAdapter
        binding.tvMineDoLogin.setOnClickListener {
            CodeLoginActivity.launch()
        }
        binding.imgEdit.setOnClickListener {
            MineInfoActivity.launch()
        }
        // Dispatch is by title text, so a title changed in the view model's menu list must be
        // changed here and in openSuggest too, or the tap does nothing.
        menuAdapter.setOnItemClickListener { _, _, position ->
            when(mViewModel.menuDatas[position].title){
                "设置" -> {
                    SettingActivity.launch()
                }
                "关于我们" -> {
                    AboutUsActivity.launch()
                }
                "我的服务", "用户反馈" -> {
                    // Reads the title from the same list the adapter was given by loadMenu, so
                    // position indexes the same entry.
                    openSuggest(mViewModel.menuDatas[position].title)
                }
            }
        }
        binding.rimgMineAvatar.setOnClickListener {
            if (isLogin()){
                MineInfoActivity.launch()
            }else{
                CodeLoginActivity.launch()
            }
        }
        binding.tvMineName.setOnClickListener {
            if (isLogin()){
                MineInfoActivity.launch()
            }
        }
        binding.msgBadge.setOnClickListener {
            MsgCenterActivity.launch()
        }
        binding.tvIsAuth.setOnClickListener {
            MineInfoActivity.launch()
        }
        // Only opens verification when not yet authenticated; the view is also hidden once
        // authenticated.
        binding.tvNoAuth.setOnClickListener {
            if (!isAuth()){
                VerifiedActivity.launch()
            }
        }
    }

    /**
     * Without login a dialog offers to log in instead of opening the page; with login the title
     * picks the page, and any other title, or null, does nothing.
     */
    private fun openSuggest(title:String?){
        if (!isLogin()){
            val warn = WarnFragmentDialog()
            warn.setContent("未登录情况不支持进行此操作")
                .setLeftBtn("取消登录")
                .setRightBtn("立即登录")
                .setOnLeftClickListener {
                    warn.dismiss()
                }
                .setOnRightClickListener {
                    warn.dismiss()
                    CodeLoginActivity.launch()
                }.show(childFragmentManager,"warnLogin")
        }else{
            when(title){
                "我的服务" -> {
                    PermissionManageActivity.launch()
                }
                "用户反馈" -> {
                    SuggestActivity.launch()
                }
            }
        }
    }

    /**
     * Refreshes the user on every return to this page, so profile edits made elsewhere show up;
     * userLiveData then triggers initUser.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getUserInfo()
        StatusBarUtil.changeStatusColor("black",requireActivity(),null)
    }

    /**
     * Rebuilds the header from locally stored user info; called on view setup, after each fetched
     * profile, and on login events.
     */
    private fun initUser(){
        binding.cgpMineLogin.visibility = if (isLogin()) View.VISIBLE else View.GONE
        if (isLogin()){
            binding.tvMineDoLogin.visibility = View.GONE
            binding.imgMineAuth.visibility = if (isAuth()) View.VISIBLE else View.GONE
            binding.tvNoAuth.visibility = if (isAuth()) View.GONE else View.VISIBLE
            binding.tvIsAuth.visibility = if (isAuth()) View.VISIBLE else View.GONE
            binding.tvMineName.text = getUserNickName().toString()
            // A null avatar leaves whatever image the view already shows.
            getUserAvatar()?.let {
                ImageLoad.loadImage(
                    it,binding.rimgMineAvatar)
            }
        }else{
            binding.tvMineDoLogin.visibility = View.VISIBLE
            binding.imgMineAuth.visibility = View.GONE
            binding.tvNoAuth.visibility = View.GONE
            binding.tvIsAuth.visibility = View.GONE
            // The logged-out branch resets the avatar so a previous user's picture is not left
            // behind.
            ImageLoad.loadImage(
                R.drawable.ic_default_avatar,
                binding.rimgMineAvatar)
        }
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: UserLoginEvent){
        initUser()
        handleMsg()
    }

    override fun providerVMClass() : Class<MainMineViewModel>{
        return MainMineViewModel::class.java
    }
}
