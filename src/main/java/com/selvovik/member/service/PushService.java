/*
 * Extends the JPush JCommonService without overriding anything, so it behaves exactly as that base
 * class.
 */
package com.selvovik.member.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
