/*
 * Reacts only to the opened-notification broadcast; every other action is ignored.
 */
package com.zr.sxt.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.zr.sxt.activity.RecordActivity;

/**
 * A tapped push notification opens the pickup records with the notification's extras.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Intent record = new Intent(context, RecordActivity.class);
            record.putExtras(intent.getExtras());
            // The new-task flag is needed to start an activity from a receiver's context.
            // Clear-top closes any screens above an existing RecordActivity in that task.
            record.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(record);
        }
    }
}
