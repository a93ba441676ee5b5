/*
 * Runs when the top bar's save button is pressed. It copies the avatar URLs and each non-empty
 * label (nickname, sex, birthday, height, weight) into the activity's userInfo and into the
 * matching activity fields. It then either asks the user to complete the form, or shows the
 * progress dialog and sends the values through CompleteDatumApi.setCompleteDatum, with
 * SaveUserCallback handling the reply. An empty label leaves the earlier field value in place.
 */
package com.taltatra.rhhealth.activity.personalinformation;

import android.widget.Toast;

import com.taltatra.rhbase.datamodel.UserInfo;
import com.taltatra.rhhealth.request.completedatum.CompleteDatumApi;
import com.taltatra.rhhealth.util.RHTopbar;
import com.taltatra.rhhealth.util.Tools;

/** 保存个人资料按钮监听 */
final class SaveSubmitListener implements RHTopbar.OnSubmitListener
{
    final RHMyInformationActivity activity;
    SaveSubmitListener(RHMyInformationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void TbSubmit()
    {
        // The URLs are copied even when empty, which happens when no icon was loaded from the
        // stored user or uploaded.
        activity.userInfo.setUserIconUrl(activity.userIconUrl);
        activity.userInfo.setRegionIconUrl(activity.regionIconUrl);

        //昵称
        String nickname = Tools.getText(activity.txt_nickname);
        if(!nickname.equals(""))
        {
            activity.userInfo.setNick(nickname);
            activity.nickname = nickname;
        }

        //性别
        String sexStr = Tools.getText(activity.txt_sex);
        if(!sexStr.equals(""))
        {
            // Only the exact texts 男 and 女 change sex; any other label text keeps the previous
            // value.
            if(sexStr.equals("男"))
            {
                activity.userInfo.setSex(UserInfo.Sex.ERHMale);
                activity.sex = 1;
            }else
            {
                if(sexStr.equals("女"))
                {
                    activity.userInfo.setSex(UserInfo.Sex.ERHFemale);
                    activity.sex = 2;
                }
            }
        }

        //生日
        String birthDay = Tools.getText(activity.txt_born);
        if(!birthDay.equals(""))
        {
            // The birthday is sent in the label's display form.
            activity.userInfo.setBirthDay(birthDay);
            activity.birthDay = birthDay;
        }


        //身高
        String hightStr = Tools.getText(activity.txt_hight);
        if(!hightStr.equals(""))
        {
            activity.userInfo.setHeightStr(hightStr);
            activity.height = hightStr;
        }

        //体重
        String weightStr = Tools.getText(activity.txt_weight);
        if(!weightStr.equals(""))
        {
            activity.userInfo.setWeightStr(weightStr);
            activity.weight = weightStr;
        }

        // Sex 0 or any null text field blocks the request and shows a toast instead.
        if(activity.nickname == null ||
                activity.sex == 0 ||
                activity.birthDay == null ||
                activity.height == null ||
                activity.weight == null)
        {
            Toast.makeText(activity, "请完善相关信息",Toast.LENGTH_SHORT).show();
        }else
        {
            activity.progressLoading.show(activity, "加载中，请稍等...");
            // The request is built from the activity fields, while userInfo only holds the same
            // edits locally.
            CompleteDatumApi.setCompleteDatum(activity, activity.regionIconUrl,activity.userIconUrl, activity.nickname, activity.sex, activity.birthDay, activity.height, activity.weight, new SaveUserCallback(this));
        }

    }
}
