/*
 * Describes the service component of a page with the same shape as the savings component: a code,
 * a name, three int flags, an update time as text and a list of entries. The list holds
 * ModuleHome.ListBean items, so the ListBean nested in this class is a separate type and is not
 * what the list contains. No field is validated; int flags read 0 and references read null until
 * set. Every accessor only reads or writes its field.
 */
package com.selvovik.member.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * 页面描述：服务组件
 */
public class ModuleService implements Serializable {
    private String module_code;//模块code
    private String module_name;//模块名字
    /**
     * The three flags are ints, not booleans, so values other than 0 and 1 are stored as given;
     * nothing here reads them beyond printing.
     */
    private int is_close;//是否有关闭按钮
    private int is_show;//是否展示
    private int is_new;//是否最新
    private String update_time;//更新时间
    /**
     * Typed as ModuleHome.ListBean; a ModuleService.ListBean will not fit here because the two
     * nested classes share fields but no type.
     */
    private List<ModuleHome.ListBean> list;

    public String getModule_code() {
        return module_code;
    }

    public void setModule_code(String module_code) {
        this.module_code = module_code;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public int getIs_close() {
        return is_close;
    }

    public void setIs_close(int is_close) {
        this.is_close = is_close;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public List<ModuleHome.ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as is, so the list stays null until set and later edits
     * to the passed list show through this object.
     */
    public void setList(List<ModuleHome.ListBean> list) {
        this.list = list;
    }

    /**
     * Prints all seven fields; the list appears through its elements' own toString, null as null
     * and an empty list as [].
     */
    @Override
    public String toString() {
        return "ModuleHome{" +
                "module_code='" + module_code + '\'' +
                ", module_name='" + module_name + '\'' +
                ", is_close=" + is_close +
                ", is_show=" + is_show +
                ", is_new=" + is_new +
                ", update_time='" + update_time + '\'' +
                ", list=" + list +
                '}';
    }

    /**
     * Static nested type that needs no ModuleService instance to create; it carries the same six
     * scalar fields as the outer class but no list.
     */
    public static class ListBean implements Serializable {
        private String module_code;//模块code
        private String module_name;//模块名字
        private int is_close;//是否有关闭按钮
        private int is_show;//是否展示
        private int is_new;//是否最新
        private String update_time;//更新时间

        public String getModule_code() {
            return module_code;
        }

        public void setModule_code(String module_code) {
            this.module_code = module_code;
        }

        public String getModule_name() {
            return module_name;
        }

        public void setModule_name(String module_name) {
            this.module_name = module_name;
        }

        public int getIs_close() {
            return is_close;
        }

        public void setIs_close(int is_close) {
            this.is_close = is_close;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Prints all six fields in declaration order, quoting the Strings, so an unset module_code
         * shows as module_code='null'.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "module_code='" + module_code + '\'' +
                    ", module_name='" + module_name + '\'' +
                    ", is_close=" + is_close +
                    ", is_show=" + is_show +
                    ", is_new=" + is_new +
                    ", update_time='" + update_time + '\'' +
                    '}';
        }
    }
}
