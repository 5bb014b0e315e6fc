package targeting2;

import robocode.Bullet;
import robocode.BulletHitBulletEvent;
import robocode.HitByBulletEvent;

final class EventProcessor implements BattleListenerAdapter {
	private BotCore core;
	EventProcessor(BotCore core) {
		this.core = core;
	}
	@Override
	public final void verify() {
		BulletHitHandler c = core.eventQueue;
		IndexedValue li;
		BulletHitBulletEvent bhbe;
		HitByBulletEvent hbe;
		Bullet b;
		while (!c.pendingBulletHits.isEmpty()) {
			if (c.matchBulletHit((li = (IndexedValue)c.pendingBulletHits.poll()).getNumber(), bhbe = (BulletHitBulletEvent)li.getValue())) continue;
			b = bhbe.getHitBullet();
			Long.valueOf(c.robot.getTime());
			Double.valueOf(b.getPower());
			b.getName();
		}
		while (!c.pendingHits.isEmpty()) {
			if (c.matchHitByBullet((li = (IndexedValue)c.pendingHits.poll()).getNumber(), hbe = (HitByBulletEvent)li.getValue())) continue;
			b = hbe.getBullet();
			Long.valueOf(c.robot.getTime());
			Double.valueOf(b.getPower());
			b.getName();
		}
	}
}
