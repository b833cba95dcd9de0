package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the leaderboard service, which no registry serves: it keeps each leaderboard's best
 * score for each client on this machine and sends nothing anywhere.
 */
public final class Games {

	public static final class Leaderboards {

		private static final Map<GoogleApiClient, Map<String, Long>> best = new HashMap<GoogleApiClient, Map<String, Long>>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			Map<String, Long> boards = best.computeIfAbsent(client, c -> new HashMap<String, Long>());
			boards.merge(leaderboardId, score, Math::max);
		}

		/** An Intent to show all leaderboards, carrying each one's best score as an extra. */
		public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
			Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
			Map<String, Long> boards = best.get(client);
			if (boards != null) {
				for (Map.Entry<String, Long> board : boards.entrySet()) {
					intent.putExtra(board.getKey(), board.getValue().longValue());
				}
			}
			return intent;
		}
	}
}
