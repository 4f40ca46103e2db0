/*
 * Shows a two-column grid of drama records for one keyword, loaded page by page through
 * DramaHomeInnerViewModel and displayed by DramaHomeListAdapter. lazyLoad requests page 1,
 * pull-to-refresh resets to page 1, and load-more asks for the current page plus one. Every result
 * arrives through the records LiveData in onRecordsChanged. The isRefreshing and isLoadingMore
 * flags are set before a request and read when its result arrives; they decide whether the adapter
 * list is replaced or appended, and which refresh-layout finish call is made.
 */
package com.quavafen.template.module.drama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavafen.template.EventTracker
import com.quavafen.template.StringUtils
import com.quavafen.template.bean.NewDramaTabDramaBean
import com.quavafen.template.databinding.FragmentDramaHomeInnerBinding
import com.quavafen.template.module.drama.adapter.DramaHomeListAdapter
import com.quavafen.template.module.drama.data.AdapterData
import com.quavafen.template.module.drama.viewmodel.DramaHomeInnerViewModel
import com.quavafen.template.pangrowth.drama.DramaDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tools.base.fragment.LazyAbstractFragment
import com.tools.base.utils.ext.gone
import com.tools.base.utils.ext.hide
import com.tools.base.utils.ext.visible
import com.tools.base.view.CusLoadMoreLayout
import com.tools.base.view.CusRefreshLayout
import com.xm.ark.adcore.core.AdWorker
import com.xmiles.tool.core.bus.MessageBus
import com.xmiles.tool.utils.UiUtils
import unnamed.ImageLoader

/**
 * Each instance shows one keyword's list, read from the arguments that newInstance sets.
 */
class DramaHomeInnerFragment : LazyAbstractFragment<FragmentDramaHomeInnerBinding>() {

    private val viewModel by viewModels<DramaHomeInnerViewModel>()
    private var homeAdapter: DramaHomeListAdapter? = null
    /**
     * Replaced from the fragment arguments in initView and passed unchanged to every loadData
     * call, so all pages of one instance use the same keyword.
     */
    private var keyword = StringUtils.decode("")
    /**
     * Mirrors the records received so far. It is replaced on refresh, appended on load-more, and
     * read by the message-bus listener that opens the first record.
     */
    private var records : MutableList<NewDramaTabDramaBean.RecordsBean> = mutableListOf()

    /**
     * Set just before a next-page request and cleared in finishRefreshAndLoad when the result
     * arrives; while it is true, the footer is finished rather than the header.
     */
    private var isLoadingMore = false
    private var isRefreshing = false

    private var adWorker: AdWorker? = null
    /**
     * Holds only the latest dy passed to onScrolled, not a running total.
     */
    private var scrollOffset = 0
    /**
     * Remembers the view lifecycle owner the bus listeners were registered with. A new view
     * registers them again, while repeated results for the same view do not.
     */
    private var busOwner: LifecycleOwner? = null

    companion object {
        /**
         * Packs the three ids and the keyword into the argument bundle under decoded keys; of
         * these, only the keyword is read back in this class, in initView.
         */
        fun newInstance(clientId: Int, adId: Int,id : Int, keyword: String): DramaHomeInnerFragment {
            val fragmentArgs = Bundle()
            fragmentArgs.putInt(StringUtils.decode(""), clientId)
            fragmentArgs.putInt(StringUtils.decode(""), adId)
            fragmentArgs.putInt(StringUtils.decode(""), id)
            fragmentArgs.putString(StringUtils.decode(""), keyword)
            val fragment = DramaHomeInnerFragment()
            fragment.arguments = fragmentArgs
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDramaHomeInnerBinding {
        return FragmentDramaHomeInnerBinding.inflate(inflater)
    }

    override fun initView() {
        // If the arguments bundle or the keyword is missing, this falls back to an empty string
        // instead of failing.
        keyword = arguments?.getString(StringUtils.decode("")) ?: ""
        initHomeRecycler()
        initRefreshLayout()
    }

    override fun initData() {

    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The loading overlay shown here stays until the first result arrives, since
        // onRecordsChanged hides it on every call, including an empty one.
        showLoadingState()
        viewModel.loadData(page = 1,  keyword = keyword)
    }

    override fun initObserver() {
        // Results from the first load, refreshes and later pages all arrive here; the flags tell
        // which request the records answer.
        viewModel.getRecordsLiveData().observe(this) { records ->
            onRecordsChanged(records)
        }
    }

    override fun initListener() {
    }

    override fun onVisible() {
        super.onVisible()
        // Runs each time the fragment becomes visible, so the event is tracked on every return to
        // this tab.
        EventTracker.track(null, StringUtils.decode(""))
        // 两个标记都已设置时隐藏引导视图
        if (UiUtils.getBoolean(StringUtils.decode(""), false)
            && UiUtils.getBoolean(StringUtils.decode(""), false)
        ) {
            binding.guideLayout.hide()
        }
    }

    private fun setScrollOffset(y: Int) {
        scrollOffset = y
    }

    private fun getScrollOffset(): Int {
        return scrollOffset
    }

    /**
     * 隐藏加载视图
     */
    private fun hideEmptyView() {
        binding.loadingLayout.gone()
    }

    /**
     * 显示加载状态
     */
    private fun showLoadingState() {
        binding.loadingLayout.visible()
        ImageLoader.load(
            context,
            binding.loadingIcon,
            StringUtils.decode("")
        )
    }

    /**
     * 更新适配器数据
     */
    private fun updateAdapter(homeItems: ArrayList<AdapterData<*>>, isRefresh: Boolean) {
        // 刷新时替换列表，否则追加分页数据
        if (isRefresh) {
            homeAdapter?.setList(homeItems)
        } else {
            homeAdapter?.addData(homeItems)
        }
    }

    /**
     * 完成刷新和加载操作
     */
    private fun finishRefreshAndLoad(homeItems: ArrayList<AdapterData<*>>) {
        // 处理刷新状态
        if (isRefreshing) {
            isRefreshing = false
            binding.refreshLayout.finishRefresh()
        }

        // 处理加载更多状态
        if (isLoadingMore) {
            isLoadingMore = false
            // Ends with no-more-data when the page brought no items or the current page has
            // reached the total; for example, at current 3 of total 3 the footer stops offering
            // loads.
            if (homeItems.size == 0 || viewModel.getTotalPage() <= viewModel.getCurrentPage()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * 初始化首页列表
     */
    private fun initHomeRecycler() {
        // 设置RecyclerView适配器
        homeAdapter = DramaHomeListAdapter(requireContext())
        // Two columns with no span size lookup, so each record takes one cell.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)

        binding.recyclerView.apply {
            adapter = homeAdapter
            layoutManager = gridLayoutManager
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Tracks only when scrolling comes to rest and the last reported delta was
                // positive, that is, the last movement was toward the end of the list.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && getScrollOffset() > 0){
                    EventTracker.track(StringUtils.decode(""), StringUtils.decode(""))
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                setScrollOffset(dy)
            }
        })

        // 列表事件
        homeAdapter?.setOnItemClickListener { pos, data ->
            val adapterData = data as NewDramaTabDramaBean.RecordsBean
            // The cast above requires the adapter to pass a RecordsBean; any other item type
            // throws here.
            EventTracker.track(StringUtils.decode(""), StringUtils.decode(""), adapterData.title)
            EventTracker.trackElement(
                elementName =  StringUtils.decode(""), elementPosition = StringUtils.decode(""),
                resName = adapterData.title
            )
            DramaDetailActivity.start(
                requireContext(),
                adapterData.sourceId,
                from = StringUtils.decode("")
            )
        }
    }

    /**
     * 初始化刷新布局
     */
    private fun initRefreshLayout() {
        // 启用刷新功能
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        // With auto load-more on, reaching the end of the list triggers onLoadMore without a pull.
        binding.refreshLayout.setEnableAutoLoadMore(true)

        // 设置刷新和加载更多的布局
        binding.refreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding.refreshLayout.setRefreshFooter(CusLoadMoreLayout(context))

        // 设置事件监听
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }


    /**
     * 下拉刷新回调
     */
    private fun onRefresh(it: RefreshLayout) {
        refreshData()
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        isRefreshing = true
        // Resetting the page to 1 before loading keeps a later load-more from continuing from an
        // old page number.
        viewModel.setCurrentPage(1)
        viewModel.loadData(page = 1,  keyword = keyword)
    }

    /**
     * 列表上拉加载回调
     */
    private fun onLoadMore(it: RefreshLayout) {
        // Makes no request past the last page. For example, at current 2 of total 2, isLoadingMore
        // stays false and the footer is finished directly.
        if (viewModel.getCurrentPage() >= viewModel.getTotalPage()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            isLoadingMore = true
            viewModel.loadData(
                page = viewModel.getCurrentPage() + 1,
                keyword = keyword
            )
        }
    }


    private fun onRecordsChanged(newRecords: List<NewDramaTabDramaBean.RecordsBean>?) {
        hideEmptyView()

        if (newRecords.isNullOrEmpty()) { //如果总的为空
            // On refresh, a non-null empty list clears the adapter, while null leaves the shown
            // items. The header is then closed directly because isRefreshing was just cleared, so
            // finishRefreshAndLoad only ends a pending load-more, with no more data.
            if (isRefreshing && newRecords != null) updateAdapter(ArrayList(), true)
            isRefreshing = false
            binding.refreshLayout.finishRefresh()
            finishRefreshAndLoad(ArrayList())
            return;
        }
        newRecords?.let {
            if(isRefreshing){
                records.clear()
                // On refresh, the stored list becomes the received list object itself, so later
                // pages are appended to that same object.
                records = it as MutableList<NewDramaTabDramaBean.RecordsBean>
            }else{
                records.addAll(it)
            }
        }
        val homeData = ArrayList<AdapterData<*>>()
        newRecords.forEach {
            val adapterData = AdapterData<NewDramaTabDramaBean.RecordsBean>()
            adapterData.data = it
            adapterData.viewType = 2

            homeData.add(adapterData)
        }

        // 更新适配器数据
        updateAdapter(homeData, isRefreshing)

        // 完成刷新和加载操作
        finishRefreshAndLoad(homeData)

        // 每个视图只注册一次消息监听
        if (busOwner === viewLifecycleOwner) return
        // Reached only after a non-empty result for this view, so no listener is attached before
        // data has arrived.
        busOwner = viewLifecycleOwner
        MessageBus.observe(StringUtils.decode(""), viewLifecycleOwner){
            EventTracker.trackElement(elementName =  StringUtils.decode(""), elementPosition = StringUtils.decode(""))
            // Reads the first stored record at the moment the message arrives, so it opens
            // whichever list is current then.
            records[ 0 ]?.let {
                DramaDetailActivity.start(
                    requireContext(),
                    it.sourceId,
                    from = StringUtils.decode("")
                )
            }


        }

        MessageBus.observe(StringUtils.decode(""), viewLifecycleOwner){
            // Once the stored flag is set, later messages no longer show the guide.
            if (!UiUtils.getBoolean(StringUtils.decode(""), false)) {
                binding.guideLayout.visible()
                UiUtils.putBoolean(
                    StringUtils.decode(""), true
                )
            }
        }
    }


}
