/*
 * Gives the same ascending createTime order as dateCampare, and Long.parseLong throws on a null or
 * non-numeric createTime.
 */
package com.sydatra.tzxs.ui.fragment;

import com.sydatra.tzxs.bean.BaseBean;

import java.util.Comparator;

class dateCampareNew implements java.util.Comparator<BaseBean> {

    @Override
    public int compare(BaseBean o1, BaseBean o2) {
        Long first =Long.parseLong(o1.getCreateTime());
        Long second = Long.parseLong(o2.getCreateTime());

        // Equal times return 0, so a stable sort keeps their existing order.
        if (first < second) {
            return -1;
        } else if (first > second){
            return 1;
        } else {
            return 0;
        }
    }
}
