/*
 * Holds a list of home modules, each a ListBean with a code, name, url and three int flags, all
 * read-only.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

public class ModuleHome {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * ListBean is static, so entries need no enclosing ModuleHome, and only ListBean, not
     * ModuleHome, is Serializable.
     */
    public static class ListBean implements Serializable {
        private String module_code;
        private String module_name;
        /**
         * is_close, is_show and is_new are ints, not booleans, and read 0 when unset.
         */
        private int is_close;
        private int is_show;
        private int is_new;
        private String url;

        public String getModule_code() {
            return module_code;
        }

        public String getModule_name() {
            return module_name;
        }

        public int getIs_close() {
            return is_close;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getIs_new() {
            return is_new;
        }

        public String getUrl() {
            return url;
        }
    }
}
