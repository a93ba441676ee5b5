/*
 * Describes one sport entry (id, name, level, minutes, times, units and link) together with a list
 * of SportPlan entries, all behind plain getters and setters. No field has a default, so every
 * getter returns null until its setter runs.
 */
package com.taltatra.cloudhealth.sdk.bean;

import com.taltatra.cloudhealth.httpapi.bean.RenhBaseBean;

import java.util.List;

//json
public class SportInfo  implements RenhBaseBean {
    /**
     * Each SportPlan carries its own sportName, sportTimes and sportMinutes per week value, so
     * plans can differ from the top-level entry.
     */
    private List<SportPlan> allSportPlan;
    private String levelUnit;
    private String minUnit;
    private String sportId;
    /**
     * sportLevel is the only boxed number; unboxing a null getSportLevel result into an int throws
     * NullPointerException.
     */
    private Integer sportLevel;
    private String sportLevelText;
    /**
     * Minutes and times are strings, so callers must parse them before doing arithmetic.
     */
    private String sportMinutes;
    private String sportName;
    private String sportTimes;
    private String sportUrl;
    private String timesUnit;
    public List<SportPlan> getAllSportPlan() {
        return allSportPlan;
    }
    public String getLevelUnit() {
        return levelUnit;
    }
    public String getMinUnit() {
        return minUnit;
    }
    public String getSportId() {
        return sportId;
    }
    public Integer getSportLevel() {
        return sportLevel;
    }
    public String getSportLevelText() {
        return sportLevelText;
    }
    public String getSportMinutes() {
        return sportMinutes;
    }
    public String getSportName() {
        return sportName;
    }
    public String getSportTimes() {
        return sportTimes;
    }
    public String getSportUrl() {
        return sportUrl;
    }
    public String getTimesUnit() {
        return timesUnit;
    }
    /**
     * The list is kept by reference, not copied.
     */
    public void setAllSportPlan(List<SportPlan> allSportPlan) {
        this.allSportPlan = allSportPlan;
    }
    public void setLevelUnit(String levelUnit) {
        this.levelUnit = levelUnit;
    }
    public void setMinUnit(String minUnit) {
        this.minUnit = minUnit;
    }
    public void setSportId(String sportId) {
        this.sportId = sportId;
    }
    public void setSportLevel(Integer sportLevel) {
        this.sportLevel = sportLevel;
    }
    public void setSportLevelText(String sportLevelText) {
        this.sportLevelText = sportLevelText;
    }
    public void setSportMinutes(String sportMinutes) {
        this.sportMinutes = sportMinutes;
    }
    public void setSportName(String sportName) {
        this.sportName = sportName;
    }
    public void setSportTimes(String sportTimes) {
        this.sportTimes = sportTimes;
    }
    public void setSportUrl(String sportUrl) {
        this.sportUrl = sportUrl;
    }
    public void setTimesUnit(String timesUnit) {
        this.timesUnit = timesUnit;
    }


}
