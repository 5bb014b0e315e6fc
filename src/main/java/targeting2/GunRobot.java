/*
 * Base robot that connects Robocode's robot interfaces to one dispatcher. The dispatcher, the peer
 * adapter and the event broadcasters are static, so every instance of the class shares them.
 * setPeer must run before run(): it stores the team peer, registers four custom conditions and
 * sets running. run() then repeats a cycle and a rescan until running is false. initGame builds a
 * single shared Marker2 for all robots from the first caller.
 */
package targeting2;

import java.io.PrintStream;

import robocode.robotinterfaces.IAdvancedEvents;
import robocode.robotinterfaces.IBasicEvents;
import robocode.robotinterfaces.IInteractiveEvents;
import robocode.robotinterfaces.IPaintEvents;
import robocode.robotinterfaces.ITeamEvents;
import robocode.robotinterfaces.peer.IBasicRobotPeer;
import robocode.robotinterfaces.peer.ITeamRobotPeer;

public abstract class GunRobot implements FullRobotInterface, Runnable {

	/**
	 * These static fields are shared by all instances. The event hub is re-pointed at whichever
	 * robot was constructed last.
	 */
	static final Dispatcher dispatcher = new DefaultDispatcher(new MapSubjectRegistry());
	static final TeamRobotPeerAdapter peerAdapter = new TeamRobotPeerAdapter();
	private static final EventBroadcaster basicEvents;
	private static final RobocodeEventForwarder eventHub;
	private static final InteractiveEventBroadcaster interactiveEvents;
	static volatile Marker2 game = null;

	static {
		basicEvents = dispatcher.registerSubjects(new EventBroadcaster());
		eventHub = new RobocodeEventForwarder(basicEvents);
		interactiveEvents = dispatcher.registerSubjects(new InteractiveEventBroadcaster());
	}

	boolean running;
	private ITeamRobotPeer peer;

	protected GunRobot() {
		eventHub.robot = this;
	}


	protected abstract Marker2 createGame(Dispatcher dispatcher, RobotPeerApi robot);

	public final void setPeer(IBasicRobotPeer peer) {
		// The cast needs a team-capable peer. Any other IBasicRobotPeer throws ClassCastException
		// here.
		this.peer = (ITeamRobotPeer) peer;
		peerAdapter.peer = this.peer;
		RobotContextHolder.INSTANCE.peer = this.peer;
		// These custom conditions feed the event hub its death, update, pre-scan and pre-paint
		// hooks on each tick.
		this.peer.addCustomEvent(new AfterRobotDeathCondition());
		this.peer.addCustomEvent(new UpdateCondition());
		this.peer.addCustomEvent(new BeforeScannedRobotCondition());
		this.peer.addCustomEvent(new BeforePaintCondition());
		running = true;
	}

	@Override
	public final void run() {
		// With both flags set, the gun and radar turn independently of the body and gun turns.
		peer.setAdjustGunForBodyTurn(true);
		peer.setAdjustRadarForGunTurn(true);
		try {
			while (running) {
				eventHub.listener.onCycle();
				peer.rescan();
			}
		} finally {
			// Cleanup runs even if a cycle throws, or when running turns false.
			eventHub.cleanup();
		}
	}

	public final Runnable getRobotRunnable() {
		return this;
	}

	public final IBasicEvents getBasicEventListener() {
		return eventHub;
	}

	public final IAdvancedEvents getAdvancedEventListener() {
		return eventHub ;
	}

	public final ITeamEvents getTeamEventListener() {
		// No team listener is returned, so team messages are not delivered to this robot.
		return null ;
	}

	public final IPaintEvents getPaintEventListener() {
		return eventHub ;
	}

	public final IInteractiveEvents getInteractiveEventListener() {
		return interactiveEvents ;
	}

	public final void setOut(PrintStream stream) { }

	// Creates the shared game once, on first use.
	static void initGame(GunRobot robot) {
		// Double-checked locking. Because game is volatile, the unsynchronized first check sees
		// either null or a fully built game.
		if (game == null) {
			synchronized (GunRobot.class) {
				if (game == null)
					game = robot.createGame(dispatcher, peerAdapter);
			}
		}
	}

}
