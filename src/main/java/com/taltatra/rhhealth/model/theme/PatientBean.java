package com.taltatra.rhhealth.model.theme;

import com.bravero.ymsdk.net.model.BaseObject;

/**
 * Patient profile. This class declares only the all-argument constructor, so the compiler adds no
 * no-argument constructor.
 */
public class PatientBean extends BaseObject {
    /**
     * The -1 initializer never takes effect, because the only constructor always assigns id.
     */
    private long id = -1;// 患者id
    private String nick;// 昵称
    private String headLogo;// headLogo url
    private String smallHeadLogo;// 缩略图url
    private String name;// 真实姓名
    /**
     * A primitive int, so a missing value reads as 0 and never as null.
     */
    private int gender;// 性别
    private int bornYear;// 出生年份
    private int bornMonth;// 出生月份
    /**
     * Stored as a float as given. This class applies no unit conversion.
     */
    private float height;// 身高
    private float weight;// 体重

    /**
     * Takes every field in declaration order. Swapping arguments of the same type, such as the two
     * URL strings or height and weight, compiles without error.
     */
    public PatientBean(long id, String nick, String headLogo,
                       String smallHeadLogo, String name, int gender, int bornYear,
                       int bornMonth, float height, float weight) {
        super();
        this.id = id;
        this.nick = nick;
        this.headLogo = headLogo;
        this.smallHeadLogo = smallHeadLogo;
        this.name = name;
        this.gender = gender;
        this.bornYear = bornYear;
        this.bornMonth = bornMonth;
        this.height = height;
        this.weight = weight;
    }

    /**
     * @return the bornMonth
     */
    public int getBornMonth() {
        return bornMonth;
    }

    /**
     * @return the bornYear
     */
    public int getBornYear() {
        return bornYear;
    }

    /**
     * @return the gender
     */
    public int getGender() {
        return gender;
    }

    /**
     * @return the headLogo
     */
    public String getHeadLogo() {
        return headLogo;
    }

    /**
     * @return the height
     */
    public float getHeight() {
        return height;
    }

    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @return the nick
     */
    public String getNick() {
        return nick;
    }

    /**
     * @return the smallHeadLogo
     */
    public String getSmallHeadLogo() {
        return smallHeadLogo;
    }

    /**
     * @return the weight
     */
    public float getWeight() {
        return weight;
    }

    /**
     * @param bornMonth
     *            the bornMonth to set
     */
    public void setBornMonth(int bornMonth) {
        this.bornMonth = bornMonth;
    }

    /**
     * @param bornYear
     *            the bornYear to set
     */
    public void setBornYear(int bornYear) {
        this.bornYear = bornYear;
    }

    /**
     * @param gender
     *            the gender to set
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * @param headLogo
     *            the headLogo to set
     */
    public void setHeadLogo(String headLogo) {
        this.headLogo = headLogo;
    }

    /**
     * @param height
     *            the height to set
     */
    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param nick
     *            the nick to set
     */
    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * @param smallHeadLogo
     *            the smallHeadLogo to set
     */
    public void setSmallHeadLogo(String smallHeadLogo) {
        this.smallHeadLogo = smallHeadLogo;
    }

    /**
     * @param weight
     *            the weight to set
     */
    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Prints all fields. Null strings print as "null".
     */
    @Override
    public String toString() {
        return "PatientBean [id=" + id + ", nick=" + nick + ", headLogo="
                + headLogo + ", smallHeadLogo=" + smallHeadLogo + ", name="
                + name + ", gender=" + gender + ", bornYear=" + bornYear
                + ", bornMonth=" + bornMonth + ", height=" + height
                + ", weight=" + weight + "]";
    }

}
