/*
 * Shows one community post passed in through fragment arguments: author, text, creation time, like
 * count and like state, plus either an image loaded with Glide or a video played with ExoPlayer,
 * depending on the type. newInstance packs the values into a Bundle, and onCreate unpacks them
 * into fields. initView then picks the media view, and initData fills in the text and wires the
 * like button. A like tap sends the request through the presenter; giveLikeSuccess then flips the
 * local state and count and posts an event on the "like" bus. The lifecycle hooks pause, stop and
 * release the player only while the video view is shown.
 */
package com.example.time_project.kt.community

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.liveeventbus.LiveEventBus
import com.example.time_project.R
import com.example.time_project.apps.StartApp
import com.example.time_project.base.BaseFragment
import com.example.time_project.databinding.FragmentArticleBinding
import com.example.time_project.databinding.LayoutArticleExoBinding
import com.example.time_project.kt.community.bean.CommunityBean
import com.example.time_project.kt.community.bean.DiscussBean
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/**
 * A simple [Fragment] subclass.
 * Use the [ArticleFragmentKt.newInstance] factory method to
 * create an instance of this fragment.
 */
class ArticleFragmentKt : BaseFragment<CommunityPresenterKt>(),CommunityContractKt.View {
    /**
     * Filled from the arguments in onCreate; a missing string argument becomes the text "null",
     * because the nullable result is converted with toString.
     */
    private lateinit var mUserName: String
    private lateinit var mHead: String
    private lateinit var mUrl: String
    private lateinit var mContent: String
    private lateinit var mId: String
    /**
     * Like state, 0 for not liked and 1 for liked; giveLikeSuccess toggles it, and initData
     * selects the like icon for any non-zero value.
     */
    private var mTouchFlag: Int = 0
    private var mTouchCount: Int = 0
    private lateinit var mCreateTime: String
    /**
     * Media kind: 1 shows an image and 2 shows a video; any other value leaves both views
     * untouched.
     */
    private var mType: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            mUserName= requireArguments().getString(ARG_PARAM1).toString()
            mHead = requireArguments().getString(ARG_PARAM2).toString()
            mUrl = requireArguments().getString(ARG_PARAM3).toString()
            mContent = requireArguments().getString(ARG_PARAM4).toString()
            mTouchFlag = requireArguments().getInt(ARG_PARAM5,0)
            mTouchCount = requireArguments().getInt(ARG_PARAM6,0)
            mCreateTime = requireArguments().getString(ARG_PARAM7).toString()
            mId = requireArguments().getString(ARG_PARAM8).toString()
            mType = requireArguments().getInt(ARG_PARAM9,0)
        }
    }
    companion object{
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_PARAM4 = "param4"
        private const val ARG_PARAM5 = "param5"
        private const val ARG_PARAM6 = "param6"
        private const val ARG_PARAM7 = "param7"
        private const val ARG_PARAM8 = "param8"
        private const val ARG_PARAM9 = "param9"
        /**
         * Every parameter is nullable; a null touchFlag or touchCount leaves its key out so
         * onCreate reads 0, and a null type is stored as 0.
         */
        fun newInstance(
            userName: String?,
            userPhoto: String?,
            url: String?,
            content: String?,
            touchFlag: Int?,
            touchCount: Int?,
            createdAt: String?,
            id: String?,
            type: Int?
        ): ArticleFragmentKt {
            return ArticleFragmentKt().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, userName)
                    putString(ARG_PARAM2, userPhoto)
                    putString(ARG_PARAM3, url)
                    putString(ARG_PARAM4, content)
                    if (touchFlag != null) {
                        putInt(ARG_PARAM5,touchFlag)
                    }
                    if (touchCount != null) {
                        putInt(ARG_PARAM6,touchCount)
                    }
                    putString(ARG_PARAM7,createdAt)
                    putString(ARG_PARAM8,id)
                    putInt(ARG_PARAM9,type?:0)
                }
            }
        }
    }
    private lateinit var mBinding: FragmentArticleBinding
    /**
     * Built only in the type 2 branch of initView, so each later use is guarded by the video view
     * being visible.
     */
    private lateinit var exoPlayer: ExoPlayer
    override fun createPresenter(): CommunityPresenterKt {
        return CommunityPresenterKt()
    }

    override fun initView(view: View) {
        mBinding = FragmentArticleBinding.bind(view)
        when(mType){
            1->{
                mBinding.articleExoPlayer.visibility = View.GONE
                mBinding.articleBg.visibility = View.VISIBLE
                // Glide shows the placeholder until the image at mUrl loads, then crops it to fill
                // the view.
                val options =  RequestOptions().centerCrop().placeholder(R.drawable.aa)
                Glide.with(requireActivity()).setDefaultRequestOptions(options).load(mUrl).into(mBinding.articleBg)
            }
            2->{
                exoPlayer = ExoPlayer.Builder(requireContext()).build()
                exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                mBinding.articleExoPlayer.visibility = View.VISIBLE
                mBinding.articleBg.visibility = View.GONE
            }
        }


    }

    override fun initData() {
        mBinding.tvSqContent.text = mContent
        mBinding.tvSqName.text = mUserName
        mBinding.tvDicussCount.text = mTouchCount.toString()
        mBinding.ivDicuss.isSelected = mTouchFlag!=0
        mBinding.tvCreateTime.text = mCreateTime
        mBinding.ivDicuss.setOnClickListener {
            mBinding.ivDicuss.isSelected
        }
        if (mBinding.articleExoPlayer.visibility == View.VISIBLE){
           initExo()
        }
        // This listener replaces the one set above, so only the like request runs on a tap.
        mBinding.ivDicuss.setOnClickListener {
            val token = StartApp.getToken()
            // Maps the current state to the request status: not liked (0) sends "1" and liked (1)
            // sends "2"; the fields change only once giveLikeSuccess runs.
            val status = when(mTouchFlag){
                0->{
                    "1"
                }
                1->{
                    "2"
                }
                else->{
                    ""
                }
            }
            presenter.giveLike(token,mId,status)
        }
    }

    override fun initImmersionBar() {
    }

    override fun getLoayout(): Int {
        return R.layout.fragment_article

    }

    override fun hideLoading() {


    }

    override fun getCommunitySuccess(communityBean: CommunityBean) {
    }

    override fun getDisSuccess(bean: DiscussBean) {
    }

    /**
     * Runs after a like request succeeds; for example, flag 0 with count 5 becomes flag 1, a
     * selected icon and "6", while flag 1 with count 5 becomes flag 0 and "4"; any other flag
     * leaves both unchanged.
     */
    override fun giveLikeSuccess() {
        var touchFlag = mTouchFlag
        when(touchFlag){
            0->{
                touchFlag = 1
                mTouchCount++
            }
            1->{
                touchFlag = 0
                mTouchCount--
            }
        }
        mBinding.ivDicuss.isSelected = touchFlag!=0
        mBinding.tvDicussCount.text = mTouchCount.toString()
        // the previous like state is posted before the new one is stored
        LiveEventBus.get<Int>("like").post(mTouchFlag)
        mTouchFlag = touchFlag
    }

    override fun sendToComunitySuccess() {
    }

    override fun sendDisSuccess() {
    }

    override fun onPause() {
        super.onPause()
        // Visibility stands in for whether the player was built, since only the video branch of
        // initView shows this view.
        if (mBinding.articleExoPlayer.visibility == View.VISIBLE){
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (mBinding.articleExoPlayer.visibility == View.VISIBLE){
            // Stopped here, so the play button prepares it again on return; it is released with
            // the view, as it is only built in initView.
            exoPlayer.stop()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mBinding.articleExoPlayer.visibility == View.VISIBLE){
            exoPlayer.release()
        }
    }
    /**
     * Loads mUrl as the only media item and prepares it; prepare buffers the media but does not
     * start playback, as play is not called here.
     */
    private fun initExo() {
        val item = MediaItem.fromUri(Uri.parse(mUrl))
        exoPlayer.setMediaItem(item)
        exoPlayer.prepare()
        // FILL stretches the video to the view's bounds regardless of its aspect ratio.
        mBinding.articleExoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
        mBinding.articleExoPlayer.player = exoPlayer
        mBinding.articleExoPlayer.setShowMultiWindowTimeBar(false)
        val binding = LayoutArticleExoBinding.bind(layoutInflater.inflate(R.layout.layout_article_exo,null))
        binding.exoPlay.setOnClickListener {
            exoPlayer.play()
        }
    }
}
