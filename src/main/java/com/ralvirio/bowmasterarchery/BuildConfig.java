package com.ralvirio.bowmasterarchery;

public final class BuildConfig {

	public final static boolean DEBUG = false;
}
