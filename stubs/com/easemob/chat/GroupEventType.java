// Stand-in for the IM SDK's com.easemob.chat.GroupEventType: the kinds of group event kept until the app is ready.
package com.easemob.chat;

enum GroupEventType {
	Invitate
}
