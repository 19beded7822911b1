/*
 * Holds ids, amounts, type codes, a note and a list of chunks that wrap product details. Each
 * member is a plain field with a getter and setter and no logic. Nothing here checks that
 * pay_amount, total_amount and freight_amount agree with each other; they are set one by one.
 */
package com.example.time_project.bean;

import java.util.List;

public class SetStorageBean {

    private int address_id;
    private int coupon_id;
    /**
     * The amount fields are ints, so they hold whole numbers only and read 0 when unset.
     */
    private int freight_amount;
    private String note;
    private int option_id;
    private int order_goods_type;
    private int order_type;
    private int pay_amount;
    private int total_amount;
    /**
     * chunk is null until setChunk is called, not an empty list.
     */
    private List<ChunkBean> chunk;

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getFreight_amount() {
        return freight_amount;
    }

    public void setFreight_amount(int freight_amount) {
        this.freight_amount = freight_amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getOption_id() {
        return option_id;
    }

    public void setOption_id(int option_id) {
        this.option_id = option_id;
    }

    public int getOrder_goods_type() {
        return order_goods_type;
    }

    public void setOrder_goods_type(int order_goods_type) {
        this.order_goods_type = order_goods_type;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public List<ChunkBean> getChunk() {
        return chunk;
    }

    public void setChunk(List<ChunkBean> chunk) {
        this.chunk = chunk;
    }

    /**
     * Each chunk wraps product details built from the nested DetailBean.
     */
    public static class ChunkBean {

        private List<DetailBean> detail;
        private DetailBean details;

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public DetailBean getDetail() {
            return details;
        }

        public void setDetail(DetailBean details) {
            this.details = details;
        }

        /**
         * Holds three int product values, id, quantity and type, each 0 until set.
         */
        public static class DetailBean {

            private int product_id;
            /**
             * The setter takes any int, so 0 or a negative quantity is stored unchanged.
             */
            private int product_quantity;
            private int product_type;

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getProduct_quantity() {
                return product_quantity;
            }

            public void setProduct_quantity(int product_quantity) {
                this.product_quantity = product_quantity;
            }

            public int getProduct_type() {
                return product_type;
            }

            public void setProduct_type(int product_type) {
                this.product_type = product_type;
            }
        }
    }
}
