/*
 * Holds one parsed product list response, which is read only through getters, nested as data, then
 * result, then one bean per product.
 */
package com.talviren.ttzc.bean;

import java.util.List;

/**
 * The body of every product list request: {"data":{"result":[...]}}. Each Respone* bean is this
 * shape under the name its request uses.
 */
public class BaseRespone {
    /**
     * Gson, the converter ApiClient installs, fills these private fields by name, so each must
     * keep its JSON key's name; a key missing from the body leaves null, or 0 for an int field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private int id;
            private String name;
            private int price;
            private String listImg;
            private String cover;
            private int typeId;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }

            public String getListImg() {
                return listImg;
            }

            public String getCover() {
                return cover;
            }

            public int getTypeId() {
                return typeId;
            }
        }
    }
}
