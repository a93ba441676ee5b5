/*
 * Activity that runs a health questionnaire, one question per pager page. setupView fills
 * answerMap with option labels keyed 1 to 40, reads the optional CycleDays extra, wires a
 * non-scrollable pager whose adapter and page listener both receive this activity, and shows the
 * first QuestionEnum entry's text. initData hands the activity to a QaSubmitTask and starts it.
 * The public fields can be reached by those helpers through the activity reference.
 */
package com.taltatra.cloudhealth.sdk.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.taltatra.cloudhealth.sdk.R;
import com.taltatra.cloudhealth.sdk.bean.QuestionEnum;
import com.taltatra.cloudhealth.sdk.ui.widget.MyViewPager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 测试开始的界面
 */
public class QAUI extends RenhBaseActivity {

	TextView questionText;
	public MyViewPager answerPager;
	TextView questionNumText;

	/**
	 * Holds the CycleDays extra as text, or null when the activity was started without it.
	 */
	String cycleDays;

    public HashMap<String,ArrayList<Integer>> QAMap = new HashMap<String, ArrayList<Integer>>();
    //key:答案编号  value：答案的title
    public HashMap<Integer,String> answerMap = new HashMap<Integer, String>();

    /**
     * Stores cycleDays as an int extra; setupView reads it back as a plain object and converts it
     * with String.valueOf, so 28 becomes "28".
     */
    public static void launch(Context context,int cycleDays){
        Intent intent = new Intent(context,QAUI.class);
        intent.putExtra("CycleDays",cycleDays);
        context.startActivity(intent);
    }

    public void initData(){
	    QaSubmitTask qaSubmitTask = new QaSubmitTask(this,this);
        qaSubmitTask.start();
    }

	@Override
	public int setContentView() {
		return R.layout.q_a_layout;
	}

	@Override
	public void setupView() {
		setTopBackVisible(true);
		setTopTitle(getString(R.string.taltatra_center_qawenjuan));

		// Keys run on across groups while the letter prefixes restart at A at keys 1, 12, 21, 34
		// and 38, so the key, not the letter, identifies an option; for example, keys 2 and 13
		// carry the same label.
		answerMap.put(1,"A．\t肥胖（BMI≥28或腰围男≥85厘米、女≥80厘米）");
		answerMap.put(2,"B．\t高血压");
		answerMap.put(3,"C．\t2型糖尿病或空腹血糖受损或糖耐量受损");
		answerMap.put(4,"D．\t高血脂或血脂异常（甘油三酯高、低密度脂蛋白高、总胆固醇高，高密度脂蛋白胆固醇低）");
        answerMap.put(5,"E．\t代谢综合征");
        answerMap.put(6,"F．\t痛风症");
        answerMap.put(7,"G．\t脂肪肝");
        answerMap.put(8,"H．\t肾脏疾病（肾炎等）");
        answerMap.put(9,"I．\t有生育巨大胎儿史");
        answerMap.put(10,"J．\t其他心脑血管和呼吸系统疾病（动脉粥样硬化、心绞痛、冠心病、心肌梗塞、脑卒中、支气管哮喘）");
        answerMap.put(11,"K．\t长期使用抗精神病药物和/或看抑郁症药物治疗");
        answerMap.put(12,"A．\t肥胖（BMI≥28或腰围男≥85厘米、女≥80厘米）");
        answerMap.put(13,"B．\t高血压");
        answerMap.put(14,"C．\t2型糖尿病或空腹血糖受损或糖耐量受损");
        answerMap.put(15,"D．\t高血脂或血脂异常（甘油三酯高、低密度脂蛋白高、总胆固醇高，高密度脂蛋白胆固醇低）");
        answerMap.put(16,"E．\t代谢综合征");
        answerMap.put(17,"F．\t痛风症");
        answerMap.put(18,"G．\t脂肪肝");
        answerMap.put(19,"H．\t肾脏疾病（肾炎等）");
        answerMap.put(20,"I．\t其他心脑血管和呼吸系统疾病（动脉粥样硬化、心绞痛、冠心病、心肌梗塞、脑卒中、支气管哮喘）");
        answerMap.put(21,"A.\t吃肉食多，包括腊肠、香肠、动物内脏等");
        answerMap.put(22,"B.\t喜欢吃用油多菜品及吃油炸食品");
        answerMap.put(23,"C.\t爱吃洋快餐");
        answerMap.put(24,"D.\t喜欢吃零食，尤其是膨化食品、肉干等");
        answerMap.put(25,"E.\t喜欢喝甜饮料或甜点");
        answerMap.put(26,"F.\t不爱吃主食、杂粮、水果蔬菜");
        answerMap.put(27,"G.\t不喜欢奶类、豆类及制品");
        answerMap.put(28,"H.\t进食快、常吃很饱尤其是晚餐吃得多");
        answerMap.put(29,"I.\t很少吃早餐、甚至不吃早餐、喜欢吃夜宵");
        answerMap.put(30,"J.\t喜欢吃较咸的食品，包括腌菜、咸菜、炒菜放盐较多等");
        answerMap.put(31,"K.\t每天喝水＜1200ml");
        answerMap.put(32,"L.\t饮酒每天超过白酒约1两或红酒约半斤或啤酒一瓶以上");
        answerMap.put(33,"M.\t吸烟每天超10支");
        answerMap.put(34,"A．\t静坐少动、伏案工作，基本无其他体力活动");
        answerMap.put(35,"B．\t静坐少动、伏案工作，轻体力日常活动（上下班乘交通工具、学习开会、家务劳动等）");
        answerMap.put(36,"C．\t每天仅轻松散步、慢走＜5000步或每周少于150分钟");
        answerMap.put(37,"D．\t每天无快走、慢跑、骑自行车、提重物，或有但每次时间＜10分钟，每天少于2次");
        answerMap.put(38,"A．\t生活、工作压力大或从事精神高度紧张的工作（如司机、高空作业等）");
        answerMap.put(39,"B．\t经常急躁、易怒、厌烦、焦虑、恐惧、失眠多梦、心慌、紧张等");
        answerMap.put(40,"C．\t经常熬夜");
		// Null-checks the extras bundle so that a start with no extras leaves cycleDays null
		// instead of throwing.
		Object days = getIntent().getExtras() == null ? null : getIntent().getExtras().get("CycleDays");
		cycleDays = days == null ? null : String.valueOf(days);
		questionText = (TextView)findViewById(R.id.question_text);
		questionNumText = (TextView)findViewById(R.id.question_num);
		headText = (TextView)findViewById(R.id.q_a_head_text);
        answerPager = (MyViewPager)findViewById(R.id.q_a_pager);
        answerPager.setScrollble(false);
        QAPagerAdapter adapter = new QAPagerAdapter(this, getSupportFragmentManager());
        answerPager.setAdapter(adapter);
        answerPager.setOnPageChangeListener(new QuestionPageChangeListener(this));
		// values()[0] requires QuestionEnum to declare at least one constant; this sets the first
		// question's text before any page change.
		questionText.setText(QuestionEnum.values()[0].getContent());
	}
	TextView headText;
	/**
	 * This field is separate from the base class's private progressDialog, which
	 * showProgressDialog and dismissProgressDialog manage; those methods never touch this field.
	 */
	ProgressDialog progressDialog;
}
