package com.google.android.gms.common.api;

/**
 * Stand-in for the client of the sign-in and leaderboard service, which no registry serves: it
 * connects to nothing and only stands for the signed-in player that Games keeps scores for.
 */
public class GoogleApiClient {
}
