/*
 * Shows the comments for one community entry and lets the user post new ones. initView wires the
 * list and the send button, and its autoRefresh starts the first onRefresh, which asks the
 * presenter for page 1. The presenter's reply arrives in getDisSuccess, where mLoadOrRefreshFlag
 * decides whether the page replaces the list or extends it. Before sending, checkedContent rejects
 * empty text and text that contains a word from the SensitiveWords.json asset. A successful send
 * posts to the "community" event channel and reloads from page 1.
 */
package com.example.time_project.kt.community

import android.content.res.AssetManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.liveeventbus.LiveEventBus
import com.example.time_project.R
import com.example.time_project.apps.StartApp
import com.example.time_project.base.BaseFragment
import com.example.time_project.databinding.FragmentDicussBinding
import com.example.time_project.kt.community.adapter.DiscussListAdapter
import com.example.time_project.kt.community.bean.CommunityBean
import com.example.time_project.kt.community.bean.DiscussBean
import com.example.time_project.kt.community.bean.DiscussData
import com.example.time_project.kt.community.bean.SensitiveWordsBean
import com.example.time_project.utils.ToastUtils
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray

class DiscussFragmentKt : BaseFragment<CommunityPresenterKt>(), CommunityContractKt.View, OnRefreshLoadMoreListener {

    /**
     * These keys must match the literal keys written in newInstance, because onCreate reads the
     * community id and the second value back through them.
     */
    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"

    private lateinit var mCommunityId: String
    private lateinit var mParam2: String
    private lateinit var mBinding: FragmentDicussBinding
    private lateinit var mAdapter: DiscussListAdapter
    private lateinit var mOldData: MutableList<DiscussData>
    private lateinit var mLoadOrRefreshFlag:String

    private var mToken:String = ""
    private var mPageCount:Int =0
    private var mPage:Int = 1

    companion object {

        fun newInstance(communityId: String?, param2: String?) =
                DiscussFragmentKt().apply {
                    arguments = Bundle().apply {
                        putString("param1", communityId)
                        putString("param2", param2)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing argument into the text "null" instead of leaving
            // the field null.
            mCommunityId = "${requireArguments().getString(ARG_PARAM1)}"
            mParam2 = "${requireArguments().getString(ARG_PARAM2)}"
        }
    }

    override fun initImmersionBar() {
    }

    override fun createPresenter(): CommunityPresenterKt = CommunityPresenterKt()

    override fun initView(view: View) {
        mAdapter = DiscussListAdapter()
        mBinding = FragmentDicussBinding.bind(view)
        mBinding.apply {
            listDicuss.layoutManager = LinearLayoutManager(requireActivity())
            listDicuss.adapter = mAdapter
            btnSend.setOnClickListener{
                // checkedContent yields null for blank text or text containing a sensitive word, which
                // stops the send and keeps the input.
                val content = edtSend.checkedContent()
                if (content != null) {
                    presenter.sendDiscuss(StartApp.getToken(),mCommunityId,content)
                }else {
                    return@setOnClickListener
                }
                // The field is cleared only after a request has been issued, so rejected text
                // stays for editing.
                edtSend.setText("")
            }
            discussRefreshLayout.setOnRefreshLoadMoreListener(this@DiscussFragmentKt)
            // This triggers onRefresh, which loads page 1 through the presenter.
            discussRefreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        mToken = StartApp.getToken()
    }

    override fun giveLikeSuccess() {
    }

    override fun hideLoading() {
    }

    override fun getCommunitySuccess(communityBean: CommunityBean) {
    }

    override fun getLoayout(): Int = R.layout.fragment_dicuss

    override fun sendToComunitySuccess() {
    }

    override fun sendDisSuccess() {
        ToastUtils.showToast("评论成功")
        // Listeners on the "community" channel receive 1000, and the refresh below reloads page 1
        // so the new comment appears.
        LiveEventBus.get<Int>("community").post(1000)
        mBinding.discussRefreshLayout.autoRefresh()
    }

    override fun getDisSuccess(bean: DiscussBean) {
        // A missing page count becomes 0, so the mPage > mPageCount check in onLoadMore refuses
        // every later load-more.
        mPageCount = bean.pageCount ?: 0

        // onRefresh or onLoadMore sets the flag before each request, so it shows which of them
        // this response answers.
        if (mLoadOrRefreshFlag == "refresh") {
            mAdapter.submitList(bean.data )
        }else if (mLoadOrRefreshFlag == "loadMore"){
            // The shown items are copied into a new list and the new page is appended, so
            // submitList receives a different list instance. For example, 20 shown items plus 20
            // fetched items give 40.
            mOldData = mAdapter.currentList.toMutableList()
            mOldData.addAll(bean.data)
            mAdapter.submitList(mOldData)
        }
    }

    /**
     * 检查内容是否为空，与包含敏感词
     */
    fun EditText.checkedContent():String? {
        var content:String? = text.toString()
        // Only an empty string is rejected here, so text made only of whitespace goes on to the
        // sensitive-word check.
        if (content.isNullOrEmpty()) {
            content = null
        }else if (hasSensitiveWords()) {
            ToastUtils.showToast("您的评论内容包含敏感词汇！")
            content = null
        }
        return content
    }

    private fun EditText.hasSensitiveWords():Boolean {

        // The asset is read and parsed again on every check.
        val sensitiveWordsList = jsonStr2List(file2JsonStr("SensitiveWords.json"))
        val content = text.toString()

        for (item in sensitiveWordsList) {
            // This is a plain substring match, so any listed word that appears anywhere in the
            // text, even inside a longer word, rejects it.
            if (content.contains(item.sensitivewords)) {
                return true
            }
        }

        return false
    }

    /**
     * 刷新回调
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

        mLoadOrRefreshFlag = "refresh"
        // The refresh indicator is closed at once, before the request is answered.
        refreshLayout.finishRefresh()
        // Resetting to page 1 restarts paging after the page counter has run past the last page.
        mPage = 1
        presenter.getDiscuss(mToken, mCommunityId,mPage.toString())
    }

    /**
     * 加载回调
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        mLoadOrRefreshFlag = "loadMore"
        // The page advances before the bound check and is not rolled back. With pageCount 3 and
        // mPage 3, mPage becomes 4 and the toast shows, and further pulls keep raising it until a
        // refresh.
        mPage++
        if (mPage > mPageCount) {
            ToastUtils.showToast("已经是最后一页了")
        }else {
            presenter.getDiscuss(mToken, mCommunityId, mPage.toString())
        }
    }

    /**
     * 获取文件资源转为字符串
     */
    private fun file2JsonStr(jsonFileName: String): String? {
        val jsonStringBuffer = StringBuilder()
        var stringLine: String?
        try {
            val assetManager: AssetManager = requireContext().assets
            val inputStreamReader = InputStreamReader(assetManager.open(jsonFileName))
            val bufReader = BufferedReader(inputStreamReader)

            stringLine =bufReader.readLine()
            while (stringLine != null){
                // Lines are joined with no line breaks between them.
                jsonStringBuffer.append(stringLine)
                stringLine = bufReader.readLine()
            }

            bufReader.close()
            inputStreamReader.close()

            return jsonStringBuffer.toString()
        } catch (e: IOException) {
            e.printStackTrace()
            // Returns null when the asset cannot be opened or read.
            return null
        }
    }

    private fun jsonStr2List(jsonStr: String?): MutableList<SensitiveWordsBean> {
        // The asset's content is expected to be a JSON array of objects, and each object maps to
        // one SensitiveWordsBean.
        val jsonArr = JSONArray(jsonStr)
        val gson = Gson()
        var  sensitiveWordsList:MutableList<SensitiveWordsBean> =  mutableListOf()
        for (pos in 0 until jsonArr.length()) {
            // Gson的json对象到bean对象方法
            val sensitiveWords = gson.fromJson(jsonArr.optJSONObject(pos).toString(), SensitiveWordsBean::class.java)
            sensitiveWordsList.add(sensitiveWords)
        }
        return sensitiveWordsList
    }

}
