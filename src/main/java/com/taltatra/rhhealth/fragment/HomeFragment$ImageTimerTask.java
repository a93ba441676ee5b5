package com.taltatra.rhhealth.fragment;

import android.os.Bundle;
import android.os.Message;

import java.util.TimerTask;

/**
 * Timer task that asks pointHandler to move the advert gallery one item forward on each run.
 */
public class HomeFragment$ImageTimerTask extends TimerTask {  

    	final HomeFragment homeFragment;
    
		public volatile boolean timeCondition = true;

		public HomeFragment$ImageTimerTask(final HomeFragment homeFragment) {
	        super();
	        this.homeFragment = homeFragment;
        }
    
        @Override  
        public void run() {
        	
        	synchronized (this) {  
				// While paused, the timer thread blocks here. This also holds back any later runs
				// on the same timer.
				while (timeCondition == false) {  
					try {  
						Thread.sleep(100);  
						this.wait();  
					} catch (InterruptedException e) {  
						Thread.interrupted();  
					}  
				}  
			}
			try {
	            // The next position is one past the selected item.
	            homeFragment.currentIndex = homeFragment.images_ga.getSelectedItemPosition() + 1;
				System.out.println(homeFragment.currentIndex+"");  
				Message msg = new Message();
	            Bundle b = new Bundle();// 存放数据
	            b.putInt("pos", homeFragment.currentIndex);
	            msg.setData(b);
	            msg.what = 1;
	            // Sent through the handler so the gallery and dots are changed on the thread that
	            // owns the handler.
	            homeFragment.pointHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }  
    }
