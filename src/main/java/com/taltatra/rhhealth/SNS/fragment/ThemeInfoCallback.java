/*
 * Fills the header of the theme screen from the server's post details. On a zero code it stores
 * the returned post in themeFragment.theme. It then copies author, avatar, reply time, title,
 * text, image list and counts into the fragment's views. Last, it sets the collect icon and the
 * collected flag to match the post.
 */
package com.taltatra.rhhealth.SNS.fragment;

import com.taltatra.rhhealth.R;
import com.taltatra.rhhealth.adapter.snsadapter.SNSThemeImageListViewAdapter;
import com.taltatra.rhhealth.model.sns.SNSThemeResult;
import com.taltatra.rhhealth.util.AsyncImageLoader;
import com.bravero.ymsdk.net.callback.ResponseCallbackImpl;

final class ThemeInfoCallback extends ResponseCallbackImpl<SNSThemeResult> {
	final SNSThemeFragment themeFragment;
    
	ThemeInfoCallback(SNSThemeFragment fragment)
	{
	    super();
	    themeFragment = fragment;
	}

/**
 * Failures leave the header and theme as they were.
 */
public final void onFailed(Throwable e, int errorCode)
{
}

public final void onSuccess(SNSThemeResult themeResponse)
{
    if(themeResponse.getCode() == 0){
    	themeFragment.theme = themeResponse.getData();
        // A zero code with null data still overwrites theme with null, but no view changes.
        if(themeFragment.theme != null){
        	// The avatar load is skipped when there is no logo URL, so the view keeps whatever
        	// image it had.
        	if(themeFragment.theme.getUserLogo() != null)
        		AsyncImageLoader.loadDrawable(themeFragment.userLogo, themeFragment.theme.getUserLogo(), false);
        	themeFragment.userName.setText(themeFragment.theme.getUserName());
        	themeFragment.lastReplyTime.setText(themeFragment.theme.getLastReplyTime());
        	themeFragment.title.setText(themeFragment.theme.getTitle());
        	themeFragment.content.setText(themeFragment.theme.getContent());
            // A new adapter is built for each response rather than refreshing an old one.
            SNSThemeImageListViewAdapter imageAdapter = new SNSThemeImageListViewAdapter(themeFragment.activity, themeFragment.theme.getImgInfos());
            themeFragment.imageList.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
        	// Counts are turned into strings before being set as text.
        	themeFragment.replyCount.setText(themeFragment.theme.getReplyNum()+"");
        	themeFragment.praiseCount.setText(themeFragment.theme.getPariseNum()+"");
        	// The icon and collected are always set together, so the flag agrees with what the
        	// user sees.
        	if(themeFragment.theme.isCollect()){
        		themeFragment.collectIcon.setBackgroundResource(R.drawable.sns_already_collect);
        		themeFragment.collected = true;
        	}
        	else{
        		themeFragment.collectIcon.setBackgroundResource(R.drawable.sns_not_collect);
        		themeFragment.collected = false;
        	}
        }
    }
    
}
}
