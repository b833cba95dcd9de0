/*
 * Sets two static links, a rating link for this app and a publisher page, according to the fixed
 * store id cid. MainActivity calls store once in onCreate. The exit dialog's rate button later
 * reads RateUrl, so store must run first. For one store id the links chosen depend on whether a
 * given package is installed, which is found by scanning the installed package list.
 */
package com.ralvirio.bowmasterarchery;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Iterator;
import java.util.List;

/************
 Store ids:
 102 - amazon, 103 - samsung, 104 - slideme, 105 - googleplay
 ***********/
public class Defaultdata {
				
	/**
	 * The switch in store reads this constant, so with 105 only that branch runs.
	 */
	public static final int cid = 105;

	public static final int pid_game = 107;
	
	/**
	 * Set by store; each rating link ends with this app's package name.
	 */
	public static String RateUrl = "";
	public static String defaultUrl = "";	
	
public static void store(Context context)
{
	switch (Defaultdata.cid) {
	case 103:
		Defaultdata.RateUrl = "http://apps.samsung.com/appquery/appDetail.as?appId=" + context.getPackageName();
		Defaultdata.defaultUrl = "http://apps.samsung.com/appquery/sellerProductList.as?SellerID=SELLER_ID";
		break;
	case 102:
		Defaultdata.defaultUrl = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=Sample%20Studio&node=2350149011";
		Defaultdata.RateUrl = "http://www.amazon.com/gp/mas/dl/android?p=" + context.getPackageName();
		break;
	case 104:
		if (isApplicationInstalledByPackageName("com.slideme.sam.manager", context)) {
			Defaultdata.RateUrl = "sam://details?id=" + context.getPackageName();
			Defaultdata.defaultUrl = "sam://search?q=pub:SampleStudio";
		} else {
			Defaultdata.RateUrl = "http://slideme.org/app/" + context.getPackageName();
			Defaultdata.defaultUrl = "http://slideme.org/user/SampleStudio";
		}
		break;
	case 105:
		Defaultdata.defaultUrl = "https://play.google.com/store/apps/developer?id=Sample+Publisher";
		Defaultdata.RateUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
		break;		
	default:
		break;
	}	
}

/**
 * Returns true at the first installed package whose name equals the argument; a null name or a
 * null list gives false.
 */
public static boolean isApplicationInstalledByPackageName(String InstallationPackageName, Context context) {
	boolean isInstalled = false;

	List<PackageInfo> packageList = context.getPackageManager().getInstalledPackages(0);

	if (packageList != null && InstallationPackageName != null) {
		for (PackageInfo pi : packageList) {
			if (InstallationPackageName.equals(pi.packageName)) {
				isInstalled = true;
				break;
			}
		}
	}
	return isInstalled;
}
}
