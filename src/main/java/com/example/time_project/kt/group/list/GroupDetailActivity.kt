/*
 * Shows one group-buy product. initData asks GroupDetailPresenter for it by the groupGoodsId
 * extra, and getDetailSuccess fills the picture banner, prices, group rules, the HTML detail and
 * the open groups. The loaded GoodsDetail is kept in mDetail, which toOrder reads. Buying alone,
 * starting a group and joining a listed group all pass through toOrder, which opens
 * UpOrderActivityKt with the product's ids and the applicable price.
 */
package com.example.time_project.kt.group.list

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.example.time_project.R
import com.example.time_project.base.BaseActivity2
import com.example.time_project.databinding.ActivityProductDetailBinding
import com.example.time_project.kt.group.GroupDetailContractKt
import com.example.time_project.kt.group.GroupDetailPresenter
import com.example.time_project.kt.group.adpater.PinTuanBannerAdapter
import com.example.time_project.kt.group.adpater.PinTuanViewHolder
import com.example.time_project.kt.group.bean.GoodsDetail
import com.example.time_project.kt.group.bean.Group
import com.example.time_project.kt.group.order.UpOrderActivityKt
import com.example.time_project.utils.ToastUtils
import com.example.time_project.utils.sputils.SPUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

/**
 * 拼团商品详情
 */
class GroupDetailActivity : BaseActivity2<ActivityProductDetailBinding, GroupDetailPresenter>(),
    GroupDetailContractKt.View, PinTuanViewHolder.PinTuanClickListener {

    /**
     * Stays null until getDetailSuccess runs, so taps on the buy buttons before then do nothing.
     */
    private var mDetail: GoodsDetail? = null

    override fun createPresenter(): GroupDetailPresenter = GroupDetailPresenter()

    override fun getLayout(): Int = R.layout.activity_product_detail

    override fun statusBarColor(): Int = R.color.white

    override fun setTitle(): String = "商品详情"

    override fun showTitle(): Boolean = true

    override fun enableBack(): Boolean = true

    override fun leftOnClick(): View.OnClickListener = View.OnClickListener { finish() }

    override fun initView() {
        // group_status: "0" buys alone, "1" starts a group, "2" joins one.
        mBinding.layoutYjBuy.setOnClickListener { toOrder("0", 0) }
        // Starting a group passes 0 as the member id, because no existing group is joined.
        mBinding.layoutKtBuy.setOnClickListener { toOrder("1", 0) }
    }

    override fun initData() {
        // A missing groupGoodsId extra requests id 0; a missing token sends an empty string.
        mPresenter.getDetail(SPUtil.get("ACCESS_TOKEN", "") as String, intent.getIntExtra("groupGoodsId", 0))
    }

    override fun getDetailSuccess(bean: GoodsDetail) {
        mDetail = bean
        mBinding.groupBanner.setAdapter(object : BannerImageAdapter<String>(bean.images) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                Glide.with(holder.imageView).load(data).into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this)
        // The banner opens on its first picture, so the counter starts at 1 of images.size.
        mBinding.groupPicCount.text = "1/${bean.images.size}"
        mBinding.groupBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // position is 0-based; for example, the third picture of five shows 3/5.
                mBinding.groupPicCount.text = "${position + 1}/${bean.images.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        mBinding.tvTgPrice.text = "￥${bean.groupPrice}"
        // The sold count is not part of GoodsDetail. It comes from the buyCount extra of the
        // launching intent, and is 0 when that extra is absent.
        mBinding.tvTgCount.text = "${bean.groupPopulation}人团 已团${intent.getIntExtra("buyCount", 0)}件"
        mBinding.tvTgTime.text = "${bean.groupTime}内成团"
        mBinding.tvProductTitle.text = bean.name
        mBinding.tvYjPrice.text = "￥${bean.price}"
        // A null detail is loaded as an empty page rather than skipped.
        mBinding.groupDetailPic.loadDataWithBaseURL(null, bean.detail ?: "", "text/html", "utf-8", null)
        // With no open groups the section is hidden and pintuanBanner gets no new adapter.
        if (bean.groups.isEmpty()) {
            mBinding.layoutPintuan.visibility = View.GONE
        } else {
            mBinding.layoutPintuan.visibility = View.VISIBLE
            // The activity itself is the click listener, so a tap on a group reaches toPinTuan.
            mBinding.pintuanBanner.setAdapter(PinTuanBannerAdapter(bean.groups, this))
        }
    }

    override fun getDetailFail(msg: String) {
        ToastUtils.showToast(msg)
    }

    override fun showDataError(errorMsg: String) {
        ToastUtils.showToast(errorMsg)
    }

    override fun hideLoading() {
    }

    override fun toPinTuan(group: Group) {
        // Joining passes the chosen group's groupMemberId; the other two paths pass 0.
        toOrder("2", group.groupMemberId)
    }

    /** Opens the group checkout; it loads the price and address itself from order/purGroupPage. */
    private fun toOrder(status: String, groupMemberId: Int) {
        val detail = mDetail ?: return
        // Buying alone charges the original price, while status "1" or "2" charges groupPrice. For
        // example, status "2" with price "99" and groupPrice "59" sends "59".
        val amount = if (status == "0") detail.price else detail.groupPrice
        val intent = Intent(this, UpOrderActivityKt::class.java)
        // goods_type and order_goods_type both carry goodsType. Every extra is sent as a string,
        // including the numeric ids.
        intent.putExtra("goods_type", "${detail.goodsType}")
        intent.putExtra("order_goods_type", "${detail.goodsType}")
        intent.putExtra("order_type", "1")
        intent.putExtra("group_status", status)
        intent.putExtra("group_member_id", "$groupMemberId")
        intent.putExtra("group_goods_id", "${detail.groupGoodsId}")
        intent.putExtra("proId", "${detail.goodsId}")
        // total_amount and pay_amount carry the same string.
        intent.putExtra("total_amount", amount)
        intent.putExtra("pay_amount", amount)
        startActivity(intent)
    }
}
