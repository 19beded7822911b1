/*
 * Gson mapping of a purchase page: the product in productInf, freight, total and pay amounts as
 * doubles, a coupon string and the delivery address. The amounts are doubles while the product's
 * price is a string, so comparing them needs a parse first.
 */
package com.example.time_project.bean;

import java.util.List;

public class PurPageBean {

    /**
     * Gson matches this camel-case name exactly, unlike the snake-case keys beside it.
     */
    private ProductInfBean productInf;
    private double freight_amount;
    private double total_amount;
    private double pay_amount;
    private String coupon;
    private AddressBean address;

    public ProductInfBean getProductInf() {
        return productInf;
    }

    public double getFreight_amount() {
        return freight_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public double getPay_amount() {
        return pay_amount;
    }

    public String getCoupon() {
        return coupon;
    }

    public AddressBean getAddress() {
        return address;
    }

    public static class ProductInfBean {

        /**
         * Boxed Integers, so a JSON null element stays null and throws if unboxed.
         */
        private List<Integer> productIdArr;
        private int pro_id;
        private String title;
        private String price;
        private String picture;
        private String groupMemberId;
        private String groupGoodsId;

        public List<Integer> getProductIdArr() {
            return productIdArr;
        }

        public int getPro_id() {
            return pro_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getPicture() {
            return picture;
        }

        public String getGroupMemberId() {
            return groupMemberId;
        }

        public String getGroupGoodsId() {
            return groupGoodsId;
        }
    }

    /**
     * Same fields as DefaultBean but a separate type, so one cannot be passed where the other is
     * expected.
     */
    public static class AddressBean {

        private int address_id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;

        public int getAddress_id() {
            return address_id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }
    }
}
