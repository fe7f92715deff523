/*
 * This service keeps a ChargingReceiver registered for battery-changed, power-connection,
 * screen-off and user-present broadcasts while it is alive. On Android O and later it shows a
 * persistent notification that opens the dashboard. The static running flag is set in onCreate and
 * cleared in onDestroy once the receiver is unregistered, and other code can read it.
 * onStartCommand returns START_STICKY, so the system recreates the service after killing it.
 */
package com.example.charginganimationapplication.services;

import notifications.NotificationBuilder;

import receivers.ChargingReceiver;

import kotlin.jvm.internal.Intrinsics;

import channels.NotificationChannelHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import com.example.charginganimationapplication.R;
import com.example.charginganimationapplication.ui.activities.dashboard.DashboardActivity;

public final class MyService extends Service
{
	public final String channelId = "ForegroundServiceChannel";
	public ChargingReceiver batteryReceiver;
	/**
	 * Set in onCreate and cleared in onDestroy, only after the receiver has been unregistered.
	 */
	public static boolean running = false;

	public final IBinder onBind(Intent intent)
	{
		// Returning null means clients cannot bind; the service is only started.
		return null;
	}

	public final void onCreate()
	{
		super.onCreate();
		running = true;
		this.batteryReceiver = new ChargingReceiver();
		IntentFilter filters = new IntentFilter();
		new IntentFilter().addAction("level");
		filters.addAction("android.intent.action.BATTERY_CHANGED");
		filters.addAction("android.intent.action.ACTION_POWER_CONNECTED");
		filters.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
		filters.addAction("android.intent.action.SCREEN_OFF");
		filters.addAction("android.intent.action.USER_PRESENT");
		ChargingReceiver chargingReceiver = this.batteryReceiver;

		if (chargingReceiver != null)
		{
			registerReceiver(chargingReceiver, filters);
			// From Android O, a notification needs a channel. The channel is therefore created and
			// registered before the foreground notification is built.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			{
				String channelId = this.channelId;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				{
					NotificationChannelHelper.prepare();
					NotificationChannel notificationChannel = NotificationChannelHelper.createChannel(channelId);
					NotificationChannelHelper.configureChannel(notificationChannel);
					NotificationManager notificationManager = getSystemService(NotificationManager.class);
					Intrinsics.checkNotNull(notificationManager);
					// Registering a channel id that already exists does not add a second channel,
					// so repeated onCreate calls reuse it.
					notificationManager.createNotificationChannel(notificationChannel);
				}
				// Tapping the notification opens DashboardActivity. FLAG_IMMUTABLE is required on
				// newer Android versions, and FLAG_UPDATE_CURRENT refreshes any matching
				// PendingIntent with request code 1.
				PendingIntent contentIntent = PendingIntent.getActivity(this, 1, new Intent(this, DashboardActivity.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
				NotificationBuilder builder = new NotificationBuilder(this, channelId);
				Notification notification = builder.notification;
				notification.icon = R.drawable.ic_charging_notification;
				builder.contentIntent = contentIntent;
				builder.contentTitle = NotificationBuilder.toText("Charging Animation is running");
				builder.contentText = NotificationBuilder.toText("Go to app settings to stop the service");
				builder.channelId = channelId;

				notification = builder.build();
				Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
				// The notification id must be non-zero for startForeground; 1 is used.
				startForeground(1, notification);
			} else
			{
				// Below Android O there is no foreground notification. Starting this
				// already-created service only delivers another onStartCommand to the same
				// instance.
				startService(new Intent(this, MyService.class));
				return;
			}
		} else
		{
			Intrinsics.throwUninitializedPropertyAccessException("receiver");
			throw null;
		}
	}

	public final void onDestroy()
	{
		// This toast is shown on every destroy, whatever stopped the service.
		Toast.makeText(this, "The service has been stopped", Toast.LENGTH_SHORT).show();
		super.onDestroy();
		ChargingReceiver chargingReceiver = this.batteryReceiver;
		if (chargingReceiver != null)
		{	
			// This pairs with registerReceiver in onCreate, and running is cleared only after it
			// succeeds.
			unregisterReceiver(chargingReceiver);
			running = false;
		} else
		{
			Intrinsics.throwUninitializedPropertyAccessException("receiver");
			throw null;
		}
	}

	public final int onStartCommand(Intent intent, int flags, int startId)
	{
		// START_STICKY asks the system to recreate the service after it is killed, calling
		// onStartCommand again with a null intent.
		return START_STICKY;
	}
}
