/*
 * Holds a city list response in which the cities arrive split into one list per initial letter
 * from A to Z, alongside a total count and a separate list. getAllCityDataList merges the 26
 * letter lists in alphabetical order into one new list. While merging, it stamps each city's
 * initial with the letter of its list, so CommonCityBean.getGroupName can group the cities by that
 * letter.
 */
package com.ralvadex.libcommon.locate.model;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CommonCityBeanResponse {
    public int total;
    /**
     * Not read by getAllCityDataList, which uses only the letter lists.
     */
    public List<CommonCityBean> list;
    public List<CommonCityBean> A;
    public List<CommonCityBean> B;
    public List<CommonCityBean> C;
    public List<CommonCityBean> D;
    public List<CommonCityBean> E;
    public List<CommonCityBean> F;
    public List<CommonCityBean> G;
    public List<CommonCityBean> H;
    public List<CommonCityBean> I;
    public List<CommonCityBean> J;
    public List<CommonCityBean> K;
    public List<CommonCityBean> L;
    public List<CommonCityBean> M;
    public List<CommonCityBean> N;
    public List<CommonCityBean> O;
    public List<CommonCityBean> P;
    public List<CommonCityBean> Q;
    public List<CommonCityBean> R;
    public List<CommonCityBean> S;
    public List<CommonCityBean> T;
    public List<CommonCityBean> U;
    public List<CommonCityBean> V;
    public List<CommonCityBean> W;
    public List<CommonCityBean> X;
    public List<CommonCityBean> Y;
    public List<CommonCityBean> Z;

    public List<CommonCityBean> getAllCityDataList() {
        // A fresh list on each call, but it holds the same city objects as the letter lists, and
        // their initial fields are overwritten as a side effect.
        List<CommonCityBean> datas = new ArrayList<>();
        datas.addAll(check(A, "A"));
        datas.addAll(check(B, "B"));
        datas.addAll(check(C, "C"));
        datas.addAll(check(D, "D"));
        datas.addAll(check(E, "E"));
        datas.addAll(check(F, "F"));
        datas.addAll(check(G, "G"));
        datas.addAll(check(H, "H"));
        datas.addAll(check(I, "I"));
        datas.addAll(check(J, "J"));
        datas.addAll(check(K, "K"));
        datas.addAll(check(L, "L"));
        datas.addAll(check(M, "M"));
        datas.addAll(check(N, "N"));
        datas.addAll(check(O, "O"));
        datas.addAll(check(P, "P"));
        datas.addAll(check(Q, "Q"));
        datas.addAll(check(R, "R"));
        datas.addAll(check(S, "S"));
        datas.addAll(check(T, "T"));
        datas.addAll(check(U, "U"));
        datas.addAll(check(V, "V"));
        datas.addAll(check(W, "W"));
        datas.addAll(check(X, "X"));
        datas.addAll(check(Y, "Y"));
        datas.addAll(check(Z, "Z"));
        return datas;
    }

    /**
     * A missing letter gives an empty list, so addAll never receives null. Otherwise each
     * element's initial is set to key in place, e.g. every city in B gets "B", and the same list
     * is returned. Any null element in the list would throw NullPointerException.
     */
    private List<CommonCityBean> check(List<CommonCityBean> list, String key) {
        if (list == null) {
            return new ArrayList<>();
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).initial = key;
        }
        return list;
    }

}
