// Stand-in for the Baidu Frontia SDK's FrontiaApplication: no Baidu service, so there is nothing to initialise.
package com.baidu.frontia;

import android.content.Context;

public class FrontiaApplication {
	public static void initFrontiaApplication(Context context) {
	}
}
