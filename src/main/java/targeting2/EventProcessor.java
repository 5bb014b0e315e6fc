/*
 * On verify, drains the hit handler's queued bullet-on-bullet events first, then its hit-by-bullet
 * events. Each robot index and event goes to the matching method, and polling empties each queue.
 */
package targeting2;

import robocode.BulletHitBulletEvent;
import robocode.HitByBulletEvent;

final class EventProcessor implements BattleListenerAdapter {
	private BotCore core;
	EventProcessor(BotCore core) {
		this.core = core;
	}
	@Override
	public final void verify() {
		BulletHitHandler handler = core.eventQueue;
		IndexedValue hit;
		while (!handler.pendingBulletHits.isEmpty())
			handler.matchBulletHit((hit = (IndexedValue)handler.pendingBulletHits.poll()).getNumber(), (BulletHitBulletEvent)hit.getValue());
		while (!handler.pendingHits.isEmpty())
			handler.matchHitByBullet((hit = (IndexedValue)handler.pendingHits.poll()).getNumber(), (HitByBulletEvent)hit.getValue());
	}
}
