/*
 * Data holder that ties a recommendation text and a list of item beans to a theme id, with a
 * brace-style toString for logs.
 */
package com.taltatra.rhhealth.model.theme;

import com.bravero.ymsdk.net.model.BaseObject;

import java.util.Arrays;
import java.util.List;

public class TreatmentRecommendationBean extends BaseObject {

    private Long themeId;// #话题id

    private String recommendation;// #治疗推荐

    /**
     * itemList holds the item beans as given; it starts null, so check it before iterating.
     */
    private List<TreatmentRecommendationItemBean> itemList;// #诊疗项目集合

    public List<TreatmentRecommendationItemBean> getItemList() {
        return itemList;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public Long getThemeId() {
        return themeId;
    }

    public void setItemList(List<TreatmentRecommendationItemBean> itemList) {
        this.itemList = itemList;
    }

    public void setRecommendation(String recommendation) {
        this.recommendation = recommendation;
    }

    public void setThemeId(Long themeId) {
        this.themeId = themeId;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("{");
        b.append(" themeId:").append(themeId);
        b.append(", recommendation:").append(recommendation);
        // Arrays.asList wraps the list as a single element, so the output has an extra pair of
        // brackets, as in "[[item1, item2]]", and a null list prints as "[null]".
        b.append(", itemList:").append(Arrays.asList(itemList));
        b.append(" }");

        return b.toString();
    }

}
