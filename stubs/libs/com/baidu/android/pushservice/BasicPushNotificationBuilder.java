/* Stand-in for the Baidu push SDK (com.baidu.android.pushservice), written for this app: a plain
 * stand-in, no push server. The plain notification style. */
package com.baidu.android.pushservice;

public class BasicPushNotificationBuilder extends PushNotificationBuilder {
}
