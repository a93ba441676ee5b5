/*
 * Shows and edits the logged-in user's profile: avatar, nickname, sex, birth date, height and
 * weight. onCreate fills the labels from LoginUserManager's UserInfo and routes row clicks to
 * onClick. Each click opens a picture chooser, a dialog whose listeners write back into the
 * package-visible fields and labels, or a CustomDialog picker. A chosen photo is shown, then
 * uploaded through UploadHandler, whose callback stores the returned icon URLs. Saving from the
 * top bar hands off to SaveSubmitListener, which reads the labels back into userInfo and calls the
 * save API.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltatra.rhbase.LoginUserManager;
import com.taltatra.rhbase.datamodel.UserInfo;
import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.activity.BaseActivity;
import com.taltatra.rhhealth.app.MyApplication;
import com.taltatra.rhhealth.util.AsyncImageLoader;
import com.taltatra.rhhealth.util.CustomDialog;
import com.taltatra.rhhealth.util.ObtainPicturesCall;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.RoundImageView;
import com.taltatra.rhhealth.util.Tools;
import com.bravero.ymsdk.utility.inject.From;
import com.bravero.ymsdk.utility.inject.Injector;
import com.bravero.ymsdk.widget.YmProgressLoading;

import java.io.File;

/**
 * 我的资料界面
 */
public class RHMyInformationActivity extends BaseActivity implements View.OnClickListener {

    @From(R.id.topbar) private RHTopbar topbar;//顶部bar

    private MyApplication app;

    @From(R.id.img_real_head_portrait)
    private RoundImageView img_real_head_portrait;//头像
    @From(R.id.ll_nickname) private LinearLayout ll_nickname;//昵称
    /**
     * The labels that are not private are read or written by the listener classes in this package,
     * which is how dialog choices reach the save step.
     */
    @From(R.id.txt_nickname) TextView txt_nickname;
    @From(R.id.ll_head_portrait) private LinearLayout ll_head_portrait;//图像
    @From(R.id.ll_sex) private LinearLayout ll_sex;//性别
    @From(R.id.txt_sex) TextView txt_sex;
    @From(R.id.ll_born) private LinearLayout ll_born;//出身年月
    @From(R.id.txt_born) TextView txt_born;
    @From(R.id.ll_my_hight) private LinearLayout ll_my_hight;//身高
    @From(R.id.txt_hight) TextView txt_hight;
    @From(R.id.ll_my_weight) private LinearLayout ll_my_weight;//体重
    @From(R.id.txt_weight) TextView txt_weight;

    /**
     * Created anew on each avatar-row click. It stays null until then, and onActivityResult
     * returns early while it is null.
     */
    private ObtainPicturesCall picturesCall;
    private LoginUserManager loginUserManager;

    private CustomDialog customDialog;	//自定义弹出框

    //头像相关属性
    private String headPortraitPath = "";//头像路径
    /**
     * The photo taken from picturesCall in onActivityResult; UploadHandler reads it when it
     * handles message 100.
     */
    File headPortraitFile = null;

    //头像返回类型
    String regionIconUrl = "";//区域图像
    /**
     * Both URLs start from the stored user's icon when one is set, are replaced by
     * UploadImageCallback after a successful upload, and are written into userInfo on save.
     */
    String userIconUrl = "";//用户图像

    //个人资料保存参数
    String nickname = "";//昵称
    /**
     * 1 for male and 2 for female, set in onCreate and by the sex dialog listeners. It also picks
     * which row the sex dialog highlights and is passed to the height and weight pickers.
     */
    int sex = 1;//性别
    String birthDay = "";//生日
    String height = "";//身高
    String weight = "";//体重

    //异步--显示
    Handler handler = new UploadHandler(this);

    /**
     * The UserInfo fetched from LoginUserManager in onCreate; SaveSubmitListener sets the edited
     * values on it before the save request.
     */
    UserInfo userInfo;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理拍照， 選擇照片的操作
        if (picturesCall == null) {
            return;
        }
        // picturesCall handles the camera and gallery steps first. Only the PHOTORESOULT request
        // carries the final picture, which is then shown locally and queued for upload with
        // message 100.
        picturesCall.handleActivityForResult(requestCode, resultCode, data);
        // 在Activity中处理返回
        if (requestCode == ObtainPicturesCall.PHOTORESOULT) {
            if (resultCode == RESULT_OK) {
                if(picturesCall.mFilePictures != null)
                {
                    headPortraitPath = picturesCall.mFilePictures.getPath();
                    headPortraitFile = picturesCall.mFilePictures;
                    // Loads the local file into the avatar view at once, so the new picture shows
                    // before the upload finishes.
                    AsyncImageLoader.loadDrawable(img_real_head_portrait, headPortraitPath, false);

                    //调用上传头像接口
                    handler.sendEmptyMessage(100);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button: result code 20 with an empty Intent, then finish, so
        // unsaved edits are discarded.
        Intent intent = new Intent();
        setResult(20 , intent);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_information);

        app = MyApplication.getInstance();
        app.addActivity(this);
        //获取登录用户信息
        loginUserManager = LoginUserManager.getInstance();
        userInfo = loginUserManager.getUserInfo();

        customDialog = new CustomDialog(this);

        // The @From fields are assigned nowhere else in this class, so this call comes before
        // topbar and the labels are used below.
        Injector.inject(this);

        //实例化yunmall的网络请求加载提示框
        progressLoading = new YmProgressLoading(this);

        /** topbar操作设置 */
        topbar.setTitle("个人资料");
        // SaveSubmitListener handles saving, and the close button is wired by its id to
        // CloseClickListener.
        topbar.setSubmitListen("保存", new SaveSubmitListener(this));
        // 如果要对 左侧关闭进行手动设置则为下面代码
        topbar.findViewById(R.id.close).setOnClickListener(new CloseClickListener(this));

        //设置当前登录用户信息
        if (loginUserManager.getUserInfo() != null) {
            //设置头像
            if(loginUserManager.getUserInfo().getUserIconUrl() != null && !loginUserManager.getUserInfo().getUserIconUrl().equals(""))
            {
                // The region URL is taken only together with a non-empty user icon URL; otherwise
                // both keep their empty defaults.
                userIconUrl = loginUserManager.getUserInfo().getUserIconUrl();
                regionIconUrl = loginUserManager.getUserInfo().getRegionIconUrl();
                AsyncImageLoader.loadDrawable(img_real_head_portrait, loginUserManager.getUserInfo().getUserIconUrl());
            }

            //设置昵称
            if(loginUserManager.getUserInfo().getNick() != null)
            {
                txt_nickname.setText(loginUserManager.getUserInfo().getNick());
            }

            //设置性别
            if(loginUserManager.getUserInfo().getSexStr() != null)
            {
                txt_sex.setText(loginUserManager.getUserInfo().getSexStr());
            }
            // Any sex other than ERHFemale, including null, maps to 1.
            sex = loginUserManager.getUserInfo().getSex() == UserInfo.Sex.ERHFemale ? 2 : 1;

            //设置生日
            if(loginUserManager.getUserInfo().getBirthDay() != null)
            {
                // The stored birthday is parsed as a long and formatted by Tools.longToStrng;
                // Long.valueOf throws NumberFormatException when the text is not a whole number.
                String userBorn = Tools.longToStrng(Long.valueOf(loginUserManager.getUserInfo().getBirthDay()));
                txt_born.setText(userBorn);

            }


            //设置身高体重
            txt_hight.setText(loginUserManager.getUserInfo().getHeightStr()+"");
            // As with height above, appending an empty string makes a null value show as the text
            // null instead of throwing.
            txt_weight.setText(loginUserManager.getUserInfo().getWeightStr()+"");
        }


        //设置点击事件监听
        ll_head_portrait.setOnClickListener(this);
        ll_nickname.setOnClickListener(this);
        ll_sex.setOnClickListener(this);
        ll_born.setOnClickListener(this);
        ll_my_hight.setOnClickListener(this);
        ll_my_weight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.ll_head_portrait://调头像选择框
                // A new chooser is made on every click, and onActivityResult uses this field to
                // route the picture result back.
                picturesCall = new ObtainPicturesCall(this, 1);
                picturesCall.showAlertDialog();
                break;
            case R.id.ll_nickname://调昵称弹出框
                final Dialog nicknameContent = new Dialog(this, R.style.reminder_dialog_style);
                //填充对话框界面布局
                LayoutInflater inflaterNiknameContent = LayoutInflater.from(this);
                View nicknameView = inflaterNiknameContent.inflate(R.layout.alertdialog_inputnickname, null);
                final EditText edit_nickname = (EditText) nicknameView.findViewById(R.id.edit_nickname);
                LinearLayout dialog_btn_false = (LinearLayout) nicknameView.findViewById(R.id.dialog_btn_false);
                LinearLayout dialog_btn_true = (LinearLayout) nicknameView.findViewById(R.id.dialog_btn_true);
                edit_nickname.setEms(10);
                //将昵称传递到输入框中
                String nickName = Tools.getText(txt_nickname);
                // An empty label gets a hint instead of text, so the field starts blank.
                if(!nickName.equals(""))
                {
                    edit_nickname.setText(nickName);
                    edit_nickname.setSelection(nickName.length());//将光标移至文字末尾
                }else
                {
                    edit_nickname.setHint("昵称");
                }
                //监听输入框字符个数，限制最多12个汉字(添加一个限制字符个数方法处理监听)
                edit_nickname.addTextChangedListener(new NicknameTextWatcher(this, edit_nickname));
                //按钮事件
                dialog_btn_false.setOnClickListener(new DismissClickListener(this, nicknameContent));
                // Cancel only dismisses the dialog, while confirm rejects an empty name before
                // copying it to txt_nickname.
                dialog_btn_true.setOnClickListener(new NicknameConfirmListener(this, edit_nickname, nicknameContent));
                nicknameContent.setContentView(nicknameView); //自定义布局应该在这里添加，要在dialog.show()的前面

                WindowManager.LayoutParams paramsNiknameContent = nicknameContent.getWindow().getAttributes();
                // The dialog width is 80% of the screen width, truncated to int; for example, 1080
                // px gives 864.
                paramsNiknameContent.width = (int) (MyApplication.getScreenWidth()*0.8);
                paramsNiknameContent.height = LayoutParams.WRAP_CONTENT;
                paramsNiknameContent.gravity = Gravity.CENTER;
                nicknameContent.getWindow().setAttributes(paramsNiknameContent);
                //设置对话框动画
                nicknameContent.getWindow().setWindowAnimations(R.style.dialogWindowAnim);

                nicknameContent.show();

                break;
            case R.id.ll_sex://调性别弹出框
                final Dialog dialog = new Dialog(this, R.style.Theme_dialog);
                //填充对话框界面布局
                LayoutInflater inflaterContent = LayoutInflater.from(this);
                View view = inflaterContent.inflate(R.layout.alertdialog_sex, null);
                final LinearLayout sex_male = (LinearLayout) view.findViewById(R.id.dialog_sex_male);
                final LinearLayout sex_female = (LinearLayout) view.findViewById(R.id.dialog_sex_female);
                // Highlights the row for the current sex so the dialog opens on the present
                // choice; any value other than 1 highlights female.
                if(sex == 1)
                {
                    //等于1的话为男
                    sex_male.setBackgroundColor(0xFFe5e5e5);
                    sex_female.setBackgroundColor(0xFFf2f2f2);
                }else
                {
                    //等于2的话为女
                    sex_male.setBackgroundColor(0xFFf2f2f2);
                    sex_female.setBackgroundColor(0xFFe5e5e5);
                }

                //按下放开时改变背景颜色
                sex_male.setOnTouchListener(new MaleSexTouchListener(this, sex_male, sex_female, dialog));

                //女点击事件
                sex_female.setOnTouchListener(new FemaleSexTouchListener(this, sex_male, sex_female, dialog));

                dialog.setContentView(view); //自定义布局应该在这里添加，要在dialog.show()的前面

                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // Same 80% width sizing as the nickname dialog.
                params.width = (int) (MyApplication.getScreenWidth()*0.8);
                params.height = LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                dialog.getWindow().setAttributes(params);
                //设置对话框动画
                dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);

                dialog.show();
                break;
            case R.id.ll_born:
                // Expects the label in year-month-day form split on '-'; for example, 1990-05-12
                // gives 1990, 5 and 12 after Integer.valueOf drops the leading zero.
                String bornDate = Tools.getText(txt_born);
                String num[] = bornDate.split("-");
                String nyear = num[0];
                String nmonth =num[1];
                String nday = num[2];
                int year = Integer.valueOf(nyear);
                int month = Integer.valueOf(nmonth);
                int day = Integer.valueOf(nday);
                customDialog.showDateWheel(this, txt_born, year, month, day,null);
                break;
            case R.id.ll_my_hight:		//身高
                // The cast drops any decimal part, so a shown 175.8 starts the picker at 175; the
                // picker is given the range 80 to 220 and the tag h.
                float shownHeight = Float.valueOf(Tools.getText(txt_hight));
                int startHeight = (int) shownHeight;
                customDialog.showNumericDialog(this, 80, 220, txt_hight, sex,"h",startHeight);
                break;
            case R.id.ll_my_weight://体重
                // The cast drops any decimal part here too; the picker is given the range 20 to
                // 200 and the tag w.
                float shownWeight = Float.valueOf(Tools.getText(txt_weight));
                int startWeight = (int) shownWeight;
                customDialog.showNumericDialog(this, 20, 200, txt_weight, sex,"w",startWeight);
                break;
        }
    }

    /**
     * The last filtered nickname text, set by NicknameTextWatcher.onTextChanged and checked
     * against maxNicknameLength in afterTextChanged.
     */
    CharSequence lastInputText;
    /**
     * Created in onCreate; SaveSubmitListener shows it before the save request, and
     * SaveUserCallback closes it on both success and failure.
     */
    YmProgressLoading progressLoading;
    /**
     * Measured with CharSequence.length, so each Chinese character or letter counts as one.
     */
    int maxNicknameLength = 12;//最长昵称
}
