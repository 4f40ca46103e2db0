/*
 * A lazily loaded home screen that shows drama categories as a horizontal label strip tied to a
 * ViewPager2, a recently played row, withdraw and lottery header views, and a two-page newbie
 * guide overlay. Categories come from DramaHomeViewModel through LiveData, and each emission
 * rebuilds the pager and label list. Once a page swipe settles, the pager callback pushes the
 * selection back to the labels. LiveDataBus events trigger user info refreshes and the guide. Each
 * time the fragment becomes visible, the recently played list is reloaded, and whether it has
 * items decides if the app bar header is expanded; while scrolling, an offset listener swaps the
 * toolbar content and the content margin.
 */
package com.quavafen.template.module.drama

import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.google.android.material.appbar.AppBarLayout
import com.quavafen.template.EventTracker
import com.quavafen.template.R
import com.quavafen.template.StringUtils
import com.quavafen.template.bean.DramaPagerCategoryBean
import com.quavafen.template.common.rv.BaseAdapter
import com.quavafen.template.databinding.FragmentDramaHomeBinding
import com.quavafen.template.module.drama.adapter.DramaHomeAdapter
import com.quavafen.template.module.drama.adapter.DramaHomeLabelAdapter
import com.quavafen.template.module.drama.viewmodel.DramaHomeViewModel
import com.quavafen.template.module.withdraw.viewmodel.LotteryViewModel
import com.quavafen.template.module.withdraw.viewmodel.WithDrawViewModel
import com.quavafen.template.pangrowth.drama.DramaDetailActivity
import com.quavafen.template.pangrowth.drama.DramaUtil
import com.quavafen.template.search.SearchActivity
import com.tools.base.fragment.LazyAbstractFragment
import com.tools.base.utils.ext.SizeExt
import com.tools.base.utils.ext.hide
import com.tools.base.utils.ext.show
import com.xmiles.tool.core.bus.LiveDataBus
import com.xmiles.tool.utils.UiUtils
import com.xmiles.tool.utils.WindowUtils
import unnamed.ScreenUtils

class DramaHomeFragment : LazyAbstractFragment<FragmentDramaHomeBinding>() {

    /**
     * Created on the first category emission with the list current at that moment, then reused by
     * later calls to initLabelList.
     */
    var labelAdapter: DramaHomeLabelAdapter? = null

    /**
     * Replaced by a new DramaHomeAdapter on every category emission.
     */
    private var adapter: DramaHomeAdapter? = null

    /**
     * The same index addresses a pager page, a label position and a category; the select flag on
     * each item is rewritten whenever a page swipe settles.
     */
    private var categories: List<DramaPagerCategoryBean> = mutableListOf()

    /**
     * Written both by label clicks and by the pager's idle callback, and used to index categories.
     */
    private var selectedIndex = 0

    /**
     * Captured in onShowed so the highlight button on the second guide page can dismiss the guide;
     * it stays null until the guide has been shown.
     */
    private var guideController: Controller? = null

    override fun initData() {
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The result is delivered to the category observer registered in initObserver, not
        // returned here.
        dramaHomeViewModel.requestCategories()
    }

    override fun initListener() {
    }

    override fun initObserver() {

        dramaHomeViewModel.getCategoryLiveData()
            .observe(this) {
                // A null emission is ignored, leaving the previous pager and labels in place.
                this.categories = it ?: return@observe
                // The pager is rebuilt before the label list because label clicks drive
                // binding.customViewpage, which must already hold the new adapter.
                initViewPager()

                initLabelList()
                adapter?.notifyDataSetChanged()
                labelAdapter?.notifyDataSetChanged()

            }

        // This bus event reloads user info and also refreshes both withdraw views directly.
        LiveDataBus.observeInt(StringUtils.decode(""), this) {
            withDrawViewModel.requestUserInfo()
            binding.topWithDrawView1.refresh()
            binding.topWithDrawView2.refresh()
        }

        // Returns early when the stored boolean is true; otherwise a non-empty text opens the
        // guide, with the text shown as the coin amount.
        LiveDataBus.observeString(StringUtils.decode(""), this) { text ->
            if (UiUtils.getBoolean(StringUtils.decode(""), false)) {
                return@observeString
            }
            if (!text.isNullOrEmpty()) {
                showNewUserGuide(text)
            } else {
                StringUtils.decode("")
                StringUtils.decode("")
            }
        }

        // Both top withdraw views get the same user info, each with its own decoded label.
        withDrawViewModel.getUserInfoLiveData()
            .observe(this) { userInfo ->
                binding.topWithDrawView1.bindUserInfo(userInfo, StringUtils.decode(""))
                binding.topWithDrawView2.bindUserInfo(userInfo, StringUtils.decode(""))
            }

        lotteryViewModel.getLotteryInfoLiveData().observe(this) {
            binding.lotteryView.bindLotteryInfo(it)
        }
        // This event only re-requests user info; the views update through the user info observer
        // above.
        LiveDataBus.observeInt(StringUtils.decode(""), this) {
            withDrawViewModel.requestUserInfo()
        }

    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDramaHomeBinding {
        // Inflated without the container, so the root's layout params are not resolved against a
        // parent.
        return FragmentDramaHomeBinding.inflate(inflater)
    }

    /**
     * The recently played row starts hidden and the header collapsed; onVisible later corrects
     * both from the stored list.
     */
    override fun initView() {
        binding.icIndexSearch.setOnClickListener {
            EventTracker.trackClick(
                StringUtils.decode(""), StringUtils.decode(""), StringUtils.decode("")
            )

            SearchActivity.launch(requireContext())
        }
        binding.llRecentlyWatch.visibility = View.GONE
        binding.rvDramaRecentlyPlay.visibility = View.GONE

        setHeaderExpanded(false)

        initAppBar()

        initRecentlyPlayList()
    }

    /**
     * Runs on every return to visibility, so plays made on the detail screen appear here when the
     * user comes back.
     */
    override fun onVisible() {
        super.onVisible()
        updateRecentlyPlay()
        withDrawViewModel.requestUserInfo()
        lotteryViewModel.requestLotteryInfo()

        // The finger guide overlay follows a stored boolean, which defaults to false, so it stays
        // hidden until that flag is set.
        if (UiUtils.getBoolean(StringUtils.decode(""), false)) {
            binding.flFingerGuide.show()
        } else {
            binding.flFingerGuide.hide()
        }

    }

    /**
     * Builds a new layout manager and decoration for the label strip, and sets the click listener,
     * on each call.
     */
    private fun initLabelList() {
        if (labelAdapter == null) {
            labelAdapter = DramaHomeLabelAdapter(requireContext(), categories)
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val spaceSize = resources.getDimension(R.dimen.base_dp_8).toInt()
        val decoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The super call leaves all offsets at 0, so only the ends get padding; with 5
                // labels, position 0 gets spaceSize on the left, position 4 gets it on the right,
                // and positions 1–3 get nothing.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = spaceSize
                }
                outRect.right = 0
                val position = parent.getChildAdapterPosition(view)
                if (labelAdapter != null && position == labelAdapter!!.itemCount - 1) {
                    outRect.right = spaceSize
                }
            }
        }
        binding.rvHorizontalList.layoutManager = layoutManager
        binding.rvHorizontalList.addItemDecoration(decoration)
        binding.rvHorizontalList.adapter = labelAdapter

        // A click moves the pager and records the index; the label highlight itself is updated by
        // the pager callback once the page settles.
        labelAdapter?.setOnLabelClickListener(object : DramaHomeLabelAdapter.OnLabelClickListener {
            override fun onLabelClick(
                position: Int, category: DramaPagerCategoryBean
            ) {
                EventTracker.trackCategoryClick(
                    StringUtils.decode(""),
                    StringUtils.decode(""), category.name
                )

                EventTracker.trackEvent(
                    StringUtils.decode(""),
                    StringUtils.decode(""), name = category.name
                )
                binding.customViewpage.setCurrentItem(position)
                selectedIndex = position
            }
        })
    }


    private fun initViewPager() {
        adapter = DramaHomeAdapter(1, this.categories, this)

        val vp = binding.customViewpage
        if (vp != null) {
            vp.adapter = adapter
            // Keeps one page on each side of the current page alive.
            vp.offscreenPageLimit = 1
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    // Only reacts once scrolling stops: e.g. swiping from page 0 to 2 sets
                    // selectedIndex to 2, clears every flag, marks categories[2], refreshes the
                    // labels and scrolls the strip to position 2.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        selectedIndex = binding.customViewpage.currentItem
                        for (i in 0 until categories.size) {
                            categories[i].setSelect(false)
                        }
                        categories[selectedIndex].setSelect(true)
                        labelAdapter?.notifyDataSetChanged()
                        binding.rvHorizontalList.scrollToPosition(selectedIndex)
                    }
                }

            })
            // After both calls the pager rests on page 0, so every new category emission starts on
            // the first page whatever selectedIndex held before.
            vp.setCurrentItem(selectedIndex)
            vp.setCurrentItem(0)
        }
    }

    /**
     * Fragment-scoped view models, created on first access.
     */
    private val lotteryViewModel: LotteryViewModel by viewModels()
    private val dramaHomeViewModel: DramaHomeViewModel by viewModels()
    private val withDrawViewModel: WithDrawViewModel by viewModels()


    /**
     * 当前AppBarLayout的Offset状态,初始化值为2来统计上滑和下滑的状态
     */
    private var offsetState = 2

    /**
     * Lazy, so it is computed once, on the first offset callback, while a context exists; e.g. a
     * 72px status bar plus 50dp at density 3 (150px) gives 222px.
     */
    private val showToolBarContentVerticalOffset by lazy {
            WindowUtils.getStatusBarHeight(requireContext().resources) + ScreenUtils.dp2px(50F)
    }


    /**
     * 设置AppBar展开或者闭合
     *
     * @param isExpand true为展开状态,false为闭合状态
     */
    private fun setHeaderExpanded(isExpand: Boolean) {
        // Expanded shows the app bar and hides the toolbar content with a 10dp top margin on
        // llContent; collapsed does the opposite and uses 48dp.
        if (isExpand) {
            binding.appBarLayout.show()
            binding.appBarLayout.setExpanded(true)
            binding.flToolBarContent.hide()
            val contentParams = binding.llContent.layoutParams as ViewGroup.MarginLayoutParams
            contentParams.topMargin = SizeExt.dp(10)
            binding.llContent.layoutParams = contentParams
        } else {
            binding.appBarLayout.hide()
            binding.appBarLayout.setExpanded(false)
            binding.flToolBarContent.show()
            val contentParams = binding.llContent.layoutParams as ViewGroup.MarginLayoutParams
            contentParams.topMargin = SizeExt.dp(48)
            binding.llContent.layoutParams = contentParams
        }
    }

    private fun initAppBar() {
        val activity = activity ?: return
        // The transparent status bar plus LAYOUT_FULLSCREEN and LAYOUT_STABLE let the layout draw
        // under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = activity.window
            window.statusBarColor =
                ContextCompat.getColor(activity, android.R.color.transparent)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Between 0 and the threshold neither branch runs, so the last layout stays: with a 222px
        // threshold, an offset of -100 changes nothing, while -230 shows the toolbar content and
        // sets a 48dp margin.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // 向上滑动时，且值为0的时候，设置展开
            if (offsetState == 2 && verticalOffset == 0) {
                binding.flToolBarContent.hide()
                val contentParams =
                    binding.llContent.layoutParams as ViewGroup.MarginLayoutParams
                contentParams.topMargin = SizeExt.dp(10)
                binding.llContent.layoutParams = contentParams
            } else if (Math.abs(verticalOffset) >= showToolBarContentVerticalOffset) { // 偏移量大的时候，设置收起
                binding.flToolBarContent.show()
                val contentParams =
                    binding.llContent.layoutParams as ViewGroup.MarginLayoutParams
                contentParams.topMargin = SizeExt.dp(48)
                binding.llContent.layoutParams = contentParams
            }

            if (offsetState != 2 && verticalOffset == 0) {
                offsetState++
            }
        })
    }

    /**
     * Owned by the fragment rather than the view, and filled by updateRecentlyPlay.
     */
    private val recentlyPlayAdapter = DramaTabRecentlyPlayAdapter()

    private fun initRecentlyPlayList() {
        recentlyPlayAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                // A click on a position with no item is ignored.
                val dramaTabDramaBean = recentlyPlayAdapter.getItem(position) ?: return


                EventTracker.trackDramaClick(
                    StringUtils.decode(""), StringUtils.decode(""),
                )


                EventTracker.trackEvent(
                    StringUtils.decode(""),
                    StringUtils.decode(""), name = dramaTabDramaBean.getDrama().title
                )

                DramaDetailActivity.start(
                    requireContext(),
                    dramaTabDramaBean.getDrama(),
                    from = StringUtils.decode("")
                )
            }

        })
        binding.rvDramaRecentlyPlay.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Declares that adapter changes never change the RecyclerView's own size.
            setHasFixedSize(true)

            (itemAnimator as SimpleItemAnimator).apply {
                //禁用更新时的闪烁效果
                supportsChangeAnimations = false
            }

            adapter = recentlyPlayAdapter
        }

    }

    /**
     * Page one uses a semi-transparent black backdrop, and tapping iv_bg moves to page two. Page
     * two has a transparent backdrop and highlights a fixed rounded rectangle. Tapping its Lottie
     * finger or the highlighted area posts to the bus and removes the guide. Both pages dismiss on
     * a tap anywhere, and alwaysShow(true) makes the library show the guide on every call.
     */
    private fun showNewUserGuide(text: String) {
        // The click relies on the controller field set in onShowed; before that, the null-safe
        // call skips removal.
        val button = HighlightOptions.Builder()
            .setOnClickListener { v: View? ->
                // 通知全部
                LiveDataBus.post(StringUtils.decode(""), 1)
                guideController?.remove()
            }
            .build()
        NewbieGuide.with(this)
            .setLabel(StringUtils.decode(""))
            .alwaysShow(true)
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(R.layout.layout_new_user_guide_first)
                    .setBackgroundColor(0xB2000000.toInt())
                    .setEverywhereCancelable(true)
                    .setOnLayoutInflatedListener({ view: View, guideController: Controller ->
                        EventTracker.trackEvent(
                            StringUtils.decode(""),
                            StringUtils.decode(""),
                            text.toDouble()
                        )
                        // Page index 1 is the second guide page added below.
                        view.findViewById<ImageView>(R.id.iv_bg)?.setOnClickListener { v: View? ->
                            guideController.showPage(1)
                        }
                        view.findViewById<TextView>(R.id.tv_coin)?.setText(text + StringUtils.decode(""))
                    })
            )
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(R.layout.layout_new_user_guide_second)
                    .setBackgroundColor(0x000000)
                    .addHighLightWithOptions(
                        RectF(48f, 375f, 528f, 1156f),
                        HighLight.Shape.ROUND_RECTANGLE,
                        8,
                        button
                    )
                    .setEverywhereCancelable(true)
                    .setOnLayoutInflatedListener({ view: View, guideController: Controller ->
                        EventTracker.trackEvent(StringUtils.decode(""), StringUtils.decode(""))

                        view.findViewById<LottieAnimationView>(R.id.lottie_finger_guide)?.setOnClickListener { v: View? ->
                            // 通知全部
                            LiveDataBus.post(StringUtils.decode(""), 1)
                            guideController.remove()
                        }
                    })
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(guideController: Controller) {
                    // Stores the controller so the highlight button, built before the guide
                    // exists, can reach it.
                    this@DramaHomeFragment.guideController = guideController
                }

                override fun onRemoved(guideController: Controller) {
                    EventTracker.trackEvent(StringUtils.decode(""), StringUtils.decode(""))
                    // Every removal path ends here, so any dismissal stores the flag as true.
                    UiUtils.putBoolean(StringUtils.decode(""), true)
                    // 通知全部
                    LiveDataBus.post(StringUtils.decode(""), 1)
                }
            })
            .build()
            .show()
    }

    /**
     * A non-empty list fills the adapter, shows the row and expands the header; an empty list
     * hides the row and collapses the header.
     */
    private fun updateRecentlyPlay() {
        val list = DramaUtil.getRecentlyPlayList()
        if (list.isNotEmpty()) {
            recentlyPlayAdapter.setData(list)
            binding.llRecentlyWatch.visibility = View.VISIBLE
            binding.rvDramaRecentlyPlay.visibility = View.VISIBLE
            setHeaderExpanded(true)
        } else {
            binding.llRecentlyWatch.visibility = View.GONE
            binding.rvDramaRecentlyPlay.visibility = View.GONE
            setHeaderExpanded(false)
        }
    }


    companion object {
        fun newInstance(): DramaHomeFragment = DramaHomeFragment()
    }

}
